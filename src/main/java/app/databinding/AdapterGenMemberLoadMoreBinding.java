/*
 * Wraps a load-more row whose whole layout is a single TextView, and exposes that view as both the
 * root field and getRoot. The inflate overloads always inflate without attaching and add the view
 * to the parent themselves when asked. bind only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdapterGenMemberLoadMoreBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public AdapterGenMemberLoadMoreBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static AdapterGenMemberLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGenMemberLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that LayoutInflater returns the inflated TextView rather
        // than the parent, while the parent can still supply layout params.
        View root = inflater.inflate(R.layout.adapter_gen_member_load_more, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGenMemberLoadMoreBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a TextView.
        return new AdapterGenMemberLoadMoreBinding((TextView) rootView);
    }
}
