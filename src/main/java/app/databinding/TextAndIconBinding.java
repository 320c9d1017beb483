/*
 * Binds a label row: a title string shown with a trailing " : ", a start icon chosen by an integer
 * level, and a separate content text. Setters store a value, set one bit in mDirtyFlags (content
 * 0x1, title 0x2, level 0x4) and request a rebind. executeBindings takes and clears the mask under
 * the lock and refreshes only the views whose inputs changed, with 0x8 standing for a full
 * refresh. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_main.BR;

public class TextAndIconBinding extends ViewGenMyInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TextAndIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TextAndIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are needed (local field count 0). Slot 2 becomes the content text
        // and slot 1 the title text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used in executeBindings (0x9, 0xa, 0xc), so one
                // invalidate refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.level == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevel(@Nullable java.lang.Integer level) {
        this.mLevel = level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        java.lang.Integer level = mLevel;
        java.lang.String titleSuperJavaLangStringColonString = null;
        android.graphics.drawable.Drawable utilcodeUtil = null;
        // Example: the title "Level" becomes "Level : ", and a null title becomes "null : "
        // through string concatenation.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (title)+(" : ")
                titleSuperJavaLangStringColonString = (title) + (" : ");
        }
        // safeUnbox maps a null level to 0 before the value is used as a drawable resource id for
        // the title's start icon.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ResourceUtils.getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(level))
                utilcodeUtil = com.blankj.utilcode.util.ResourceUtils.getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(level));
        }
        // 0x9 is the content bit plus the invalidate bit, so a title or level change skips the
        // content text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon and the title text are set separately, so a level change leaves the title
            // text untouched and vice versa.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleText, utilcodeUtil);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleSuperJavaLangStringColonString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
