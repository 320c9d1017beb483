/*
 * Declares the binding for view_gen_my_info. It keeps two AppCompatTextView views, titleText and
 * contentText, and three bindable values: an Integer level and the title and content strings. Each
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that fixed
 * layout id, and the overloads without a component argument use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class ViewGenMyInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    /**
     * Boxed Integer, so a level can be absent; getLevel returns null until a value is stored.
     */
    @Bindable
    public Integer mLevel;

    @Bindable
    public String mContent;

    @Bindable
    public String mTitle;

    /**
     * The text views arrive in the order titleText then contentText; because both share a type, a
     * swapped pair would still compile.
     */
    public ViewGenMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText, AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * The three setters are abstract; each getter returns its field unchanged.
     */
    public abstract void setLevel(@Nullable Integer level);

    @Nullable
    public Integer getLevel() {
        return mLevel;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ViewGenMyInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGenMyInfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGenMyInfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree joins root; otherwise root, if given, only
        // supplies layout parameters.
        return (ViewGenMyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gen_my_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewGenMyInfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewGenMyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gen_my_info, null, false, bindingComponent);
    }

    public static ViewGenMyInfoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGenMyInfoBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // For this fixed layout id to produce this type, view must be the root of a
        // view_gen_my_info tree.
        return (ViewGenMyInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_gen_my_info);
    }
}
