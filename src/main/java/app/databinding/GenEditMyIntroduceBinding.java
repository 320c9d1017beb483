/*
 * Binding for the fragment_gen_edit_myintroduce layout, exposing its edit text and title bar and
 * carrying one bindable person-info model. Every static bind and inflate overload resolves through
 * ViewDataBinding.bind or inflateInternal with that layout id. The component-less forms supply
 * DataBindingUtil.getDefaultComponent(). getInfo reads the stored model, while setInfo is
 * abstract, so a subclass decides how a new model is stored and pushed to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class GenEditMyIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TitleView titleView;
    @Bindable
    public GenOnePersionInfoModel mInfo;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots this binding may register.
     * The two views are stored as passed.
     */
    public GenEditMyIntroduceBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.titleView = titleView;
    }

    @Deprecated
    public static GenEditMyIntroduceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GenEditMyIntroduceBinding) bind(bindingComponent, view, R.layout.fragment_gen_edit_myintroduce);
    }

    public static GenEditMyIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenEditMyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GenEditMyIntroduceBinding) inflateInternal(inflater, R.layout.fragment_gen_edit_myintroduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GenEditMyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenEditMyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenEditMyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the result's root is the layout's own top
        // view, attached to nothing.
        return (GenEditMyIntroduceBinding) inflateInternal(inflater, R.layout.fragment_gen_edit_myintroduce, null, false, bindingComponent);
    }

    @Nullable
    public GenOnePersionInfoModel getInfo() {
        return mInfo;
    }

    public abstract void setInfo(@Nullable GenOnePersionInfoModel info);
}
