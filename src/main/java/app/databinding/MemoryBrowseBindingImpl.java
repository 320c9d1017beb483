/*
 * Binds a memory detail screen to two variables, an item model and a Boolean checked flag, using
 * dirty bit 0x1 for the item, 0x2 for checked and 0x4 for a full invalidation. Setters store the
 * value, mark their bit and request a rebind, and change events that the item reports for all its
 * fields mark the item bit through the registration made in setItem. executeBindings snapshots and
 * clears the flags, then derives texts and drawables, setting higher bits to record which branch
 * each condition took so that later steps compute only what is used. The title depends on checked,
 * the like and comment views on the item, and the description text on both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;
import app.util.BindingAdapters;
import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemoryBrowseBindingImpl extends MemoryBrowseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.bottom_edit, 11);
        sViewsWithIds.put(R.id.bottom_two, 12);
        sViewsWithIds.put(R.id.bottom_good_relative, 13);
        sViewsWithIds.put(R.id.bottom_content_relative, 14);
        sViewsWithIds.put(R.id.bottom_content_tip, 15);
        sViewsWithIds.put(R.id.bottom_send, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView commentCountText;

    public MemoryBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 sizes the bindings array as slots 0 to 16, matching the highest index read
        // in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public MemoryBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, slot 0, which setItem
        // registers the item into.
        super(bindingComponent, root, 1, (TitleView) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[14], (ImageView) bindings[15], (EditText) bindings[11], (LinearLayout) bindings[13], (ImageView) bindings[4], (TextView) bindings[16], (LinearLayout) bindings[12], (TextView) bindings[3], (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[8], (TextView) bindings[2], (ViewPager2) bindings[7]);
        this.titleView.setTag(null);
        this.backIcon.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeCountText = (TextView) bindings[5];
        this.likeCountText.setTag(null);
        this.commentCountText = (TextView) bindings[6];
        this.commentCountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses one consistent pair of values even if a
        // setter runs meanwhile.
        MemoryItemModel memoryItem = mItem;
        Boolean collectionChecked = mChecked;
        // Mask 0x7 covers item, checked and full invalidation; the description is recomputed when
        // any of them is dirty.
        long itemOrCheckedDirty = dirtyFlags & 0x7L;
        int titleViewIconRes1 = 0;
        String memoryItemDescription;
        boolean likeCountIsZero;
        boolean hasDescription;
        int memoryItemLikeCount;
        int memoryItemCommentCount;
        boolean memoryItemIsLike;
        boolean commentCountIsZero;
        String allCommentsText;
        if (itemOrCheckedDirty != 0) {
            if (memoryItem != null) {
                memoryItemDescription = memoryItem.getDescription();
            } else {
                memoryItemDescription = null;
            }
            // Branch bits record the outcome: 0x1000 when a description exists and 0x800 when it
            // does not, and 0x800 later enables the placeholder text.
            hasDescription = !ToolsKt.isEmptyText(memoryItemDescription);
            if (hasDescription) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // Mask 0x5 is item or full invalidation, so a change to checked alone skips reading
            // the counts and the like state.
            long itemDirty = dirtyFlags & 0x5L;
            if (itemDirty != 0) {
                if (memoryItem != null) {
                    memoryItemCommentCount = memoryItem.getCommentCount();
                    memoryItemIsLike = memoryItem.isLike();
                    memoryItemLikeCount = memoryItem.getLikeCount();
                } else {
                    // A null item counts as zero likes, zero comments and not liked, so the zero
                    // labels and the normal icon are shown below.
                    memoryItemLikeCount = 0;
                    memoryItemCommentCount = 0;
                    memoryItemIsLike = false;
                }
                if (memoryItemIsLike) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                commentCountIsZero = memoryItemCommentCount == 0;
                likeCountIsZero = memoryItemLikeCount == 0;
                if (commentCountIsZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if (likeCountIsZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                // For example, a comment count of 12 gives "全部评论（12条）".
                allCommentsText = "全部评论（" + memoryItemCommentCount + "条）";
            } else {
                memoryItemLikeCount = 0;
                memoryItemCommentCount = 0;
                memoryItemIsLike = false;
                commentCountIsZero = false;
                likeCountIsZero = false;
                allCommentsText = null;
            }
        } else {
            memoryItemLikeCount = 0;
            memoryItemCommentCount = 0;
            memoryItemIsLike = false;
            commentCountIsZero = false;
            hasDescription = false;
            likeCountIsZero = false;
            allCommentsText = null;
            memoryItemDescription = null;
        }

        // the delete action is only offered while the checked state is on
        String deleteTitleText;
        // Mask 0x6 is checked or full invalidation; the title and the delete text depend only on
        // these.
        if ((dirtyFlags & 0x6L) != 0) {
            titleViewIconRes1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // safeUnbox turns a null Boolean into false, so a checked value that was never set
            // behaves as unchecked.
            boolean checkedValue = ViewDataBinding.safeUnbox(collectionChecked);
            if ((dirtyFlags & 0x800L) != 0) {
                if (checkedValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (checkedValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Checked true yields " 删除 " for the title, false yields an empty string.
            deleteTitleText = checkedValue ? " 删除 " : "";
        } else {
            deleteTitleText = null;
        }

        // placeholder shown when the item has no description
        long noDescriptionDirty = dirtyFlags & 0x800L;
        String emptyDescriptionText;
        // Bit 0x800 is only set in the item block above, so the placeholder is built only in a
        // pass where the description was found empty; checked true gives "点击添加描述", otherwise
        // "暂无描述".
        if (noDescriptionDirty != 0) {
            boolean checkedValue = ViewDataBinding.safeUnbox(collectionChecked);
            if (noDescriptionDirty != 0) {
                if (checkedValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (checkedValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            emptyDescriptionText = checkedValue ? "点击添加描述" : "暂无描述";
        } else {
            emptyDescriptionText = null;
        }

        // Each drawable is fetched only if its branch bit was set, so a pass loads at most one of
        // the two like icons.
        Drawable likeDrawable = (dirtyFlags & 0x40L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_good_selected) : null;
        Drawable likeNormalDrawable = (dirtyFlags & 0x20L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_good_normal) : null;
        // Counts are formatted only when nonzero; the zero cases get fixed labels in the block
        // below.
        String likeText = (dirtyFlags & 0x8L) != 0 ? ToolsKt.formatThousands(Integer.valueOf(memoryItemLikeCount)) : null;
        String commentText = (dirtyFlags & 0x80L) != 0 ? ToolsKt.formatThousands(Integer.valueOf(memoryItemCommentCount)) : null;
        // The branch bits added above all lie outside 0x5, so this mask gives the same result as
        // itemDirty did.
        long itemBindDirty = dirtyFlags & 0x5L;
        if (itemBindDirty != 0) {
            if (likeCountIsZero) {
                likeText = "点赞";
            }
            // For example, isLike false set bit 0x20, leaving likeDrawable null until the normal
            // icon is copied in here.
            if (!memoryItemIsLike) {
                likeDrawable = likeNormalDrawable;
            }
            if (commentCountIsZero) {
                commentText = "评论";
            }
        } else {
            likeText = null;
            commentText = null;
            likeDrawable = null;
        }
        long descriptionDirty = dirtyFlags & 0x7L;
        // For example, an empty description with checked false ends as "暂无描述", while any nonempty
        // description is shown as is.
        String descriptionText = descriptionDirty != 0
                ? (hasDescription ? memoryItemDescription : emptyDescriptionText) : null;

        // Item changes do not reach the title, which rebinds only on checked or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewIconRes1, "详情", null, false, deleteTitleText, null, null, null, null, null);
        }
        if (itemBindDirty != 0) {
            // The like drawable goes into backIcon and the all-comments text into countText,
            // alongside the two count labels.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backIcon, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, allCommentsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentText);
        }
        if (descriptionDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, descriptionText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x4 lies inside each of the 0x5, 0x6 and 0x7 masks, so a full
            // invalidation rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that this layout has no such variable.
        if (BR.item == variableId) {
            setItem((MemoryItemModel) variable);
        } else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The property is announced to listeners first, then requestRebind schedules
        // executeBindings for the new bit.
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MemoryItemModel Item) {
        // Registering the item in slot 0 routes its change events to onFieldChange with
        // localFieldId 0 and replaces any listener on the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMemoryItemChanged((MemoryItemModel) object, fieldId);
        }
        return false;
    }

    public final boolean onMemoryItemChanged(MemoryItemModel Item, int fieldId) {
        // Only a whole-object change marks the item dirty; a single-field notification returns
        // false, so that change alone does not mark the item dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
