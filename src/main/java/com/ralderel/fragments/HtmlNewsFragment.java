package com.ralderel.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.ralderel.R;
import com.ralderel.databinding.HtmlNewsFragmentBinding;

/**
 * Shows the content of one news item in a WebView: its HTML when given, otherwise its content
 * link.
 */
public class HtmlNewsFragment extends BaseFragment {

	private static final String TAG = HtmlNewsFragment.class.getSimpleName();

	private static final String KEY_EXTRA_HTML = "KEY_EXTRA_HTML";
	private static final String KEY_EXTRA_URL = "KEY_EXTRA_URL";

	private HtmlNewsFragmentBinding binding;

	/**
	 * One of html and url is expected, the other null. backgroundType decides whether the
	 * background goes on the activity or into this fragment's ivBackground.
	 */
	public static HtmlNewsFragment newInstance(String html, String url, int backgroundType) {
		Bundle args = new Bundle();
		args.putString(KEY_EXTRA_HTML, html);
		args.putString(KEY_EXTRA_URL, url);
		args.putInt(KEY_EXTRA_BACKGROUND_TYPE, backgroundType);
		HtmlNewsFragment fragment = new HtmlNewsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		Log.i(TAG, "Creating fragment: " + TAG);
		binding = DataBindingUtil.inflate(inflater, R.layout.html_news_fragment,
				container, false);
		binding.setStyle(style);

		String html = getArguments().getString(KEY_EXTRA_HTML);
		String url = getArguments().getString(KEY_EXTRA_URL);

		// Pages opened from the content link stay in this WebView instead of going to a browser.
		binding.wvNews.setWebViewClient(new WebViewClient());
		if (html != null) {
			binding.wvNews.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		} else if (url != null) {
			binding.wvNews.loadUrl(url);
		}

		return binding.getRoot();
	}

	@Override
	public String getBackgroundGuidFile() {
		return style.getBackgroundImageGuid();
	}

	@Override
	public int getBackgroundLayout() {
		return 0;
	}
}
