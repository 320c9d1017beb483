/*
 * Wraps an inflated item_name_layout, whose root is a LinearLayout, and holds its single TextView.
 * Both inflate paths end in bind, so the child lookup happens in one place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalix.app_bxy_common.R;

public final class NameItemBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;
	@NonNull
	public final TextView tv;
	public NameItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
		this.rootView = rootView;
		this.tv = tv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NameItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NameItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The view is inflated unattached and added afterwards, so parent must be non-null
		// whenever attachToParent is true.
		View root = inflater.inflate(R.layout.item_name_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NameItemBinding bind(@NonNull View rootView) {
		int id = R.id.tv;
		TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
		// A layout without the tv child fails at once with a NullPointerException naming the
		// missing id, rather than returning a half-filled binding.
		if (tv == null) {
			String resourceName = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		// The cast requires the root view to be a LinearLayout.
		return new NameItemBinding((LinearLayout) rootView, tv);
	}
}
