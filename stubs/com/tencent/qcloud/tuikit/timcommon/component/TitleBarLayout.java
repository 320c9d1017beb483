// Stand-in for Tencent TUIKit (TIMCommon, not available): a page title bar with a back icon,
// the title and an optional right icon.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    public final ImageView leftIcon, rightIcon;
    public final TextView title;

    public TitleBarLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        leftIcon.setImageResource(android.R.drawable.ic_menu_revert);
        addView(leftIcon);
        title = new TextView(context);
        title.setTextSize(17);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightIcon = new ImageView(context);
        rightIcon.setVisibility(GONE);
        addView(rightIcon);
    }

    public void setTitle(CharSequence text) { title.setText(text); }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(VISIBLE);
    }

    public void setOnLeftClickListener(View.OnClickListener l) { leftIcon.setOnClickListener(l); }

    public void setOnRightClickListener(View.OnClickListener l) { rightIcon.setOnClickListener(l); }
}
