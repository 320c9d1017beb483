/*
 * Centred form for entering a surname and a given name. It uses two copies of the same input
 * layout, each reached through its container id and then the shared et and tv ids. Submit hands
 * both texts to the listener and then closes, while cancel closes without calling the listener.
 */
package com.telsalix.app_bxy_main.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.utils.RegexTextWatcher;
import com.telsalix.app_bxy_main.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

public class ModifyRealNameDialog extends CenterPopupView {

    public interface OnSubmitListener {
        void onSubmit(String surname, String name);
    }

    public EditText surnameEdit;
    public EditText nameEdit;
    public MaterialButton submitButton;
    public MaterialButton cancelButton;

    public OnSubmitListener listener;

    public ModifyRealNameDialog(@NonNull Context context, OnSubmitListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_modify_realname;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        surnameEdit = findViewById(R.id.ltSurname).findViewById(R.id.et);
        surnameEdit.setHint("请输入姓氏");
        ((TextView) findViewById(R.id.ltSurname).findViewById(R.id.tv))
                .setText("姓");
        nameEdit = findViewById(R.id.ltName).findViewById(R.id.et);
        nameEdit.setHint("请输入姓名");
        ((TextView) findViewById(R.id.ltName).findViewById(R.id.tv))
                .setText("名");
        // Each field gets its own RegexTextWatcher, bound to that EditText.
        surnameEdit.addTextChangedListener(new RegexTextWatcher(surnameEdit));
        nameEdit.addTextChangedListener(new RegexTextWatcher(nameEdit));
        submitButton = findViewById(R.id.btnSubmit);
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this::onCancelClick);
        submitButton.setOnClickListener(this::onSubmitClick);
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        // The texts are passed exactly as typed, with no trimming or emptiness check here, so an
        // empty field arrives as an empty string. The listener must be non-null or this call
        // throws.
        listener.onSubmit(surnameEdit.getText().toString(), nameEdit.getText().toString());
        dismiss();
    }
}
