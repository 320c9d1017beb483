/*
 * Holds typed references to the views of the fragment_album_and_video_child layout, plus one
 * bindable Boolean, mShowNext. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, while mShowNext changes only through the abstract setShowNext that a concrete
 * subclass supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.RecycleViewWithViewPager;
import com.telsalix.app_bxy_common.widget.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AlbumVideoChildBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecycleViewWithViewPager choosedRecycler;

  @NonNull
  public final RecyclerView picsRecycler;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleView title;

  /**
   * Backing value for the show-next variable; it stays null until setShowNext is called, so
   * getShowNext can return null.
   */
  @Bindable
  public Boolean mShowNext;

  public AlbumVideoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, RecycleViewWithViewPager rcyChoosed, RecyclerView rcyPics,
      TextView tip, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = btnNext;
    this.choosedRecycler = rcyChoosed;
    this.picsRecycler = rcyPics;
    this.tip = tip;
    this.title = title;
  }

  /**
   * Declared abstract so a concrete subclass decides how the value is stored and applied; null is
   * allowed.
   */
  public abstract void setShowNext(@Nullable Boolean showNext);

  @Nullable
  public Boolean getShowNext() {
    return mShowNext;
  }

  @NonNull
  public static AlbumVideoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type; with attachToRoot true the inflated tree
    // is added to root right away.
    return (AlbumVideoChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_and_video_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlbumVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (AlbumVideoChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_and_video_child, null, false, component);
  }

  public static AlbumVideoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumVideoChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumVideoChildBinding)bind(component, view, R.layout.fragment_album_and_video_child);
  }
}
