/*
 * An abstract base binding for the adapter_surname_find_gen layout. It holds six text views
 * supplied by a subclass constructor, along with the current GenealogySearchMemberModel, which a
 * subclass stores through setSearchMember. The static inflate and bind methods create a binding
 * for that layout or attach one to an inflated view. The shorter overloads supply
 * DataBindingUtil's default component.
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

import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel;
import com.telsalix.app_bxy_main.R;

public abstract class SurnameFindGenBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView thirdText;

  /**
   * getSearchMember reads this field; it is written only by the subclass's setSearchMember.
   */
  @Bindable
  public GenealogySearchMemberModel mSearchMember;

  public SurnameFindGenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkText, TextView firstText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView thirdText) {
    // _localFieldCount tells ViewDataBinding how many observed local field ids the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkText = checkText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.thirdText = thirdText;
  }

  public abstract void setSearchMember(@Nullable GenealogySearchMemberModel searchMember);

  @Nullable
  public GenealogySearchMemberModel getSearchMember() {
    return mSearchMember;
  }

  @NonNull
  public static SurnameFindGenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurnameFindGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurnameFindGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root gives no parent and
    // no layout parameters.
    return ViewDataBinding.<SurnameFindGenBinding>inflateInternal(inflater, R.layout.adapter_surname_find_gen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SurnameFindGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurnameFindGenBinding>inflateInternal(inflater, R.layout.adapter_surname_find_gen, null, false, component);
  }

  public static SurnameFindGenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurnameFindGenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (SurnameFindGenBinding)bind(component, view, R.layout.adapter_surname_find_gen);
  }
}
