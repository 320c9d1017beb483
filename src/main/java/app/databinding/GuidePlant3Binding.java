/*
 * Holds a view binding for the guide_plant_3 layout, whose only exposed view is its LinearLayout
 * root. inflate never lets the inflater attach. It adds the view to the parent itself when asked,
 * then hands it to bind, which wraps the view without any child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsalix.app_bxy_main.R;

public final class GuidePlant3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public GuidePlant3Binding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GuidePlant3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidePlant3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout's own root rather than
        // the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.guide_plant_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidePlant3Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root view that is not a LinearLayout fails here with ClassCastException.
        return new GuidePlant3Binding((LinearLayout) rootView);
    }
}
