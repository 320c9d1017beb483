/*
 * Declares the view holder for the item_content_first_layout layout. It exposes eleven final view
 * references and one bindable CommentModel2. The concrete subclass created by the mapper
 * implements setComment. This class stores the view references and the last comment model, and
 * provides the static factories. Callers obtain an instance through inflate or bindView, set the
 * comment, and reach views such as the nested RecyclerView through the public fields.
 */
package app.circle.binding;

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

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.CommentModel2;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * DataBinding 基类
 */
public abstract class ItemContentFirstLayoutBinding extends ViewDataBinding {
  /**
   * Returned by getComment. As a public field, writing it directly bypasses setComment and
   * anything the subclass does there.
   */
  @Bindable
  public CommentModel2 mComment;

  @NonNull
  public final CustomImageView avatar;

  @NonNull
  public final PPImageView avatarBg;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so any widget placed at this id fits, but callers get only the base View
   * API through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout moreLinear;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout recycleLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  /**
   * Fields are filled in parameter order from the subclass's call. Several neighbouring parameters
   * are TextView or LinearLayout, so reordering them would compile but bind the wrong view.
   */
  public ItemContentFirstLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView avatar, PPImageView avatarBg,
      ConstraintLayout bodyLayout, TextView content, View line, LinearLayout moreLinear,
      TextView moreText, TextView name, LinearLayout recycleLinear, RecyclerView recyclerView,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.bodyLayout = bodyLayout;
    this.content = content;
    this.line = line;
    this.moreLinear = moreLinear;
    this.moreText = moreText;
    this.name = name;
    this.recycleLinear = recycleLinear;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  /**
   * Implemented by the concrete binding. getComment reports null until the field is first written.
   */
  public abstract void setComment(@Nullable CommentModel2 comment);

  @Nullable
  public CommentModel2 getComment() {
    return mComment;
  }

  @NonNull
  public static ItemContentFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached: it goes through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new views to root only when attachToRoot is true. A non-null root otherwise
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is this class or a subclass.
    // Anything else throws ClassCastException.
    return ((ItemContentFirstLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_first_layout, root, attachToRoot, component));
  }

  /**
   * Reuses a view tree already inflated from item_content_first_layout instead of creating a new
   * one.
   */
  public static ItemContentFirstLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentFirstLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    return ((ItemContentFirstLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_content_first_layout));
  }

  @Deprecated
  @NonNull
  public static ItemContentFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the item root detached, which suits adapters that
    // add the view themselves.
    return ((ItemContentFirstLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_first_layout, null, false, component));
  }
}
