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
     * 自定义的dialog
     */
    private static LoadingDialog instance = null;

    /**
     * @param context 上下文
     */
    private LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each call replaces the shared static instance. setMessage and the animation act on the last
     * dialog created, which may not be this one.
     */
    public static LoadingDialog createLoadingDialog(Context context) {
        instance = new LoadingDialog(context, 2131230910);// 创建自定义样式的Dialog
        instance.setContentView(2130903193);// 设置布局
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    /**
     * 当窗口焦点改变时调用
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Skips the work when no dialog has been made through the factory yet.
        if (null == instance) {
            return;
        }
        final ImageView imageView = (ImageView) instance.findViewById(R.id.loadingImageView);
        // The image background must be an AnimationDrawable or the cast throws. It is started on
        // focus change, once the window is attached.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();

    }

    /**
     * 给Dialog设置提示信息
     *
     * @param message
     */
    public LoadingDialog setMessage(String message) {
        TextView tvMsg = ((TextView) instance.findViewById(R.id.id_tv_loadingmsg));
        // If the layout has no message view, the call does nothing.
        if (tvMsg != null) {
            tvMsg.setText(message);
        }
        return instance;
    }

}
