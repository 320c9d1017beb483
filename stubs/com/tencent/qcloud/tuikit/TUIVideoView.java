// Stand-in for Tencent TUIKit's call video view (TUICallKit, not available; only its layouts name it): a plain frame.
package com.tencent.qcloud.tuikit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUIVideoView extends FrameLayout {
    public TUIVideoView(Context context, AttributeSet attrs) { super(context, attrs); }
}
