/*
 * Gives typed access to the fragment_memory_image_add layout, whose views include an image view,
 * two ConstraintLayout containers, a text input, a text view, a RecyclerView and a plain Button.
 * It also holds one bindable MemoryDetailModel value. Instances come from inflate, which builds
 * the tree from that layout id, or from bind, which wraps an existing one. setMemoryDetail is
 * abstract and implemented by the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel;

public abstract class MemoryImageAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Both containers share the ConstraintLayout type, so only the names layoutA and layoutB tell
   * them apart; swapping the two constructor arguments would still compile.
   */
  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final EditText infoEdit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A plain android.widget.Button, unlike the MaterialButton used in sibling layouts, so
   * Material-only methods are not available on it.
   */
  @NonNull
  public final Button button;

  /**
   * Assigning this public field directly skips setMemoryDetail and whatever the subclass does
   * there.
   */
  @Bindable
  public MemoryDetailModel mMemoryDetail;

  public MemoryImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout layoutA, ConstraintLayout layoutB,
      EditText infoEdit, TextView textView, RecyclerView recyclerView, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.infoEdit = infoEdit;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  public abstract void setMemoryDetail(@Nullable MemoryDetailModel memoryDetail);

  /**
   * Returns the stored model, or null if none was assigned.
   */
  @Nullable
  public MemoryDetailModel getMemoryDetail() {
    return mMemoryDetail;
  }

  @NonNull
  public static MemoryImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoryImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; then no layout params are taken from a parent and attachToRoot has no
   * effect.
   */
  @NonNull
  @Deprecated
  public static MemoryImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemoryImageAddBinding>inflateInternal(inflater, R.layout.fragment_memory_image_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemoryImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemoryImageAddBinding>inflateInternal(inflater, R.layout.fragment_memory_image_add, null, false, component);
  }

  public static MemoryImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemoryImageAddBinding)bind(component, view, R.layout.fragment_memory_image_add);
  }
}
