/*
 * Binds the fragment_one_img layout: a submit button, title and content EditTexts, a PPImageView
 * with a close icon, and a TitleView. It also declares three bindable variables: an image URL, a
 * dialog-visibility flag and a title. Each variable has an abstract setter for a concrete subclass
 * and a getter that reads its public field directly. The bindView and inflate factories create
 * instances by forwarding, with DataBindingUtil's default component where none is given, to
 * ViewDataBinding calls keyed on R.layout.fragment_one_img.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class FragmentOneImgBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final PPImageView imageView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TitleView titleView;
    /**
     * The three variable fields are public and non-final, so writes that skip the setters still
     * show up through the getters.
     */
    @Bindable
    public String mImgUrl;
    /**
     * Boxed Boolean; null before any assignment, which differs from false.
     */
    @Bindable
    public Boolean mIsShowDlg;
    @Bindable
    public String mTitle;

    /**
     * None of the variables is set here, so all three start as null.
     */
    public FragmentOneImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, EditText contentInput, EditText titleInput,
            PPImageView imageView, ImageView closeIcon, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.titleInput = titleInput;
        this.imageView = imageView;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
    }

    public static FragmentOneImgBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneImgBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view should be the root of fragment_one_img so the cast to this type holds.
        return (FragmentOneImgBinding)bind(component, view, R.layout.fragment_one_img);
    }

    @NonNull
    public static FragmentOneImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies only the default component; the caller's root and attachToRoot are kept.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return (FragmentOneImgBinding)inflateInternal(inflater, R.layout.fragment_one_img, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned view to a hierarchy.
        return (FragmentOneImgBinding)inflateInternal(inflater, R.layout.fragment_one_img, null, false, component);
    }

    /**
     * Abstract; getTitle returns mTitle, so it shows a new title only if the implementation stores
     * it there.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract like setTitle; getImgUrl reads mImgUrl as last assigned.
     */
    public abstract void setImgUrl(@Nullable String imgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    /**
     * Accepts null as well as true and false; getIsShowDlg returns the field without defaulting
     * null to false.
     */
    public abstract void setIsShowDlg(@Nullable Boolean isShowDlg);

    @Nullable
    public Boolean getIsShowDlg() {
        return mIsShowDlg;
    }
}
