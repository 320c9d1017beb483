/*
 * Wraps the adapter_ball_col layout, whose root view is itself a RecyclerView, in a view-binding
 * object. The inflate overloads create that view and pass it to bind, which casts it and stores
 * the same RecyclerView in both rootView and firstRecyclerView, so either field reaches the one
 * list.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BallColumnBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    public BallColumnBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstRecyclerView) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BallColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BallColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the layout's own root. With true,
        // the inflater would return the parent instead, and the cast in bind would not fit it.
        View root = inflater.inflate(R.layout.adapter_ball_col, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BallColumnBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a RecyclerView.
        RecyclerView firstRecyclerView = (RecyclerView) rootView;

        return new BallColumnBinding(firstRecyclerView, firstRecyclerView
        );
    }
}
