/*
 * Abstract activity base that locks the screen to portrait and, in onCreate, calls initBundle,
 * initData and initView in that order after super. It also manages one loading popup.
 * showLoadingWithTimeout shows at most one popup at a time and schedules its dismissal, while
 * dismissLoading and onDestroy close it and clear the field.
 */
package com.telsalix.app_bxy_main.ui;

import com.lxj.xpopup.XPopup;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BasePopupView;

/**
 *
 * 基类
 */
@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    public BasePopupView loadingPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the orientation applies from the start.
        ScreenUtils.setPortrait(this);
        super.onCreate(savedInstanceState);
        // Subclasses can rely on bundle and data setup having run before initView.
        initBundle(savedInstanceState);
        initData();
        initView();
    }

    /**
     * 初始化视图
     */
    public abstract void initView();

    public abstract void initBundle(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    public abstract void initData();

    public boolean isDarkStatusBar() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        loadingPopup = null;
    }


    public void showLoading() {
        // Default timeout is 3000 ms.
        showLoadingWithTimeout(3000);
    }


    public void showLoadingWithTimeout(int timeOut) {
        // While a popup is showing, a second call does nothing and does not restart the timer.
        if (loadingPopup != null) {
            return;
        }
        // The popup is attached to whatever activity ActivityUtils reports as topmost, which need
        // not be this one.
        loadingPopup = new XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asLoading("正在加载中")
                .show();
        // The no-argument Handler uses the calling thread's looper, so this must be called from a
        // thread that has one. The runnable re-reads the field at expiry instead of holding the
        // popup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getLoadingPopup(BaseActivity.this) != null) {
                    getLoadingPopup(BaseActivity.this).dismiss();
                    setLoadingPopup(BaseActivity.this, null);
                }
            }
        }, timeOut);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingPopup != null) {
            dismissLoading();
        }
    }

    /**
     * Static accessors used by the timeout runnable to read and clear the field.
     */
    public static BasePopupView getLoadingPopup(BaseActivity baseActivity) {
        return baseActivity.loadingPopup;
    }

    public static BasePopupView setLoadingPopup(BaseActivity baseActivity, BasePopupView basePopupView) {
        baseActivity.loadingPopup = basePopupView;
        return basePopupView;
    }
}
