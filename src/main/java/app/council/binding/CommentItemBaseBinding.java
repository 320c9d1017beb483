/*
 * References the views of item_content_first_layout together with the bound CommentModel2. The
 * views are an avatar, a body container, content, name and time text, a divider line, a "more" row
 * with its text, and a RecyclerView in its own row. Only setComment is abstract; getComment
 * returns the stored mComment. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or to bind with this layout id, filling in DataBindingUtil's
 * default component when none is given.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CommentModel2;
import com.telsalix.app_bxy_common.widget.CustomImageView;

public abstract class CommentItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView avatar;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout moreLinear;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout recycleLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeView;

  @Bindable
  public CommentModel2 mComment;

  /**
   * Stores the views found in the inflated layout; the superclass receives the observable slot
   * count.
   */
  public CommentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView avatar, ConstraintLayout body, TextView content, View line,
      LinearLayout moreLinear, TextView moreText, TextView nameView, LinearLayout recycleLinear,
      RecyclerView recyclerView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.body = body;
    this.content = content;
    this.line = line;
    this.moreLinear = moreLinear;
    this.moreText = moreText;
    this.nameView = nameView;
    this.recycleLinear = recycleLinear;
    this.recyclerView = recyclerView;
    this.timeView = timeView;
  }

  /**
   * Implementations are expected to store the comment in mComment so that getComment returns it.
   */
  public abstract void setComment(@Nullable CommentModel2 comment);

  @Nullable
  public CommentModel2 getComment() {
    return mComment;
  }

  /**
   * Inflates with no parent, so the item is returned unattached, as a list adapter would add it
   * later.
   */
  @NonNull
  public static CommentItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which views the binding references.
    return ViewDataBinding.<CommentItemBaseBinding>inflateInternal(inflater, R.layout.item_content_first_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentItemBaseBinding>inflateInternal(inflater, R.layout.item_content_first_layout, null, false, component);
  }

  public static CommentItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_content_first_layout.
    return (CommentItemBaseBinding)bind(component, view, R.layout.item_content_first_layout);
  }
}
