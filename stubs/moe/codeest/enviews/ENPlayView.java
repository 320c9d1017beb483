// Stand-in for ENViews' ENPlayView (moe.codeest:enviews, not available; used inside the video player's layout): a plain view.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public ENPlayView(Context context) { super(context); }

    public ENPlayView(Context context, AttributeSet attrs) { super(context, attrs); }
}
