/*
 * Base activity for screens that act as LogoutListener: on session logout it closes the current
 * activity and starts LoginPage. onCreate and onUserInteraction only call through to
 * AppCompatActivity, so subclasses inherit the logout handling.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.interfaces.LogoutListener;

public class BaseActivity extends AppCompatActivity implements LogoutListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    @Override
    public void onSessionLogout() {
        finish();
        finish();
        startActivity(new Intent(this, LoginPage.class));
    }
}
