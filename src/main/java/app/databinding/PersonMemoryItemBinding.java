package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telsalix.app_bxy_main.R;

/**
 * View binding for item_person_memory with only the root view.
 */
public final class PersonMemoryItemBinding implements m4.c_2 {
    @e.n0_2
    public final LinearLayout rootView;

    public PersonMemoryItemBinding(@e.n0_2 LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @e.n0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @e.n0_2
    public static PersonMemoryItemBinding inflate(@e.n0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e.n0_2
    public static PersonMemoryItemBinding inflate(@e.n0_2 LayoutInflater inflater, @e.p0_2 ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters, and attaching is done by hand below. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_person_memory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e.n0_2
    public static PersonMemoryItemBinding bind(@e.n0_2 View rootView) {
        // Rejects null explicitly. A view that is not a LinearLayout fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PersonMemoryItemBinding((LinearLayout) rootView);
    }
}
