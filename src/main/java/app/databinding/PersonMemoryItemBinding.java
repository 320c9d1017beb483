/*
 * View binding for the item_person_memory layout, whose root is a LinearLayout and which exposes
 * no child views. Each inflate path ends in bind, which wraps the root view in a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telsalix.app_bxy_main.R;

public final class PersonMemoryItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    public PersonMemoryItemBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PersonMemoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PersonMemoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added by hand afterward. The parent is still
        // passed so the root can take layout params from it.
        View root = inflater.inflate(R.layout.item_person_memory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PersonMemoryItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null view is rejected explicitly. A root that is not a LinearLayout fails at the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PersonMemoryItemBinding((LinearLayout) rootView);
    }
}
