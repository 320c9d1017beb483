/*
 * Shows which of three enum values (ALL, MYSELF, GENEALOGY) is chosen by giving one of three icons
 * a selected mark and the other two an unselected mark. It also puts a String into titleText. Each
 * setter stores its value, sets 0x1 (enum) or 0x2 (string) in mDirtyFlags under the object's lock
 * and requests a rebind. invalidateAll sets 0x4, which both masks in executeBindings include and
 * which on its own also fills the title bar. During a pass, branch bits derived from the enum
 * decide which of the two mark drawables get loaded at all.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class VisibilityBinding extends FragmentWarnDetailUserLimitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The five views reached only by id get slots 6 to 10, and slots 0 to 5 are found by
        // layout tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.public_linear, 6);
        viewsWithIds.put(R.id.private_linear, 7);
        viewsWithIds.put(R.id.some_linear, 8);
        viewsWithIds.put(R.id.some_text_view, 9);
        viewsWithIds.put(R.id.some_selected_more_image_view, 10);
    }

    // views
    @NonNull
    public final LinearLayout topLinear;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;

    public VisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, the highest being some_selected_more_image_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the binding tag on each of the six tag-located views, including bar and iconOne
        // from the parent.
        this.bar.setTag(null);
        this.topLinear = (LinearLayout) bindings[0];
        this.topLinear.setTag(null);
        this.iconFirst = (ImageView) bindings[2];
        this.iconFirst.setTag(null);
        this.iconSecond = (ImageView) bindings[3];
        this.iconSecond.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.iconOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x4 reruns every block, because both the 0x5 and 0x6
                // tests include it.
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
        if (BR.warnTopicEnum == variableId) {
            setWarnTopicEnum((EvrotraTopicOvertEnum) variable);
        }
        else if (BR.warnTopic == variableId) {
            setWarnTopic((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarnTopicEnum(@Nullable EvrotraTopicOvertEnum WarnTopicEnum) {
        this.mWarnTopicEnum = WarnTopicEnum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.warnTopicEnum);
        super.requestRebind();
    }
    @Override
    public void setWarnTopic(@Nullable String WarnTopic) {
        this.mWarnTopic = WarnTopic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.warnTopic);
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
            // Takes a snapshot of the mask and clears it under the lock, so a setter call during
            // the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        EvrotraTopicOvertEnum warnTopicEnum = mWarnTopicEnum;
        String warnTopic = mWarnTopic;
        boolean warnTopicEnumALL = false;
        boolean warnTopicEnumMYSELF = false;
        boolean warnTopicEnumGENEALOGY = false;
        int backIcon = 0;
        int toTopActivityPxColor_855C5C = 0;
        Drawable unselectedDrawable = null;
        Drawable selectedDrawable = null;
        Drawable allDrawable = null;
        Drawable myselfDrawable = null;
        Drawable genealogyDrawable = null;

        // A null enum matches none of the three values, so each icon then gets the unselected
        // mark.
        if ((dirtyFlags & 0x5L) != 0) {

                // read WarnTopicEnum == EvrotraTopicOvertEnum.ALL
                warnTopicEnumALL = (warnTopicEnum) == (EvrotraTopicOvertEnum.ALL);

                // read WarnTopicEnum == EvrotraTopicOvertEnum.MYSELF
                warnTopicEnumMYSELF = (warnTopicEnum) == (EvrotraTopicOvertEnum.MYSELF);

                // read WarnTopicEnum == EvrotraTopicOvertEnum.GENEALOGY
                warnTopicEnumGENEALOGY = (warnTopicEnum) == (EvrotraTopicOvertEnum.GENEALOGY);
            // Each test sets one chosen bit (0x40 for ALL, 0x100 for MYSELF, 0x10 for GENEALOGY)
            // or one not-chosen bit (0x20, 0x80, 0x8). The drawable loads below test these bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(warnTopicEnumALL) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(warnTopicEnumMYSELF) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(warnTopicEnumGENEALOGY) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;

                    // read ToolsKt.toTopActivityPx(@color/color_855C5C)
                    toTopActivityPxColor_855C5C = ToolsKt.toTopActivityPx(com.telsalix.app_bxy_common.R.color.color_855C5C);
        }
        // an unselected mark is needed by one of the "not chosen" branches
        if ((dirtyFlags & 0xa8L) != 0) {
                // For example, ALL sets 0x40, 0x80 and 0x8. 0x80 and 0x8 fall in 0xa8, so this
                // mark loads, and 0x40 falls in 0x150, so the selected mark loads too.
                unselectedDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_un_selected3);
        }
        // a selected mark is needed by one of the "chosen" branches
        if ((dirtyFlags & 0x150L) != 0) {
                // With a null enum only the not-chosen bits 0x20, 0x80 and 0x8 are set, so this
                // drawable stays null and no icon picks it.
                selectedDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_selected_5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Each icon takes the drawable chosen by its own test. A drawable left null is
                // never picked, because its bits were not set.
                genealogyDrawable = warnTopicEnumGENEALOGY ? selectedDrawable : unselectedDrawable;
                allDrawable = warnTopicEnumALL ? selectedDrawable : unselectedDrawable;
                myselfDrawable = warnTopicEnumMYSELF ? selectedDrawable : unselectedDrawable;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fixed title and right-hand label literals are set only on a full rebind. The
            // color passes through ToolsKt.toTopActivityPx first.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, backIcon, "谁可以看", null, false, "确定", null, null, null, null, toTopActivityPxColor_855C5C);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // iconFirst, iconSecond and iconOne show the marks for ALL, MYSELF and GENEALOGY
            // respectively.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconFirst, allDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconSecond, myselfDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconOne, genealogyDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the string bit or a full rebind updates titleText, so an enum change leaves it
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, warnTopic);
        }
    }
    // dirty flag: 0x1 warnTopicEnum, 0x2 warnTopic, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
