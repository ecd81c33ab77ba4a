/*
 * Shows one Voucher in a dialog with no title that spans the screen's width. getInstance stores
 * the voucher and style as Parcels in the arguments, onCreate unwraps them, and onCreateView binds
 * both to the layout and applies the style's paragraph and header fonts. OK only dismisses. The
 * reservation action dismisses and then passes the clicked view, with its id changed, to
 * MainActivity.onSelectMenu.
 */
package com.ralderel.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.NewsDialogBinding;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;
import com.ralderel.utils.DownloadableFontsUtils;

import org.parceler.Parcels;

public class NewsDialog extends DialogFragment {

    public static final String TAG = NewsDialog.class.getSimpleName();
    private static final String KEY_EXTRA_VOUCHER = "KEY_EXTRA_VOUCHER";
    private static final String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";

    private Voucher voucher;
    private Style style;

    public static NewsDialog getInstance(Voucher voucher, Style style) {
        NewsDialog fragment = new NewsDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_EXTRA_VOUCHER, Parcels.wrap(voucher));
        args.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because both values come from the arguments, a recreated copy gets the same voucher and
        // style.
        if (getArguments() != null) {
            style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));
            voucher = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_VOUCHER));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window gets its content, so this
        // comes before the layout is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        NewsDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.news_dialog, container, false);
        binding.setStyle(style);
        binding.setVoucher(voucher);
        binding.setDialog(this);

        // The code and description use the paragraph font; the title uses the third header font.
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvCode);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvTitle);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvDescription);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            // Full width, with the height fitted to the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    public void onOKClick(View view) {
        dismiss();
    }

    public void onReservationClick(View view) {
        dismiss();

        // onSelectMenu receives the clicked view carrying R.id.nav_reservation, the id of that
        // menu item.
        view.setId(R.id.nav_reservation);
        ((MainActivity) getActivity()).onSelectMenu(view);
    }
}
