/*
 * Binds the book image edit screen: a save button, a recycler view of images, a title bar and one
 * bindable Boolean, moreVisible. The constructor only stores views that a concrete subclass has
 * already resolved. setMoreVisible is abstract, so recording the value and scheduling a rebind is
 * left to that subclass, and getMoreVisible just returns what was stored. The static inflate and
 * bind overloads route to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_book_more_img_edit, using DataBindingUtil's default component when none is
 * passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class FragmentBookMoreImgEditBinding extends ViewDataBinding {
    /**
     * The flag is boxed, so it may be null as well as true or false, and the getter returns it as
     * stored without unboxing.
     */
    @Bindable
    public java.lang.Boolean mMoreVisible;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    /**
     * The binding only holds this reference. The caller must still give the RecyclerView an
     * adapter and a layout manager before it shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final com.telsalix.app_bxy_common.widget.TitleView titleView;
    public FragmentBookMoreImgEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.google.android.material.button.MaterialButton saveButton
        , androidx.recyclerview.widget.RecyclerView imageList
        , com.telsalix.app_bxy_common.widget.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.imageList = imageList;
        this.titleView = titleView;
    }
    /**
     * Implemented by the concrete subclass, which must write mMoreVisible for getMoreVisible to
     * see the value.
     */
    public abstract void setMoreVisible(@Nullable java.lang.Boolean moreVisible);
    @Nullable
    public java.lang.Boolean getMoreVisible() {
        return mMoreVisible;
    }
    @NonNull
    public static FragmentBookMoreImgEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookMoreImgEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBookMoreImgEditBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent        ) {
        return ViewDataBinding.<FragmentBookMoreImgEditBinding>inflateInternal(
                inflater, R.layout.fragment_book_more_img_edit, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentBookMoreImgEditBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent        ) {
        return ViewDataBinding.<FragmentBookMoreImgEditBinding>inflateInternal(
                inflater, R.layout.fragment_book_more_img_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * Use this for a view already inflated from this layout; it supplies the default component and
     * delegates.
     */
    public static FragmentBookMoreImgEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookMoreImgEditBinding bind(@NonNull View view,
        @Nullable Object bindingComponent        ) {
        return (FragmentBookMoreImgEditBinding)bind(bindingComponent, view, R.layout.fragment_book_more_img_edit);
    }
}
