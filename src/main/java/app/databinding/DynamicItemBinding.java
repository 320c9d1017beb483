/*
 * Binds one feed entry. executeBindings copies a DynamicModel.ContentItem's avatar, nickname, like
 * count, like icon and content text into a CardView layout, and onClick on the like icon hands the
 * current item and owner to DynamicUtils.likeDynamic. Setters record changes as bits in
 * mDirtyFlags under a lock and request a rebind; executeBindings takes and clears those bits, then
 * touches only the views they call for. Bits 0x8 to 0x40 are set only inside executeBindings, to
 * pick the like icon and the content visibility.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.DynamicUtils;
import com.telsalix.lib_common.widget.PPImageView;

import app.callback.ClickListener;

public class DynamicItemBinding extends DynamicCardBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; mapBindings puts R.id.img in slot 6 and
     * R.id.tvTypeTag in slot 7 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag bits: 0x1 item, 0x2 owner, 0x4 initial binding
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final ImageView likeIconImage;
    @Nullable
    public final View.OnClickListener mCallback2140;

    static {
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.tvTypeTag, 7);
    }

    public DynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        DynamicModel.ContentItem item = mItem;
        DynamicUtils.likeDynamic(mOwner, item);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a setter running while the
            // views update below sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DynamicModel.ContentItem item = mItem;
        // Only item changes (0x1) and full refreshes (0x4) reach the views; an owner-only change
        // (0x2) updates nothing here, because the owner is used only in onClick.
        long itemDirty = dirtyFlags & 0x5L;
        String itemNickName;
        String likeCount;
        boolean notLiked;
        String itemHeadImg;
        String itemContent;
        int contentVisibility;
        if (itemDirty != 0L) {
            int itemLikeNum;
            int itemLikes;
            if (item != null) {
                itemLikeNum = item.getLikeNum();
                itemHeadImg = item.getHeadImg();
                itemLikes = item.isLikes();
                itemContent = item.getContent();
                itemNickName = item.getNickName();
            } else {
                // With no item, the like count is formatted from 0, the icon falls to the unliked
                // one, and the content is hidden because null counts as empty.
                itemNickName = null;
                itemLikeNum = 0;
                itemHeadImg = null;
                itemLikes = 0;
                itemContent = null;
            }
            likeCount = app.util.ToolsKt.formatThousands(itemLikeNum);
            // isLikes returns an int and 0 means not liked; for example, isLikes 1 sets bit 0x8
            // and shows icon_like, while 0 sets 0x10 and shows icon_like_def.
            notLiked = itemLikes == 0;
            boolean contentEmpty = ObjectUtils.isEmpty(itemContent);
            if (itemDirty != 0L) {
                if (notLiked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                // Bit 0x40 records empty content and 0x20 non-empty content; null content makes
                // ObjectUtils.isEmpty true, so timeText becomes GONE, while any non-empty text
                // leaves it VISIBLE.
                dirtyFlags |= contentEmpty ? 0x40L : 0x20L;
            }
            contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
        } else {
            itemNickName = null;
            likeCount = null;
            notLiked = false;
            itemContent = null;
            contentVisibility = View.VISIBLE;
            itemHeadImg = null;
        }
        // Each drawable is loaded only when its bit was set above, and only one of 0x8 and 0x10 is
        // set per pass, so at most one drawable is fetched.
        Drawable likeDefIcon = (dirtyFlags & 0x10L) != 0L
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_like_def) : null;
        Drawable likeIcon = (dirtyFlags & 0x8L) != 0L
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_like) : null;
        long bindDirty = dirtyFlags & 0x5L;
        if (bindDirty != 0L) {
            if (notLiked) {
                likeIcon = likeDefIcon;
            }
        } else {
            likeIcon = null;
        }
        if (bindDirty != 0L) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(avatarImage, itemHeadImg, 0, true, 0, false);
            TextViewBindingAdapter.setText(nickNameText, itemNickName);
            ImageViewBindingAdapter.setImageDrawable(likeIconImage, likeIcon);
            TextViewBindingAdapter.setText(nameText, likeCount);
            TextViewBindingAdapter.setText(timeText, itemContent);
            timeText.setVisibility(contentVisibility);
        }
        // Only invalidateAll sets bit 0x4, so the listener is installed on the first pass and on
        // later full refreshes, not on every item change.
        if ((dirtyFlags & 0x4L) != 0L) {
            likeIconImage.setOnClickListener(mCallback2140);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 on its own makes executeBindings rebind every item
            // view, because its 0x5 mask includes that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setOwner(@Nullable LifecycleOwner owner) {
        this.mOwner = owner;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable DynamicModel.ContentItem item) {
        // Registers the item as observed local field 0 before storing it, so changes it reports
        // later reach onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onChangeItem(DynamicModel.ContentItem item, int fieldId) {
        // Only a notification for all properties marks the item dirty; a change reported for a
        // single named property returns false and causes no rebind here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DynamicModel.ContentItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DynamicModel.ContentItem) variable);
        }
        else if (BR.owner == variableId) {
            setOwner((LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public DynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 4, 6 and 7 hold views passed to the superclass, while slots 0, 3 and 5 stay
        // in this class. Tags are cleared once views are mapped, and invalidateAll makes the first
        // executeBindings do a full bind.
        super(bindingComponent, root, 1, (ImageView) bindings[6], (PPImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[1], (AppCompatTextView) bindings[7]);
        avatarImage.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        nickNameText = (TextView) bindings[3];
        nickNameText.setTag(null);
        likeIconImage = (ImageView) bindings[5];
        likeIconImage.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        setRootTag(root);
        mCallback2140 = new ClickListener(this, 1);
        invalidateAll();
    }
}
