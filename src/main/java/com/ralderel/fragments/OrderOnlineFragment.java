/*
 * Requests a delivery token for the current guest each time its view is created. On a successful
 * response with a body, it loads a WebViewFragment for the returned delivery URL into flContainer.
 * The fragment is its own Retrofit callback and keeps the pending call, so it can cancel it before
 * starting a new one and when its view or the fragment itself is destroyed.
 */
package com.ralderel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.Mobi2goFragmentBinding;
import com.ralderel.fragments.webViewFragment.WebViewFragment;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.GetDeliveryTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderOnlineFragment extends BaseFragment implements Callback<GetDeliveryTokenResponse> {

	private Mobi2goFragmentBinding binding;

	private Call<GetDeliveryTokenResponse> callGetDeliveryToken;

	public static OrderOnlineFragment newInstance() {
		
		Bundle args = new Bundle();
		
		OrderOnlineFragment fragment = new OrderOnlineFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.mobi2go_fragment, container, false);
		binding.setFragment(this);

		// The account id comes from a string resource and must parse as a long, or
		// NumberFormatException is thrown.
		long acountId = Long.parseLong(getString(R.string.account_id));

		// Cancels a request left from an earlier view, so only one request can load the web view.
		if(callGetDeliveryToken != null) {
			callGetDeliveryToken.cancel();
		}
		callGetDeliveryToken = RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getDeliveryToken(SharedPrefsUtils.getGuestId(getContext()), 1, acountId);
		callGetDeliveryToken.enqueue(this);

		return binding.getRoot();
	}

	@Override
	public String getBackgroundGuidFile() {
		// No guid; with the default activity background type, MainActivity.setBackground receives
		// null and 0.
		return null;
	}

	@Override
	public int getBackgroundLayout() {
		return 0;
	}

	@Override
	public void onResponse(Call<GetDeliveryTokenResponse> call, Response<GetDeliveryTokenResponse> response) {

		// Error responses and empty bodies leave the container blank.
		if(!response.isSuccessful() || response.body() == null) {
			return;
		}
		loadRootFragment(R.id.flContainer, WebViewFragment.getInstance(response.body().getDeliveryUrl()), false, false);

	}

	/**
	 * Failures, including Retrofit's report of a cancelled call, are ignored, so the container
	 * stays empty.
	 */
	@Override
	public void onFailure(Call<GetDeliveryTokenResponse> call, Throwable t) {

	}

	@Override
	public void onDestroyView() {

		// Cancelling stops a late response from loading a fragment into a view that no longer
		// exists.
		if(callGetDeliveryToken != null) {
			callGetDeliveryToken.cancel();
		}

		super.onDestroyView();
	}

	@Override
	public void onDestroy() {

		if(callGetDeliveryToken != null) {
			callGetDeliveryToken.cancel();
		}

		super.onDestroy();
	}
}
