/*
 * Settings screen with a toolbar and a logout button. onCreate titles the toolbar from the screen
 * title, makes it the action bar, and gives both the back arrow and the logout button listeners
 * that take this screen.
 */
package com.sms.bjss.ui.my;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

/**
 * Settings screen; its button logs out of the chat service.
 */
public class SettingsActivity extends ActivitySupport {

    private Toolbar toolbar;

    private Button logoutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        // The back arrow is handled by SettingsBackClickListener.
        toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
        logoutButton = (Button) findViewById(R.id.btn_logout);
        // SettingsLogoutListener shows a progress dialog and starts the logout.
        logoutButton.setOnClickListener(new SettingsLogoutListener(this));
    }
}
