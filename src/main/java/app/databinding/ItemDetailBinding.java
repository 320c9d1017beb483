/*
 * Binds a BookFaceModel to a card with a cover, a two-line title and several text views, some of
 * them hidden depending on the data. setItem stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads the model once and derives the title and three
 * visibilities, then writes every view under the same 0x3 mask. The getters used do not match the
 * view names one to one: priceView shows getTime, authorView getSubTitle, statusView getAuthor and
 * countView getVillageNumber.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.evrotra.model.BookFaceModel;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class ItemDetailBinding extends LayoutBookFaceLeftOpenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_Linear, 8);
        sViewsWithIds.put(R.id.line_body_linear, 9);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots. Slots 8 and 9 are the two linear layouts found only by id and handed to the
        // superclass without clearing their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable slots, so edits inside a BookFaceModel already set do not rebind by
        // themselves.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (PPImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                );
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.authorView.setTag(null);
        this.tagsLayout.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable id is BR.bookFace, and it routes to setItem.
        if (BR.bookFace == variableId) {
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
        notifyPropertyChanged(BR.bookFace);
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
        BookFaceModel item = this.mItem;
        String titleText = null;
        String itemPrice;
        int coverPlaceholder;
        String itemSubTitle;
        String itemCoverUrl;
        String itemAuthorLine;
        int subTitleVisibility;
        int tagsVisibility;
        String itemCount;
        int countVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // R.mipmap.book is handed to bindImage together with the cover URL, including when the
            // model or URL is null.
            coverPlaceholder = R.mipmap.book;
            boolean showVillageNumber;
            String itemRemark;
                if (item != null) {
                    itemCoverUrl = item.getCoverUrl();
                    showVillageNumber = item.isShowVillageNumber();
                    itemAuthorLine = item.getAuthor();
                    itemSubTitle = item.getSubTitle();
                    titleText = item.getAreaName();
                    itemRemark = item.getName();
                    itemPrice = item.getTime();
                    itemCount = item.getVillageNumber();
                }
                else {
                    itemPrice = null;
                    itemRemark = null;
                    itemCount = null;
                    itemSubTitle = null;
                    itemCoverUrl = null;
                    itemAuthorLine = null;
                    showVillageNumber = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showVillageNumber) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The count view is shown only when isShowVillageNumber is true. A null model gives
            // false, so the view is GONE.
            countVisibility = showVillageNumber ? View.VISIBLE : View.GONE;
            String titleLine = titleText + "\n";

            boolean subTitleEmpty;
            if (itemSubTitle != null) {
                // Only an exact empty string counts as empty. A null subtitle keeps authorView
                // VISIBLE with null text.
                subTitleEmpty = itemSubTitle.equals("");
            }
            else {
                subTitleEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            boolean priceEmpty;
            if (itemPrice != null) {
                // An empty price string makes tagsLayout INVISIBLE, so it keeps its space. A null
                // value leaves it VISIBLE.
                priceEmpty = itemPrice.equals("");
            }
            else {
                priceEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(priceEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Java string concatenation turns a null into "null". Example: area "A" and name "B"
            // give "A\nB", while a null model gives "null\nnull".
            titleText = titleLine + itemRemark;
            subTitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
            tagsVisibility = priceEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // These defaults only satisfy definite assignment. The views are written under the
            // same 0x3 mask, so these values are never applied.
            itemPrice = null;
            itemSubTitle = null;
            itemAuthorLine = null;
            itemCount = null;
            itemCoverUrl = null;
            coverPlaceholder = 0;
            countVisibility = 0;
            tagsVisibility = 0;
            subTitleVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            // The cover URL and placeholder are passed to PPImageView.bindImage with fixed
            // remaining arguments.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.coverImage, itemCoverUrl, coverPlaceholder, false, 0, false);
            TextViewBindingAdapter.setText(this.priceView, itemPrice);
            this.authorView.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.authorView, itemSubTitle);
            this.tagsLayout.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(this.statusView, itemAuthorLine);
            this.countView.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.countView, itemCount);
        }
    }
}
