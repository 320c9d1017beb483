/*
 * Binds a detail page (a title bar, a web view and two text lines) to four String variables: url,
 * source, content and title. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then rewrites only the views whose variable changed, or all
 * of them after invalidateAll. No variable is observed, so values change on screen only through
 * the setters.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;

public class WebViewTitleBinding extends PxHeadDetailFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids and no includes, all five views (indices 0 to 4) are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView introductionText;

    public WebViewTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WebViewTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (com.telsalix.app_bxy_common.widget.MyWebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[3];
        this.hintText.setTag(null);
        this.introductionText = (android.widget.TextView) bindings[4];
        this.introductionText.setTag(null);
        this.titleView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 content, 0x2 source, 0x4 title, 0x8 url and 0x10 full refresh. Each
                // mask in executeBindings pairs one variable bit with 0x10.
                mDirtyFlags = 0x10L;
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
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.source == variableId) {
            setSource((java.lang.String) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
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
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable java.lang.String Source) {
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.source);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.String source = mSource;
        java.lang.String title = mTitle;
        int titleViewLeftRESOURCE = 0;
        java.lang.String url = mUrl;
        // The back icon is set whenever the title bar is rebound. Example: setTitle alone leaves
        // the flags at 0x4, so 0x14 matches and the title bar is rebound with the new title, while
        // the url, source and content views are left unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            titleViewLeftRESOURCE = R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The url is shown as plain text in hintText and the source in introductionText; a
            // null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, url);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, source);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only the left icon resource and the title are passed; every other title bar argument
            // is null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftRESOURCE, title, null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The web view is reloaded only when content changes or on a full refresh, so setting
            // the other three variables does not reload the page.
            MyWebView.loadContent(this.webView, content, null);
        }
    }
}
