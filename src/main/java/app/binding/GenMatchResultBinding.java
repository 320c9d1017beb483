/*
 * Shows the outcome of a match search. A tip line states the match count, a list appears when the
 * count is not 0, and an empty view with a title built from the searched name appears when the
 * count is 0. Two inputs are tracked separately: GenMatchModel on bit 0x1 and name on bit 0x2.
 * This way executeBindings recomputes only the views that depend on the input that changed. Bit
 * 0x4 is the full invalidation, set at construction; it falls inside both masks and is the only
 * trigger for the tip text's font style.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;
import app.util.BindingAdapters;
import app.util.ToolsKt;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenMatchModel;

public class GenMatchResultBinding extends PopMatchResultBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.back_text_view, 5);
    sViewsWithIds.put(R.id.empty_image, 6);
    sViewsWithIds.put(R.id.empty_back, 7);
    sViewsWithIds.put(R.id.tip_linear, 8);
    sViewsWithIds.put(R.id.create_group_tip_text_view, 9);
    sViewsWithIds.put(R.id.phone_text_view, 10);
    sViewsWithIds.put(R.id.sure_button, 11);
    sViewsWithIds.put(R.id.create_button, 12);
    sViewsWithIds.put(R.id.bottom_linear, 13);
    sViewsWithIds.put(R.id.bottom_button, 14);
    sViewsWithIds.put(R.id.bottom_create_button_linear, 15);
    sViewsWithIds.put(R.id.create_bottom_button, 16);
  }

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;
  @androidx.annotation.NonNull
  public final TextView tipText;

  public GenMatchResultBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 17 slots: the root at 0, tagged views at 1 to 4, and id-mapped views at 5 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public GenMatchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.emptyTitle.setTag(null);
    this.emptyView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The tip text in slot 1 is held by this class rather than passed to the superclass.
    this.tipText = (android.widget.TextView) bindings[1];
    this.tipText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * All bits set until invalidateAll replaces the value with 0x4.
   */
  public long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both the 0x5 and 0x6 masks, so a full invalidation recomputes every
        // view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Two variable ids are accepted, each with its own dirty bit; any other id returns false.
    if (BR.model == variableId) {
      setGenMatchModel((GenMatchModel) variable);
    }
    else if (BR.name == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGenMatchModel(@androidx.annotation.Nullable GenMatchModel Model) {
    this.mGenMatchModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setName(@androidx.annotation.Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelSearchNum = 0;
    com.telsalix.app_bxy_common.model.genealogy.GenMatchModel model = this.mGenMatchModel;
    java.lang.String modelSearchNumJavaLangString0 = null;
    java.lang.String modelSearchNumJavaLangString = null;
    java.lang.String nameJavaLangStringEmptyViewAndroidStringPop = null;
    java.lang.String name = this.mName;
    boolean modelSearchNumInt0 = false;
    boolean nameBoolean = false;
    int modelSearchNumInt00 = 0;
    int recyclerViewVisibility = 0;

    // Mask 0x5 covers a model change or a full invalidation.
    if ((dirtyFlags & 0x5L) != 0) {


        // A null model leaves searchNum at 0, so the empty view shows, the list hides, and the tip
        // reports a count of 0.
        if (model != null) {
            // read model.searchNum
            modelSearchNum = model.getSearchNum();
        }
        // read model.searchNum == 0
        modelSearchNumInt0 = (modelSearchNum) == (0);
        if((dirtyFlags & 0x5L) != 0) {
            // Bits 0x40 and 0x100 or 0x20 and 0x80 record the branch on the local copy only.
            if(modelSearchNumInt0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

        // read model.searchNum == 0 ? View.VISIBLE : View.GONE
        modelSearchNumInt00 = ((modelSearchNumInt0) ? (0) : (android.view.View.GONE));
        // read model.searchNum == 0 ? View.GONE : View.VISIBLE
        recyclerViewVisibility = (modelSearchNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // read ("系统为你匹配到" + model.searchNum)
        modelSearchNumJavaLangString0 = ("系统为你匹配到" + modelSearchNum);
        // read (modelSearchNumJavaLangString0 + "条相关信息")
        modelSearchNumJavaLangString = (modelSearchNumJavaLangString0 + "条相关信息");
    }

    // Mask 0x6 covers a name change or a full invalidation.
    if ((dirtyFlags & 0x6L) != 0) {

            // 名字为空
            nameBoolean = ToolsKt.isEmptyText(name);
            // 0x10 marks an empty name and 0x8 a non-empty one; the 0x8 bit is read just below to
            // choose the text.
            if((dirtyFlags & 0x6L) != 0) {
                if(nameBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
    }
        // Bit 0x8 is set only in the branch above, so this runs only for a non-empty name. The
        // name is placed inside quote marks between a fixed prefix and suffix.
        if((dirtyFlags & 0x8L) != 0) {

                // read ("暂无匹配到“" + name)
                nameJavaLangStringEmptyViewAndroidStringPop = ("暂无匹配到“" + name);
                // read ("暂无匹配到“" + name + "”相关信息")
                nameJavaLangStringEmptyViewAndroidStringPop = (nameJavaLangStringEmptyViewAndroidStringPop + "”相关信息");
        }

    // An empty name overrides the text with a fixed message that has no name in it.
    if ((dirtyFlags & 0x6L) != 0) {

        if(nameBoolean) {

                // read name.empty ? "暂无匹配到相关信息"
                nameJavaLangStringEmptyViewAndroidStringPop = "暂无匹配到相关信息";
        }
    }
    else {
        // With neither name nor invalidation bits set, the text is nulled, but it is not written
        // because the next check uses the same mask.
        nameJavaLangStringEmptyViewAndroidStringPop = null;
    }

    // The empty-view title changes only with the name; a model change alone leaves it as it was.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTitle, nameJavaLangStringEmptyViewAndroidStringPop);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.emptyView.setVisibility(modelSearchNumInt00);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, modelSearchNumJavaLangString);
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    // The font style is applied only on full invalidation, never on a model or name change.
    if ((dirtyFlags & 0x4L) != 0) {

            // read true
            BindingAdapters.setFontStyle(this.tipText, java.lang.Boolean.TRUE, null, null);
    }
  }
}
