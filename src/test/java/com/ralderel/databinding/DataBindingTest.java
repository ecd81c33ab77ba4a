package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.ralderel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void layoutIsInflatedIntoItsBindingWithTheViewsInPlace() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ActivityInitialBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.activity_initial, parent, false);

        assertNotNull(binding.btLogin);
        assertNotNull(binding.btRegisterLater);
        assertSame(binding.btLogin, binding.getRoot().findViewById(R.id.btLogin));
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
