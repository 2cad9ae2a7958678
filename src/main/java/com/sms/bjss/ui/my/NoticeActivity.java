package com.sms.bjss.ui.my;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sms.bjss.R;
import com.sms.bjss.e.ListLoadTask;
import com.sms.bjss.ui.ActivitySupport;

/**
 * Notice list with three tab buttons; the first tab is selected and loaded at startup.
 */
public class NoticeActivity extends ActivitySupport {

    Button button1;

    Button button2;

    Button button3;

    ListView noticeListView;

    LinearLayout loadingView;

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        initView();
        // One shared listener handles all three tabs and tells them apart by the clicked view.
        NoticeTabListener noticeTabListener = new NoticeTabListener(this);
        this.button1.setOnClickListener(noticeTabListener);
        this.button2.setOnClickListener(noticeTabListener);
        this.button3.setOnClickListener(noticeTabListener);
        // Exactly one tab starts selected, matching the list loaded below.
        this.button1.setSelected(true);
        this.button2.setSelected(false);
        this.button3.setSelected(false);
        // The last argument picks which list to load; 1 goes with the first tab being selected.
        ListLoadTask listLoadTask = new ListLoadTask(this, this.noticeListView, this.loadingView, 1);
        listLoadTask.execute(new String[0]);
        noticeListView.setOnItemClickListener(new NoticeItemClickListener(this));
    }

    protected void initView() {
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NoticeNavListener(this));
        noticeListView = (ListView) findViewById(R.id.notice_listview);
        loadingView = (LinearLayout) findViewById(R.id.loading_layout);
        button1 = (Button) findViewById(R.id.btn_news);
        button2 = (Button) findViewById(R.id.btn_notice);
        button3 = (Button) findViewById(R.id.btn_update);
    }
}
