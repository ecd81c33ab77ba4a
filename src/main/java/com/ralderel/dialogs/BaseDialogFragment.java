/*
 * Builds the window for subclasses such as the activity dialog: a plain Dialog with no title, a
 * transparent background and a custom animation. Its width is the screen width minus a margin. The
 * RelativeLayout is only initial content, because DialogFragment puts the view from onCreateView
 * into the dialog.
 */
package com.ralderel.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.ralderel.R;
import com.ralderel.utils.AppUtils;

public class BaseDialogFragment extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        // The whole margin comes off the width once. If 20 dp converts to 60 px, a 1080 px screen
        // gives a 1020 px window.
        int margin = (int) AppUtils.convertDpToPixel(20, getContext());
        ViewGroup.LayoutParams relativeParams = new ViewGroup.LayoutParams(size.x - margin, ViewGroup.LayoutParams.WRAP_CONTENT);

        relativeLayout.setLayoutParams(relativeParams);

        Dialog alert = new Dialog(getActivity());
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(relativeLayout);
        // A transparent window background lets only the content's own background show.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.getWindow().setLayout(size.x - margin, WindowManager.LayoutParams.WRAP_CONTENT);
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return alert;
    }
}
