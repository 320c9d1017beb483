// Stand-in for Tencent TUIKit's call kit's call-record icon (TUICallKit, not available; only its layouts name it): a plain image view.
package com.tencent.qcloud.tuikit.tuicallkit.extensions.recents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecordsIconView extends ImageView {
    public RecordsIconView(Context context, AttributeSet attrs) { super(context, attrs); }
}
