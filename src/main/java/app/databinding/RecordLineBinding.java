/*
 * Fills a book face row from a BookFaceModel, reading its fields only when setItem or
 * invalidateAll marks the binding dirty. The model is not registered for observation, so changes
 * inside it reach the views only through another setItem call. executeBindings reads all fields in
 * one pass and derives the joined title and three visibility values. It then writes every view in
 * a single batch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.evrotra.model.BookFaceModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class RecordLineBinding extends LayoutBookFaceRightOpenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // line_Linear and line_body_linear are the only views located by id, in slots 8 and 9;
        // slots 0 to 7 are tagged views, and 10 slots are mapped in total.
        viewIdMap.put(R.id.line_Linear, 8);
        viewIdMap.put(R.id.line_body_linear, 9);
    }

    // bit 0: item changed, bit 1: full rebind, higher bits: derived visibility states
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecordLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0 ;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookFaceModel item = this.mItem;
        // Either bit 0x1 from setItem or 0x2 from invalidateAll makes the whole row rebind; there
        // is no partial update per field.
        long itemDirty = dirtyFlags & 0x3L;
        String itemTitle = null;
        String itemLabelText;
        int coverPlaceholderRes;
        String itemSubtitle;
        String itemCoverUrl;
        String itemFooterText;
        int subtitleVisibility;
        int labelVisibility;
        String itemVillageNumberText;
        int villageNumberVisibility;
        if (itemDirty != 0) {
            coverPlaceholderRes = R.mipmap.book;
            boolean showVillageNumber;
            String itemTitleSuffix;
            if (item != null) {
                itemCoverUrl = item.getCoverUrl();
                showVillageNumber = item.isShowVillageNumber();
                itemFooterText = item.getAuthor();
                itemSubtitle = item.getSubTitle();
                itemTitle = item.getAreaName();
                itemTitleSuffix = item.getTime();
                itemLabelText = item.getName();
                itemVillageNumberText = item.getVillageNumber();
            } else {
                itemLabelText = null;
                itemTitleSuffix = null;
                itemVillageNumberText = null;
                itemSubtitle = null;
                itemCoverUrl = null;
                itemFooterText = null;
                // A null model reads as showVillageNumber false, so the count view ends up GONE.
                showVillageNumber = false;
            }
            if (itemDirty != 0) {
                dirtyFlags |= showVillageNumber ? 0x20L : 0x10L;
            }
            villageNumberVisibility = showVillageNumber ? View.VISIBLE : View.GONE;
            // The title joins area name and time on two lines: with area name East and time 10:30
            // the view shows East, a line break, then 10:30.
            String titleLine = itemTitle + "\n";
            boolean subtitleEmpty;
            // A null subtitle is not treated as empty, so subtitleView stays VISIBLE with no text;
            // only the exact empty string hides it with GONE.
            if (itemSubtitle != null) {
                subtitleEmpty = itemSubtitle.equals("");
            } else {
                subtitleEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subtitleEmpty ? 0x8L : 0x4L;
            }
            boolean labelEmpty;
            if (itemLabelText != null) {
                labelEmpty = itemLabelText.equals("");
            } else {
                labelEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= labelEmpty ? 0x80L : 0x40L;
            }
            itemTitle = titleLine + itemTitleSuffix;
            subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
            // An empty name uses INVISIBLE rather than GONE, so actionPanel keeps its space in the
            // layout, while an empty subtitle collapses its view.
            labelVisibility = labelEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            // When nothing is dirty these defaults are never written, because the batch below is
            // skipped under the same 0x3 mask.
            itemLabelText = null;
            itemSubtitle = null;
            itemFooterText = null;
            itemVillageNumberText = null;
            itemCoverUrl = null;
            coverPlaceholderRes = 0;
            villageNumberVisibility = 0;
            labelVisibility = 0;
            subtitleVisibility = 0;
        }
        // batch bindings
        if ((dirtyFlags & 0x3L) != 0) {
            // The item name goes to priceView and the author to footerView, and the cover image
            // gets the book mipmap as its placeholder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.coverImage, itemCoverUrl, coverPlaceholderRes, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.actionPanel.setVisibility(labelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, itemFooterText);
            // countView is shown only when isShowVillageNumber is true and is GONE otherwise,
            // taking no space.
            this.countView.setVisibility(villageNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemVillageNumberText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BookFaceModel Item) {
        // Stores the item without updateRegistration, consistent with the 0 observable slots
        // passed to the superclass.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.ITEM);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so a generic setVariable caller can tell that the
        // variable does not belong to this layout.
        if (CodeTable.ITEM == variableId) {
            setItem((BookFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which executeBindings treats the same as an item
                // change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public RecordLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots; the id-mapped linear layouts from slots 8 and 9 are
        // passed alongside the tagged views.
        super(bindingComponent, root, 0, (TextView) bindings[7], (PPImageView) bindings[1],
                (LinearLayout) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[4],
                (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[6]);
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionPanel.setTag(null);
        this.footerView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Guarantees the first pass writes every view even if setItem is never called; with mItem
        // still null, name, subtitle, author and village number are bound as null.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered and so no change can arrive on a
        // slot.
        return false;
    }
}
