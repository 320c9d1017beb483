/*
 * Binds one CelebrityModel to a notice list item, turning its type, notice and permission flags,
 * image list, comment, like and view counts, and two timestamps into texts, drawables and
 * visibilities. Setting the model, or a whole-object change notification, sets bit 0x1 of
 * dirtyFlags, and invalidateAll sets 0x2. Either way a rebind is requested. executeBindings takes
 * and clears the flags under the object lock. It derives every value, adding branch bits to its
 * local copy of the flags so that later steps compute only what the chosen branches need. It
 * writes the views only when bit 0x1 or 0x2 was set.
 */
package app.council.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityEnum;
import com.ellario.app_council.model.CelebrityModel;

import java.util.ArrayList;

import app.util.ToolsKt;
import com.ellario.app_council.BR;

/**
 * FamilyNoticeBinding
 *
 */
public class FamilyNoticeBinding extends ItemFamilyNoticeBinding {

    /**
     * No included layouts; passed as-is to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps seven view ids to slots 18 to 24 of the array that mapBindings fills; the
        // constructor reads those slots back by the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_card_view, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.view_number, 20);
        sViewsWithIds.put(R.id.message_tip_image_view, 21);
        sViewsWithIds.put(R.id.share_linear, 22);
        sViewsWithIds.put(R.id.share_tip_image_view, 23);
        sViewsWithIds.put(R.id.share_tip_number, 24);
    }


    // views
    @NonNull
    public final CardView imgCardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText5;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView creatorText;
    @NonNull
    public final TextView contentText;
    // State
    public long dirtyFlags = -1;

    public FamilyNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots, indexes 0 to 24, and every index the other constructor reads
        // must fall in that range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FamilyNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which holds the model. Each
        // cast must match the view type at that index in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1, (LinearLayout) bindings[8], (LinearLayout) bindings[13], (CardView) bindings[18], (TextView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[21], (TextView) bindings[16], (ImageView) bindings[17], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[22], (ImageView) bindings[23], (TextView) bindings[24], (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[20], (ViewPager) bindings[19]
        );
        // Each mapped view's tag is reset to null once the views have been located.
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.imgCardView = (CardView) bindings[0];
        this.imgCardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText5 = (TextView) bindings[10];
        this.titleText5.setTag(null);
        this.timeText = (TextView) bindings[12];
        this.timeText.setTag(null);
        this.noticeText = (TextView) bindings[6];
        this.noticeText.setTag(null);
        this.creatorText = (TextView) bindings[7];
        this.creatorText.setTag(null);
        this.contentText = (TextView) bindings[9];
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.arrowImage.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutCenter.setTag(null);
        this.dateText.setTag(null);
        this.statusImage.setTag(null);
        this.summaryText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2. executeBindings
            // masks with 0x3, so this bit alone forces a full recompute.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the celebrity id is accepted, and any other id returns false. A non-null value that
        // is not a CelebrityModel fails the cast.
        if (BR.celebrity == variableId) {
            setCelebrity((CelebrityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCelebrity(@Nullable CelebrityModel Celebrity) {
        // Registers the model in observable slot 0 so its change events reach onFieldChange with
        // localFieldId 0. A null model clears that slot.
        updateRegistration(0, Celebrity);
        this.mCelebrity = Celebrity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.celebrity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, because the constructor declared one local field.
        switch (localFieldId) {
            case 0:
                return onModelFieldChange((CelebrityModel) object, fieldId);
        }
        return false;
    }

    public final boolean onModelFieldChange(CelebrityModel celebrity, int fieldId) {
        // Only a whole-object change (BR._all) schedules a rebind. A change reported for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                // Returning true tells the framework a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // that survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CelebrityModel celebrity = this.mCelebrity;
        // Non-zero when the model was set or changed (0x1) or everything was invalidated (0x2).
        long modelDirtyFlags = dirtyFlags & 0x3L;
        boolean noticeBoolean;
        boolean isGlory;
        String senderLabel;
        int noComments;
        int gloryVisibility;
        String createTimeLabel;
        String showTimeLabel;
        int imagesVisibility;
        int permissionVisibility;
        String content;
        int plNum;
        String title;
        int occasionVisibility;
        String noticeStatus;
        int noticeVisibility;
        if (modelDirtyFlags != 0L) {
            String noticeType = CelebrityEnum.FAMILY_NOTICE.getType();
            String gloryType = CelebrityEnum.FAMILY_GLORY.getType();
            String occasionType = CelebrityEnum.FAMILY_OCCASION.getType();
            // Re-registers the current model in slot 0 on every recompute.
            updateRegistration(0, celebrity);
            ArrayList<String> imageList;
            boolean permissionBoolean;
            String celebrityType;
            long createTime;
            String createByName;
            long showTime;
            // With a null model, the times become 0, the flags false, the count 0 and the strings
            // null, so the sender label later becomes its prefix followed by the text null.
            if (celebrity != null) {
                imageList = celebrity.getImageList();
                celebrityType = celebrity.getType();
                createTime = celebrity.getCreateTime();
                noticeBoolean = celebrity.isNoticeBoolean();
                content = celebrity.getContent();
                createByName = celebrity.getCreateByName();
                plNum = celebrity.getPlNum();
                permissionBoolean = celebrity.isPermissionBoolean();
                title = celebrity.getTitle();
                showTime = celebrity.getShowTime();
            } else {
                createTime = 0L;
                showTime = 0L;
                noticeBoolean = false;
                plNum = 0;
                permissionBoolean = false;
                celebrityType = null;
                imageList = null;
                content = null;
                title = null;
                createByName = null;
            }
            if (modelDirtyFlags != 0L) {
                // 0x80000 later selects the selected tip icon and 0x40000 the normal one, so only
                // the drawable for the branch taken gets loaded.
                if (noticeBoolean) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= permissionBoolean ? 8388608L : 4194304L;
            }
            int imageCount = imageList != null ? imageList.size() : 0;
            boolean isNotice;
            boolean isOccasion;
            if (celebrityType != null) {
                isNotice = celebrityType.equals(noticeType);
                isGlory = celebrityType.equals(gloryType);
                isOccasion = celebrityType.equals(occasionType);
            } else {
                isNotice = false;
                isOccasion = false;
                isGlory = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isNotice ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // For glory items, 0x800 enables the liked-state icon and 0x2000000 the like
                // count. For other items, 0x400 loads the look icon and 0x1000000 formats the view
                // count.
                if (isGlory) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isOccasion ? 8L : 4L;
            }
            String createTimeText = ToolsKt.formatDateWithPattern(createTime, "yyyy-MM-dd HH:mm");
            if (noticeBoolean) {
                noticeStatus = "已公告";
            } else {
                noticeStatus = "待公告";
            }
            senderLabel = "发送人：" + createByName;
            // noComments is 1 only when plNum is 0. In that case the comment text becomes the
            // literal label instead of a number.
            if (plNum == 0) {
                noComments = 1;
            } else {
                noComments = 0;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, the values passed to setVisibility below.
            int gone = 8;
            permissionVisibility = permissionBoolean ? 0 : 8;
            String showTimeText = ToolsKt.formatDateWithPattern(showTime, "yyyy-MM-dd HH:mm");
            if ((dirtyFlags & 3L) != 0L) {
                // 0x20 records the no-comments branch, and 0x10 makes commentText hold the number.
                if (noComments != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            int noImages;
            // A null image list was counted as 0, so it also hides the image area.
            if (imageCount == 0) {
                noImages = 1;
            } else {
                noImages = 0;
            }
            // noticeVisibility drives three views at once: layoutLeft, dateText and statusImage.
            if (isNotice) {
                noticeVisibility = 0;
            } else {
                noticeVisibility = 8;
            }
            gloryVisibility = isGlory ? 0 : 8;
            if (isOccasion) {
                occasionVisibility = 0;
            } else {
                occasionVisibility = 8;
            }
            createTimeLabel = "时间：" + createTimeText;
            showTimeLabel = "时间：" + showTimeText;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noImages != 0 ? 2097152L : 1048576L;
            }
            // Example: three images give VISIBLE (0), while no images or a null list give GONE
            // (8).
            imagesVisibility = noImages == 0 ? 0 : gone;
        } else {
            // With neither bit set, these placeholders are never written, because every view write
            // below is guarded by the same bits.
            showTimeLabel = null;
            imagesVisibility = 0;
            noticeVisibility = 0;
            createTimeLabel = null;
            permissionVisibility = 0;
            gloryVisibility = 0;
            content = null;
            noticeStatus = null;
            occasionVisibility = 0;
            plNum = 0;
            isGlory = false;
            senderLabel = null;
            noComments = 0;
            noticeBoolean = false;
            title = null;
        }
        int noLikes;
        int isLiked;
        int dzNum;
        String showNumText;
        // The mask is 0x2000000 | 0x1000000 | 0x800, so this block runs for the like count, the
        // view count or the like state.
        if ((dirtyFlags & 0x3000800L) != 0L) {
            long likeDirtyFlags = dirtyFlags & 0x800L;
            if (likeDirtyFlags != 0L) {
                int likes;
                if (celebrity != null) {
                    // isLikes returns an int, and only the value 1 counts as liked.
                    likes = celebrity.isLikes();
                    noLikes = 1;
                } else {
                    likes = 0;
                    noLikes = 1;
                }
                if (likes == 1) {
                    isLiked = 1;
                } else {
                    isLiked = 0;
                }
                if (likeDirtyFlags != 0L) {
                    // 0x20000 loads the selected thumb icon and 0x10000 the normal one.
                    if (isLiked != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                noLikes = 1;
                isLiked = 0;
            }
            long dzNumDirtyFlags = dirtyFlags & 0x2000000L;
            // Reached only for glory items. A non-zero dzNum clears noLikes so the formatted count
            // is shown, while dzNum 0 keeps noLikes at 1 and the literal label replaces the count.
            if (dzNumDirtyFlags != 0L) {
                if (celebrity != null) {
                    dzNum = celebrity.getDzNum();
                } else {
                    dzNum = 0;
                }
                if (dzNum != 0) {
                    noLikes = 0;
                }
                if (dzNumDirtyFlags != 0L) {
                    if (noLikes != 0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                // Non-glory items never show a like count, so noLikes is cleared here.
                noLikes = 0;
                dzNum = 0;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                // Formatted only when the item is not glory, since only then is the view count
                // shown. A null model formats 0.
                showNumText = ToolsKt.formatThousands(celebrity != null ? celebrity.getShowNum() : 0);
            } else {
                showNumText = null;
            }
        } else {
            showNumText = null;
            isLiked = 0;
            noLikes = 0;
            dzNum = 0;
        }
        String commentText;
        if ((dirtyFlags & 0x10L) != 0L) {
            // Example: plNum 7 gives "7". The 0x10 bit is set only when plNum is non-zero.
            commentText = "" + plNum;
        } else {
            commentText = null;
        }
        // Each drawable is read from resources only when its branch bit was set; otherwise it
        // stays null.
        Drawable noticeIcon = (dirtyFlags & 0x80000L) != 0L ? ResourceUtils.getDrawable(R.mipmap.icon_tip_selected) : null;
        Drawable lookIcon = (dirtyFlags & 0x400L) != 0L ? ResourceUtils.getDrawable(R.mipmap.icon_look) : null;
        Drawable noticeNormalIcon = (dirtyFlags & 0x40000L) != 0L ? ResourceUtils.getDrawable(R.mipmap.icon_tip_normal) : null;
        long modelChanged = dirtyFlags & 3L;
        if (modelChanged != 0L) {
            if (noComments != 0) {
                commentText = "评论";
            }
            // Unpublished notices swap in the normal tip icon, and published ones keep the
            // selected icon.
            if (!noticeBoolean) {
                noticeIcon = noticeNormalIcon;
            }
        } else {
            commentText = null;
            noticeIcon = null;
        }
        Drawable likeIcon = (dirtyFlags & 0x10000L) != 0L ? ResourceUtils.getDrawable(R.mipmap.icon_good_normal) : null;
        String likeCountText = (dirtyFlags & 0x4000L) != 0L ? ToolsKt.formatThousands(Integer.valueOf(dzNum)) : null;
        Drawable likeSelectedIcon = (dirtyFlags & 0x20000L) != 0L ? ResourceUtils.getDrawable(R.mipmap.icon_good_selected) : null;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Example: a glory item with dzNum 0 shows the like label, and with dzNum 1500 it
            // shows formatThousands(1500).
            if (noLikes != 0) {
                likeCountText = "点赞";
            }
        } else {
            likeCountText = null;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // The selected icon replaces the normal one only when isLikes returned 1.
            if (isLiked != 0) {
                likeIcon = likeSelectedIcon;
            }
        } else {
            likeIcon = null;
        }
        // glory items show likes, other items show view counts
        Drawable countIcon;
        String countText;
        if (modelChanged != 0L) {
            // Example: a glory item gets likeIcon and likeCountText, and any other type gets
            // lookIcon and showNumText.
            countIcon = isGlory ? likeIcon : lookIcon;
            countText = isGlory ? likeCountText : showNumText;
        } else {
            countIcon = null;
            countText = null;
        }
        if (modelChanged != 0L) {
            this.layoutTop.setVisibility(gloryVisibility);
            // layoutBottom is enabled only for glory items and disabled for all others.
            this.layoutBottom.setEnabled(isGlory);
            TextViewBindingAdapter.setText(this.titleText, countText);
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, countIcon);
            // rootLayout uses the image-based visibility, so it collapses when the item has no
            // images.
            this.rootLayout.setVisibility(imagesVisibility);
            TextViewBindingAdapter.setText(this.titleText5, createTimeLabel);
            TextViewBindingAdapter.setText(this.timeText, showTimeLabel);
            TextViewBindingAdapter.setText(this.noticeText, showTimeLabel);
            TextViewBindingAdapter.setText(this.creatorText, senderLabel);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.nameText, commentText);
            this.arrowImage.setVisibility(permissionVisibility);
            this.layoutLeft.setVisibility(noticeVisibility);
            this.layoutCenter.setVisibility(occasionVisibility);
            TextViewBindingAdapter.setText(this.dateText, noticeStatus);
            this.dateText.setVisibility(noticeVisibility);
            this.statusImage.setVisibility(noticeVisibility);
            // The icon chosen above is set on statusImage even when noticeVisibility hides it.
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, noticeIcon);
            TextViewBindingAdapter.setText(this.summaryText, title);
        }
    }
}
