/*
 * Tab handler for NoticeActivity's three buttons: the clicked button becomes the only selected
 * one, and a new ListLoadTask is run with the shared notice list view, the loading view and that
 * tab's code.
 */
package com.sms.bjss.ui.my;

import android.view.View;

import com.sms.bjss.R;
import com.sms.bjss.e.ListLoadTask;

class NoticeTabListener implements View.OnClickListener {
    final NoticeActivity activity;

    NoticeTabListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The news button maps to code 1, the notice button to 2 and the update button to 3; a
        // click from a view with any other id changes nothing.
        switch (v.getId()) {
            case R.id.btn_news:
                activity.newsButton.setSelected(true);
                activity.noticeButton.setSelected(false);
                activity.updateButton.setSelected(false);
                // A new task starts on every click, even when the tab was already selected, so
                // each tap starts another load.
                new ListLoadTask(activity, activity.noticeListView,
                        activity.loadingView, 1).execute();
                break;
            case R.id.btn_notice:
                activity.newsButton.setSelected(false);
                activity.noticeButton.setSelected(true);
                activity.updateButton.setSelected(false);
                new ListLoadTask(activity, activity.noticeListView,
                        activity.loadingView, 2).execute();
                break;
            case R.id.btn_update:
                activity.newsButton.setSelected(false);
                activity.noticeButton.setSelected(false);
                activity.updateButton.setSelected(true);
                new ListLoadTask(activity, activity.noticeListView,
                        activity.loadingView, 3).execute();
                break;
        }

    }

}
