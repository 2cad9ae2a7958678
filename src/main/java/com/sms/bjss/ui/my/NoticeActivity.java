/*
 * Lists items in noticeListView below three tab buttons, with the news tab selected first.
 * onCreate binds the views through initView and gives all three buttons one shared
 * NoticeTabListener. It then starts a ListLoadTask for the first list and sets an item click
 * listener on the list.
 */
package com.sms.bjss.ui.my;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sms.bjss.R;
import com.sms.bjss.e.ListLoadTask;
import com.sms.bjss.ui.ActivitySupport;

public class NoticeActivity extends ActivitySupport {

    Button newsButton;

    Button noticeButton;

    Button updateButton;

    ListView noticeListView;

    LinearLayout loadingView;

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        initView();
        NoticeTabListener noticeTabListener = new NoticeTabListener(this);
        this.newsButton.setOnClickListener(noticeTabListener);
        this.noticeButton.setOnClickListener(noticeTabListener);
        this.updateButton.setOnClickListener(noticeTabListener);
        // The selected states are set explicitly so that only the news tab looks active at start.
        this.newsButton.setSelected(true);
        this.noticeButton.setSelected(false);
        this.updateButton.setSelected(false);
        // Starts the first load as soon as the views are bound, handing the task the list view,
        // the loading layout and the argument 1.
        ListLoadTask listLoadTask = new ListLoadTask(this, this.noticeListView, this.loadingView, 1);
        listLoadTask.execute();
        noticeListView.setOnItemClickListener(new NoticeItemClickListener(this));
    }

    protected void initView() {
        // context is not declared in this class, so this assigns the field inherited from
        // ActivitySupport.
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NoticeNavListener(this));
        noticeListView = (ListView) findViewById(R.id.notice_listview);
        loadingView = (LinearLayout) findViewById(R.id.loading_layout);
        newsButton = (Button) findViewById(R.id.btn_news);
        noticeButton = (Button) findViewById(R.id.btn_notice);
        updateButton = (Button) findViewById(R.id.btn_update);
    }
}
