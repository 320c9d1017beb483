/*
 * View binding for item_person_list_layout that wraps the root LinearLayout and its RecyclerView
 * without any data-binding machinery. Both inflate overloads end in bind, which looks up the list
 * by R.id.recycler_view. If the list is absent, bind fails immediately with a NullPointerException
 * that names the missing id.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellario.app_circle.R;

public final class ItemPersonListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public ItemPersonListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the parent
        // supplies layout params and addView happens explicitly on the next line. As a result,
        // bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_person_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonListBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // Resolves the numeric id to its resource name so the exception message names the
            // missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type fails here
        // with a ClassCastException.
        return new ItemPersonListBinding((LinearLayout) rootView, recyclerView);
    }
}
