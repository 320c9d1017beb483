/*
 * Switches views between two sizing modes, old-style and normal, using a boolean stored under
 * OPENOLD in the BXY preferences. refreshOldStyle reads that flag and posts it to one static
 * LiveData. Each bind method registers an observer for a LifecycleOwner, and when a value arrives
 * the matching static apply method sets the size, text size or visibility for that mode. Bound
 * views stay unchanged until a value has been posted. The apply methods can also be called
 * directly with an explicit flag.
 */
package com.telsalix.app_bxy_common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * 老人版、正常版适配
 */

public class ViewSizeAdapter {
    /**
     * Created on the first getInstance call; the bind methods return this field rather than the
     * receiver, so chains should start from getInstance.
     */
    public static ViewSizeAdapter instance;

    public static ViewSizeAdapter getInstance() {
        if (instance == null) {
            instance = new ViewSizeAdapter();
        }
        return instance;
    }

    // ===== LiveData 存放当前“模式” =====
    public static final androidx.lifecycle.MutableLiveData<Boolean> oldStyleState = new androidx.lifecycle.MutableLiveData<>();

    /**
     * 从 SP 读取当前模式并刷新
     */
    public void refreshOldStyle() {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts come quickly, only the latest is delivered.
        boolean open = SPUtils.getInstance("BXY").getBoolean("OPENOLD");
        oldStyleState.postValue(open);
    }

    public boolean isOpenOld() {
        return SPUtils.getInstance("BXY").getBoolean("OPENOLD");
    }

    /* --------------------------------------------------------------------
     *  基础应用方法
     * ------------------------------------------------------------------*/
    public static void applyImageSize(ImageView view, int size, int oldSize, Boolean isOpenOld) {
        // The view must already have layout params, as when it is inflated inside a parent. Sizes
        // are in dp: at a density of 2, a size of 40 gives an 80 by 80 pixel box.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (isOpenOld) {
            lp.width = ConvertUtils.dp2px(size);
            lp.height = ConvertUtils.dp2px(size);
        } else {
            lp.width = ConvertUtils.dp2px(oldSize);
            lp.height = ConvertUtils.dp2px(oldSize);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Single-argument setTextSize takes scaled pixels (sp), so no dp conversion is done;
     * applyFontSize does the same.
     */
    public static void applyTextSize(TextView view, int size, int oldSize, Boolean isOpenOld) {
        if (isOpenOld) {
            view.setTextSize(size);
        } else {
            view.setTextSize(oldSize);
        }
    }

    public static void applyHeight(View view, int size, int oldSize, Boolean isOpenOld) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (isOpenOld) {
            lp.height = ConvertUtils.dp2px(size);
        } else {
            lp.height = ConvertUtils.dp2px(oldSize);
        }
        view.setLayoutParams(lp);
    }

    public static void applyFontSize(TextView view, int size, int oldSize, Boolean isOpenOld) {
        if (isOpenOld) {
            view.setTextSize(size);
        } else {
            view.setTextSize(oldSize);
        }
    }

    /**
     * These values are raw pixels with no dp conversion: 35 by 35 in old mode and 45 by 45
     * otherwise.
     */
    public static void applyTitleBackSize(TitleView view, Boolean isOpenOld) {
        View backImg = view.getTitImgBack();
        ViewGroup.LayoutParams lp = backImg.getLayoutParams();
        if (isOpenOld) {
            lp.width  = 35;
            lp.height = 35;
        } else {
            lp.width  = 45;
            lp.height = 45;
        }
        backImg.setLayoutParams(lp);
    }

    /**
     * Only one of the two arrays is visible at a time, and GONE also frees the layout space.
     */
    public static void toggleViewGroups(View[] show, View[] hide, Boolean isOpenOld) {
        if (isOpenOld) {
            for (View vg : show) vg.setVisibility(View.VISIBLE);
            for (View vg : hide) vg.setVisibility(View.GONE);
        } else {
            for (View vg : show) vg.setVisibility(View.GONE);
            for (View vg : hide) vg.setVisibility(View.VISIBLE);
        }
    }

    public static void applyWidth(View view, int size, int oldSize, Boolean isOpenOld) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (isOpenOld) {
            lp.width = ConvertUtils.dp2px(size);
        } else {
            lp.width = ConvertUtils.dp2px(oldSize);
        }
        view.setLayoutParams(lp);
    }

    // ===== 链式 bindX 方法 =====
    public ViewSizeAdapter bindImageSize(
            LifecycleOwner owner,
            ImageView view,
            int normalSize,
            int oldSize) {
        // Passing oldSize first means old mode gets oldSize and normal mode gets normalSize; the
        // other size-based bind methods order their arguments the same way. LiveData drops the
        // observer when owner is destroyed.
        oldStyleState.observe(owner, isOld -> applyImageSize(view, oldSize, normalSize, isOld));
        return instance;
    }

    public ViewSizeAdapter bindTextSize(
            LifecycleOwner owner,
            TextView view,
            int normalSize,
            int oldSize) {
        oldStyleState.observe(owner, isOld -> applyTextSize(view, oldSize, normalSize, isOld));
        return instance;
    }

    public ViewSizeAdapter bindHeight(
            LifecycleOwner owner,
            View view,
            int normalHeight,
            int oldHeight) {
        oldStyleState.observe(owner, isOld -> applyHeight(view, oldHeight, normalHeight, isOld));
        return instance;
    }

    public ViewSizeAdapter bindFontSize(
            LifecycleOwner owner,
            TextView view,
            int normalSize,
            int oldSize) {
        oldStyleState.observe(owner, isOld -> applyFontSize(view, oldSize, normalSize, isOld));
        return instance;
    }

    public ViewSizeAdapter bindTitleSize(
            LifecycleOwner owner,
            TitleView titleView) {
        oldStyleState.observe(owner, isOld -> applyTitleBackSize(titleView, isOld));
        return instance;
    }

    public ViewSizeAdapter bindViewGroups(
            LifecycleOwner owner,
            View[] viewsWhenNew,
            View[] viewsWhenOld) {
        // viewsWhenOld goes in as show, so those views are visible in old mode, and viewsWhenNew
        // are visible in normal mode.
        oldStyleState.observe(owner, isOld -> toggleViewGroups(viewsWhenOld, viewsWhenNew, isOld));
        return instance;
    }

    public ViewSizeAdapter bindWidth(
            LifecycleOwner owner,
            View view,
            int normalWidth,
            int oldWidth) {
        oldStyleState.observe(owner, isOld -> applyWidth(view, oldWidth, normalWidth, isOld));
        return instance;
    }
}
