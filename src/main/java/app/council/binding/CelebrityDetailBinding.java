/*
 * Keeps a notice-detail screen in step with one CelebrityModel and one title string, filling the
 * title bar, a count label with its icon, a comment label and the visibility of the share area.
 * Setters and model notifications only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the model once and writes only the
 * views whose inputs changed. Bit 0x1 stands for the model, 0x2 for the title and 0x4 for a full
 * refresh. During a pass, executeBindings adds further bits that record which branch each
 * condition took.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityEnum;

import com.ellario.app_council.BR;
import app.util.ToolsKt;

public class CelebrityDetailBinding extends FragmentFamilyNoticeDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 to 15 in the bindings array;
        // slots 0 to 6 hold the bound views read in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellario.app_council.R.id.body, 7);
        sViewsWithIds.put(com.ellario.app_council.R.id.comment_view, 8);
        sViewsWithIds.put(com.ellario.app_council.R.id.bottom, 9);
        sViewsWithIds.put(com.ellario.app_council.R.id.bottom_edit, 10);
        sViewsWithIds.put(com.ellario.app_council.R.id.bottom_two, 11);
        sViewsWithIds.put(com.ellario.app_council.R.id.bottom_content_relative, 12);
        sViewsWithIds.put(com.ellario.app_council.R.id.bottom_content_tip, 13);
        sViewsWithIds.put(com.ellario.app_council.R.id.share, 14);
        sViewsWithIds.put(com.ellario.app_council.R.id.bottom_send, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit 0x4 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public CelebrityDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 slots, covering every index used here and in
        // sViewsWithIds, and the second constructor picks views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CelebrityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the celebrity model, watched
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ellario.app_council.view.CommentView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            );
        // Each bound view, at slots 0 to 6, has its tag reset to null once mapBindings has located
        // it.
        this.titleView.setTag(null);
        this.sendLayout.setTag(null);
        this.sendIcon.setTag(null);
        this.emojiLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds every view, even if no model or title is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits give way to 0x4, which both masks 0x5
                // and 0x6 in executeBindings include.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model and BR.title are accepted, BR.model going to setCelebrity; any other id
        // returns false and changes nothing.
        if (BR.model == variableId) {
            setCelebrity((com.ellario.app_council.model.CelebrityModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCelebrity(@Nullable com.ellario.app_council.model.CelebrityModel celebrity) {
        // Moves the listener in slot 0 onto the new model before the field is assigned, so that
        // model's change notifications reach onFieldChange.
        updateRegistration(0, celebrity);
        this.celebrity = celebrity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // The title is a plain string with no listener, so only this setter raises bit 0x2, and
        // the title bar is rebound only when 0x2 or 0x4 is set.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot this class registers, so any other localFieldId returns
                // false and requests no rebind.
                return onChangeCelebrity((com.ellario.app_council.model.CelebrityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object (BR._all) notification marks the model dirty. A single-property
     * notification returns false and triggers no rebind.
     */
    public final boolean onChangeCelebrity(com.ellario.app_council.model.CelebrityModel celebrity, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags inside the lock means a setter called during the pass
            // raises fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellario.app_council.model.CelebrityModel celebrity = this.celebrity;
        java.lang.String title = this.title;
        // These defaults are what a null model binds: share area GONE, comment count treated as
        // zero, and the non-family-glory path with showNum 0 formatted and the look icon.
        java.lang.String familyGloryType = null;
        java.lang.String celebrityType = null;
        boolean shareBoolean = false;
        int celebrityPlNum = 0;
        int celebrityDzNum = 0;
        int celebrityShowNum = 0;
        int celebrityLikes = 0;
        int postionShare = 0;
        boolean plNumIsZero = false;
        boolean dzNumIsZero = false;
        boolean isFamilyGlory = false;
        boolean isDianzan = false;
        int drawableBack = 0;
        int drawableMore = 0;
        java.lang.String showNumText = null;
        java.lang.String plNumText = null;
        java.lang.String commentText = null;
        java.lang.String likeText = null;
        java.lang.String countText = null;
        android.graphics.drawable.Drawable drawableLook = null;
        android.graphics.drawable.Drawable drawableLike = null;
        android.graphics.drawable.Drawable drawableNormal = null;
        android.graphics.drawable.Drawable drawableCount = null;

        // Entered when the model changed (0x1) or on full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // read CelebrityEnum.FAMILY_GLORY.type
                familyGloryType = CelebrityEnum.FAMILY_GLORY.getType();
                // Registers slot 0 again with the model about to be read, so notifications come
                // from the same object the views show.
                updateRegistration(0, celebrity);

                if (celebrity != null) {
                    // read celebrity.shareBoolean
                    shareBoolean = celebrity.isShareBoolean();
                    // read celebrity.type
                    celebrityType = celebrity.getType();
                    // read celebrity.plNum
                    celebrityPlNum = celebrity.getPlNum();
                }


                if((dirtyFlags & 0x5L) != 0) {
                        if(shareBoolean) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                // read celebrity.shareBoolean ? View.VISIBLE : View.GONE
                postionShare = ((shareBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read celebrity.plNum == 0
                plNumIsZero = (celebrityPlNum) == (0);


                if((dirtyFlags & 0x5L) != 0) {
                    // 0x80 marks a nonzero plNum, the only case in which it is formatted below;
                    // 0x100 marks zero.
                    if(plNumIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // A null type, including the null-model case, leaves isFamilyGlory false and sends the
            // item down the showNum path.
            if (celebrityType != null) {
                // read celebrity.type.equals(CelebrityEnum.FAMILY_GLORY.type)
                isFamilyGlory = celebrityType.equals(familyGloryType);
            }


            if((dirtyFlags & 0x5L) != 0) {
                // Family glory sets 0x400 (read dzNum) and 0x4000 (read likes); any other type
                // sets 0x200 (read showNum) and 0x2000 (load the look icon), so each pass reads
                // only one of the two counts.
                if(isFamilyGlory) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // A new title and a full refresh both reload the back and more icon ids passed to the
        // title bar.
        if ((dirtyFlags & 0x6L) != 0) {

                // read com.telsalix.app_bxy_common.R.mipmap.icon_more_333333
                drawableMore = com.telsalix.app_bxy_common.R.mipmap.icon_more_333333;
                // read com.telsalix.app_bxy_common.R.mipmap.ic_back
                drawableBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // 0x4600 joins the read bits 0x4000, 0x400 and 0x200, so this block runs only after the
        // model pass above picked a counting branch.
        if ((dirtyFlags & 0x4600L) != 0) {


            if ((dirtyFlags & 0x4000L) != 0) {
                if (celebrity != null) {
                    // read celebrity.likes
                    celebrityLikes = celebrity.isLikes();
                }
                // read celebrity.likes == 1
                isDianzan = (celebrityLikes) == (1);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(isDianzan) {
                            // 0x1000 loads the selected icon below and 0x800 the normal one, so
                            // only one drawable is fetched per pass.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                if (celebrity != null) {
                    // read celebrity.dzNum
                    celebrityDzNum = celebrity.getDzNum();
                }
                // read celebrity.dzNum == 0
                dzNumIsZero = (celebrityDzNum) == (0);


                if((dirtyFlags & 0x400L) != 0) {
                        if(dzNumIsZero) {
                                // 0x40 marks a zero dzNum, which gets the fixed text literal; 0x20
                                // marks a nonzero dzNum, which is formatted below.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {

                if (celebrity != null) {
                    // read celebrity.showNum
                    celebrityShowNum = celebrity.getShowNum();
                }
                // Integer.valueOf boxes the count for ToolsKt.formatThousands; with a null model
                // the value formatted is 0.
                showNumText = ToolsKt.formatThousands(Integer.valueOf(celebrityShowNum));
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            drawableLook = ResourceUtils.getDrawable(R.mipmap.icon_look);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            plNumText = ToolsKt.formatThousands(Integer.valueOf(celebrityPlNum));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read celebrity.plNum == 0 ? "评论" : plNumText
            commentText = ((plNumIsZero) ? ("评论") : (plNumText));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            drawableLike = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_good_selected);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            likeText = ToolsKt.formatThousands(Integer.valueOf(celebrityDzNum));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            drawableNormal = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_good_normal);
        }
        // likeText ends as the literal when dzNum is zero, the formatted dzNum when it is not, and
        // null when the family-glory branch was not taken.
        if ((dirtyFlags & 0x400L) != 0) {
            // read celebrity.dzNum == 0 ? "点赞" : dzNumText
            if (dzNumIsZero) {
                likeText = "点赞";
            }
        } else {
            likeText = null;
        }
        // The icon follows the same pattern: selected when likes is 1, normal otherwise, and null
        // outside the family-glory branch.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read isDianzan ? icon_good_selected : icon_good_normal
            if (!isDianzan) {
                drawableLike = drawableNormal;
            }
        } else {
            drawableLike = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: family glory with dzNum 0 and likes 1 shows the literal with the selected
            // icon; any other type with showNum 1234 shows formatted 1234 with the look icon.
            countText = ((isFamilyGlory) ? (likeText) : (showNumText));
            drawableCount = ((isFamilyGlory) ? (drawableLike) : (drawableLook));
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the back icon, title and more icon are supplied; every other argument is null
            // or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, drawableBack, title, null, false,null, drawableMore, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The send layout is enabled only for family-glory items, and emojiLayout shows only
            // when shareBoolean is true.
            this.sendLayout.setEnabled(isFamilyGlory);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sendIcon, drawableCount);
            this.emojiLayout.setVisibility(postionShare);
            // mboundView4 shows the count text chosen above and mboundView5 the comment text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentText);
        }
    }
}
