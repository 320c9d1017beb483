// Stand-in for Android-PickerView's PickerViewAnimateUtil (com.contrarywind:Android-PickerView, not served).
package com.bigkoo.pickerview.utils;

import android.view.Gravity;

import com.bigkoo.pickerview.R;

public class PickerViewAnimateUtil {
    /** Slide from / to the bottom for a bottom picker, a scale for a centred one. */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return isInAnimation ? R.anim.pickerview_dialog_scale_in : R.anim.pickerview_dialog_scale_out;
    }
}
