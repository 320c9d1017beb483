/*
 * Binds the fragment_bank_card_info layout, exposing its title view, its submit button and one
 * card variable. Every static bind and inflate overload ends in ViewDataBinding with that layout
 * id. The shorter overloads fill in DataBindingUtil's default component. The card is read through
 * getCard and written through the abstract setCard, which a concrete subclass provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.MyCardModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class BankCardInfoBinding
  extends ViewDataBinding
{
  /**
   * Starts as null; getCard returns it exactly as stored.
   */
  @Bindable
  public MyCardModel.MyCard mCard;
  @NonNull
  public final MaterialButton submitButton;
  @NonNull
  public final TitleView titleView;
  
  /**
   * Keeps the title view and submit button the caller passes, after ViewDataBinding records the
   * component, the root and the observed-field count.
   */
  public BankCardInfoBinding(Object bindingComponent, View root, int localFieldCount, TitleView titleView, MaterialButton submitButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.submitButton = submitButton;
  }
  
  public static BankCardInfoBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BankCardInfoBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (BankCardInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bank_card_info);
  }
  
  @NonNull
  public static BankCardInfoBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static BankCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // Adds the default component and forwards root and attachToRoot unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static BankCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (BankCardInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_card_info, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static BankCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates detached, with no parent, so the caller must place the root.
    return (BankCardInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_card_info, null, false, component);
  }
  
  @Nullable
  public MyCardModel.MyCard getCard()
  {
    return this.mCard;
  }
  
  public abstract void setCard(@Nullable MyCardModel.MyCard card);
}
