/*
 * Anchored popup that offers two filter choices, surname and same-book, each with its own
 * indicator image. Tapping a choice shows its indicator, hides the other one, and calls the
 * matching abstract callback so the subclass can apply the filter. The lifecycle owner given to
 * the constructor ties the size bindings made in onCreate to that owner.
 */
package com.telsalix.app_bxy_main.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.utils.ViewSizeAdapter;
import com.telsalix.app_bxy_main.R;
import com.lxj.xpopup.core.AttachPopupView;

import androidx.annotation.NonNull;

public abstract class BigNameFilterDialog extends AttachPopupView {

    public TextView surnameText;
    public TextView sameBookText;

    public LifecycleOwner lifecycleOwner;

    public BigNameFilterDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_big_name;
    }

    private void onSurnameClick(View view) {
        findViewById(R.id.img1).setVisibility(View.VISIBLE);
        findViewById(R.id.img2).setVisibility(View.INVISIBLE);
        // The indicator swap happens before the callback, so the visual choice shows even if the
        // subclass does nothing.
        onSurnameSelected();
    }

    private void onSameBookClick(View view) {
        findViewById(R.id.img1).setVisibility(View.INVISIBLE);
        findViewById(R.id.img2).setVisibility(View.VISIBLE);
        onSameBookSelected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the width and height of both indicator images, and the font size of both
        // labels, with ViewSizeAdapter under lifecycleOwner, each with a pair of sizes. Each
        // binding is refreshed at once so the views match the current style before the popup
        // appears.
        ViewSizeAdapter.getInstance().bindWidth(lifecycleOwner, findViewById(R.id.img1), 15, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(lifecycleOwner, findViewById(R.id.img1), 15, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindWidth(lifecycleOwner, findViewById(R.id.img2), 15, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(lifecycleOwner, findViewById(R.id.img2), 15, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(lifecycleOwner, (TextView) findViewById(R.id.tvSurname), 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(lifecycleOwner, (TextView) findViewById(R.id.tvSameBook), 14, 20).refreshOldStyle();
        surnameText = findViewById(R.id.tvSurname);
        surnameText.setOnClickListener(this::onSurnameClick);
        sameBookText = findViewById(R.id.tvSameBook);
        sameBookText.setOnClickListener(this::onSameBookClick);
    }

    public abstract void onSurnameSelected();

    public abstract void onSameBookSelected();
}
