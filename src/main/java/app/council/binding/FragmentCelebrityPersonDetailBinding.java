/*
 * Declares the binding for the celebrity person detail layout, with typed references to its title
 * bar, its name, age, gender and career texts, an info container and a photo pager, plus a
 * bindable model slot. Instances come from the static bind and inflate factories, which all
 * resolve to the fragment_celebrity_person_detail layout and default the binding component when
 * none is given. The model is supplied through the abstract setModel, and getModel returns
 * whatever is stored in the model field.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class FragmentCelebrityPersonDetailBinding extends ViewDataBinding {
    /**
     * Bindable, so property-change notifications for the model can reach expressions that read it;
     * it is null until assigned.
     */
    @Bindable
    protected CelebrityModel model;

    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView careerText;
    @NonNull
    public final ViewPager photoPager;
    /**
     * Receives the already-located views in this fixed order; the base constructor gets the root
     * and the number of observed local fields.
     */
    public FragmentCelebrityPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView, TextView nameText, ConstraintLayout infoLayout, TextView ageText
        , TextView genderText, TextView careerText, ViewPager photoPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.ageText = ageText;
        this.genderText = genderText;
        this.careerText = careerText;
        this.photoPager = photoPager;
    }

    /**
     * Attaches to a view that was inflated from the detail layout elsewhere, using the default
     * binding component.
     */
    public static FragmentCelebrityPersonDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCelebrityPersonDetailBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCelebrityPersonDetailBinding)bind(component, view, R.layout.fragment_celebrity_person_detail);
    }
    @NonNull
    public static FragmentCelebrityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into the given parent; with attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentCelebrityPersonDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCelebrityPersonDetailBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentCelebrityPersonDetailBinding)inflateInternal(inflater, R.layout.fragment_celebrity_person_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCelebrityPersonDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and false, so the caller adds the returned root to a container.
        return (FragmentCelebrityPersonDetailBinding)inflateInternal(inflater, R.layout.fragment_celebrity_person_detail, null, false, component);
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and when the views
     * refresh.
     */
    public abstract void setModel(@Nullable CelebrityModel Model);

    /**
     * Returns null before any model has been assigned.
     */
    @Nullable
    public CelebrityModel getModel() {
        return model;
    }
}
