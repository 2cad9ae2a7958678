/*
 * Shows a static screen. onCreate inflates the donation layout, then initView sets the toolbar
 * title from the activity title, installs the toolbar as the action bar and routes its navigation
 * click to DonationNavListener.
 */
package com.sms.bjss.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

public class DonationActivity extends ActivitySupport {

    private Context context;

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_donation);
        initView();
    }

    protected void initView() {
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new DonationNavListener(this));
    }
}
