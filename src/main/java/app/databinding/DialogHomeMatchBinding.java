/*
 * View binding for the dialog_home_match layout, whose root must be a CardView holding a create
 * button, a recycler list and a title text. bind looks the three children up by id one after
 * another. It either builds the binding or throws naming the first id not found. inflate always
 * inflates unattached and adds the view to the parent itself before binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_main.R;

public final class DialogHomeMatchBinding implements ViewBinding {

    @Override
    @NonNull
    public CardView getRoot() {
        return this.root;
    }

    @NonNull
    public final CardView root;
    @NonNull
    public final MaterialButton btnCreate;
    @NonNull
    public final RecyclerView rcy;
    @NonNull
    public final TextView title;

    public DialogHomeMatchBinding(@NonNull CardView root, @NonNull MaterialButton btnCreate, @NonNull RecyclerView rcy, @NonNull TextView title) {
        this.root = root;
        this.btnCreate = btnCreate;
        this.rcy = rcy;
        this.title = title;
    }

    @NonNull
    public static DialogHomeMatchBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view. For example, with btnCreate found but no rcy, the message names R.id.rcy.
        int id = R.id.btnCreate;
        MaterialButton btnCreate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnCreate != null) {
            id = R.id.rcy;
            RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcy != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast throws ClassCastException if the layout's root is not a CardView.
                    return new DialogHomeMatchBinding((CardView) rootView, btnCreate, rcy, title);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which bind needs for its CardView cast.
        View root = inflater.inflate(R.layout.dialog_home_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
