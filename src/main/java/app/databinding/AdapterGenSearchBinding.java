/*
 * Binds the adapter_gen_search layout to a GenOnePersionInfoModel through Android data binding.
 * The static inflate and bind methods create or attach an instance for that layout by delegating
 * to ViewDataBinding, and the constructor stores the five TextViews found in it. The model is kept
 * in mPersonInfo. Writing that field and refreshing the views is left to a subclass's
 * setPersonInfo, while getPersonInfo only reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.R;

public abstract class AdapterGenSearchBinding extends ViewDataBinding {

    @Bindable
    public GenOnePersionInfoModel mPersonInfo;
    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView nameText;

    public abstract void setPersonInfo(@Nullable com.telsalix.app_bxy_common.model.GenOnePersionInfoModel personInfo);

    @Nullable
    public GenOnePersionInfoModel getPersonInfo() {
        return mPersonInfo;
    }

    /**
     * The superclass receives localFieldCount, which is the number of observable slots a subclass
     * can register. The view references are final, so a binding stays tied to one view tree.
     */
    public AdapterGenSearchBinding(Object bindingComponent, View root, int localFieldCount
        , TextView genderText, TextView ageText, TextView phoneText
        , TextView addressText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.genderText = genderText;
        this.ageText = ageText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.nameText = nameText;
    }

    @NonNull
    public static AdapterGenSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set there.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and no
        // parent LayoutParams are applied to it.
        return (AdapterGenSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_search, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterGenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterGenSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gen_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from adapter_gen_search instead of inflating a new one, using
     * the same default component as the inflate overloads.
     */
    public static AdapterGenSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGenSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterGenSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_gen_search);
    }
}
