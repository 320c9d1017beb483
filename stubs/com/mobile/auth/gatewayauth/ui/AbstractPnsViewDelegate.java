// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth, a downloaded AAR, not available): the delegate of a custom layout on its login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View view;

    public void setRootView(View view) {
        this.view = view;
        onViewCreated(view);
    }

    public View getRootView() { return view; }

    public View findViewById(int id) { return view.findViewById(id); }

    public abstract void onViewCreated(View view);
}
