// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup, not served): the content
// from getImplLayoutId() centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        centerPopupContainer = new FrameLayout(getContext());
        int maxWidth = getMaxWidth();
        // A positive maxWidth becomes the container's fixed width in this stub, whereas XPopup
        // only caps the popup's width at it.
        addView(centerPopupContainer, new LayoutParams(maxWidth > 0 ? maxWidth : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        contentView = createImplView(centerPopupContainer);
        if (contentView != null) centerPopupContainer.addView(contentView);
    }
}
