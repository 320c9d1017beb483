/*
 * Zooms the app bar's header image and stretches the app bar's bottom while the user drags down at
 * the top, then restores both when the nested scroll ends. onLayoutChild records the base heights.
 * onNestedPreScroll sends touch deltas to applyPull, which stores pullDistance, zoomScale and
 * zoomedBottom. onStopNestedScroll calls animateRestore, which animates back from those stored
 * values, or snaps back at once if a fast fling cleared nestedScrollActive.
 */
package com.ellario.app_circle.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.ellario.app_circle.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppbarZoomBehavior extends AppBarLayout.Behavior {
   // 最大拉伸距离
   public static final float MAX_PULL_DISTANCE = 500.0F;
   // 当前下拉距离
   public float pullDistance;
   // 头部背景图片
   public ImageView headerBg;
   // 缩放动画
   public ValueAnimator restoreAnimator;
   // 初始高度
   public int baseHeight;
   // 头部背景的高度
   public int headerHeight;
   // 缩放后AppBar的底部位置
   public int zoomedBottom;
   // 滚动的缩放的比率
   public float zoomScale;
   // 是否执行回弹动画（快速惯性滑动时直接复位）
   public boolean nestedScrollActive;

   public AppbarZoomBehavior(Context context, AttributeSet attrs) {
       super(context, attrs);
   }

   // 布局时绑定头部背景图片
   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
       boolean result = super.onLayoutChild(parent, abl, layoutDirection);
       // 绑定头部背景图片
       bindHeader(abl);
       return result;
   }

   // 处理滚动事件
   @Override
   public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
       // Only touch scrolls stretch the header, never fling scrolls; consuming all of dy keeps the
       // scrolling child from moving while the header is being pulled.
       if (headerBg != null && child.getBottom() >= baseHeight && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
           // 下拉
           consumed[1] = dy;
           applyPull(child, dy);

       } else if (headerBg != null && child.getBottom() > baseHeight && dy > 0 && type == ViewCompat.TYPE_TOUCH) {
           // 上拉
           consumed[1] = dy;
           // Pushing up while the bar is still stretched shrinks the zoom before any normal
           // collapse can happen.
           applyPull(child, dy);

       } else if (restoreAnimator == null || !restoreAnimator.isRunning()) {
           // 动画执行中不处理滚动
           super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
       }
   }

   // 滚动开始
   @Override
   public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                    View directTargetChild, View target, int nestedScrollAxes, int type) {
       // Every new nested scroll re-enables the animated restore, and returning true accepts
       // scrolls on any axis.
       nestedScrollActive = true;
       return true;
   }

   // 滚动结束，回弹动画
   @Override
   public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
       // 复位图片大小
       animateRestore(abl);
       super.onStopNestedScroll(coordinatorLayout, abl, target, type);
   }

   // 绑定头部背景图片
   public final void bindHeader(AppBarLayout abl) {
       abl.setClipChildren(false);
       baseHeight = abl.getHeight();
       headerBg = abl.findViewById(R.id.header_bg);
       if (headerBg != null) {
           headerHeight = headerBg.getHeight();
       }
   }

   // 惯性滚动，停止拉伸操作
   @Override
   public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
       // A fast fling with positive velocityY above 100 makes the next restore snap back instead
       // of animating.
       if (velocityY > 100) {
           nestedScrollActive = false;
       }
       return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
   }

   // 释放动画，复位
   public final void animateRestore(final AppBarLayout abl) {
       // With no accumulated pull there is nothing to restore; zeroing pullDistance first makes a
       // repeated stop call do nothing.
       if (pullDistance <= 0) return;
       pullDistance = 0;
       if (nestedScrollActive) {
           restoreAnimator = ValueAnimator.ofFloat(zoomScale, 1f).setDuration(220);
           restoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
               @Override
               public void onAnimationUpdate(ValueAnimator animation) {
                   float value = (float) animation.getAnimatedValue();
                   ViewCompat.setScaleX(headerBg, value);
                   ViewCompat.setScaleY(headerBg, value);
                   // The bottom moves linearly from zoomedBottom to baseHeight, e.g. 700 and 600
                   // at fraction 0.5 gives 650.
                   abl.setBottom((int) (zoomedBottom - (zoomedBottom - baseHeight) * animation.getAnimatedFraction()));                   }
           });
           restoreAnimator.start();
       } else {
           ViewCompat.setScaleX(headerBg, 1f);
           ViewCompat.setScaleY(headerBg, 1f);
           abl.setBottom(baseHeight);
       }
   }

   // 执行拉伸
   public final void applyPull(AppBarLayout abl, int dy) {
       // dy is negative when dragging down, so the pull grows; dragging up shrinks it, and it is
       // capped at 500.
       pullDistance += -dy;
       pullDistance = Math.min(pullDistance, MAX_PULL_DISTANCE);
       // 缩放比例（1→2），实现放大，到2倍时，固定不动
       zoomScale = Math.max(1f, pullDistance / MAX_PULL_DISTANCE + 1f);

       ViewCompat.setScaleX(headerBg, zoomScale);
       ViewCompat.setScaleY(headerBg, zoomScale);

       // With the default center pivot, the scaled image grows by half its extra height below its
       // bottom edge; headerHeight 400 at scale 1.5 gives 200*0.5 = 100 pixels, and headerHeight/2
       // uses integer division.
       int bottom = (int) (headerHeight / 2 * (zoomScale - 1));
       zoomedBottom = baseHeight + bottom;
       abl.setBottom(zoomedBottom);
   }
}
