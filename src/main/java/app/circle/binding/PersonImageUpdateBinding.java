/*
 * Abstract binding for a screen with a title bar, an image preview and two text actions for album
 * and camera, with a title string as its variable. The static inflate methods all end in
 * inflateInternal with the fragment layout id. The bind methods wrap an existing view of that
 * layout, and both paths cast the library's result to this type. getTitle reads the public title
 * field, while setTitle is declared here and implemented by the subclass.
 */
package app.circle.binding;

import android.view.View;
import android.widget.TextView;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class PersonImageUpdateBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  public java.lang.String title;

  @androidx.annotation.NonNull
  public final com.telsalix.app_bxy_common.widget.TitleView titleView;

  @androidx.annotation.NonNull
  public final com.telsalix.lib_common.widget.PPImageView imageView;

  @androidx.annotation.NonNull
  public final TextView albumTextView;

  @androidx.annotation.NonNull
  public final TextView cameraTextView;
  /**
   * The argument order (album, camera, image, title) differs from the order in which the fields
   * are declared. Callers must pass the views in the argument order.
   */
  public PersonImageUpdateBinding(Object bindingComponent, View root, int localFieldCount,
      TextView albumTextView, TextView cameraTextView, com.telsalix.lib_common.widget.PPImageView imageView, TitleView titleView) {
    super(bindingComponent, root, localFieldCount);

    this.titleView = titleView;
    this.albumTextView = albumTextView;
    this.cameraTextView = cameraTextView;
    this.imageView = imageView;
  }

  public abstract void setTitle(@androidx.annotation.Nullable java.lang.String title);

  @androidx.annotation.Nullable
  public java.lang.String getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static PersonImageUpdateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Overloads without a component argument use DataBindingUtil's default component and delegate
    // to the full variant.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @androidx.annotation.NonNull
  public static PersonImageUpdateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @androidx.annotation.NonNull
  @Deprecated
  public static PersonImageUpdateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates the fragment layout and creates its binding. attachToRoot decides
    // whether the root is also added to the given parent.
    return (PersonImageUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_image_update, root, attachToRoot, bindingComponent);
    }

  @androidx.annotation.NonNull
  @Deprecated
  public static PersonImageUpdateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // hierarchy.
    return (PersonImageUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_image_update, null, false, bindingComponent);
    }

  public static PersonImageUpdateBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static PersonImageUpdateBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Creates the binding for an existing view by naming the fragment layout id. The view should
    // therefore come from that layout.
    return (PersonImageUpdateBinding)bind(bindingComponent, view, R.layout.fragment_person_image_update);
    }
}
