/*
 * Holds typed references to the views of the fragment_memory_edit_cover layout together with one
 * bindable MemoryDetailModel variable, and offers static factories named inflate and bind. The
 * short forms use DataBindingUtil's default component and forward to the forms that pass the
 * layout id to ViewDataBinding. The model enters only through the abstract setMemory and is read
 * back from mMemory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MemoryEditCoverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public MemoryDetailModel mMemory;

  public MemoryEditCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, ConstraintLayout container, Button saveButton,
      RecyclerView list, SmartRefreshLayout refreshLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
    this.saveButton = saveButton;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the implementing class decides how the model reaches the views. getMemory
   * reflects only a value that implementation stores in mMemory.
   */
  public abstract void setMemory(@Nullable MemoryDetailModel memory);

  @Nullable
  public MemoryDetailModel getMemory() {
    return mMemory;
  }

  @NonNull
  public static MemoryEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoryEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoryEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemoryEditCoverBinding>inflateInternal(inflater, R.layout.fragment_memory_edit_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemoryEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemoryEditCoverBinding>inflateInternal(inflater, R.layout.fragment_memory_edit_cover, null, false, component);
  }

  /**
   * Uses the default component; expects a view inflated from fragment_memory_edit_cover.
   */
  public static MemoryEditCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryEditCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's inherited bind, not to this class's
    // own one- or two-argument bind methods, so it does not recurse.
    return (MemoryEditCoverBinding)bind(component, view, R.layout.fragment_memory_edit_cover);
  }
}
