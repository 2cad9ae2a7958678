/*
 * An EditText that shows an external clear button only while it holds text and, on a focus change,
 * only while it is focused. Each constructor calls initListeners, which registers the field as its
 * own TextWatcher and focus listener. setClearButton puts a ClearTextListener on the given
 * ImageView. Until setClearButton gets a non-null view, both callbacks return early and do
 * nothing.
 */
package com.sms.bjss.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class DeleteSelfEditText extends EditText implements TextWatcher,
        View.OnFocusChangeListener {
    // 自定Editext时候用到
    // 在删除按钮上的图片
    private ImageView clearButton;

    /**
     * A null argument is ignored and keeps any button set earlier; the button's visibility is not
     * updated here, only on the next text or focus change.
     */
    public void setClearButton(ImageView clearButton) {
        if (clearButton == null) {
            return;
        }
        this.clearButton = clearButton;
        // 为自定义的控件来开启点击事件
        setImageViewOnClickListener(this.clearButton);
    }

    private void setImageViewOnClickListener(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // 点击后清空内容
        imageView.setOnClickListener(new ClearTextListener(this));

    }

    public DeleteSelfEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    public DeleteSelfEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public DeleteSelfEditText(Context context) {
        super(context);
        initListeners();
    }

    /**
     * Public and called by all three constructors; calling it again adds the TextWatcher a second
     * time.
     */
    public void initListeners() {
        // 设置焦点变化的监听器
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听器
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String name = s.toString();
        if (null == this.clearButton) {
            return;
        }
        // Here visibility follows content alone, so a setText on an unfocused field can still show
        // the button.
        if (name != null && name.length() > 0) {// 输入框内容不为空
            this.clearButton.setVisibility(View.VISIBLE);
        } else {
            this.clearButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (this.clearButton == null) {
            return;
        }
        // Losing focus always hides the button; gaining focus shows it only if the field has text.
        if (!hasFocus) {
            this.clearButton.setVisibility(View.INVISIBLE);
        } else {
            // This check holds for the field's own events, since it is registered as its own focus
            // listener.
            if (v instanceof DeleteSelfEditText) {
                DeleteSelfEditText editText = (DeleteSelfEditText) v;
                // 自定义的EditText拥有焦点的时候
                String name = editText.getText().toString();
                if (name != null && name.length() > 0) {
                    this.clearButton.setVisibility(View.VISIBLE);
                } else {
                    this.clearButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}
