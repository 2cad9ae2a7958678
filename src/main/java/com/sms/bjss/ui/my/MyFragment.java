/*
 * Fragment that shows a user header, the app version and a menu of rows, each opening a feature
 * through its own click listener. onCreate keeps the host as a BaseActivity. onActivityCreated,
 * once the view exists, sets the version text, finds the two header layouts and wires every row
 * and title-bar button. onResume then calls loadUserHeaderView, which needs those header fields to
 * be set. The application's login flag decides which header layout is shown.
 */
package com.sms.bjss.ui.my;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.sms.bjss.R;
import com.sms.bjss.ui.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class MyFragment extends BaseFragment {
    public MyFragment() {
    }

    private EaseTitleBar titleBar;

    BaseActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, or this cast throws ClassCastException. The reference
        // is used later for Glide and for the version lookup.
        mActivity = (BaseActivity) this.getActivity();
    }

    private View userLoginView;

    private View userUnLogingView;

    /**
     * Looks up this app's own package info with no extra flags. It returns null if the package
     * manager reports the name as not found.
     */
    public PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);

            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Reads the whole file into memory in 1000-byte chunks. Any failure, including a missing file
     * (fis stays null, so the read throws and is caught), is logged and yields null instead of an
     * exception.
     */
    public static byte[] getBytes(String filePath) {
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Must run after onActivityCreated, because it uses userLoginView and userUnLogingView set
     * there and needs getView() to be non-null.
     */
    void loadUserHeaderView() {
        CircleImageView circleImageView = (CircleImageView) getView().findViewById(R.id.circleImageView);
        TextView realName = (TextView) getView().findViewById(R.id.realName);
        TextView orgName = (TextView) getView().findViewById(R.id.orgName);
        TextView idnumber = (TextView) getView().findViewById(R.id.idnumber);
        if (mainApplication.isLoggedIn()) {
            userUnLogingView.setVisibility(View.GONE);
            userLoginView.setVisibility(View.VISIBLE);
            userLoginView.setOnClickListener(new UserLoginClickListener(this));
            // A new task is created on each call because an AsyncTask instance can execute only
            // once. It is handed the avatar and the three text views.
            UserHeaderTask headerTask = new UserHeaderTask(this, circleImageView, realName, orgName, idnumber);
            headerTask.execute();
        } else {
            // When logged out, the bundled headpic drawable is loaded into the avatar through
            // Glide, tied to the host activity's lifecycle.
            Glide.with(mActivity).load(R.drawable.headpic).into(circleImageView);
            userUnLogingView.setVisibility(View.VISIBLE);
            userUnLogingView.setOnClickListener(new UserUnLoginClickListener(this));
            userLoginView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView appVersion = (TextView) getView().findViewById(R.id.tv_appversion);
        appVersion.setText("当前版本: V" + getPackageInfo(mActivity).versionName);
        getView().findViewById(R.id.contact).setOnClickListener(new UpdateCheckClickListener(this));
        userLoginView = getView().findViewById(R.id.layout_user_header);
        userUnLogingView = getView().findViewById(R.id.layout_user_login);
        titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
        // The title bar's two right-side areas get SettingsClickListener and NoticeClickListener
        // respectively.
        titleBar.setRightLayoutClickListener(new SettingsClickListener(this));
        titleBar.setRightLayoutClickListener2(new NoticeClickListener(this));
        // Each row is bound by id to the listener on the same line. The listener class, not the id
        // name, decides what a row opens, so follow the listener when changing a row.
        getView().findViewById(R.id.layout_service).setOnClickListener(new ModifyPwClickListener(this));
        getView().findViewById(R.id.layout_modify_pw).setOnClickListener(new DonationClickListener(this));
        getView().findViewById(R.id.layout_exit).setOnClickListener(new EmployerQuestionsClickListener(this));
        getView().findViewById(R.id.layout_perinfo).setOnClickListener(new PersonalQuestionsClickListener(this));
        getView().findViewById(R.id.layout_addr).setOnClickListener(new ServiceInfoClickListener(this));
        getView().findViewById(R.id.layout_safeinsurance).setOnClickListener(new RateAppClickListener(this));
        getView().findViewById(R.id.layout_medicare).setOnClickListener(new CommonQuestionClickListener(this));
        getView().findViewById(R.id.layout_record).setOnClickListener(new HelpClickListener(this));
        getView().findViewById(R.id.layout_news).setOnClickListener(new ChatClickListener(this));
        getView().findViewById(R.id.layout_suggestion).setOnClickListener(new FeedbackClickListener(this));
        getView().findViewById(R.id.layout_setting).setOnClickListener(new GuideClickListener(this));
        getView().findViewById(R.id.layout_about).setOnClickListener(new AboutClickListener(this));
        getView().findViewById(R.id.layout_loginout).setOnClickListener(new ExitClickListener(this));
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, so a login or logout done elsewhere shows up in
        // the header.
        super.onResume();
        loadUserHeaderView();
    }
}
