/*
 * Abstract data-binding holder for the fragment_gen_book_edit_info layout that exposes twenty-two
 * views and three bindable enum settings: cover type, read order and book type. Each enum has an
 * abstract setter for the generated subclass and a getter that returns the stored field, which is
 * null until first assigned. Among the views are four RecyclerViews, four BxyVerficationEtView
 * inputs and two EditText fields, all passed in once through the constructor. Static inflate and
 * bind methods build the concrete binding through ViewDataBinding with the layout id, using the
 * default binding component unless one is given.
 */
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

public abstract class FragmentGenBookEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Each enum field is returned as-is by its getter; the fields start null, and nothing in this
   * class assigns them.
   */
  @Bindable
  public BookCoverTypeSettingEnum mCoverType;

  @Bindable
  public BookReadOrderEnum mReadOrder;

  @Bindable
  public BookTypeSettingEnum mBookType;

  @NonNull
  public final LinearLayout typeSettingLayout;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final TextView coverTypeLabel;

  @NonNull
  public final RecyclerView faceRecycler;

  @NonNull
  public final LinearLayout readOrderLayout;

  @NonNull
  public final RecyclerView readOrderRecycler;

  @NonNull
  public final TextView bookTypeLabel;

  @NonNull
  public final LinearLayout styleLayout;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView readOrderLabel;

  @NonNull
  public final TextView bookTypeValue;

  @NonNull
  public final RecyclerView styleRecycler;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText authorText;

  @NonNull
  public final BxyVerficationEtView branchInput;

  @NonNull
  public final BxyVerficationEtView nameInput;

  @NonNull
  public final BxyVerficationEtView subtitleInput;

  @NonNull
  public final EditText writingTimeText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final BxyVerficationEtView villageInput;

  /**
   * The constructor order differs from the field declaration order, and many parameters share a
   * type (seven TextView, four RecyclerView, four BxyVerficationEtView, three LinearLayout, two
   * EditText). A caller that swaps two same-typed arguments still compiles but wires the wrong
   * view.
   */
  public FragmentGenBookEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, LinearLayout typeSettingLayout,
      RecyclerView typeRecycler, TextView coverTypeLabel, RecyclerView faceRecycler,
      LinearLayout readOrderLayout, RecyclerView readOrderRecycler, TextView bookTypeLabel,
      LinearLayout styleLayout, TitleView title, TextView readOrderLabel,
      TextView bookTypeValue, RecyclerView styleRecycler, TextView saveLabel, TextView addressText,
      EditText authorText, BxyVerficationEtView branchInput, BxyVerficationEtView nameInput,
      BxyVerficationEtView subtitleInput, EditText writingTimeText, TextView priceLabel,
      BxyVerficationEtView villageInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.typeSettingLayout = typeSettingLayout;
    this.typeRecycler = typeRecycler;
    this.coverTypeLabel = coverTypeLabel;
    this.faceRecycler = faceRecycler;
    this.readOrderLayout = readOrderLayout;
    this.readOrderRecycler = readOrderRecycler;
    this.bookTypeLabel = bookTypeLabel;
    this.styleLayout = styleLayout;
    this.title = title;
    this.readOrderLabel = readOrderLabel;
    this.bookTypeValue = bookTypeValue;
    this.styleRecycler = styleRecycler;
    this.saveLabel = saveLabel;
    this.addressText = addressText;
    this.authorText = authorText;
    this.branchInput = branchInput;
    this.nameInput = nameInput;
    this.subtitleInput = subtitleInput;
    this.writingTimeText = writingTimeText;
    this.priceLabel = priceLabel;
    this.villageInput = villageInput;
  }

  /**
   * Implemented by the generated subclass; nothing in this class writes mCoverType.
   */
  public abstract void setCoverType(@Nullable BookCoverTypeSettingEnum coverType);

  @Nullable
  public BookCoverTypeSettingEnum getCoverType() {
    return mCoverType;
  }

  public abstract void setReadOrder(@Nullable BookReadOrderEnum readOrder);

  @Nullable
  public BookReadOrderEnum getReadOrder() {
    return mReadOrder;
  }

  public abstract void setBookType(@Nullable BookTypeSettingEnum bookType);

  @Nullable
  public BookTypeSettingEnum getBookType() {
    return mBookType;
  }

  @NonNull
  public static FragmentGenBookEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the one set application-wide, which may
    // be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenBookEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and hand it to inflateInternal
    // unchanged.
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
    // Passes a null parent and false for attaching, so the returned root has no parent and must be
    // added by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_book_edit_info, null, false, component);
  }

  public static FragmentGenBookEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenBookEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns an already inflated fragment_gen_book_edit_info root into this binding; the cast
    // relies on the framework returning this type for that layout id.
    return (FragmentGenBookEditInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gen_book_edit_info);
  }
}
