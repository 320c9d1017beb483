/*
 * Binds six plain values to a title bar: a title, two text strings, a right image, a background
 * color, and a flag that shows or hides the back image. Clicking the back image finishes the top
 * activity. Each setter stores its value, sets its own dirty bit and requests a rebind; bit 0x40
 * is the full refresh set at construction. executeBindings takes the bits, resolves null defaults,
 * and writes each view only when its source bit or 0x40 is set, so one setter touches one view.
 * Nothing is observed, so only the setters or invalidateAll cause a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;
import com.telsalix.app_bxy_common.generated.callback.OnClickListener;

import com.telsalix.app_bxy_common.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarBinding extends TitleBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;
    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by binding tag since there is no id table. Slot 0 is the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the variables are plain values rather than observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.backImage.setTag(null);
        this.rightImage.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.rootLayout.setTag(null);
        // The title view is given the tag "regular" instead of having its tag cleared like the
        // other views.
        this.titleView.setTag("regular");
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Each apply block below tests it together with its
                // own variable bit.
                mDirtyFlags = 0x40L;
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
        // Each id maps to one setter, for example the rightText id to setRightDesc and leftImg to
        // setLeftIconRes. A value of the wrong boxed type fails the cast.
        if (BR.rightText == variableId) {
            setRightDesc((String) variable);
        }
        else if (BR.leftImg == variableId) {
            setLeftIconRes((Integer) variable);
        }
        else if (BR.subText == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.rightImg == variableId) {
            setRightIconRes((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showLine == variableId) {
            setShowDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightDesc(@Nullable String RightDesc) {
        // Bits by setter: rightDesc 0x1, leftIconRes 0x2, subtitle 0x4, rightIconRes 0x8, title
        // 0x10, showDivider 0x20.
        this.rightDesc = RightDesc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    @Override
    public void setLeftIconRes(@Nullable Integer LeftIconRes) {
        this.leftIconRes = LeftIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftImg);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subText);
        super.requestRebind();
    }
    @Override
    public void setRightIconRes(@Nullable Integer RightIconRes) {
        this.rightIconRes = RightIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightImg);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showLine);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never arrive here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activityUtilsTopActivityVO0 != null
        com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // sourceId is not checked; the only callback created here has id 1. The top activity is
        // looked up once more for the null test and once more for finish.
        boolean activityUtilsTopActivityVO0Null = false;

        activityUtilsTopActivityVO0Null = (com.blankj.utilcode.util.ActivityUtils.getTopActivity()) != (null);
        // With no top activity, the click does nothing.
        if (activityUtilsTopActivityVO0Null) {
            // close the current top activity
            com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String rightDesc = this.rightDesc;
        java.lang.Integer leftIconRes = this.leftIconRes;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer rightIconRes = this.rightIconRes;
        java.lang.String title = this.title;
        java.lang.Boolean showDivider = this.showDivider;
        // showDivider == null
        boolean showDividerNull = false;
        // leftIconRes == null
        boolean leftIconResNull = false;
        // leftIconRes == null ? R.color.white : leftIconRes.intValue()
        int leftIconResAndroidRcolorWhiteLeftIconResroid = 0;
        // title == null
        boolean titleNull = false;
        // title == null ? "" : title
        java.lang.String titleget1 = null;
        // showDivider ? View.VISIBLE : View.GONE
        int showDividerViewGONEViewVISIBLE = 0;
        // showDivider == null ? true : showDivider
        boolean showDividerget1 = true;

        // 0x42 means leftIconRes changed or a full refresh. Bits 0x80 and 0x100 record which
        // branch the null test took.
        if ((dirtyFlags & 0x42L) != 0) {
                // leftIconRes == null
                leftIconResNull = (leftIconRes) == (null);
            if ((dirtyFlags & 0x42L) != 0) {
                if(leftIconResNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // title == null
                titleNull = (title) == (null);
            if ((dirtyFlags & 0x50L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x60 means showDivider changed or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
                // showDivider == null
                showDividerNull = (showDivider) == (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if(showDividerNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // read leftIconRes == null ? R.color.white : leftIconRes.intValue()
                leftIconResAndroidRcolorWhiteLeftIconResroid = leftIconResNull ? getColorFromResource(rootLayout, R.color.white) : leftIconRes.intValue();
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read title == null ? "" : title
                titleget1 = titleNull ? "" : title;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null showDivider keeps the default of true.
            if (!showDividerNull) {
                // read showDivider.booleanValue()
                showDividerget1 = showDivider;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if(showDividerget1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The visibility starts at 0, which is View.VISIBLE, and changes to GONE only for
            // false. For example, null or true leaves the back image visible.
            if (!showDividerget1) {
                showDividerViewGONEViewVISIBLE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // Attached only on full-refresh passes; a setter alone never reattaches it.
                this.backImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // The showDivider flag controls the back image's visibility.
                this.backImage.setVisibility(showDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // Runs when rightIconRes changes (0x8) or on a full refresh. The Integer is passed
                // as it is, and may be null.
                PPImageView.bindImage(this.rightImage, rightIconRes, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // rightDesc is shown in leftText, and subtitle in rightText below.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, rightDesc);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, subtitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // The resolved color int becomes a ColorDrawable that is set as the root layout's
                // background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(leftIconResAndroidRcolorWhiteLeftIconResroid));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleget1);
        }
    }
}
