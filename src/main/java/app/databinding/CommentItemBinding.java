/*
 * Binds one CommentModel.Comment to a comment row and routes taps on its avatar, name and like
 * icon back through onClick. The setters for the comment and the lifecycle owner record bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * the comment once, and writes the texts, visibilities, avatar image and like drawable. The
 * comment is registered as observable field 0, so its property changes arrive through
 * onFieldChange and onChangeItem. Click listeners are attached only on a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.CommentModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.DynamicUtils;

public class CommentItemBinding extends AdapterCommentLevel1Binding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks the comment, 0x2 the owner and 0x4 a full invalidation; the higher bits are
     * used only locally inside executeBindings. The starting value of -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootView;
    @Nullable
    public final View.OnClickListener nickNameClickListener;
    @Nullable
    public final View.OnClickListener likeClickListener;
    @Nullable
    public final View.OnClickListener avatarClickListener;

    static {
        // Puts the view with id root at slot 8 of the array that mapBindings fills, which is the
        // bindings[8] handed to the superclass.
        sViewsWithIds.put(R.id.root, 8);
    }

    public CommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 views, so every bindings index used in the next
        // constructor must lie between 0 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that data binding used to find these views;
        // setRootTag below then stores this binding on the root.
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.likeView.setTag(null);
        this.replyView.setTag(null);
        this.contentView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // The ids passed here are the sourceId values that onClick switches on. The listeners are
        // final and are attached in executeBindings.
        nickNameClickListener = new ClickListener(this, 2);
        likeClickListener = new ClickListener(this, 3);
        avatarClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        switch (sourceId) {
            // 1: avatar, 2: nickname
            case 1:
            case 2: {
                // mComment is read at tap time, so the comment set most recently is the one used.
                // When the comment is null, the tap does nothing.
                CommentModel.Comment comment = mComment;
                if (comment != null) {
                    DynamicUtils.openPersonDetail(comment.getUserId());
                }
                break;
            }
            // 3: like icon
            case 3: {
                CommentModel.Comment comment = mComment;
                // Passes the owner set through setOwner, together with the current comment, to
                // DynamicUtils.likeComment.
                DynamicUtils.likeComment(mOwner, comment);
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it, which replaces any pending bits with 0x4.
                // Because 0x4 falls inside both masks checked in executeBindings, 0x5 and 0x4,
                // every view and listener is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter call or field change
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller that sets variables
        // generically can tell they were ignored.
        boolean variableSet = true;
        if (BR.lifecycleOwner == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.comment == variableId) {
            setComment((CommentModel.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is read only when onClick runs. Bit 0x2 on its own therefore causes a rebind
        // pass, but no view is rewritten for it.
        this.mOwner = lifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lifecycleOwner);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable CommentModel.Comment comment) {
        // Registering the comment as field 0 replaces the previous registration, so only the
        // current comment can trigger onFieldChange.
        updateRegistration(0, comment);
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CommentModel.Comment) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the library to rebind. A change to any other field of the comment
     * returns false and leaves the views as they are.
     */
    public final boolean onChangeItem(CommentModel.Comment OldItem, int fieldId) {
        // a tap on the heart sets izLike, which notifies BR.likeNum: the heart shows it
        if (fieldId == BR._all || fieldId == com.telsalix.app_bxy_common.BR.likeNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentModel.Comment comment = mComment;
        int commentIzLike = 0;
        int commentPlNum = 0;
        int commentIsAuthor = 0;
        boolean commentShowCanOpen = false;
        boolean commentNotLiked = false;
        boolean commentByAuthor = false;
        java.lang.String commentContent = null;
        java.lang.String commentNickName = null;
        java.lang.String commentHeadImg = null;
        java.lang.String commentCreateTime = null;
        java.lang.String expandTextValue = null;
        int avatarPlaceholder = 0;
        int authorTagVisibility = 0;
        int expandTextVisibility = 0;
        Drawable likeIconDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar placeholder is fixed. It is set here so that it reaches bindImage
            // together with the comment values.
            avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.ic_logo;
            updateRegistration(0, comment);
                // With a null comment every value keeps its default. izLike is 0, so the empty
                // heart shows; the reply line and the author tag are hidden; and the texts are
                // null.
                if (comment != null) {
                    commentIzLike = comment.getIzLike();
                    commentCreateTime = comment.getCreateTime();
                    commentContent = comment.getContent();
                    commentPlNum = comment.getPlNum();
                    commentNickName = comment.getNickName();
                    commentIsAuthor = comment.isAuthor();
                    commentHeadImg = comment.getHeadImg();
                    commentShowCanOpen = comment.getShowCanOpen();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x100 and 0x80, like those set below, only record which branch this pass
                // took. They are never written back to mDirtyFlags.
                if(commentShowCanOpen) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // an izLike of 0 means the comment is not liked yet
                commentNotLiked = commentIzLike == 0;
                // For a plNum of 3, the reply text is the fixed prefix, then 3, then the suffix
                // appended further down.
                expandTextValue = "展开" + commentPlNum;
                commentByAuthor = commentIsAuthor == 1;
                expandTextVisibility = commentShowCanOpen ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x5L) != 0) {
                if(commentNotLiked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(commentByAuthor) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                expandTextValue = expandTextValue + "条评论";
                authorTagVisibility = commentByAuthor ? View.VISIBLE : View.GONE;
        }
        // Only the drawable for the current like state is loaded. An izLike of 0 sets bit 0x40 and
        // loads icon_like_def; any other value sets 0x20 and loads icon_like; the drawable that is
        // not loaded stays null.
        Drawable likeDefDrawable = (dirtyFlags & 0x40L) != 0 ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_like_def) : null;
        Drawable likeDrawable = (dirtyFlags & 0x20L) != 0 ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_like) : null;
        if ((dirtyFlags & 0x5L) != 0) {
            likeIconDrawable = commentNotLiked ? likeDefDrawable : likeDrawable;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, likeIconDrawable);
                    com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, commentHeadImg, avatarPlaceholder, true, 0, false);
            // likeView's visibility follows commentByAuthor, which is 1 only when isAuthor equals
            // 1; the heart itself is iconView.
            this.likeView.setVisibility(authorTagVisibility);
                    TextViewBindingAdapter.setText(this.replyView, expandTextValue);
            this.replyView.setVisibility(expandTextVisibility);
                    TextViewBindingAdapter.setText(this.contentView, commentContent);
                    TextViewBindingAdapter.setText(this.nameView, commentNickName);
                    TextViewBindingAdapter.setText(this.timeView, commentCreateTime);
        }
        // The listeners never change, so they are set only on a full invalidation (0x4) and not on
        // every comment update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(likeClickListener);
            this.avatarView.setOnClickListener(avatarClickListener);
            this.nameView.setOnClickListener(nickNameClickListener);
        }
    }
}
