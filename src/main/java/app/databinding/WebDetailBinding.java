/*
 * Binds a layout made of a title bar and a MyWebView to two bindable strings, a title and a URL,
 * stored in fields inherited from PrivacyUserBinding. setTitle sets dirty bit 1, setUrl sets bit
 * 2, and invalidateAll sets bit 4, which counts for both. A pass with bit 1 or 4 set calls
 * TitleView.bindViews with the back icon and the title. A pass with bit 2 or 4 set hands the URL
 * to MyWebView.bindUrl. Each setter also notifies property observers and requests a rebind, so
 * several changes before a frame merge into one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;

public class WebDetailBinding extends PrivacyUserBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, all three slots come from binding tags: 0 is the root, 1 is the TitleView
     * and 2 is the web view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MyWebView webView;

    public long mDirtyFlags = -1;

    public WebDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public WebDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TitleView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (MyWebView) bindings[2];
        this.webView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        String url = this.mUrl;
        int titleVisible = 0;
        long flag = dirtyFlags & 5;
        if (flag != 0) {
            // Despite its name, this local holds the back icon resource id, and it is read only
            // under the same mask.
            titleVisible = R.mipmap.ic_back;
        }
        long flag2 = dirtyFlags & 6;
        // Mask 6 is bit 2 or bit 4. After only setTitle the flags are 1, so 1 & 6 = 0 and the page
        // is not reloaded.
        if (flag2 != 0) {
            // The URL is bound before the title bar within one pass.
            MyWebView.bindUrl(this.webView, null, url);
        }

        if (flag != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleVisible, title, null, false, null, null, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both masks, so the first pass after construction binds both the title
            // bar and the URL.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object it) {
        // Unknown ids return false; a matching id with a value that is not a String throws
        // ClassCastException.
        if (CodeTable.CODE_166 == variableId) {
            setTitle((String) it);
        } else if (CodeTable.CODE_174 == variableId) {
            setUrl((String) it);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Only the title branch of executeBindings reacts to bit 1.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(CodeTable.CODE_166);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable String url) {
        this.mUrl = url;
        synchronized (this) {
            // Bit 2 triggers only the bindUrl branch, leaving the title bar untouched.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(CodeTable.CODE_174);
        super.requestRebind();
    }
}
