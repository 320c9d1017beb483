/*
 * Centred prompt that greets the logged-in user by name. Depending on genCount, it either invites
 * the user to create a family tree or reports how many matching people were found. The submit
 * button calls the subclass's onSubmit and then closes. The user info is read from
 * UserModelManager when onCreate runs.
 */
package com.telsalix.app_bxy_main.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.utils.UserModelManager;
import com.telsalix.app_bxy_main.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

public abstract class CreateNewGenDialog extends CenterPopupView {

    public TextView titleText;
    public TextView contentText;
    public TextView submitText;
    public int genCount;

    public CreateNewGenDialog(@NonNull Context context, int genCount) {
        super(context);
        this.genCount = genCount;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_create_new_gen;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleText = findViewById(R.id.tvTitle);
        contentText = findViewById(R.id.tvContent);
        submitText = findViewById(R.id.tvSubmit);
        findViewById(R.id.imgClose).setOnClickListener(this::onCloseClick);
        submitText.setOnClickListener(this::onSubmitClick);
        UserModel.UserInfo userInfo = UserModelManager.Companion.getInstance().getUserInfo();
        // Each setForegroundColor applies to the segment appended just before it, so only the name
        // is tinted.
        SpanUtils.with(titleText).append(userInfo.getName())
                .setForegroundColor(Color.parseColor("#A6886D"))
                .append("您好")
                .create();
        SpanUtils.with(contentText).append("系统暂未搜索到")
                .append(userInfo.getName())
                .setForegroundColor(Color.parseColor("#A6886D"))
                .append("的相关信息， 请创建族谱完善资料。")
                .create();
        // A non-zero count rebuilds contentText, replacing the not-found message, and relabels the
        // button 去看看. With zero, the not-found text and the layout's own button label stay. For
        // example, a count of 3 makes the text end with 3人，可查看详情进行身份认证.
        if (genCount != 0) {
            SpanUtils.with(contentText)
                    .append("系统检测出" + userInfo.getSurname() + "氏族谱共有")
                    .append(userInfo.getName())
                    .setForegroundColor(Color.parseColor("#A6886D"))
                    .append(genCount + "人，可查看详情进行身份认证")
                    .create();
            submitText.setText("去看看");
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * onSubmit runs before dismiss, so the subclass acts while the popup is still attached.
     */
    private void onSubmitClick(View view) {
        onSubmit();
        dismiss();
    }

    public abstract void onSubmit();
}
