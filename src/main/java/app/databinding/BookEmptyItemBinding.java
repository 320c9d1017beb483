/*
 * Wraps the adapter_book_empty layout, whose root view is itself a LinearLayout, so the binding
 * holds that one view both as the root and as innerLayout. Both inflate overloads inflate without
 * attaching and then hand the view to bind, which casts it and builds the binding.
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

public final class BookEmptyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerLayout;

  public BookEmptyItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLayout) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root view rather than the parent, which
    // bind needs; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.adapter_book_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookEmptyItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout innerLayout = (LinearLayout) rootView;

    // The same view fills both fields, so rootView and innerLayout are one object.
    return new BookEmptyItemBinding(innerLayout, innerLayout);
  }
}
