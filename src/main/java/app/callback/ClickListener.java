package app.callback;

import android.view.View;

/**
 * The main module's data-binding click callback: hands a click to its binding with the source id
 * the binding created it for.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mHandler;
    final int mSourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mHandler.onClick(mSourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
