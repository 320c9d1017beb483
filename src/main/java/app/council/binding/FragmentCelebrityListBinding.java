/*
 * Typed handle for the fragment_celebrity_list layout: it holds the layout's RecyclerView and
 * SmartRefreshLayout plus one bindable CelebrityModel named celebrity. The concrete class supplies
 * setCelebrity, while getCelebrity only reads the protected field. The static inflate overloads
 * all end in inflateInternal with the fragment_celebrity_list resource. The bind overloads end in
 * ViewDataBinding.bind, and both return whichever concrete subclass matches the layout.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCelebrityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected CelebrityModel celebrity;

  public FragmentCelebrityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Left abstract so the concrete binding decides how storing a model marks views for refresh.
   */
  public abstract void setCelebrity(@Nullable CelebrityModel celebrity);

  @Nullable
  public CelebrityModel getCelebrity() {
    return celebrity;
  }

  @NonNull
  public static FragmentCelebrityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, so registered binding adapters take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCelebrityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCelebrityListBinding>inflateInternal(inflater, R.layout.fragment_celebrity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCelebrityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCelebrityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which gives a detached view that the caller
    // must attach.
    return ViewDataBinding.<FragmentCelebrityListBinding>inflateInternal(inflater, R.layout.fragment_celebrity_list, null, false, component);
  }

  public static FragmentCelebrityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCelebrityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_celebrity_list.
    return (FragmentCelebrityListBinding)bind(component, view, R.layout.fragment_celebrity_list);
  }
}
