/*
 * Places a list popup with an arrow next to an anchor view. doAttach reads the anchor's screen
 * rectangle and picks above or below, and left or right, by comparing the content's measured size
 * with the room on each side. It caps the content's layout size to that room, shows the arrow that
 * points at the anchor, and adds a divider decoration to the list. It then posts a step that sets
 * the translation and starts the animation. That step runs after the new layout params have been
 * applied, so it reads the content's final measured size. The public fields keep the results of
 * the latest call.
 */
package com.telsalix.app_bxy_common.widget.pop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.telsalix.app_bxy_common.R;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BxyArrowAttachListPopupView extends AttachListPopupView {
    /**
     * Set in the posted step of doAttach and applied to the content view. They hold the last
     * offsets from the screen's left and top edges, and translationX is negated under RTL.
     */
    public float translationX = 0f;
    public float translationY = 0f;
    /**
     * Recomputed on every doAttach() call once the margins are known; this starting value only
     * covers reads made before that.
     */
    public float availableHeight = XPopupUtils.getAppHeight(getContext());
    /**
     * A 10dp gap kept clear of the screen edges. It is subtracted from the height budget, from the
     * room above and below, and from the room to the side.
     */
    public int arrowMargin = XPopupUtils.dp2px(getContext(), 10f);
    /**
     * Vertical midpoint of the anchor. It is computed in int arithmetic before widening, so top
     * 1400 and bottom 1501 give 1450. This class never reads it.
     */
    public float anchorCenterY = 0f;

    /**
     * The container layout is always popup_attch_list_with_arrow, and doAttach expects it to hold
     * the imgUp, imgDown and recyclerView views. The caller's id is passed on as the library's
     * second layout argument.
     */
    public BxyArrowAttachListPopupView(@NonNull Context context,
                                       int bindLayoutId) {
        super(context, R.layout.popup_attch_list_with_arrow, bindLayoutId);
    }

    @Override
    public void doAttach() {
        // Without popup info there is no anchor to measure, so nothing is positioned or animated.
        if (popupInfo == null) {
            return;
        }
        // Stays 0 unless XPopupUtils.isNavBarVisible is true for the host window. Then
        // XPopupUtils.getNavBarHeight() is kept clear at the bottom in both the height budget and
        // the height limit below.
        int bottomMargin = 0;
        boolean hasNav = XPopupUtils.isNavBarVisible(getHostWindow());
        if (hasNav) {
            bottomMargin = XPopupUtils.getNavBarHeight();
        }
        availableHeight = XPopupUtils.getAppHeight(getContext()) - arrowMargin - bottomMargin;
        final boolean isLayoutRtl = XPopupUtils.isLayoutRtl(getContext());
        // 1. 获取atView在屏幕上的位置
        int[] locations = new int[2];
        popupInfo.getAtView().getLocationOnScreen(locations);
        // Combines the screen position with the measured size. An anchor that has not been
        // measured yet gives a zero-size rectangle at its top-left corner.
        final Rect rect = new Rect(locations[0], locations[1], locations[0] + popupInfo.getAtView().getMeasuredWidth(),
                locations[1] + popupInfo.getAtView().getMeasuredHeight());
        // Used only to choose which horizontal side the popup grows toward.
        final int centerX = (rect.left + rect.right) / 2;

        //判断上下，isShowUp 表示弹窗是否显示在上方


        isShowUp = rect.bottom + getPopupContentView().getMeasuredHeight() > availableHeight;
        anchorCenterY = (rect.top + rect.bottom) / 2;
        // Example: availableHeight 1800, bottom 1500 and content 400 give 1900 > 1800, so the
        // space above is checked. With top 1400, XPopupUtils.getStatusBarHeight() 80 and
        // arrowMargin 30, that space is 1290, which fits. If neither side fits, the side with more
        // room wins.
        if (isShowUp) {
            //但是如果 atView上方的高度比下方还大(表明atView更靠近屏幕下方)，则把弹窗放在上方
            int showUpHeight = (rect.top - XPopupUtils.getStatusBarHeight() - arrowMargin);
            //如果atView上方的高度放得下弹窗，则依然放在上方
            if (getPopupContentView().getMeasuredHeight() <= showUpHeight) {
                isShowUp = true;
            } else {
                //两端都放不下，则从放得下的一端
                isShowUp = showUpHeight > (availableHeight - rect.bottom);
            }
        }

        // isShowLeft 表示弹窗是否靠左显示
        isShowLeft = centerX < XPopupUtils.getAppWidth(getContext()) / 2;

        // 2. 限制弹窗内容的最大宽高
        ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
        //计算最大高度
        int maxHeight = isShowUpToTarget() ? (rect.top - XPopupUtils.getStatusBarHeight() - arrowMargin) : (XPopupUtils.getScreenHeight(getContext()) - rect.bottom - bottomMargin - arrowMargin);
        // Room on the side the popup grows toward, minus arrowMargin: screen 1080, left 200 and
        // margin 30 give 850 when isShowLeft is true.
        int maxWidth = (isShowLeft ? XPopupUtils.getAppWidth(getContext()) - rect.left : rect.right) - arrowMargin;
        // Height is only ever lowered to the room on the chosen side, and a content view that fits
        // keeps its own height.
        if (getPopupContentView().getMeasuredHeight() > maxHeight) params.height = maxHeight;
        // The width cap never goes below getPopupWidth(). A configured width of 900 with room of
        // 850 leaves the width at 900.
        if (getPopupContentView().getMeasuredWidth() > maxWidth) params.width =
                Math.max(maxWidth, getPopupWidth());
        // Applying the params here lets the posted step see the capped size.
        getPopupContentView().setLayoutParams(params);

        // 3. 指定方向
        ImageView imgUp = getPopupContentView().findViewById(R.id.imgUp);
        ImageView imgDown = getPopupContentView().findViewById(R.id.imgDown);
        // When the popup sits below the anchor, the arrow at its top (imgUp) shows; when it sits
        // above, imgDown shows.
        imgUp.setVisibility(isShowUp ? View.GONE : View.VISIBLE);
        imgDown.setVisibility(isShowUp ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = getPopupContentView().findViewById(R.id.recyclerView);
        // Adds 2dp under every item and draws a white line over each gap, inset 3dp from both
        // sides.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, ConvertUtils.dp2px(2f));
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize(2f);

                // Stops one child short, so no line is drawn under the last visible item.
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View child = parent.getChildAt(i);
                    c.drawLine(ConvertUtils.dp2px(3), child.getBottom(),
                            child.getWidth() - ConvertUtils.dp2px(3), child.getBottom(), paint);
                }
            }
        });

        // 4. 设置弹窗的位置
        getPopupContentView().post(new Runnable() {
            @Override
            public void run() {
                // The popup info can be cleared between posting and running, for example when the
                // popup is dismissed.
                if (popupInfo == null) return;
                // Left-to-right case: with isShowLeft, left 200 and offset 0 give 200. Otherwise
                // right 900 and content width 400 give 500, which right-aligns the popup with the
                // anchor. Under RTL the same distances are measured from the right edge and
                // negated.
                if (isLayoutRtl) {
                    translationX = -(isShowLeft ? XPopupUtils.getAppWidth(getContext()) - rect.left - getPopupContentView().getMeasuredWidth() - defaultOffsetX :
                            XPopupUtils.getAppWidth(getContext()) - rect.right + defaultOffsetX);
                } else {
                    translationX = isShowLeft ? rect.left + defaultOffsetX : rect.right - getPopupContentView().getMeasuredWidth() - defaultOffsetX;
                }
                // Shifts by half the width difference: anchor 200..400 with content width 400
                // gives 200 + (200 - 400) / 2 = 100, which centres the popup on x = 300.
                if (popupInfo.isCenterHorizontal) {
                    if (isShowLeft) {
                        if (isLayoutRtl)
                            translationX -= (rect.width() - getPopupContentView().getMeasuredWidth()) / 2f;
                        else translationX += (rect.width() - getPopupContentView().getMeasuredWidth()) / 2f;
                    } else {
                        if (isLayoutRtl)
                            translationX += (rect.width() - getPopupContentView().getMeasuredWidth()) / 2f;
                        else translationX -= (rect.width() - getPopupContentView().getMeasuredWidth()) / 2f;
                    }
                }

                // Above: the popup's bottom sits defaultOffsetY above the anchor's top. Below: its
                // top sits defaultOffsetY under the anchor's bottom.
                if (isShowUpToTarget()) {
                    translationY = rect.top - getPopupContentView().getMeasuredHeight() - defaultOffsetY;
                } else {
                    translationY = rect.bottom + defaultOffsetY;
                }
                getPopupContentView().setTranslationX(translationX);
                getPopupContentView().setTranslationY(translationY);
                // Runs only after both translations are set, so the animation starts from the
                // final position.
                initAndStartAnimation();
            }
        });
    }
}
