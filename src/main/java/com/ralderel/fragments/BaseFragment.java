/*
 * Abstract base for the app's screens. onCreate reads the background type and title from the
 * fragment arguments and loads the current program data, then keeps its Style for subclasses. On a
 * fresh start that data comes from the hosting MainActivity; when state is being restored it comes
 * from DatabaseHelper. onViewCreated runs after a subclass has inflated its view and applies the
 * background, either by passing the subclass's image guid and default layout to MainActivity or by
 * styling an ivBackground view inside the fragment. Subclasses supply those two values and use
 * style in onCreateView, which runs after onCreate.
 */
package com.ralderel.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralderel.MainActivity;
import com.ralderel.compontent.CustomProgressbar;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.ralderel.webservice.model.response.GetSyncDataResponse;

import me.yokeyword.fragmentation.SupportFragment;

import pl.selvario.cfi.R;

public abstract class BaseFragment extends SupportFragment {

	public static final String KEY_EXTRA_BACKGROUND_TYPE = "KEY_EXTRA_BACKGROUND_TYPE";
	public static final String KEY_EXTRA_FRAGMENT_TITLE  = "KEY_EXTRA_FRAGMENT_TITLE";
	public static final String KEY_EXTRA_FRAGMENT_MESSAGE  = "KEY_EXTRA_FRAGMENT_MESSAGE";

    private static final String KEY_CURRENT_PROGRAM_DATA = "KEY_CURRENT_PROGRAM_DATA";

    public static final int BACKGROUND_TYPE_ACTIVITY = 1;
    public static final int BACKGROUND_TYPE_FRAGMENT = 2;

    private static final String TAG = BaseFragment.class.getSimpleName();

    private ProgressDialog progressDialog;
    private DatabaseHelper databaseHelper;

    /**
     * Used when the arguments carry no KEY_EXTRA_BACKGROUND_TYPE, as with ClaimPointsFragment and
     * OrderOnlineFragment.
     */
    private int backgroundType = BACKGROUND_TYPE_ACTIVITY;
    private String fragmentTitle = "";

    public GetSyncDataResponse currentProgramData;

    protected Style style;

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  ABSTRACT METHODS
    /////////////////////////////////////////////////////////////////////////////////////////

    public abstract String getBackgroundGuidFile();

    public abstract int getBackgroundLayout();

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  FRAGMENT METHODS
    /////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null here, so every subclass needs arguments set; the
		// newInstance factories shown all set a Bundle, even an empty one.
		backgroundType = getArguments().getInt(KEY_EXTRA_BACKGROUND_TYPE, BACKGROUND_TYPE_ACTIVITY);
		fragmentTitle = getArguments().getString(KEY_EXTRA_FRAGMENT_TITLE, "");
        // A null bundle means a first creation, so the activity's copy is used; after recreation
        // the data is read back from the database instead.
        if(savedInstanceState == null) {
            currentProgramData = ((MainActivity) getActivity()).getCurrentProgramData();
        } else {
            databaseHelper = new DatabaseHelper(getContext());
            currentProgramData = databaseHelper.readSyncData();
        }

        // currentProgramData must be non-null at this point, and subclasses rely on style being
        // set before their onCreateView runs.
        style = currentProgramData.getStyle();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setBackground(getBackgroundGuidFile(), getBackgroundLayout());
	}

    private void setBackground(String backgroundGuidFile, int defaultBackground) {
        // Any backgroundType other than the two constants leaves the background untouched.
        if(getBackgroundType() == BACKGROUND_TYPE_ACTIVITY) {
            // If the host is not MainActivity, the activity-level background is skipped.
            if(getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setBackground(backgroundGuidFile, defaultBackground);
            }
        } else if(getBackgroundType() == BACKGROUND_TYPE_FRAGMENT) {
            setFragmentBackground();
        }
    }

    private int getBackgroundType() {
        return backgroundType;
    }

    private void setFragmentBackground() {

        // A layout without ivBackground gets no fragment background at all, since both the margin
        // and the image are applied only inside this check.
        ImageView ivBackground = getView().findViewById(R.id.ivBackground);
        if(ivBackground != null) {
            TypedValue tv = new TypedValue();
            if (getActivity().getTheme().resolveAttribute(com.ralderel.R.attr.actionBarSize, tv, true)) {
                int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
                        getResources().getDisplayMetrics());
                // A negative top margin equal to the action bar height pulls the image up behind
                // the bar; for a 56dp bar at density 3 the margin is -168px. Other layout
                // parameter types keep their margins.
                if (ivBackground.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) ivBackground.getLayoutParams()).setMargins(0, actionBarHeight * (-1), 0, 0);

                } else if (ivBackground.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {

                    ((ConstraintLayout.LayoutParams) ivBackground.getLayoutParams()).setMargins(0, actionBarHeight * (-1), 0, 0);
                }
            }

            // Reads the guid and layout from the subclass getters again, and the style from
            // currentProgramData rather than the style field.
            AppUtils.setBackground(getContext(), getBackgroundGuidFile(), getBackgroundLayout(), currentProgramData.getStyle(), ivBackground);
        }
    }

    public void showProgressDialog() {
        // Tints the progress bar with the style's top bar colour, converted by getColorForLayout;
        // needs style set in onCreate.
        CustomProgressbar.showProgressBar(getContext(), style.getColorForLayout(style.getTopBarColor()), false);
    }

    public void hideProgressDialog() {
        CustomProgressbar.hideProgressBar();
    }

    /**
     * A title set before onCreate is overwritten by the KEY_EXTRA_FRAGMENT_TITLE argument, or by
     * an empty string when that argument is absent.
     */
    public void setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    public String getFragmentTitle() {
        return fragmentTitle;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public GetSyncDataResponse getCurrentProgramData() {
        return currentProgramData;
    }

    /**
     * Replaces only the data; style keeps the value taken in onCreate.
     */
    public void setCurrentProgramData(GetSyncDataResponse currentProgramData) {
        this.currentProgramData = currentProgramData;
    }
}
