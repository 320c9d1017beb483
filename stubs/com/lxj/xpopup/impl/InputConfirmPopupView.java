// Stand-in for XPopup's InputConfirmPopupView (com.github.li-xiaojun:XPopup, not served): a confirm
// popup with a text field; confirm passes the typed text on.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    CharSequence inputContent, hint;
    OnInputConfirmListener inputConfirmListener;
    private EditText editText;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = listener;
        setListener(() -> {
            if (inputConfirmListener != null) inputConfirmListener.onConfirm(editText.getText().toString());
        }, null);
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        LinearLayout box = (LinearLayout) super.createImplView(parent);
        editText = new EditText(getContext());
        editText.setText(inputContent);
        editText.setHint(hint);
        box.addView(editText, box.getChildCount() - 1);
        return box;
    }
}
