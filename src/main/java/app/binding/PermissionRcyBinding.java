/*
 * Wraps the view_permission_rcy layout, whose root is itself a RecyclerView, so rootView and
 * recyclerView refer to the same object. inflateFrom inflates the layout and passes the root to
 * fromView, which only casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

import androidx.viewbinding.ViewBinding;

public final class PermissionRcyBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public PermissionRcyBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRcyBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, null, false);
  }

  @NonNull
  public static PermissionRcyBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RecyclerView root is returned. When attachToParent is true it is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_permission_rcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return fromView(root);
  }

  @NonNull
  public static PermissionRcyBinding fromView(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new PermissionRcyBinding((RecyclerView) rootView, recyclerView);
  }
}
