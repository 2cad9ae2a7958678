/*
 * Loads the signed-in user's profile off the UI thread and shows it in the four views that
 * MyFragment hands in. onPreExecute takes the SecurityWebClient instance, and doInBackground
 * fetches and parses the personal info and attaches the head image file. onPostExecute then passes
 * the result to showProfile on the UI thread. Along the way doInBackground may also upload an
 * avatar through the user profile manager when the current user has none.
 */
package com.sms.bjss.ui.my;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chatuidemo.DemoHelper;
import com.sms.bjss.R;
import com.sms.bjss.d.DownloadInfo;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.f.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

class UserHeaderTask extends AsyncTask<Void, Void, DownloadInfo> {

    final MyFragment fragment;

    SecurityWebClient repository;

    final CircleImageView avatarView;
    final TextView nameView;
    final TextView idNumberView;
    final TextView phoneView;

    UserHeaderTask(MyFragment fragment, CircleImageView avatarView, TextView nameView, TextView idNumberView, TextView phoneView) {
        this.fragment = fragment;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.idNumberView = idNumberView;
        this.phoneView = phoneView;
    }

    @Override
    protected void onPreExecute() {
        // AsyncTask runs onPreExecute on the UI thread before doInBackground, so repository is set
        // before the background work reads it.
        repository = SecurityWebClient.getInstance();
    }

    @Override
    protected DownloadInfo doInBackground(Void... params) {
        DownloadInfo info = repository.parsePersonalInfo(repository.fetchPersonalInfo());
        info.setFile(repository.getHeadImage());
        try {
            String userAvatar = DemoHelper.getInstance().getUserProfileManager().getCurrentUserInfo().getAvatar();
            // The upload runs only when the current user's profile has no avatar, and it also
            // needs a HeadImg file in the session that exists on disk.
            if (TextUtils.isEmpty(userAvatar)) {
                // 获取文件
                File photo = (File) SecurityWebClient.getSession().get("HeadImg");
                if (photo != null && photo.exists()) { // 上传头像
                    DemoHelper.getInstance().getUserProfileManager().uploadUserAvatar(MyFragment.getBytes(info.getFile().getAbsolutePath()));
                }
            }
        } catch (Exception e) {
            // A failure anywhere in the avatar step is printed and swallowed, so info is still
            // returned and shown.
            e.printStackTrace();
        }
        return info;
    }

    @Override
    protected void onPostExecute(DownloadInfo info) {
        showProfile(info);
    }

    protected void showProfile(DownloadInfo info) {

        // Glide falls back to R.drawable.headpic when the head image file cannot be loaded.
        Glide.with(fragment.mActivity).load(info.getFile()).error(R.drawable.headpic).into(avatarView);
        nameView.setText(info.getName());
        idNumberView.setText(StringUtil.format(info.getIdNumber()));
        String cellphone = info.getPhone();
        // A null or empty phone is replaced by the fixed notice text, so the view is never left
        // blank.
        if (TextUtils.isEmpty(cellphone)) {
            cellphone = "未设参保手机号";
        }
        phoneView.setText(cellphone);
    }

}
