/*
 * Binds the item_person_memory_name layout, which has a title, a record list, a count text and an
 * empty-state text. It has three bindable variables: a memory model and two Boolean flags,
 * showHeader and showFooter. Each variable pairs an abstract setter, which a subclass implements,
 * with a getter that returns its field unchanged. The static bind and inflate overloads obtain the
 * binding from the library using the item_person_memory_name id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryModel;

public abstract class ItemPersonMemoryNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView emptyView;

  /**
   * A boxed Boolean can be null as well as true or false. A subclass that reads it must handle
   * null before unboxing.
   */
  @Bindable
  public Boolean mShowFooter;

  /**
   * Null until it is assigned. The getter passes null on without changing it.
   */
  @Bindable
  public MemoryModel mMemoryModel;

  /**
   * Like mShowFooter, this may be null, which is its state before any setter runs.
   */
  @Bindable
  public Boolean mShowHeader;

  public ItemPersonMemoryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView recordList, TextView countView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recordList = recordList;
    this.countView = countView;
    this.emptyView = emptyView;
  }

  public abstract void setShowFooter(@Nullable Boolean showFooter);

  @Nullable
  public Boolean getShowFooter() {
    return mShowFooter;
  }

  public abstract void setMemoryModel(@Nullable MemoryModel memoryModel);

  @Nullable
  public MemoryModel getMemoryModel() {
    return mMemoryModel;
  }

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  @Nullable
  public Boolean getShowHeader() {
    return mShowHeader;
  }

  public static ItemPersonMemoryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonMemoryNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonMemoryNameBinding)bind(component, view, R.layout.item_person_memory_name);
  }

  @NonNull
  public static ItemPersonMemoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonMemoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A list row is inflated with the list as root and attachToRoot false, because the list adds
    // the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonMemoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPersonMemoryNameBinding)inflateInternal(inflater, R.layout.item_person_memory_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPersonMemoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPersonMemoryNameBinding)inflateInternal(inflater, R.layout.item_person_memory_name, null, false, component);
  }
}
