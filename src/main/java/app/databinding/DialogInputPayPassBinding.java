/*
 * Binds the dialog_input_pay_pass layout without data binding. inflate builds the view tree; bind
 * then looks up the close image, the split input field and the tip text by id and returns them
 * together with the LinearLayout root. bind checks the ids in turn and throws a
 * NullPointerException naming the first one it cannot find, so a binding is returned only when all
 * three views exist.
 */
package app.databinding;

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

import com.telsalix.app_bxy_main.R;
import com.king.view.splitedittext.SplitEditText;

public final class DialogInputPayPassBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final SplitEditText inputView;

    @NonNull
    public final TextView tipText;

    public DialogInputPayPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage
        , @NonNull SplitEditText inputView, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.inputView = inputView;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputPayPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputPayPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so parent still supplies
        // layout parameters; when attachToParent is true, parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.dialog_input_pay_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputPayPassBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so after a break it names the missing
        // view for the exception message.
        missingId: {
            id = R.id.img;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.input;
            SplitEditText inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogInputPayPassBinding((LinearLayout) rootView, closeImage, inputView,
                    tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
