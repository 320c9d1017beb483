/*
 * Binds a problem item on the home screen to a ProblemModel, exposing its root ConstraintLayout
 * and its title and content TextViews. A concrete subclass implements setProblem. Instances come
 * from the inflate overloads for item_home_problem_layout or from bind on a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.ProblemModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeProblemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    /**
     * Returned as is by getProblem, and it is null until a subclass stores a model.
     */
    @Bindable
    public ProblemModel mProblem;

    /**
     * The three view arguments must be the matching views of item_home_problem_layout, since the
     * final fields keep them for the binding's lifetime.
     */
    public ItemHomeProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView titleView, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    /**
     * Implemented by the concrete binding, and it accepts null.
     */
    public abstract void setProblem(@Nullable ProblemModel problem);

    @Nullable
    public ProblemModel getProblem() {
        return mProblem;
    }

    /**
     * The root is inflated without a parent, so it gets no layout params from a container.
     */
    @NonNull
    public static ItemHomeProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the inflated view takes layout params from it, and attachToRoot
        // decides whether it is also added to root.
        return ViewDataBinding.<ItemHomeProblemBinding>inflateInternal(inflater, R.layout.item_home_problem_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeProblemBinding>inflateInternal(inflater, R.layout.item_home_problem_layout, null, false, component);
    }

    public static ItemHomeProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeProblemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must have been inflated from item_home_problem_layout, because the lookup is keyed
        // by that layout id.
        return (ItemHomeProblemBinding)bind(component, view, R.layout.item_home_problem_layout);
    }
}
