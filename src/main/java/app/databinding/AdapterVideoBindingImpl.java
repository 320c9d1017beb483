/*
 * Binds a content item, a lifecycle owner and a playing flag to a detail layout that includes a
 * comment layout. Each setter stores its value, sets a bit in dirtyFlags (1 item, 4 lifecycle
 * source, 8 playing), and requests a rebind; invalidateAll replaces the flags with bit 16, which
 * means refresh everything. executeBindings takes and clears the flags under the object lock, then
 * updates only the view groups whose mask overlaps them. Changes to the content item's observable
 * fields arrive through registration slot 0 and onFieldChange. Button and cover-image clicks come
 * back through ClickListener with source ids 2 and 1 and are routed by onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_common.widget.SampleCoverVideo;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.DynamicUtils;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * 动态详情
 */
public class AdapterVideoBindingImpl extends AdapterVideoBinding implements ClickListener.ClickHandler {
    /**
     * Nine binding slots; the included comment layout is placed in slot 7, as a child of the root
     * view in slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that have an id but no binding expression; only the player, at slot 8, is listed.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 16 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView contentText;
    /**
     * Created with source id 2 and attached to the follow button, so its clicks run the
     * followDynamicUser branch of onClick.
     */
    @Nullable
    public final View.OnClickListener reportClickListener;
    /**
     * Created with source id 1 and attached to the cover image, so its clicks open the person
     * detail for the current item.
     */
    @Nullable
    public final View.OnClickListener userClickListener;

    /**
     * Both branches read mContentItem at click time, so a click always acts on the latest item
     * set, not on the item present when the listener was attached.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean hasItem;
        DynamicModel.ContentItem item;
        switch (sourceId) {
            case 1:
                item = this.mContentItem;
                // Case 1 returns without doing anything when no item is bound, because getUserId
                // needs an instance.
                hasItem = (item == null ? 0 : 1) != 0;
                if (hasItem) {
                    DynamicUtils.openPersonDetail(item.getUserId());
                }
                break;
            case 2:
                item = this.mContentItem;
                // Passes the current lifecycle source along with the item, so the follow request
                // is made with whatever owner setLifecycleSource last stored.
                DynamicUtils.followDynamicUser(mLifecycleSource, item);
                break;
        }
    }


    static {
        // The count 9 must equal the slot count given to mapBindings in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"layout_comment"}, new int[]{7}, new int[]{R.layout.layout_comment});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.detail_player, 8);
    }

    public AdapterVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array, indexed by the slot numbers
        // used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public AdapterVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is the content item and slot 1 is the
        // included comment binding. The view slots used are 7 comment, 4 button, 8 player, 2 cover
        // image, 1 title view, 3 duration text and 5 time text.
        super(bindingComponent, root, 2, (CommentBinding) bindings[7], (MaterialButton) bindings[4], (SampleCoverVideo) bindings[8], (PPImageView) bindings[2], (TitleView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        this.setContainedBinding(this.titleBarInclude);
        // Clears the marker tags that mapBindings used to find these views, so the tags hold no
        // binding data afterwards.
        this.button.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.titleView.setTag(null);
        this.durationText.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(root);
        this.reportClickListener = new ClickListener(this, 2);
        this.userClickListener = new ClickListener(this, 1);
        // Runs last, after every field and listener is assigned, so the first executeBindings does
        // a full pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The masks 17, 20 and 24 used in executeBindings all contain 16, so this one bit
            // refreshes every view group.
            this.dirtyFlags = 16L;
        }

        this.titleBarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // With no local bits set, the binding still counts as pending while the included comment
        // binding has work queued.
        if (this.titleBarInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted. The viewState id feeds setLifecycleSource.
        boolean variableSet = true;
        if (BR.contentItem == variableId) {
            this.setContentItem((DynamicModel.ContentItem) variable);
        } else if (BR.viewState == variableId) {
            this.setLifecycleSource((LifecycleOwner) variable);
        } else if (BR.playing == variableId) {
            this.setPlaying((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPlaying(@Nullable Boolean Playing) {
        this.mPlaying = Playing;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    public void setLifecycleSource(@Nullable LifecycleOwner viewState) {
        this.mLifecycleSource = viewState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setContentItem(@Nullable DynamicModel.ContentItem contentItem) {
        // Moves the observer in slot 0 from the previous item to the new one, so only the current
        // item's field changes mark this binding dirty.
        this.updateRegistration(0, contentItem);
        this.mContentItem = contentItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.contentItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onContentItemChanged((DynamicModel.ContentItem) object, fieldId);
            case 1:
                return this.onCommentChanged((CommentBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) sets bit 1 and returns true; any single field id
     * returns false and triggers no rebind.
     */
    public final boolean onContentItemChanged(DynamicModel.ContentItem contentItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 2 when the included comment binding reports a whole-object change.
     */
    public final boolean onCommentChanged(CommentBinding viewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding as well, so its LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Reads the flags into a local and zeroes the field in one locked step, so a setter that
        // runs during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String contentItemHeadImg = null;
        String contentItemDynamicContent = null;
        Integer contentItemMIsFollow = null;
        String contentItemDynamicTitle = null;
        boolean isEmptyContentItemDynamicTitle = false;
        int contentItemMIsFollowIntValue = 0;
        boolean contentItemMIsFollowIntValueEq0 = false;
        String followContentShow = null;
        boolean isEmptyContentItemDynamicContent = false;
        int textColor_1 = 0;
        int textColor_2 = 0;
        String contentItemUserName = null;
        DynamicModel.ContentItem contentItem = this.mContentItem;
        int logoRes = 0;
        int titleViewRightRes_0 = 0;
        String contentValue = null;
        String timeShowValue = null;
        int homeIconFlag = 0;
        int isVisibleCacheIconFlag = 0;
        String titleValue = null;
        int contentShowVisibility = 0;
        LifecycleOwner lifecycleOwner = this.mLifecycleSource;
        Boolean playing = this.mPlaying;
        // 17 is the item bit (1) plus the full-refresh bit (16).
        if ((dirtyFlags & 17L) != 0L) {
            logoRes = com.telsalix.app_bxy_common.R.mipmap.ic_logo;
            // Registers the item again in slot 0 so that it stays observed after a full
            // invalidation.
            this.updateRegistration(0, contentItem);
            if (contentItem != null) {
                contentItemHeadImg = contentItem.getHeadImg();
                contentItemDynamicContent = contentItem.getContent();
                contentItemMIsFollow = contentItem.isFollow();
                contentItemDynamicTitle = contentItem.getTitle();
                contentItemUserName = contentItem.getNickName();
            }

            // Called even when the item is null, so contentFollowDescription must handle null.
            followContentShow = DynamicUtils.contentFollowDescription(contentItem);
            // safeUnbox turns a null follow flag into 0, so an item with no flag is treated as not
            // followed.
            contentItemMIsFollowIntValue = ViewDataBinding.safeUnbox(contentItemMIsFollow);
            if (contentItemDynamicContent != null) {
                contentValue = contentItemDynamicContent;
            }

            if (contentItemDynamicTitle != null) {
                titleValue = contentItemDynamicTitle;
            }

            contentItemMIsFollowIntValueEq0 = contentItemMIsFollowIntValue == 0;
            isEmptyContentItemDynamicContent = ObjectUtils.isEmpty(contentValue);
            isEmptyContentItemDynamicTitle = ObjectUtils.isEmpty(titleValue);
            if ((dirtyFlags & 17L) != 0L) {
                if (contentItemMIsFollowIntValueEq0) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 2048L;
                }
            }

            if ((dirtyFlags & 17L) != 0L) {
                if (isEmptyContentItemDynamicContent) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 17L) != 0L) {
                if (isEmptyContentItemDynamicTitle) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            // Follow value 0 gives button text white on a color_main tint, and any other value
            // gives color_main text on a white tint. textColor_1 feeds the tint and textColor_2
            // the text.
            textColor_1 = ViewDataBinding.getColorFromResource(this.button, contentItemMIsFollowIntValueEq0 ? R.color.color_main : R.color.white);
            textColor_2 = ViewDataBinding.getColorFromResource(this.button, contentItemMIsFollowIntValueEq0 ? R.color.white : R.color.color_main);
            // 8 is View.GONE and 0 is View.VISIBLE, so empty or null content hides the content
            // text.
            contentShowVisibility = isEmptyContentItemDynamicContent ? 8 : 0;
            // The content text is fed the item's content string, not a time value.
            timeShowValue = contentValue;
        }

        if ((dirtyFlags & 16L) != 0L) {
            // These icons are constant, so they are loaded only on a full refresh.
            titleViewRightRes_0 = com.telsalix.app_bxy_common.R.mipmap.icon_report_white;
            homeIconFlag = com.telsalix.app_bxy_common.R.mipmap.icon_back_white;
            isVisibleCacheIconFlag = com.telsalix.app_bxy_common.R.mipmap.icon_del_white;
        }

        int playingVisibility = 0;
        if ((dirtyFlags & 24L) != 0L) {
            // This local is reused to hold the unboxed playing flag, where null counts as false.
            contentItemMIsFollowIntValueEq0 = ViewDataBinding.safeUnbox(playing);
            if ((dirtyFlags & 24L) != 0L) {
                if (contentItemMIsFollowIntValueEq0) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            // While playing is true the follow button gets GONE (8); when playing is false or null
            // it is visible.
            playingVisibility = contentItemMIsFollowIntValueEq0 ? 8 : 0;
        }

        if ((dirtyFlags & 17L) != 0L) {
            this.titleBarInclude.setContent(contentItem);
            TextViewBindingAdapter.setText(this.button, followContentShow);
            this.button.setTextColor(textColor_2);
            // The logo mipmap is passed with the head image URL for the cover image.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.coverImage, contentItemHeadImg, logoRes, true, 0, false);
            TextViewBindingAdapter.setText(this.contentText, timeShowValue);
            this.contentText.setVisibility(contentShowVisibility);
            // The duration text shows the nickname, and the time text shows the title and is
            // hidden when the title is empty.
            TextViewBindingAdapter.setText(this.durationText, contentItemUserName);
            TextViewBindingAdapter.setText(this.timeText, contentItemDynamicTitle);
            this.timeText.setVisibility(isEmptyContentItemDynamicTitle ? 8 : 0);
            // setBackgroundTintList needs API 21, so on older builds the button keeps its layout
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(Converters.convertColorToColorStateList(textColor_1));
            }

        }

        // 20 is the lifecycle bit (4) plus 16, so the included binding gets a new owner only when
        // the owner changes or on a full refresh.
        if ((dirtyFlags & 20L) != 0L) {
            this.titleBarInclude.setOwner(lifecycleOwner);
        }

        // Listeners and title bar icons never change, so they are set only on a full refresh.
        if ((dirtyFlags & 16L) != 0L) {
            this.button.setOnClickListener(this.reportClickListener);
            this.coverImage.setOnClickListener(this.userClickListener);
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, homeIconFlag, null, null, false, null, titleViewRightRes_0, isVisibleCacheIconFlag, false, null, null);
        }

        // 24 is the playing bit (8) plus 16.
        if ((dirtyFlags & 24L) != 0L) {
            this.button.setVisibility(playingVisibility);
        }

        ViewDataBinding.executeBindingsOn(this.titleBarInclude);
    }
}
