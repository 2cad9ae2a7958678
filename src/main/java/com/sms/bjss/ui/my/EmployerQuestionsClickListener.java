/*
 * Click handler that builds an explicit intent for FaGuiListActivity with two string extras, href
 * and title, and starts it through the fragment rather than through its host activity.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

import com.sms.bjss.ui.FaGuiListActivity;

/**
 * Opens FaGuiListActivity on a fixed catalog page with the title 单位常见问题.
 */
class EmployerQuestionsClickListener implements View.OnClickListener {
    final MyFragment fragment;

    EmployerQuestionsClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.fragment.mActivity, FaGuiListActivity.class);
        // The href and title keys are the same ones PersonalQuestionsClickListener sets, so both
        // open one screen with different content.
        intent.putExtra("href", "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_79200/79200.html");
        intent.putExtra("title", "单位常见问题");
        this.fragment.startActivity(intent);
    }

}
