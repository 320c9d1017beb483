/*
 * Binds the dialog_create_new_gen layout through view binding, with no data binding or observers.
 * bind looks up four required child views by id and throws on the first one that is missing. The
 * inflate overloads inflate the layout and then call bind. getRoot returns the CardView root,
 * which is the view that was passed to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_main.R;

public final class DialogCreateGenBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView titleText;

    public DialogCreateGenBinding(@NonNull final CardView rootCard, @NonNull final ImageView closeImage,
            @NonNull final TextView contentText, @NonNull final TextView submitText,
            @NonNull final TextView titleText) {
        this.rootCard = rootCard;
        this.closeImage = closeImage;
        this.contentText = contentText;
        this.submitText = submitText;
        this.titleText = titleText;
    }


    @NonNull
    public static DialogCreateGenBinding bind(@NonNull final View view) {
        // viewId always holds the id currently being searched for, so after a break it names the
        // missing view in the exception message.
        int viewId = R.id.imgClose;
        // Breaking out of this labeled block is the only way to reach the exception below. A
        // complete lookup returns from inside the block.
        missingId: {
        ImageView closeImage = ViewBindings.findChildViewById(view, viewId);
        if (closeImage == null) {
            break missingId;
        }
        viewId = R.id.tvContent;
        TextView contentText = ViewBindings.findChildViewById(view, viewId);
        if (contentText == null) {
            break missingId;
        }
        viewId = R.id.tvSubmit;
        TextView submitText = ViewBindings.findChildViewById(view, viewId);
        if (submitText == null) {
            break missingId;
        }
        viewId = R.id.tvTitle;
        TextView titleText = ViewBindings.findChildViewById(view, viewId);
        if (titleText == null) {
            break missingId;
        }

        // The view passed in must itself be a CardView; otherwise this cast fails with a
        // ClassCastException.
        return new DialogCreateGenBinding((CardView)view, closeImage, contentText, submitText,
            titleText);
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: "+ missingId);
    }


    @NonNull
    public static DialogCreateGenBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand, so bind receives the
        // inflated root rather than the parent. Passing true for attachToParent requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.dialog_create_new_gen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static DialogCreateGenBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, no parent LayoutParams are applied to the root, and the root is not
        // attached anywhere.
        return DialogCreateGenBinding.inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
