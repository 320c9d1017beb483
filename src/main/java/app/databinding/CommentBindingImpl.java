/*
 * Keeps a comment and interaction bar in sync with a DynamicModel.ContentItem: like, collection
 * and comment counts, the like and collection icons, the root background, and the label and
 * enabled state of an included layout_dm binding. Setters and observable-change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and touches just the views whose masks are hit. Bits: 0x1 content, 0x2 included
 * layout, 0x4 owner, 0x8 collectionNum, 0x10 commentNum, 0x20 full rebind. Clicks go through two
 * ClickListener stubs into onClick, and three inverse listeners write edited count text back into
 * the item.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callback.ClickListener;
import app.util.BindingAdapters;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.enums.ItemType;
import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.DynamicUtils;

/**
 * Implements ClickListener.ClickHandler so both icon listeners share one onClick, which tells them
 * apart by source id.
 */
public class CommentBindingImpl extends CommentBinding implements ClickListener.ClickHandler {

    public CommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots mapBindings fills; sIncludes places the layout_dm binding
        // at slot 6 and sViewsWithIds places llComment at slot 7, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable slots: slot 0 is the content item registered in
        // setContent and slot 1 the included LayoutDmBinding, which onFieldChange dispatches on.
        super(bindingComponent, root, 2, (LayoutDmBinding) bindings[6], (LinearLayout) bindings[7]);
        // Registers the included binding as a child of this one, so its changes are tracked
        // together with this binding.
        setContainedBinding(this.inputInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once its reference is taken, since mapBindings used
        // those tags to locate it.
        this.rootLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[1];
        this.likeIcon.setTag(null);
        this.collectionNumView = (TextView) bindings[2];
        this.collectionNumView.setTag(null);
        this.collectionIcon = (ImageView) bindings[3];
        this.collectionIcon.setTag(null);
        this.likeNumView = (TextView) bindings[4];
        this.likeNumView.setTag(null);
        this.commentNumView = (TextView) bindings[5];
        this.commentNumView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 2);
        // Seeds the full-rebind bit so the first executeBindings sets every view and attaches the
        // listeners and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every view mask in executeBindings includes 0x20, so any
            // earlier partial bits are subsumed.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, since its own views are rebound separately
        // by executeBindingsOn.
        this.inputInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (inputInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (CodeTable.content == variableId) {
            setContent((DynamicModel.ContentItem) variable);
        } else if (CodeTable.owner == variableId) {
            setOwner((LifecycleOwner) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable DynamicModel.ContentItem Content) {
        // Moves the observer on slot 0 to the new item, so field notifications from the previous
        // item stop reaching onItemChanged.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 invalidates every content-derived view, because it is part of the 0x21, 0x29
            // and 0x31 masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.content);
        super.requestRebind();
    }

    @Override
    public void setOwner(@Nullable LifecycleOwner Owner) {
        // Owner is not registered as an observable, and bit 0x4 is in no view mask, so setting it
        // changes nothing on screen; it only changes which owner onClick passes along.
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.owner);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated to the included binding so both follow the same lifecycle.
        this.inputInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the content item, 1
        // for the included binding.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((DynamicModel.ContentItem) object, fieldId);
            case 1 :
                return onLayoutDmChanged((LayoutDmBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Maps an item property notification to a dirty bit; true makes the framework schedule a
     * rebind, false ignores the change. CodeTable.all dirties the whole item, while collectionNum
     * and commentNum dirty only their own text view. Other properties, such as the like count or
     * like state, refresh only with an all notification or a new item.
     */
    public final boolean onItemChanged(DynamicModel.ContentItem Item, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.collectionNum) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.commentNum) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object notification from the included binding is tracked; bit 0x2 is in no view
     * mask here, and the child still rebinds itself through executeBindingsOn.
     */
    public final boolean onLayoutDmChanged(LayoutDmBinding LayoutDm, int fieldId) {
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared atomically, so changes arriving during this pass
        // are queued for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicModel.ContentItem content = this.mContent;
        boolean itemTypeEqualsItemTypeVIDEOGetType = true;
        int rootBackgroundColor = 0;
        String contentLikeNumEmptyString;
        boolean itemIsLikes0;
        boolean itemIsCollection0;
        String stringValueOfContentCollectionNum;
        String stringValueOfContentCommentNum;
        int itemType;

        // 0x39 is content, collectionNum, commentNum or full rebind; when none is set, every
        // derived value keeps its default and no count text is touched.
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x21 (content or full rebind) covers the values read only on a whole-item change:
            // type, like count, like state and collection state.
            long contentDirty = dirtyFlags & 0x21L;
            if (contentDirty != 0) {
                Integer itemIsCollection;
                Integer itemType1;
                int itemIsLikes;
                int contentLikeNum;
                // A null item binds as zero likes, not liked and not collected; the null Integers
                // become 0 through safeUnbox below.
                if (content != null) {
                    // read item.isCollection()
                    itemIsCollection = content.isCollection();
                    // read item.type
                    itemType1 = content.getType();
                    // read item.likeNum
                    contentLikeNum = content.getLikeNum();
                    // read item.isLikes()
                    itemIsLikes = content.isLikes();
                } else {
                    contentLikeNum = 0;
                    itemIsLikes = 0;
                    itemIsCollection = null;
                    itemType1 = null;
                }
                int itemIsCollectionValue = ViewDataBinding.safeUnbox(itemIsCollection);
                itemType = ViewDataBinding.safeUnbox(itemType1);
                // Concatenation with an empty string yields the decimal text, e.g. 12 becomes
                // "12".
                contentLikeNumEmptyString = "" + contentLikeNum;
                // true while the item is not liked
                itemIsLikes0 = itemIsLikes == 0;
                // Bits 0x800 and 0x400 live only in the local copy; they pick which like drawable
                // is loaded below, so only one resource is fetched per pass. Example: isLikes()
                // returning 1 gives itemIsLikes0 false, sets 0x400 and loads icon_like.
                if (contentDirty != 0) {
                    if (itemIsLikes0) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // true while the item is not collected
                itemIsCollection0 = itemIsCollectionValue == 0;
                // Likewise 0x2000 selects ic_2 for an item that is not collected, and 0x1000
                // selects ic_2_click for a collected one.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemIsCollection0) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                // Reached only for collectionNum or commentNum changes; these defaults are never
                // applied because the views that use them are guarded by 0x21.
                itemIsCollection0 = false;
                itemIsLikes0 = false;
                itemType = 0;
                contentLikeNumEmptyString = null;
            }
            // read String.valueOf((item.collectionNum))
            stringValueOfContentCollectionNum = (dirtyFlags & 0x29L) != 0
                    ? "" + ((content != null) ? (content.getCollectionNum()) : 0L) : null;
            // 0x31 covers content, commentNum or full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                // read String.valueOf((item.commentNum))
                stringValueOfContentCommentNum = "" + ((content != null) ? (content.getCommentNum()) : 0);
            } else {
                stringValueOfContentCommentNum = null;
            }
        } else {
            itemIsCollection0 = false;
            itemType = 0;
            itemIsLikes0 = false;
            stringValueOfContentCommentNum = null;
            stringValueOfContentCollectionNum = null;
            contentLikeNumEmptyString = null;
        }

        // Whether the item is a video is recomputed only on a whole-item change; the flag starts
        // true and is cleared when the type differs from ItemType.VIDEO.
        long typeDirty = dirtyFlags & 0x21L;
        String colorString;
        if (typeDirty != 0) {
            if (itemType != ItemType.VIDEO.getType()) {
                itemTypeEqualsItemTypeVIDEOGetType = false;
            }
            if (typeDirty != 0) {
                if (itemTypeEqualsItemTypeVIDEOGetType) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else  {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read item.type == ItemType.VIDEO.getType() ? "#464646" : "#EEEEEE"
            colorString = itemTypeEqualsItemTypeVIDEOGetType ? "#464646" : "#EEEEEE";
            rootBackgroundColor = Color.parseColor(itemTypeEqualsItemTypeVIDEOGetType ? "#000000" : "#ffffffff");
        } else {
            itemTypeEqualsItemTypeVIDEOGetType = false;
            colorString = null;
        }

        // Each drawable is fetched only if its selector bit was set above, so at most one drawable
        // of each pair is non-null.
        Drawable collectionDefaultDrawable = (dirtyFlags & 0x2000L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_2) : null;
        Drawable collectionClickDrawable = (dirtyFlags & 0x1000L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_2_click) : null;
        Drawable likeDefaultDrawable = (dirtyFlags & 0x800L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_like_def) : null;
        Drawable likeDrawable = (dirtyFlags & 0x400L) != 0
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_like) : null;
        long drawableDirty = dirtyFlags & 0x21L;
        if (drawableDirty != 0) {
            // When the state is set, the unselected drawable is replaced by the selected one; e.g.
            // a liked item that is not collected ends with likeDefaultDrawable = icon_like and
            // collectionDefaultDrawable = ic_2.
            if (!itemIsLikes0) {
                likeDefaultDrawable = likeDrawable;
            }
            if (!itemIsCollection0) {
                collectionDefaultDrawable = collectionClickDrawable;
            }
        } else {
            // The nulls are never shown, because the setters below run under the same 0x21 mask.
            collectionDefaultDrawable = null;
            likeDefaultDrawable = null;
        }
        if (drawableDirty != 0) {
            this.inputInclude.setLabel(colorString);
            this.inputInclude.setEnabled(itemTypeEqualsItemTypeVIDEOGetType);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            // The view held in likeIcon receives the collection-state drawable and collectionIcon
            // receives the like-state drawable, matching the click routing where likeIcon triggers
            // collectDynamic and collectionIcon triggers likeDynamic.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, collectionDefaultDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectionIcon, likeDefaultDrawable);
            // Like count text is set only on a whole-item change, since onItemChanged has no bit
            // for the like count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumView, contentLikeNumEmptyString);
        }
        // Listeners and text watchers are attached only on a full rebind, that is once after
        // construction or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.likeIcon.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.collectionNumView, null, null, null, CollectionNumWatcher);
            this.collectionIcon.setOnClickListener(this.mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.likeNumView, null, null, null, likeNumWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentNumView, null, null, null, commentNumWatcher);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionNumView, stringValueOfContentCollectionNum);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumView, stringValueOfContentCommentNum);
        }
        // Runs the included layout's pending bindings last, after its label and enabled state have
        // been pushed.
        executeBindingsOn(inputInclude);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // The item and owner are read at click time, so a click uses whatever setContent and
        // setOwner last stored, possibly null.
        DynamicModel.ContentItem content = this.mContent;

        switch (sourceId) {
            case 1 : {
                    DynamicUtils.collectDynamic(mOwner, content);
                }
                break;
            case 2 : {
                    DynamicUtils.likeDynamic(mOwner, content);
                }
                break;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_dm, whose binding lands at index 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_dm"},
            new int[] {6},
            new int[] {R.layout.layout_dm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llComment, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView collectionNumView;
    @NonNull
    public final ImageView collectionIcon;
    @NonNull
    public final TextView likeNumView;
    @NonNull
    public final TextView commentNumView;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public InverseBindingListener CollectionNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(CommentBindingImpl.getCollectionNumView(CommentBindingImpl.this));
            DynamicModel.ContentItem item = CommentBindingImpl.this.mContent;
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setCollectionNum(CommentBindingImpl.parseCollectionNum(callbackArg0, item.getCollectionNum()));
            }
        }
    };
    /**
     * Same write-back as for collections, for the comment count held as an int.
     */
    public InverseBindingListener commentNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(CommentBindingImpl.getCommentNumView(CommentBindingImpl.this));
            DynamicModel.ContentItem item = CommentBindingImpl.this.mContent;
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setCommentNum(CommentBindingImpl.parseCommentNum(callbackArg0, item.getCommentNum()));
            }
        }
    };
    /**
     * Same write-back for the like count held as an int.
     */
    public InverseBindingListener likeNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(CommentBindingImpl.getLikeNumView(CommentBindingImpl.this));
            DynamicModel.ContentItem item = CommentBindingImpl.this.mContent;
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setLikeNum(CommentBindingImpl.parseLikeNum(callbackArg0, item.getLikeNum()));
            }
        }
    };

    /**
     * Helpers used by the inverse listeners; each delegates to ViewDataBinding.parse with the
     * current value as the fallback.
     */
    public static long parseCollectionNum(String c, long defaultValue) {
        return ViewDataBinding.parse(c, defaultValue);
    }
    public static int parseLikeNum(String c, int defaultValue) {
        return ViewDataBinding.parse(c, defaultValue);
    }
    public static int parseCommentNum(String c, int defaultValue) {
        return ViewDataBinding.parse(c, defaultValue);
    }

    /**
     * Accessors that let the anonymous listeners reach the view fields of a given instance.
     */
    public static TextView getCollectionNumView(CommentBindingImpl instance) {
        return instance.collectionNumView;
    }

    public static TextView getLikeNumView(CommentBindingImpl instance) {
        return instance.likeNumView;
    }

    public static TextView getCommentNumView(CommentBindingImpl instance) {
        return instance.commentNumView;
    }
}
