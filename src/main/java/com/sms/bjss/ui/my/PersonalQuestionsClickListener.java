/*
 * Builds an explicit intent for FaGuiListActivity with an href extra holding a fixed catalog page
 * address and a title extra, then launches it through the fragment rather than through mActivity.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

import com.sms.bjss.ui.FaGuiListActivity;

/**
 * Opens FaGuiListActivity on a fixed catalog page titled 个人常见问题; same shape as
 * EmployerQuestionsClickListener.
 */
class PersonalQuestionsClickListener implements View.OnClickListener {
    final MyFragment fragment;

    PersonalQuestionsClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.fragment.mActivity, FaGuiListActivity.class);
        // The href and title keys match those in EmployerQuestionsClickListener; only the address
        // and title values differ.
        intent.putExtra("href",
                "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_79300/79300.html");
        intent.putExtra("title", "个人常见问题");
        this.fragment.startActivity(intent);
    }

}
