/*
 * Binds the pay-list pop-up layout by plain view lookup, with no data binding variables or dirty
 * tracking. Both inflate overloads end in bind. bind looks up the button, the two tip texts and
 * the RecyclerView under the root and keeps them in final fields. getRoot returns the LinearLayout
 * that the layout was inflated from. A child missing from the layout makes bind throw instead of
 * returning a partial binding.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopPayListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton payButton;

    @NonNull
    public final TextView payTitleTip;

    @NonNull
    public final TextView payTitleTwoTip;

    @NonNull
    public final RecyclerView recycleView;

    private PopPayListLayoutBinding(@NonNull LinearLayout rootView,
                                    @NonNull AppCompatButton payButton, @NonNull TextView payTitleTip,
                                    @NonNull TextView payTitleTwoTip, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.payTitleTip = payTitleTip;
        this.payTitleTwoTip = payTitleTwoTip;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPayListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPayListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and then adds the view by hand, so the returned root
        // is always the inflated layout and not the parent. Passing attachToParent as true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pop_pay_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPayListLayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that was not found.
        int id;
        // Each lookup sets id first, so breaking out of this labeled block leaves id naming the
        // view that was absent. For example, if pay_title_tip is missing, the button is found, the
        // second lookup breaks, and the message names pay_title_tip.
        missingId: {
            id = R.id.pay_button;
            AppCompatButton payButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.pay_title_tip;
            TextView payTitleTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payTitleTip == null) {
                break missingId;
            }

            id = R.id.pay_title_two_tip;
            TextView payTitleTwoTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payTitleTwoTip == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new PopPayListLayoutBinding((LinearLayout) rootView, payButton, payTitleTip,
                    payTitleTwoTip, recycleView);
        }
        // getResourceName gives the full package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
