/*
 * Opens the feedback library's feedback screen through a FeedbackAgent built on the fragment's
 * host activity; each click creates a new agent.
 */
package com.sms.bjss.ui.my;

import android.view.View;

import com.umeng.fb.FeedbackAgent;

class FeedbackClickListener implements View.OnClickListener {
    final MyFragment fragment;

    FeedbackClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new FeedbackAgent(this.fragment.mActivity).startFeedbackActivity();
    }

}
