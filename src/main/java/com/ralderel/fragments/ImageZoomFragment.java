/*
 * Shows a single image, loaded from a path passed in the arguments, in the layout's photoView; the
 * caller also picks where BaseFragment draws the background.
 */
package com.ralderel.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ImageZoomFragmentBinding;

public class ImageZoomFragment extends BaseFragment {
	
	private static final String TAG = ImageZoomFragment.class.getSimpleName();

	private static final String KEY_EXTRA_PATH = "KEY_EXTRA_PATH";
	
	private ImageZoomFragmentBinding binding;

	/**
	 * Stays set across view recreation, so the argument is read only while this is null or empty.
	 */
	private String path = null;

	public static ImageZoomFragment newInstance(String path, int backgroudType) {
		Bundle args = new Bundle();
		args.putString(KEY_EXTRA_PATH, path);
		// Passed on to BaseFragment, which chooses between the activity background and the
		// fragment's own ivBackground.
		args.putInt(KEY_EXTRA_BACKGROUND_TYPE, backgroudType);
		ImageZoomFragment fragment = new ImageZoomFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		Log.i(TAG, "Creating fragment: " + TAG);
		binding = DataBindingUtil.inflate(inflater, R.layout.image_zoom_fragment,
				container, false);

		if(path == null || path.isEmpty()) {
			path = getArguments().getString(KEY_EXTRA_PATH);
		}

		RaldeRelApplication.loadImage(getContext(), path, binding.photoView);

		return binding.getRoot();
	}

	@Override
	public String getBackgroundGuidFile() {
		// Background comes from the style's image guid, with 0 as the default layout.
		return style.getBackgroundImageGuid();
	}

	@Override
	public int getBackgroundLayout() {
		return 0;
	}
}
