package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;

import app.annotation.n0_2;
import app.annotation.p0_2;

/**
 * The root of adapter_ball_col is itself the list, so both fields refer to the same RecyclerView.
 */
public final class BallColumnBinding implements m4.c_2 {
    @n0_2
    public final RecyclerView rootView;

    @n0_2
    public final RecyclerView firstRecyclerView;

    public BallColumnBinding(@n0_2 RecyclerView rootView, @n0_2 RecyclerView firstRecyclerView) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
    }

    @Override
    @n0_2
    public RecyclerView getRoot() {
        return rootView;
    }

    @n0_2
    public static BallColumnBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0_2
    public static BallColumnBinding inflate(@n0_2 LayoutInflater inflater,
            @p0_2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; adding by hand keeps the returned view the root,
        // not the parent.
        View root = inflater.inflate(R.layout.adapter_ball_col, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @n0_2
    public static BallColumnBinding bind(@n0_2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root view is not a RecyclerView.
        RecyclerView firstRecyclerView = (RecyclerView) rootView;

        return new BallColumnBinding(firstRecyclerView, firstRecyclerView
        );
    }
}
