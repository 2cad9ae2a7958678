/*
 * A centred dialog with a frame-animated image and a message line, which can be made only through
 * createLoadingDialog because the constructor is private. The factory applies
 * R.style.loading_dialog and R.layout.loding_dialog. The animation is started on every window
 * focus change, and setMessage returns the dialog so that calls can be chained.
 */
package com.sms.bjss.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.sms.bjss.R;

/**
 * 带进度的对话框
 *
 */
public class LoadingDialog extends Dialog {

    /**
     * 上下文
     */
    private Context context = null;

    /**
     * @param context 上下文
     */
    private LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each call makes a dialog of its own; setMessage and the animation act on that dialog.
     */
    public static LoadingDialog createLoadingDialog(Context context) {
        LoadingDialog instance = new LoadingDialog(context, R.style.loading_dialog);// 创建自定义样式的Dialog
        instance.setContentView(R.layout.loding_dialog);// 设置布局
        // Gravity is set on the window's attributes object after the content view, so the dialog
        // is centred on screen.
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    /**
     * 当窗口焦点改变时调用
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Needs the layout to have R.id.loadingImageView with an AnimationDrawable background;
        // this runs on focus loss as well as on gain, restarting the animation each time.
        final ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();

    }

    /**
     * 给Dialog设置提示信息
     *
     * @param message
     */
    public LoadingDialog setMessage(String message) {
        // If the layout has no message view, the text is skipped and the dialog is still returned.
        TextView tvMsg = ((TextView) findViewById(R.id.id_tv_loadingmsg));
        if (tvMsg != null) {
            tvMsg.setText(message);
        }
        return this;
    }

}
