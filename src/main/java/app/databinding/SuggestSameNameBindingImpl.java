/*
 * Fills a person row from an observable GenOnePersionInfoModel: five texts for name, pname, mname,
 * mobile phone and address, plus a certify label shown in nameText. setInfo registers the model as
 * observed field 0 and sets dirty bit 1. A later change to every property of the model comes back
 * through onFieldChange and onChangeInfo and sets the same bit. executeBindings then reads the
 * model once and swaps empty values for a fixed fallback string. It styles the label by whether a
 * user id is present, and the label is clickable only while that id is empty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class SuggestSameNameBindingImpl
  extends SuggestSameNameBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIds = null;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView infoLayout;
  /**
   * Bit 1 is the info change and bit 2 a full refresh. executeBindings adds higher bits for each
   * value, and of these only 0x4000 and 0x8000 are read back, to choose the label background.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout infoLayout2;
  @NonNull
  public final TextView mnameText;
  @NonNull
  public final TextView mobileText;
  @NonNull
  public final TextView pnameText;
  
  public SuggestSameNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Seven entries: the root layout and six text views, at the indexes the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }
  
  public SuggestSameNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Index 2 goes to the superclass as nameText, and one observed field is declared, for the info
    // model.
    super(bindingComponent, root, 1, (TextView)bindings[2]);
    this.infoLayout2 = ((LinearLayout)bindings[0]);
    this.infoLayout2.setTag(null);
    this.infoLayout = ((TextView)bindings[1]);
    this.infoLayout.setTag(null);
    this.pnameText = ((TextView)bindings[3]);
    this.pnameText.setTag(null);
    this.mnameText = ((TextView)bindings[4]);
    this.mnameText.setTag(null);
    this.mobileText = ((TextView)bindings[5]);
    this.mobileText.setTag(null);
    this.addressText = ((TextView)bindings[6]);
    this.addressText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public final boolean onChangeInfo(GenOnePersionInfoModel info, int fieldId)
  {
    // Only the CodeTable._all id counts as a change. Any other field id returns false and triggers
    // no rebind.
    if (fieldId == CodeTable._all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      // Reads and resets the flags under the lock, so a change made during this update asks for
      // another rebind.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GenOnePersionInfoModel info = this.mInfo;
    // Masks bits 1 and 2; with neither set, every value stays null or false and no view is
    // touched.
    long changed = dirty & 0x3L;
    boolean addressEmpty = false;
    String mobilephone;
    String address;
    boolean mnameEmpty;
    boolean mobileEmpty;
    boolean pnameEmpty;
    String certifyText;
    int certifyColor;
    String mname;
    boolean userIdEmpty;
    String name;
    String pname;
    if (changed != 0L)
    {
      String userId;
      if (info != null)
      {
        mname = info.getMname();
        mobilephone = info.getMobilephone();
        userId = info.getUserId();
        name = info.getName();
        pname = info.getPname();
        address = info.getAddress();
      }
      else
      {
        // A null model leaves every value null. All four fallback-capable fields then show the
        // fallback string, and the label shows the uncertified state.
        address = null;
        mname = null;
        mobilephone = null;
        userId = null;
        name = null;
        pname = null;
      }
      // ObjectUtils.isEmpty treats both null and a zero-length string as empty.
      mnameEmpty = ObjectUtils.isEmpty(mname);
      mobileEmpty = ObjectUtils.isEmpty(mobilephone);
      userIdEmpty = ObjectUtils.isEmpty(userId);
      pnameEmpty = ObjectUtils.isEmpty(pname);
      addressEmpty = ObjectUtils.isEmpty(address);
      if (changed != 0L) {
        dirty |= mnameEmpty ? 512L : 256L;
      }
      if ((dirty & 0x3L) != 0L) {
        dirty |= mobileEmpty ? 8192L : 4096L;
      }
      if ((dirty & 0x3L) != 0L)
      {
        // Example: with an empty user id, dirty becomes 1|0x8|0x800|0x8000, so below only the
        // 0x8000 test loads a drawable (can_get); a non-empty id sets 0x4000 instead, which loads
        // hasd.
        if (userIdEmpty) {
          dirty = dirty | 0x8L | 0x800L | 0x8000L;
        } else {
          dirty = dirty | 0x4L | 0x400L | 0x4000L;
        }
      }
      if ((dirty & 0x3L) != 0L) {
        dirty |= pnameEmpty ? 128L : 64L;
      }
      if ((dirty & 0x3L) != 0L) {
        dirty |= addressEmpty ? 32L : 16L;
      }
      // without a user id the person is not yet certified
      certifyText = userIdEmpty ? "认证身份" : "已认证";
      // Reads the color from resources through nameText: color_main while the user id is empty,
      // color_gray_999 once one exists.
      certifyColor = userIdEmpty ? getColorFromResource(this.nameText, R.color.color_main) : getColorFromResource(this.nameText, R.color.color_gray_999);
    }
    else
    {
      userIdEmpty = false;
      certifyColor = 0;
      mnameEmpty = false;
      mobileEmpty = false;
      pnameEmpty = false;
      address = null;
      certifyText = null;
      mname = null;
      mobilephone = null;
      pname = null;
      name = null;
    }
    // Gives the same result as changed, because dirty has only gained bits above the two masked
    // here.
    long changedFlags = 0x3L & dirty;
    if (changedFlags != 0L)
    {
      // Each empty field gets the same fixed fallback string. name has no fallback, so an empty
      // name is shown as it is.
      if (addressEmpty) {
        address = "暂无记录";
      }
      if (pnameEmpty) {
        pname = "暂无记录";
      }
      if (mnameEmpty) {
        mname = "暂无记录";
      }
      if (mobileEmpty) {
        mobilephone = "暂无记录";
      }
    }
    else
    {
      address = null;
      pname = null;
      mname = null;
      mobilephone = null;
    }
    // Only one of the two drawables is loaded on each pass, because the user-id branch sets just
    // one of 0x8000 and 0x4000.
    Drawable canGetBackground = (0x8000L & dirty) != 0L ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.drawable.shape_rect_radius_can_get) : null;
    Drawable certifyBackground = (dirty & 0x4000L) != 0L ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.drawable.shape_rect_radius_hasd) : null;
    if (changedFlags != 0L)
    {
      if (userIdEmpty) {
        // An empty user id takes the can_get background; otherwise the hasd drawable loaded above
        // stays.
        certifyBackground = canGetBackground;
      }
    }
    else
    {
      certifyBackground = null;
    }
    if (changedFlags != 0L)
    {
      TextViewBindingAdapter.setText(this.infoLayout, name);
      TextViewBindingAdapter.setText(this.pnameText, pname);
      TextViewBindingAdapter.setText(this.mnameText, mname);
      TextViewBindingAdapter.setText(this.mobileText, mobilephone);
      TextViewBindingAdapter.setText(this.addressText, address);
      ViewBindingAdapter.setBackground(this.nameText, certifyBackground);
      // The label responds to taps only while the user id is empty.
      this.nameText.setClickable(userIdEmpty);
      TextViewBindingAdapter.setText(this.nameText, certifyText);
      this.nameText.setTextColor(certifyColor);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Field 0 is the info model registered in setInfo; it is the only observed field.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeInfo((GenOnePersionInfoModel)object, fieldId);
  }
  
  @Override
  public void setInfo(@Nullable GenOnePersionInfoModel info)
  {
    // Moves the observer from the old model to the new one before storing it, so changes on a
    // replaced model no longer reach this binding.
    updateRegistration(0, info);
    this.mInfo = info;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(CodeTable.info);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Only the info variable is accepted; any other id returns false.
    if (CodeTable.info == variableId)
    {
      setInfo((GenOnePersionInfoModel)variable);
      return true;
    }
    return false;
  }
}
