/*
 * Abstract data-binding base for layout_genealogy_persion_detail. It holds 25 views from that
 * layout under positional names, plus a second set of descriptive alias fields that point to the
 * same view objects. It also holds one bindable GenOnePersionInfoModel whose setter a subclass
 * implements. The constructor assigns both sets, so writing through either name reaches the same
 * view. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * the same layout id, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GenealogyPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final MaterialButton buttonThree;

  @NonNull
  public final MaterialButton buttonFour;

  @NonNull
  public final MaterialButton buttonFive;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialButton buttonSix;

  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  // The same views under the names GenealogicalBallFragment uses; set in the constructor.
  @NonNull
  public final PPImageView headImage;
  /**
   * newPersonButton, myGenealogyButton and relationButton are textView1, textView2 and textView3,
   * so they are typed as TextView rather than MaterialButton despite their names.
   */
  @NonNull
  public final TextView nameText, infoText1, infoText2, infoText3, infoText4, infoText5, infoText6, infoText7, infoText8,
      newPersonButton, myGenealogyButton, relationButton;
  @NonNull
  public final MaterialButton editButton, shareButton, hideButton, mateButton, spouseButton, motherButton;
  /**
   * These are typed as plain View, so callers get only the View API. ignoreButton is the
   * ConstraintLayout contentLayout, clearButton is the ImageView, and the two rows and two icons
   * are LinearLayouts.
   */
  @NonNull
  public final View ignoreButton, clearButton, parentRow, childRow, womanIcon, manIcon;

  @Bindable
  public GenOnePersionInfoModel mPersonInfo;

  public GenealogyPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, MaterialButton buttonOne, MaterialButton buttonTwo,
      MaterialButton buttonThree, MaterialButton buttonFour, MaterialButton buttonFive,
      TextView textView3, MaterialButton buttonSix, PPImageView avatarImage, ImageView imageView,
      ConstraintLayout contentLayout, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, LinearLayout layoutFour, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.textView3 = textView3;
    this.buttonSix = buttonSix;
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    // The aliases must be set in the constructor because every field is final. nameText is
    // textView4, and infoText1 to infoText8 follow textView5 to textView12 in order.
    headImage = avatarImage; nameText = textView4; infoText1 = textView5; infoText2 = textView6; infoText3 = textView7;
    infoText4 = textView8; infoText5 = textView9; infoText6 = textView10; infoText7 = textView11; infoText8 = textView12;
    // Button aliases do not follow declaration order: editButton is buttonOne, but shareButton is
    // buttonFour, hideButton is buttonTwo and mateButton is buttonThree. Changing one assignment
    // moves whatever callers do through that alias onto a different view.
    newPersonButton = textView1; myGenealogyButton = textView2; relationButton = textView3; editButton = buttonOne;
    shareButton = buttonFour; hideButton = buttonTwo; mateButton = buttonThree; spouseButton = buttonSix;
    // motherButton is buttonFive and spouseButton is buttonSix. Among the rows, parentRow is
    // layoutOne and childRow is layoutThree, while layoutTwo and layoutFour become manIcon and
    // womanIcon respectively.
    motherButton = buttonFive; ignoreButton = contentLayout; clearButton = imageView; parentRow = layoutOne;
    childRow = layoutThree; womanIcon = layoutFour; manIcon = layoutTwo;
  }

  /**
   * A subclass implements this and stores the value. getPersonInfo only reads mPersonInfo, which
   * is a public field that any code can also write directly.
   */
  public abstract void setPersonInfo(@Nullable GenOnePersionInfoModel personInfo);

  @Nullable
  public GenOnePersionInfoModel getPersonInfo() {
    return mPersonInfo;
  }

  @NonNull
  public static GenealogyPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenealogyPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding inflateInternal returns for this layout is this class.
    // Passing attachToRoot as true adds the inflated tree to root.
    return (GenealogyPersonDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_genealogy_persion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GenealogyPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenealogyPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GenealogyPersonDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_genealogy_persion_detail, null, false, component);
  }

  public static GenealogyPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenealogyPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from this layout rather than inflating a new one.
    return (GenealogyPersonDetailBinding)bind(component, view, R.layout.layout_genealogy_persion_detail);
  }
}
