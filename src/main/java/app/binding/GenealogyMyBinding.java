/*
 * Concrete binding that renders one GenealogyMyModel into seven text views. setGenealogyModel
 * stores the model, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings copies and clears the flags. If either bit is set, it reads the model's fields
 * and wraps the name in 【 】 brackets. It formats the total, female and male counts through the
 * model's getCountStr. It gives villageNumber, areaName and shiQianZu a label prefix, with the
 * placeholder 暂无 wherever ToolsKt.isEmptyText reports the value as empty. Every string is then
 * written with TextViewBindingAdapter.setText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel;

import com.telsalix.app_bxy_common.BR;
import app.util.ToolsKt;

public class GenealogyMyBinding extends ItemHomeGenealogyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the image and the line view are found by id, at slots 8 and 9; slots 0 to 7 are tagged
    // views, giving the ten slots passed to mapBindings.
    sViewsWithIds.put(R.id.gen_children_image, 8);
    sViewsWithIds.put(R.id.line, 9);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
  @NonNull
  public final android.widget.TextView countView;
  @NonNull
  public final android.widget.TextView femaleCountView;
  @NonNull
  public final android.widget.TextView maleCountView;

  public GenealogyMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public GenealogyMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these arguments must match the ItemHomeGenealogyBinding constructor; the three
    // count views at slots 5, 6 and 7 are held in this class instead.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[8]
      , (android.view.View) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.addressText.setTag(null);
    this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.countView = (android.widget.TextView) bindings[5];
    this.countView.setTag(null);
    // femaleCountView comes from slot 7 and maleCountView from slot 6, so their order differs from
    // the order of the fields.
    this.femaleCountView = (android.widget.TextView) bindings[7];
    this.femaleCountView.setTag(null);
    this.maleCountView = (android.widget.TextView) bindings[6];
    this.maleCountView.setTag(null);
    this.shiQianZuText.setTag(null);
    this.titleText.setTag(null);
    this.villageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone requests a full rebind; executeBindings treats it the same as a model change
        // because both bits fall under mask 0x3.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // Only BR.model is handled, and it goes to setGenealogyModel; any other id returns false.
        // A value of another type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setGenealogyModel((GenealogyMyModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setGenealogyModel(@Nullable GenealogyMyModel genealogyModel) {
        this.mGenealogyModel = genealogyModel;
        synchronized(this) {
            // Bit 0 marks the model dirty, and OR-ing keeps a pending full-rebind bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a model set while this pass runs
        // sets fresh bits for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean genealogyModelAreaNameIsNullTrueFalse = false;
    java.lang.String genealogyModelCountStringBuilderAgand = null;
    java.lang.String genealogyModelName = null;
    // The model is read once into a local, so the whole pass works from the same instance even if
    // setGenealogyModel runs meanwhile.
    GenealogyMyModel genealogyModel = this.mGenealogyModel;
    java.lang.Integer genealogyModelFemaleCount = null;
    java.lang.String genealogyModelCountStringBuilderAgandGenealogyModelAndGenealogyModelGenealogyModelCountStringGandG = null;
    java.lang.String femaleCountViewGenealogyModelGetCountStrGenealogyModelFemaleCount = null;
    boolean genealogyModelVillageNumberIsNullTrueFalse = false;
    boolean genealogyModelShiQianZuIsNullTrueFalse = false;
    java.lang.Integer genealogyModelMaleCount = null;
    java.lang.String maleCountViewGenealogyModelGetCountStrGenealogyModelMaleCount = null;
    java.lang.String genealogyModelCountStringBuilderAgandND = null;
    java.lang.String genealogyModelCountStringBuilderAgandSD = null;
    java.lang.String genealogyModelVillageNumberTingHaoGenealogyModelVillageNumber = null;
    java.lang.String genealogyModelAreaNameCountStringBuilderAgandYW = null;
    java.lang.Integer genealogyModelCount = null;
    java.lang.String genealogyModelVillageNumber = null;
    java.lang.String genealogyModelShiQianZuCountStringBuilderAgandSD = null;
    java.lang.String genealogyModelAreaName = null;
    java.lang.String genealogyModelShiQianZu = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model every field local stays null, the three count strings stay null, and
        // the isEmptyText checks below receive null values.
        if (genealogyModel != null) {
            // read genealogyModel.count
            genealogyModelCount = genealogyModel.getCount();
            // read genealogyModel.name
            genealogyModelName = genealogyModel.getName();
            // read genealogyModel.areaName
            genealogyModelAreaName = genealogyModel.getAreaName();
            // read genealogyModel.femaleCount
            genealogyModelFemaleCount = genealogyModel.getFemaleCount();
            // read genealogyModel.maleCount
            genealogyModelMaleCount = genealogyModel.getMaleCount();
            // read genealogyModel.villageNumber
            genealogyModelVillageNumber = genealogyModel.getVillageNumber();
            // read genealogyModel.shiQianZu
            genealogyModelShiQianZu = genealogyModel.getShiQianZu();
        }


        if ((dirtyFlags & 0x3L) != 0) {
            if(genealogyModel != null) {
                // getCountStr is called on the model even when a count is null; its three results
                // go straight to countView, femaleCountView and maleCountView.
                genealogyModelCountStringBuilderAgandGenealogyModelAndGenealogyModelGenealogyModelCountStringGandG = genealogyModel.getCountStr(genealogyModelCount);
                femaleCountViewGenealogyModelGetCountStrGenealogyModelFemaleCount = genealogyModel.getCountStr(genealogyModelFemaleCount);
                maleCountViewGenealogyModelGetCountStrGenealogyModelMaleCount = genealogyModel.getCountStr(genealogyModelMaleCount);
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // The title is built in three steps; e.g. the name abc gives 【 abc, then 【 abc with a
            // trailing space, then 【 abc 】.
            genealogyModelCountStringBuilderAgand = "【 " + (genealogyModelName);
        }
        // true when the value is missing, so a placeholder is shown instead
        genealogyModelAreaNameIsNullTrueFalse = ToolsKt.isEmptyText(genealogyModelAreaName);
        genealogyModelVillageNumberIsNullTrueFalse = ToolsKt.isEmptyText(genealogyModelVillageNumber);
        genealogyModelShiQianZuIsNullTrueFalse = ToolsKt.isEmptyText(genealogyModelShiQianZu);
        if((dirtyFlags & 0x3L) != 0) {
            if(genealogyModelAreaNameIsNullTrueFalse) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(genealogyModelVillageNumberIsNullTrueFalse) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(genealogyModelShiQianZuIsNullTrueFalse) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {

            genealogyModelCountStringBuilderAgandND = (genealogyModelCountStringBuilderAgand) + (" ");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            genealogyModelCountStringBuilderAgandSD = (genealogyModelCountStringBuilderAgandND) + ("】");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked example: villageNumber abc gives 堂号：abc, and a value that isEmptyText reports
            // as empty gives 堂号：暂无.
            genealogyModelVillageNumberTingHaoGenealogyModelVillageNumber = "堂号：" + (genealogyModelVillageNumberIsNullTrueFalse ? "暂无" : genealogyModelVillageNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // areaName and shiQianZu follow the same pattern: label plus value, or label plus 暂无
            // when the value is reported empty.
            genealogyModelAreaNameCountStringBuilderAgandYW = "祖籍：" + (genealogyModelAreaNameIsNullTrueFalse ? "暂无" : genealogyModelAreaName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            genealogyModelShiQianZuCountStringBuilderAgandSD = "始迁祖：" + (genealogyModelShiQianZuIsNullTrueFalse ? "暂无" : genealogyModelShiQianZu);
        }
    }
    // All seven views are written together, and only when bit 0 or 1 was set; with a null model
    // the three count views receive null text.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, genealogyModelAreaNameCountStringBuilderAgandYW);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, genealogyModelCountStringBuilderAgandGenealogyModelAndGenealogyModelGenealogyModelCountStringGandG);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maleCountView, maleCountViewGenealogyModelGetCountStrGenealogyModelMaleCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.femaleCountView, femaleCountViewGenealogyModelGetCountStrGenealogyModelFemaleCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiQianZuText, genealogyModelShiQianZuCountStringBuilderAgandSD);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, genealogyModelCountStringBuilderAgandSD);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.villageText, genealogyModelVillageNumberTingHaoGenealogyModelVillageNumber);
    }
  }
  // dirty flag; bit 0: genealogyModel changed, bit 1: full rebind
  public  long dirtyFlags = 0xffffffffffffffffL;
}
