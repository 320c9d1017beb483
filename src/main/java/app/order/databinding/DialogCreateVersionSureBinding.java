/*
 * Wraps the confirm dialog layout as a plain view binding: a LinearLayout root holding a confirm
 * button, a close icon and three text views. Inflation always happens without attaching; the view
 * is added to the parent by hand only if asked, then passed to bind, which looks up each required
 * child by id. The binding holds no data inputs and does no refresh logic; callers reach the views
 * through the public final fields.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendador.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCreateVersionSureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView titleText;

    /**
     * Callers normally obtain an instance through bind, which checks that every view exists before
     * calling this constructor.
     */
    public DialogCreateVersionSureBinding(@NonNull LinearLayout root, @NonNull MaterialButton confirmButton, @NonNull ImageView closeIcon, @NonNull TextView addressText, @NonNull TextView numberText,
                                           @NonNull TextView titleText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.addressText = addressText;
        this.numberText = numberText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCreateVersionSureBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view; the caller is responsible for adding getRoot to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateVersionSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here so that inflate returns the layout's own root rather than the
        // parent, which bind requires; the manual addView then performs the attach.
        View root = inflater.inflate(R.layout.dialog_create_version_sure, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateVersionSureBinding bind(@NonNull View rootView) {
        // The variable i always holds the id being searched, so the exception below can name the
        // first child that was not found.
        int i = R.id.btn;
        // Lookups run in a fixed order (button, close icon, address, number, title); the first
        // null stops the chain.
        MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (confirmButton != null) {
            i = R.id.imgClose;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (closeIcon != null) {
                i = R.id.tvAddress;
                TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (addressText != null) {
                    i = R.id.tvNum;
                    TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (numberText != null) {
                        i = R.id.tvTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (titleText != null) {
                            // The root view must be a LinearLayout, or this cast throws a
                            // ClassCastException even when every child was found.
                            return new DialogCreateVersionSureBinding((LinearLayout) rootView, confirmButton, closeIcon, addressText, numberText, titleText);
                        }
                    }
                }
            }
        }
        // Example: if the close icon is missing, i still holds R.id.imgClose and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
