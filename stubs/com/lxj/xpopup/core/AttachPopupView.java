// Stand-in for XPopup's AttachPopupView (com.github.li-xiaojun:XPopup, not served): the content
// placed beside popupInfo.atView, below it (or above when there is no room), toward the wider side.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.util.XPopupUtils;

public abstract class AttachPopupView extends BasePopupView {
    protected int defaultOffsetY = 0;
    protected int defaultOffsetX = 0;
    public boolean isShowUp;
    public boolean isShowLeft;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        android.widget.FrameLayout container = new android.widget.FrameLayout(getContext());
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        View impl = createImplView(container);
        if (impl != null) container.addView(impl);
    }

    @Override
    protected void doAfterShow() {
        doAttach();
    }

    public void doAttach() {
        if (popupInfo == null || popupInfo.getAtView() == null) return;
        View at = popupInfo.getAtView();
        View content = getPopupContentView();
        int[] loc = new int[2];
        at.getLocationOnScreen(loc);
        Rect rect = new Rect(loc[0], loc[1], loc[0] + at.getMeasuredWidth(), loc[1] + at.getMeasuredHeight());
        int height = getMeasuredHeight() > 0 ? getMeasuredHeight() : XPopupUtils.getScreenHeight(getContext());
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : XPopupUtils.getAppWidth(getContext());
        isShowUp = rect.bottom + content.getMeasuredHeight() > height && rect.top > height - rect.bottom;
        isShowLeft = rect.centerX() < width / 2;
        float x = isShowLeft ? rect.left + defaultOffsetX : rect.right - content.getMeasuredWidth() - defaultOffsetX;
        if (popupInfo.isCenterHorizontal) x = rect.centerX() - content.getMeasuredWidth() / 2f;
        content.setTranslationX(x);
        content.setTranslationY(isShowUpToTarget() ? rect.top - content.getMeasuredHeight() - defaultOffsetY : rect.bottom + defaultOffsetY);
        initAndStartAnimation();
    }

    protected boolean isShowUpToTarget() {
        return isShowUp;
    }

    protected void initAndStartAnimation() {
        // Only a 150 ms fade-in plays, unlike XPopup, whose attach popups scale and fade in from
        // the corner next to the target.
        getPopupContentView().setAlpha(0f);
        getPopupContentView().animate().alpha(1f).setDuration(150).start();
    }
}
