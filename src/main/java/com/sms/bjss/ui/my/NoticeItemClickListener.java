/*
 * Opens a tapped notice in NoticeInfoActivity: the row's AccountInfo supplies the page address as
 * the href extra, and its level picks the type label.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sms.bjss.R;
import com.sms.bjss.d.AccountInfo;
import com.sms.bjss.ui.NoticeInfoActivity;

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    final NoticeActivity activity;

    NoticeItemClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The row's R.id.regulation_item_title view must carry its AccountInfo as its tag; position and id are not
        // used.
        AccountInfo item = (AccountInfo) view.findViewById(R.id.regulation_item_title).getTag();
        Intent intent = new Intent();
        intent.putExtra("href", item.getUrl());
        // Levels 1, 2 and 3 each map to a fixed label string; for any other level the intent
        // carries no type extra at all, only href.
        switch (item.getLevel()) {
            case 1:
                intent.putExtra("type", "重要通知");
                break;
            case 2:
                intent.putExtra("type", "公告消息");
                break;
            case 3:
                intent.putExtra("type", "工作动态");
                break;
        }
        // The target class is set against the static NoticeActivity.context, while the launch
        // itself goes through the listener's own activity reference.
        intent.setClass(NoticeActivity.context, NoticeInfoActivity.class);
        activity.startActivity(intent);
    }

}
