/*
 * Binds a text string into the single text view of a layout that also holds a PAGView. The root
 * LinearLayout and the PAGView are passed up to the LayoutGenMyFunBinding constructor. setText
 * marks bit 0x2 and requests a rebind, invalidateAll sets bit 0x4, and executeBindings writes the
 * text when either bit is present. setVariable routes the two CodeTable ids to setColor and
 * setText; setColor only stores the value and sets no flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class PagTextBinding extends LayoutGenMyFunBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The PAGView is found by its id rather than by a binding tag, and it lands in slot 2, the
        // slot the constructor casts to PAGView.
        sViewsWithIds.put(R.id.pag_view, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView textView;

    public PagTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots: 0 is the root, 1 is the text view found by its tag, and 2 is the PAGView
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PagTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (org.libpag.PAGView) bindings[2]
        );
            this.itemLayout.setTag(null);
            this.textView = (android.widget.TextView) bindings[1];
            this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (CodeTable.color == variableId) {
                // A value that is not an Integer for the color id, or not a String for the text
                // id, throws ClassCastException at this cast.
                setColor((java.lang.Integer) variable);
        }
        else if (CodeTable.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.Integer Color) {
        this.color = Color;
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.text);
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
        java.lang.String Text = text;

        // Example: setText("A") leaves the flags at 0x2, and 0x2 & 0x6 is non-zero, so the view
        // shows A. A pass that finds the flags at 0 leaves the view alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, Text);
        }
    }
    // dirty flag: 0x2 text changed, 0x4 full rebind
    public long mDirtyFlags = -1L;
}
