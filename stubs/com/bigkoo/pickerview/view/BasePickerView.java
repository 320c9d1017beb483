// Stand-in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView, not served):
// a bottom sheet in layout_basepickerview, added to the activity's decor view; a tap outside it or
// back dismisses it and reports to the OnDismissListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;

public class BasePickerView {
    protected final Context context;
    protected ViewGroup rootView;
    protected ViewGroup contentContainer;
    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_basepickerview, null, false);
        contentContainer = rootView.findViewById(R.id.content_container);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        contentContainer.setOnClickListener(v -> { });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !isShowing()) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
    }

    public void show() {
        if (isShowing() || !(context instanceof Activity)) return;
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(rootView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer.startAnimation(AnimationUtils.loadAnimation(context,
                PickerViewAnimateUtil.getAnimationResource(android.view.Gravity.BOTTOM, true)));
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        // This removes the picker at once with no exit animation, where the library's picker plays
        // its slide-out animation first and removes the view when that ends.
        if (!isShowing()) return;
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
