// Stand-in for Tencent TUIKit's call kit's round-corner image view (TUICallKit, not available; only its layouts name it): a plain image view.
package com.tencent.qcloud.tuikit.tuicallkit.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {
    public RoundCornerImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
