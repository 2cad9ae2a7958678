/*
 * Click handler for a DeleteSelfEditText's clear button; emptying the text also fires the field's
 * onTextChanged, which hides the button.
 */
package com.sms.bjss.ui.view;

import android.view.View;

class ClearTextListener implements View.OnClickListener {
    final DeleteSelfEditText editText;

    ClearTextListener(DeleteSelfEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // 点击后清空内容
        editText.setText("");
    }
}
