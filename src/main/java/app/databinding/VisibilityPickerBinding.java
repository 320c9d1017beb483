/*
 * Fills in the visibility picker screen binding: it maps its title bar, refresh view, two recycler
 * views, bottom bar and add text into inherited fields and draws the title bar on a full rebind.
 * The constructor registers one local field, so onFieldChange routes change events for that field
 * to onChangeTopicDetail, where an ALL change sets bit 0x1. invalidateAll sets 0x8, the only bit
 * executeBindings acts on. That pass draws the bar with a back icon, a fixed title, a fixed label
 * text and a resolved color. The topic detail, title and overt type setters only store their
 * values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class VisibilityPickerBinding extends WarnDetailUserLimitListBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are looked up by id; slots 0 and 1 hold the root and the title bar.
        viewIds.put(R.id.refresh_view, 2);
        viewIds.put(R.id.selected_recycler_view, 3);
        viewIds.put(R.id.un_selected_recycler_view, 4);
        viewIds.put(R.id.bottom_linear, 5);
        viewIds.put(R.id.add_text_view, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public VisibilityPickerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 covers slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public VisibilityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered; its id 0 is the topic detail, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.bar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is separate from the 0x1 topic-detail bit, so a full pass is marked apart
                // from a topic change.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telsalix.app_bxy_main.CodeTable.TOPIC_DETAIL == variableId) {
            setTopicDetail((com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel) variable);
        }
        else if (com.telsalix.app_bxy_main.CodeTable.TITLE == variableId) {
            setTitle((String) variable);
        }
        else if (com.telsalix.app_bxy_main.CodeTable.OVERT_TYPE == variableId) {
            setOvertType((com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than TOPIC_DETAIL, TITLE or OVERT_TYPE, and stores
            // nothing in that case.
            return variableSet;
    }

    @Override
    public void setTopicDetail(@androidx.annotation.Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel TopicDetail) {
        this.mTopicDetail = TopicDetail;
    }
    @Override
    public void setOvertType(@androidx.annotation.Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum OvertType) {
        this.mOvertType = OvertType;
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Other local field ids fall through and report no change.
        case 0 :
            return onChangeTopicDetail((com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopicDetail(com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel TopicDetail, int fieldId) {
        // Only an ALL change counts; any other field id returns false without touching the flags.
        if (fieldId == com.telsalix.app_bxy_main.CodeTable.ALL) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidColorWhite = 0;
        int commonTitleViewStatusBarColor = 0;

        if ((dirtyFlags & 0x8L) != 0) {

                int titleTextColorRes = com.telsalix.app_bxy_common.R.color.color_855C5C;
                androidColorWhite = com.telsalix.app_bxy_common.R.mipmap.ic_back;
                // ColorUtils.getColor turns the color resource id into a color int, which
                // bindViews takes as its last argument.
                commonTitleViewStatusBarColor = com.blankj.utilcode.util.ColorUtils.getColor(titleTextColorRes);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x1, set by a topic change, does not reach this block, so the bar is drawn only
            // after invalidateAll.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, androidColorWhite, "谁可以看", null, false, "确定", null, null, null, null, commonTitleViewStatusBarColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
