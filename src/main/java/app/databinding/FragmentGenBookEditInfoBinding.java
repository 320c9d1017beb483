package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum;
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum;
import com.telsalix.app_bxy_common.model.book.BookTypeSettingEnum;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView;
import com.telsalix.app_bxy_main.R;

/**
 * Base type for fragment_gen_book_edit_info. It holds three bindable enum settings and the views
 * of the edit form.
 */
public abstract class FragmentGenBookEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  /**
   * These three fields are written only by the abstract setters below and read back unchanged by
   * the getters.
   */
  @Bindable
  public BookCoverTypeSettingEnum mCoverType;

  @Bindable
  public BookReadOrderEnum mReadOrder;

  @Bindable
  public BookTypeSettingEnum mBookType;

  @NonNull
  public final LinearLayout coverTypeLayout;

  @NonNull
  public final RecyclerView coverTypeList;

  @NonNull
  public final TextView coverTypeLabel;

  @NonNull
  public final RecyclerView readOrderList;

  @NonNull
  public final LinearLayout readOrderLayout;

  @NonNull
  public final RecyclerView bookTypeList;

  @NonNull
  public final TextView bookTypeLabel;

  @NonNull
  public final LinearLayout bookTypeLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView readOrderLabel;

  @NonNull
  public final TextView bookTypeValue;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final BxyVerficationEtView phoneInput;

  @NonNull
  public final BxyVerficationEtView codeInput;

  @NonNull
  public final BxyVerficationEtView addressInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final BxyVerficationEtView stockInput;

  /**
   * All views are passed by position, and many share a type: five TextViews, four RecyclerViews,
   * four BxyVerficationEtViews and two EditTexts. A reordered argument still compiles but puts
   * views into the wrong fields, so this order must match the generated subclass.
   */
  public FragmentGenBookEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, LinearLayout coverTypeLayout,
      RecyclerView coverTypeList, TextView coverTypeLabel, RecyclerView readOrderList,
      LinearLayout readOrderLayout, RecyclerView bookTypeList, TextView bookTypeLabel,
      LinearLayout bookTypeLayout, TitleView titleView, TextView readOrderLabel,
      TextView bookTypeValue, RecyclerView settingsList, TextView saveLabel, TextView tipLabel,
      EditText nameInput, BxyVerficationEtView phoneInput, BxyVerficationEtView codeInput,
      BxyVerficationEtView addressInput, EditText remarkInput, TextView priceLabel,
      BxyVerficationEtView stockInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.coverTypeLayout = coverTypeLayout;
    this.coverTypeList = coverTypeList;
    this.coverTypeLabel = coverTypeLabel;
    this.readOrderList = readOrderList;
    this.readOrderLayout = readOrderLayout;
    this.bookTypeList = bookTypeList;
    this.bookTypeLabel = bookTypeLabel;
    this.bookTypeLayout = bookTypeLayout;
    this.titleView = titleView;
    this.readOrderLabel = readOrderLabel;
    this.bookTypeValue = bookTypeValue;
    this.settingsList = settingsList;
    this.saveLabel = saveLabel;
    this.tipLabel = tipLabel;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.addressInput = addressInput;
    this.remarkInput = remarkInput;
    this.priceLabel = priceLabel;
    this.stockInput = stockInput;
  }

  /**
   * Implementations store the value in coverType and schedule a rebind; null is allowed.
   */
  public abstract void setCoverType(@Nullable BookCoverTypeSettingEnum coverType);

  @Nullable
  public BookCoverTypeSettingEnum getCoverType() {
    return mCoverType;
  }

  /**
   * Implementations store the value in readOrder and schedule a rebind; null is allowed.
   */
  public abstract void setReadOrder(@Nullable BookReadOrderEnum readOrder);

  @Nullable
  public BookReadOrderEnum getReadOrder() {
    return mReadOrder;
  }

  /**
   * Implementations store the value in bookType and schedule a rebind; null is allowed.
   */
  public abstract void setBookType(@Nullable BookTypeSettingEnum bookType);

  @Nullable
  public BookTypeSettingEnum getBookType() {
    return mBookType;
  }

  @NonNull
  public static FragmentGenBookEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenBookEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which picks the generated subclass for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_book_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenBookEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenBookEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_book_edit_info, null, false, component);
  }

  public static FragmentGenBookEditInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_gen_book_edit_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenBookEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.fragment_gen_book_edit_info);
  }
}
