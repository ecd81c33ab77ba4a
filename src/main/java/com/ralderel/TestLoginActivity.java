/*
 * Login entry screen. If shared preferences already hold a login value, it goes straight to
 * MainActivity; otherwise a button click sends the typed text, after showing it in a toast.
 * startMainActivity passes the value under KEY_LOGIN_VALUES and finishes this activity, so back
 * does not return to it.
 */
package com.ralderel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.ralderel.databinding.ActivityLoginTestBinding;
import com.ralderel.utils.SharedPrefsUtils;

public class TestLoginActivity extends AppCompatActivity {

    /**
     * Extra key under which MainActivity receives the login value.
     */
    public static final String KEY_LOGIN_VALUES = "KEY_LOGIN_VALUES";

    private TextInputEditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLoginTestBinding testBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_test);
        this.editText = testBinding.tietPhoneNumber;

        String userValue = SharedPrefsUtils.getLoginValue(this);
        // Only null counts as "no stored login"; an empty stored string still skips the form.
        if (userValue != null) {
            startMainActivity(userValue);
        }
    }

    public void onClickButton(View v) {
        Toast.makeText(this, "login: " + editText.getText().toString(), Toast.LENGTH_SHORT).show();
        // The typed text is passed without checks, so an empty field sends an empty string.
        startMainActivity(editText.getText().toString());
    }

    private void startMainActivity(String userValue) {
        Intent i = new Intent(TestLoginActivity.this, MainActivity.class);
        i.putExtra(KEY_LOGIN_VALUES, userValue);
        startActivity(i);
        finish();
    }
}
