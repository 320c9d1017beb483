/*
 * Binds the views of R.layout.fragment_memory_detail and carries one bindable MemoryDetailModel.
 * The views are a header with back image, action button and share icon, a detail list, a refresh
 * layout, a drag panel, and title and time texts. The model is read by getMemoryDetail and written
 * through the abstract setMemoryDetail, which a concrete subclass supplies. The static bind and
 * inflate overloads all resolve to ViewDataBinding.bind or inflateInternal with this layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.DragView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MemoryDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RecyclerView detailList;

  /**
   * This is a SmartRefreshLayout, and no refresh listener is set on it in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * A DragView from the common widget module; only the reference is kept here.
   */
  @NonNull
  public final DragView dragPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * This field is public and mutable. A direct write skips setMemoryDetail, so the binding is not
   * told about the new model.
   */
  @Bindable
  public MemoryDetailModel mMemoryDetail;

  public MemoryDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, ConstraintLayout headerLayout, Button actionButton,
      ImageView shareIcon, RecyclerView detailList, SmartRefreshLayout refreshLayout,
      ConstraintLayout rootContent, DragView dragPanel, TextView titleText,
      AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.shareIcon = shareIcon;
    this.detailList = detailList;
    this.refreshLayout = refreshLayout;
    this.rootContent = rootContent;
    this.dragPanel = dragPanel;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Nullable
  public MemoryDetailModel getMemoryDetail() {
    // Returns null until a model has been set.
    return mMemoryDetail;
  }

  public abstract void setMemoryDetail(@Nullable MemoryDetailModel memoryDetail);

  public static MemoryDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This method is named bind rather than bindView, unlike most of the other bindings here, so
    // callers use MemoryDetailFragmentBinding.bind(view). The cast assumes view came from
    // fragment_memory_detail.
    return (MemoryDetailFragmentBinding)bind(component, view, R.layout.fragment_memory_detail);
  }

  @NonNull
  public static MemoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MemoryDetailFragmentBinding)inflateInternal(inflater, R.layout.fragment_memory_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MemoryDetailFragmentBinding)inflateInternal(inflater, R.layout.fragment_memory_detail, null, false, component);
  }
}
