// Stand-in for Android-PickerView's WheelView (com.contrarywind:Android-PickerView, not served): a
// vertical wheel of the adapter's items; drag or fling scrolls it, it settles on the nearest item
// and reports that item's index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private float scrollY; // px, 0 = item 0 centred
    private int selected;
    private boolean cyclic;
    private int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollY = clamp(scrollY + dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(0, (int) scrollY, 0, (int) -vy, 0, 0, (int) minY(), (int) maxY());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    private float itemHeight() {
        return paint.getTextSize() * 2.2f;
    }

    private float minY() {
        return cyclic ? Integer.MIN_VALUE / 2f : 0;
    }

    private float maxY() {
        return cyclic ? Integer.MAX_VALUE / 2f : Math.max(0, getItemsCount() - 1) * itemHeight();
    }

    private float clamp(float y) {
        return Math.max(minY(), Math.min(maxY(), y));
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final void setCurrentItem(int index) {
        selected = Math.max(0, Math.min(index, getItemsCount() - 1));
        scroller.forceFinished(true);
        scrollY = selected * itemHeight();
        invalidate();
    }

    public final int getCurrentItem() {
        return selected;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final void setTextSize(float sizeSp) {
        paint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    private int wrap(int index) {
        int n = getItemsCount();
        return n == 0 ? -1 : cyclic ? ((index % n) + n) % n : (index < 0 || index >= n ? -1 : index);
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight(), cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, paint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, paint);
        if (adapter == null) return;
        int centre = Math.round(scrollY / ih);
        for (int i = centre - VISIBLE / 2 - 1; i <= centre + VISIBLE / 2 + 1; i++) {
            int index = wrap(i);
            if (index < 0) continue;
            float y = cy + i * ih - scrollY;
            paint.setColor(i == centre ? textColorCenter : textColorOut);
            canvas.drawText(text(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (scroller.isFinished()) settle();
        }
        getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return handled;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            if (scroller.isFinished()) settle();
            postInvalidateOnAnimation();
        }
    }

    private void settle() {
        int centre = Math.round(scrollY / itemHeight());
        scrollY = centre * itemHeight();
        invalidate();
        int index = wrap(centre);
        if (index < 0) return;
        selected = index;
        // The listener is called at once here, while the library's WheelView posts the call with a
        // short delay after scrolling stops.
        if (listener != null) listener.onItemSelected(index);
    }
}
