/*
 * Declares the view references for the fragment_weahter layout together with two bindable
 * variables, a WeatherFragment and a Style, whose setters a subclass implements. The getters
 * return whatever the subclass last stored. The static inflate and bind overloads hand off to the
 * data-binding library for fragment_weahter. Those without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.fragments.weatherFragment.WeatherFragment;
import com.ralderel.model.Style;

public abstract class FragmentWeahterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivTempMax;
    @NonNull
    public final AppCompatImageView ivTempMin;
    @NonNull
    public final RecyclerView rvWeatherDaily;
    @NonNull
    public final RecyclerView rvWeatherHourly;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTempMax;
    @NonNull
    public final TextView tvTempMin;
    @NonNull
    public final TextView tvTempPerceptible;
    /**
     * Two bindable variables share this binding; each is written by its abstract setter below and
     * read back through its getter.
     */
    @Bindable
    protected WeatherFragment mWeatherFragment;
    @Bindable
    protected Style mStyle;

    /**
     * Each view argument is stored unchanged in the matching final field; _localFieldCount goes to
     * the base class as the number of observable fields.
     */
    protected FragmentWeahterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView ivTempMax, AppCompatImageView ivTempMin, RecyclerView rvWeatherDaily,
                                     RecyclerView rvWeatherHourly, TextView tvCityName, TextView tvDescription,
                                     TextView tvTemp, TextView tvTempMax, TextView tvTempMin, TextView tvTempPerceptible) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivTempMax = ivTempMax;
        this.ivTempMin = ivTempMin;
        this.rvWeatherDaily = rvWeatherDaily;
        this.rvWeatherHourly = rvWeatherHourly;
        this.tvCityName = tvCityName;
        this.tvDescription = tvDescription;
        this.tvTemp = tvTemp;
        this.tvTempMax = tvTempMax;
        this.tvTempMin = tvTempMin;
        this.tvTempPerceptible = tvTempPerceptible;
    }

    /**
     * Delegates to the deprecated four-argument overload with the default component.
     */
    public static FragmentWeahterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeahterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WeatherFragment getWeatherFragment() {
        return mWeatherFragment;
    }

    /**
     * Implemented by the subclass, which decides whether storing the fragment also triggers a
     * rebind.
     */
    public abstract void setWeatherFragment(@Nullable WeatherFragment weatherFragment);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable Style Style);

    @NonNull
    @Deprecated
    public static FragmentWeahterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_weahter and returns the binding built for it; the
        // generic cast assumes that layout maps to this class.
        return androidx.databinding.ViewDataBinding.<FragmentWeahterBinding>inflateInternal(inflater, R.layout.fragment_weahter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWeahterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWeahterBinding>inflateInternal(inflater, R.layout.fragment_weahter, null, false, component);
    }

    /**
     * For a view already inflated from fragment_weahter, reusing the default component.
     */
    public static FragmentWeahterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWeahterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout is fragment_weahter.
        return (FragmentWeahterBinding) bind(component, view, R.layout.fragment_weahter);
    }
}
