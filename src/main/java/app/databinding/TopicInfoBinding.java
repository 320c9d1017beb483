/*
 * Binds one BookFaceModel to a horizontal card; the name, subtitle, author, area-and-time text,
 * count text and the visibility of several rows all come from that single item. setItem stores it,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the mask under the lock and, when either bit is present, recomputes and reapplies every
 * view together. The item is not observed, so changes inside the same object appear only after
 * setItem or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.evrotra.model.BookFaceModel;
import com.telsalix.app_bxy_main.BR;

public class TopicInfoBinding extends LayoutBookFaceHorizontalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg_image_view and line_body_linear have ids but no bound values. They take slots 9 and
        // 10, after the tagged views in slots 0 to 8, which makes 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bg_image_view, 9);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.line_body_linear, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public TopicInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The order of casts must match the parent constructor's view parameters. The local field
     * count is 0 because no observable is registered.
     */
    public TopicInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.priceView.setTag(null);
        this.llArea.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.llTime.setTag(null);
        this.subtitleView.setTag(null);
        this.llTitle.setTag(null);
        this.authorView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the single mask 0x3, so an invalidate reapplies every view.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((BookFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BookFaceModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        BookFaceModel item = mItem;
        java.lang.String areaText = null;
        java.lang.String authorLine = null;
        java.lang.String itemSubTitleText = null;
        java.lang.String itemNameText = null;
        java.lang.String villageValue = null;
        int booleanSafeUnboxItemShowVillageNumberVISIBLEGONE = 0;
        int flagsTitleLineVisibleGone = 0;
        int flagsBooleanSafeUnboxTitleLineVisibleGone4int0 = 0;
        int subTitleVisibility = 0;
        int tagLayoutVisibility = 0;


        // One mask, 0x3, covers both the item bit and the invalidate bit, so any change refreshes
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean booleanSafeUnboxItemShowVillageNumber = false;
            java.lang.String itemGetAreaName3AreaBreakLine = null;
            java.lang.String itemAreaName2 = null;
            boolean itemFlagged = false;
            // With a null item every string stays null and both booleans stay false. llTime is
            // then shown, llArea and countView are hidden, and the subtitle and title rows stay
            // visible.
            if(item != null) {
                // read item.showVillageNumber
                booleanSafeUnboxItemShowVillageNumber = item.isShowVillageNumber();
                // read item.authorLine
                authorLine = item.getAuthor();
                // read item.subTitleText
                itemSubTitleText = item.getSubTitle();
                // read item.areaName3
                itemGetAreaName3AreaBreakLine = item.getAreaName();
                // read item.areaName2
                itemAreaName2 = item.getTime();
                // read item.nameText
                itemNameText = item.getName();
                // read item.flagged
                itemFlagged = item.isPermission();
                // read item.villageValue
                villageValue = item.getVillageNumber();
            }
            // The branch bits below go into the local copy only.
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanSafeUnboxItemShowVillageNumber) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // isPermission chooses between two rows: true shows llArea and removes llTime, and
            // false does the opposite, so exactly one of them is visible.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemFlagged) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            // countView is VISIBLE only when showVillageNumber is true; otherwise it is GONE.
            booleanSafeUnboxItemShowVillageNumberVISIBLEGONE = (booleanSafeUnboxItemShowVillageNumber) ? android.view.View.VISIBLE : android.view.View.GONE;
            // The area name and the time are joined by a line break. Example: "North" and "09:30"
            // give "North\n09:30" in priceView, and a null part is written as "null".
            java.lang.String areaName3Line = (itemGetAreaName3AreaBreakLine) + ("\n");
            flagsTitleLineVisibleGone = (itemFlagged) ? android.view.View.VISIBLE : android.view.View.GONE;
            flagsBooleanSafeUnboxTitleLineVisibleGone4int0 = (itemFlagged) ? android.view.View.GONE : android.view.View.VISIBLE;
            boolean stringItemSubTitleText;
            // Only an empty string counts as empty here. A null subtitle is not empty and keeps
            // subtitleView VISIBLE.
            if (itemSubTitleText != null) {
                stringItemSubTitleText = itemSubTitleText.equals("");
            }
            else {
                stringItemSubTitleText = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringItemSubTitleText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The same test applies to the name: an empty name makes llTitle INVISIBLE, keeping
            // its space, while null leaves it VISIBLE.
            boolean itemNameTextEmpty;
            if (itemNameText != null) {
                itemNameTextEmpty = itemNameText.equals("");
            }
            else {
                itemNameTextEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemNameTextEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            areaText = (areaName3Line) + (itemAreaName2);
            subTitleVisibility = (stringItemSubTitleText) ? android.view.View.GONE : android.view.View.VISIBLE;
            tagLayoutVisibility = (itemNameTextEmpty) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Applies every view at once. countView receives both its visibility and the village
        // number text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, areaText);
            this.llArea.setVisibility(flagsTitleLineVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemNameText);
            this.llTime.setVisibility(flagsBooleanSafeUnboxTitleLineVisibleGone4int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubTitleText);
            this.subtitleView.setVisibility(subTitleVisibility);
            this.llTitle.setVisibility(tagLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, authorLine);
            this.countView.setVisibility(booleanSafeUnboxItemShowVillageNumberVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, villageValue);

        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
