// Stand-in for XPopup's CenterListPopupView (com.github.li-xiaojun:XPopup, not served): a titled
// list of strings; a tap reports (position, text) and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class CenterListPopupView extends CenterPopupView {
    CharSequence title;
    String[] data = new String[0];
    OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data == null ? new String[0] : data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context c = getContext();
        int pad = XPopupUtils.dp2px(c, 12f);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(roundBackground(Color.WHITE));
        if (!TextUtils.isEmpty(title)) {
            TextView t = new TextView(c);
            t.setText(title);
            t.setPadding(pad, pad, pad, pad);
            box.addView(t);
        }
        LinearLayout rows = new LinearLayout(c);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int pos = i;
            TextView row = new TextView(c);
            row.setText(data[i]);
            row.setTextColor(Color.BLACK);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(pos, data[pos]);
                if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(rows);
        box.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Math.min(data.length * XPopupUtils.dp2px(c, 48f), XPopupUtils.getAppHeight(c) * 2 / 3)));
        return box;
    }
}
