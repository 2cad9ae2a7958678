package com.sms.bjss.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sms.bjss.f.ToastHelper;

class RateAppClickListener implements View.OnClickListener {
    final MyFragment fragment;

    RateAppClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse("market://details?id="
                    + this.fragment.mActivity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK lets the market app open in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.fragment.mActivity.startActivity(intent);
        } catch (Exception e) {
            // no app market installed to handle the market:// link
            ToastHelper.showToast(this.fragment.mActivity, "没找到APP应用市场");
        }
    }

}
