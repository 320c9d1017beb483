/*
 * Binds a detail screen for one DynamicModel.ContentItem, together with a LifecycleOwner and a
 * featured flag, and wires four click handlers that act on that item. Each setter, or setVariable
 * with the matching CodeTable id, stores its value, sets its own dirty bit and requests a rebind;
 * change notices from the observed item set bit 0x1 as well. executeBindings takes a snapshot of
 * the bits, derives texts, colours and visibilities from the item and the flag, and writes only
 * the view groups whose bits are set. It then runs the pending bindings of the two included
 * layouts. Clicks arrive through ClickListener instances in onClick, which reads the current item
 * and owner at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.model.DynamicModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.DynamicUtils;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callback.ClickListener;

/**
 * Implements ClickListener.ClickHandler so the four listeners can call back into onClick, each
 * with its own id.
 */
public class DynamicDetailBinding extends FragmentDynamicDetailPicBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root, slot 0, includes layout_input and layout_comment, whose bindings fill slots 10
        // and 11 of the 15-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[]{"layout_input", "layout_comment"},
                new int[]{10, 11}, new int[]{R.layout.layout_input, R.layout.layout_comment});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The scroll view, banner and comment fragment container are found by id and placed in
        // slots 12 to 14.
        VIEWS_WITH_IDS.put(R.id.scroll, 12);
        VIEWS_WITH_IDS.put(R.id.banner, 13);
        VIEWS_WITH_IDS.put(R.id.fragmentComment, 14);
    }

    // views
    @NonNull
    public final TextView nickNameView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton reportButton;
    @NonNull
    public final TextView titleView3;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView timeView;
    // listeners
    @Nullable
    public final View.OnClickListener reportClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;
    @Nullable
    public final View.OnClickListener avatarClickListener;
    /**
     * Bits read by executeBindings: 0x1 for the item, 0x8 for the owner, 0x10 for featured and
     * 0x20 for a full refresh. Each mask pairs an input with 0x20, for example 0x21 for
     * item-driven views and 0x30 for featured-driven views.
     */
    public long dirtyFlags = -1;

    public DynamicDetailBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    public DynamicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: the item as id 0, the input layout as 1 and the comment
        // layout as 2, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
                , (com.youth.banner.Banner) bindings[13]
                , (app.databinding.CommentBinding) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[14]
                , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
                , (app.databinding.LayoutInputBinding) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
        // Marks the included layouts as children of this binding.
        this.setContainedBinding(this.authorInfo);
        this.followButton.setTag(null);
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        this.setContainedBinding(this.actionBarLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (TextView) bindings[3];
        this.nickNameView.setTag(null);
        this.avatarView = (ImageView) bindings[5];
        this.avatarView.setTag(null);
        this.titleView3 = (TextView) bindings[6];
        this.titleView3.setTag(null);
        this.timeView = (TextView) bindings[8];
        this.timeView.setTag(null);
        this.reportButton = (MaterialButton) bindings[9];
        this.reportButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        reportClickListener = new ClickListener(this, 4);
        deleteClickListener = new ClickListener(this, 3);
        shareClickListener = new ClickListener(this, 2);
        avatarClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone meets every mask in executeBindings, so a full refresh rewrites all view
            // groups.
            dirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full refresh reaches the included layouts.
        actionBarLayout.invalidateAll();
        authorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        if (authorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three ids are accepted and any other returns false; a value of the wrong type for its id
        // fails the cast.
        if (com.telsalix.app_bxy_main.CodeTable.CONTENT_ITEM == variableId) {
            setContentItem((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) variable);
        } else if (com.telsalix.app_bxy_main.CodeTable.OWNER == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        } else if (CodeTable.FEATURED == variableId) {
            setFeatured((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.telsalix.app_bxy_common.model.DynamicModel.ContentItem contentItem) {
        // Moves observation from the previous item to this one under local id 0, so later changes
        // to the item reach onChangeItem.
        updateRegistration(0, contentItem);
        this.contentItem = contentItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CONTENT_ITEM);
        super.requestRebind();
    }

    @Override
    public void setOwner(@Nullable LifecycleOwner owner) {
        this.owner = owner;
        synchronized (this) {
            // Bit 0x8 alone only re-sends the owner to the author info child.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.OWNER);
        super.requestRebind();
    }

    @Override
    public void setFeatured(@Nullable Boolean featured) {
        this.featured = featured;
        synchronized (this) {
            // Bit 0x10 alone only recomputes the three featured-driven visibilities.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CodeTable.FEATURED);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.telsalix.app_bxy_common.model.DynamicModel.ContentItem) object, fieldId);
            case 1:
                return onChangeInputField((app.databinding.LayoutInputBinding) object, fieldId);
            case 2:
                return onChangeCommentField((app.databinding.CommentBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItem(com.telsalix.app_bxy_common.model.DynamicModel.ContentItem Item, int fieldId) {
        // A whole-object change of the item sets bit 0x1, which reruns the item-driven part of the
        // next pass; other field ids are ignored.
        if (fieldId == CodeTable.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInputField(app.databinding.LayoutInputBinding InputField, int fieldId) {
        if (fieldId == CodeTable.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentField(app.databinding.CommentBinding CommentField, int fieldId) {
        if (fieldId == CodeTable.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
        authorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so a setter called during
            // the pass schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on the same objects even if a
        // setter runs meanwhile.
        DynamicModel.ContentItem contentItem = this.contentItem;
        LifecycleOwner owner = this.owner;
        Boolean featured = this.featured;
        String contentItemCreateTime = null;
        String contentItemHeadImg = null;
        String contentItemTitle = null;
        String contentItemNickName = null;
        String contentItemContent = null;
        String contentFollowText = null;
        int followButtonBackgroundTintColor = 0;
        int followButtonTextColor = 0;
        int avatarPlaceholder = 0;
        int titleVisibility = 0;
        int contentVisibility = 0;
        // Item-driven values are computed only when the item changed or a full refresh is due.
        if ((dirtyFlags & 0x21L) != 0) {
            avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.ic_logo;
            // Registers the item again here, so observation follows the object actually being
            // bound.
            updateRegistration(0, contentItem);
            Integer contentItemIsFollow = null;
            // With a null item every text stays null and the follow state is null; safeUnbox then
            // gives 0, so the button shows the not-followed colours.
            if (contentItem != null) {
                contentItemCreateTime = contentItem.getCreateTime();
                contentItemHeadImg = contentItem.getHeadImg();
                contentItemContent = contentItem.getContent();
                contentItemIsFollow = contentItem.isFollow();
                contentItemTitle = contentItem.getTitle();
                contentItemNickName = contentItem.getNickName();
            }
            // The label comes from DynamicUtils and is computed even for a null item.
            contentFollowText = DynamicUtils.contentFollowDescription(contentItem);
            // not followed yet: the follow button is filled with the main colour
            boolean notFollowed = ViewDataBinding.safeUnbox(contentItemIsFollow) == 0;
            // ObjectUtils.isEmpty treats null and empty text alike, so either one hides the view.
            boolean contentEmpty = ObjectUtils.isEmpty(contentItemContent);
            boolean titleEmpty = ObjectUtils.isEmpty(contentItemTitle);
            if ((dirtyFlags & 0x21L) != 0) {
                if (notFollowed) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= contentEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= titleEmpty ? 0x20000L : 0x10000L;
            }
            // The two colours swap between states: not followed gives a main-colour fill with
            // white text, followed gives a white fill with main-colour text.
            followButtonBackgroundTintColor = ViewDataBinding.getColorFromResource(followButton,
                    notFollowed ? R.color.color_main : R.color.white);
            followButtonTextColor = ViewDataBinding.getColorFromResource(followButton,
                    notFollowed ? R.color.white : R.color.color_main);
            // GONE rather than INVISIBLE releases the space of an empty title or content.
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
        }
        int featuredVisibility = 0;
        int notFeaturedVisibility = 0;
        // Featured-driven values are computed only when the flag changed or a full refresh is due.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean featuredValue = ViewDataBinding.safeUnbox(featured);
            if ((dirtyFlags & 0x30L) != 0) {
                if (featuredValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // safeUnbox makes a null flag act as false, so featured true shows avatarView and
            // hides the follow and report buttons, while false or null does the reverse.
            featuredVisibility = featuredValue ? View.VISIBLE : View.GONE;
            notFeaturedVisibility = featuredValue ? View.GONE : View.VISIBLE;
        }
        // Views are written only under the same mask used to compute their values, so the zero
        // defaults above are never applied to them.
        if ((dirtyFlags & 0x21L) != 0) {
            // Hands the item to the author info child; its views update when that child's bindings
            // run at the end of this pass.
            this.authorInfo.setContent(contentItem);
            TextViewBindingAdapter.setText(this.followButton, contentFollowText);
            this.followButton.setTextColor(followButtonTextColor);
            TextViewBindingAdapter.setText(this.contentText, contentItemContent);
            this.contentText.setVisibility(contentVisibility);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarImage, contentItemHeadImg, avatarPlaceholder, true, 0, false);
            TextViewBindingAdapter.setText(this.nickNameView, contentItemNickName);
            TextViewBindingAdapter.setText(this.titleView3, contentItemTitle);
            this.titleView3.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.timeView, contentItemCreateTime);
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // button's default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.followButton.setBackgroundTintList(
                        Converters.convertColorToColorStateList(followButtonBackgroundTintColor));
            }
        }
        // The owner reaches the author info child when it changes or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.authorInfo.setOwner(owner);
        }
        // Listeners and the static title setup are attached only on a full refresh, because they
        // do not depend on any variable.
        if ((dirtyFlags & 0x20L) != 0) {
            // The follow button fires id 2, the follow action, and avatarView fires id 3, the
            // delete confirmation.
            this.followButton.setOnClickListener(this.shareClickListener);
            this.avatarImage.setOnClickListener(this.avatarClickListener);
            this.avatarView.setOnClickListener(this.deleteClickListener);
            this.reportButton.setOnClickListener(this.reportClickListener);
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView,
                    com.telsalix.app_bxy_common.R.mipmap.ic_back, null,
                    null, false, null, null,
                    null, null, null, null);
        }
        // Each of these three views shows or hides according to the featured flag.
        if ((dirtyFlags & 0x30L) != 0) {
            this.followButton.setVisibility(notFeaturedVisibility);
            this.avatarView.setVisibility(featuredVisibility);
            this.reportButton.setVisibility(notFeaturedVisibility);
        }
        // The children run after this binding's own views are written, so the content and owner
        // set above are bound in the same pass.
        ViewDataBinding.executeBindingsOn(actionBarLayout);
        ViewDataBinding.executeBindingsOn(authorInfo);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The item and owner are read fresh at click time, so a click after setContentItem
                // acts on the new item.
                com.telsalix.app_bxy_common.model.DynamicModel.ContentItem contentItem = this.contentItem;
                boolean contentItemNull = false;
                // True when the item is present; a click with no item does nothing.
                contentItemNull = (contentItem) != (null);
                if (contentItemNull) {
                    com.telsalix.app_bxy_main.utils.DynamicUtils.openPersonDetail(contentItem.getUserId());
                }
                break;
            }
            case 2: {
                com.telsalix.app_bxy_common.model.DynamicModel.ContentItem contentItem = this.contentItem;
                androidx.lifecycle.LifecycleOwner owner = this.owner;
                // Unlike the other cases, this one calls through without checking the item or
                // owner for null.
                com.telsalix.app_bxy_main.utils.DynamicUtils.followDynamicUser(owner, contentItem);
                break;
            }
            case 3: {
                com.telsalix.app_bxy_common.model.DynamicModel.ContentItem contentItem = this.contentItem;
                androidx.lifecycle.LifecycleOwner owner = this.owner;
                boolean contentItemJavaLangObjectNull = false;
                contentItemJavaLangObjectNull = (contentItem) != (null);
                if (contentItemJavaLangObjectNull) {
                    // Deletion is requested by the item id, with the owner passed along.
                    com.telsalix.app_bxy_main.utils.DynamicUtils.confirmDeleteDynamic(owner, contentItem.getId());
                }
                break;
            }
            case 4: {
                com.telsalix.app_bxy_common.model.DynamicModel.ContentItem contentItem = this.contentItem;
                boolean contentItemNull = false;
                contentItemNull = (contentItem) != (null);
                if (contentItemNull) {
                    java.lang.String getIdContentItem = contentItem.getId();
                    // Reports are filed under ReportType.DYNAMIC with the item id.
                    com.telsalix.app_bxy_main.utils.ReportNavigator.navigateToReport(com.telsalix.app_bxy_common.enums.ReportType.DYNAMIC, getIdContentItem);
                }
                break;
            }
        }
    }
}
