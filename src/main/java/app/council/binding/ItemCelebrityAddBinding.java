/*
 * Inflates item_celebrity_add_layout and looks up four child views by id, keeping them together
 * with the root ConstraintLayout. inflate never attaches during inflation. It adds the view to the
 * parent itself when asked, then passes the root to bind. bind checks each required child in turn.
 * If one is missing it fails with that view's resource name, so a layout that drops an id fails on
 * the first bind.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellario.app_council.R;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * A view binding class for the layout {@code item_celebrity_add_layout.xml}.
 */
public final class ItemCelebrityAddBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout addView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final PPImageView imageView;

    @NonNull
    public final ImageView imgDelete;

    /**
     * The same object as rootView, cast from the layout root.
     */
    @NonNull
    public final ConstraintLayout root;

    public ItemCelebrityAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout addView, @NonNull CardView cardView,
            @NonNull PPImageView imageView, @NonNull ImageView imgDelete,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.addView = addView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.imgDelete = imgDelete;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCelebrityAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCelebrityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new view itself, not the parent, which bind
        // needs. Attaching happens separately below.
        View root = inflater.inflate(R.layout.item_celebrity_add_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCelebrityAddBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it names the view that was
            // missing.
            id = R.id.addView;
            RelativeLayout addView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            PPImageView imageView = (PPImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemCelebrityAddBinding((ConstraintLayout) rootView, addView, cardView,
                    imageView, imgDelete, root);
        }
        // getResourceName turns the numeric id into a readable name for the message. For a missing
        // cardView, the name ends in id/cardView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
