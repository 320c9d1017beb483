// Stand-in for CarouselLayoutManager (com.mig35:carousellayoutmanager, not served): lays the items
// out in a line centred on the current item, up to maxVisibleItems on each side, the centre one
// on top; a PostLayoutListener scales them. Scrolling settles on the nearest item and the
// OnCenterItemSelectionListeners hear of each new centre item.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation, int itemPositionInAdapter);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final int orientation;
    private final List<OnCenterItemSelectionListener> listeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;
    private int offset;
    private int itemSize;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int centerPosition = RecyclerView.NO_POSITION;
    private RecyclerView recyclerView;

    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(@NonNull OnCenterItemSelectionListener listener) {
        listeners.add(listener);
    }

    public int getCenterItemPosition() {
        return centerPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (itemSize == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            itemSize = orientation == VERTICAL ? getDecoratedMeasuredHeight(first) : getDecoratedMeasuredWidth(first);
            removeAndRecycleView(first, recycler);
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * itemSize;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = clamp(offset, state.getItemCount());
        fill(recycler, state.getItemCount());
    }

    private int clamp(int value, int count) {
        return Math.max(0, Math.min(value, (count - 1) * itemSize));
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        float center = itemSize == 0 ? 0 : (float) offset / itemSize;
        int from = Math.max(0, (int) Math.floor(center) - maxVisibleItems);
        int to = Math.min(count - 1, (int) Math.ceil(center) + maxVisibleItems);
        List<Integer> order = new ArrayList<>();
        for (int i = from; i <= to; i++) order.add(i);
        order.sort((a, b) -> Float.compare(Math.abs(b - center), Math.abs(a - center)));
        for (int position : order) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child), h = getDecoratedMeasuredHeight(child);
            float diff = position - center;
            int shift = Math.round(diff * itemSize);
            int left = orientation == VERTICAL ? (getWidth() - w) / 2 : getWidth() / 2 - w / 2 + shift;
            int top = orientation == VERTICAL ? getHeight() / 2 - h / 2 + shift : (getHeight() - h) / 2;
            layoutDecorated(child, left, top, left + w, top + h);
            ItemTransformation t = postLayoutListener == null ? null
                    : postLayoutListener.transformChild(child, diff, orientation, position);
            child.setScaleX(t == null ? 1f : t.scaleX);
            child.setScaleY(t == null ? 1f : t.scaleY);
            child.setTranslationX(t == null ? 0f : t.translationX);
            child.setTranslationY(t == null ? 0f : t.translationY);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) recycler.recycleView(holder.itemView);
        int newCenter = Math.round(center);
        if (newCenter != centerPosition) {
            centerPosition = newCenter;
            Runnable notify = () -> {
                for (OnCenterItemSelectionListener l : new ArrayList<>(listeners)) l.onCenterItemChanged(newCenter);
            };
            if (recyclerView != null) recyclerView.post(notify); else notify.run();
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || itemSize == 0) return 0;
        int target = clamp(offset + delta, state.getItemCount());
        int consumed = target - offset;
        offset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int delta = position * itemSize - offset;
        if (orientation == VERTICAL) recyclerView.smoothScrollBy(0, delta);
        else recyclerView.smoothScrollBy(delta, 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || itemSize == 0 || recyclerView == null) return;
        int delta = Math.round((float) offset / itemSize) * itemSize - offset;
        if (delta == 0) return;
        if (orientation == VERTICAL) recyclerView.smoothScrollBy(0, delta);
        else recyclerView.smoothScrollBy(delta, 0);
    }
}
