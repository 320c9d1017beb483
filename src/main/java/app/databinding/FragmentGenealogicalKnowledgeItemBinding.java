/*
 * Wraps the fragment_genealogical_knowledge_item layout, whose only mapped view is a FrameLayout
 * container, and carries no bindable variables. The class is abstract, so instances come from the
 * static bindView and inflate factories. Those factories route through ViewDataBinding, which
 * picks the concrete subclass registered for R.layout.fragment_genealogical_knowledge_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class FragmentGenealogicalKnowledgeItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Takes the single mapped view and forwards the observed-field count to ViewDataBinding.
     */
    public FragmentGenealogicalKnowledgeItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static FragmentGenealogicalKnowledgeItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenealogicalKnowledgeItemBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of fragment_genealogical_knowledge_item for the cast to this
        // type to hold.
        return (FragmentGenealogicalKnowledgeItemBinding)bind(component, view, R.layout.fragment_genealogical_knowledge_item);
    }

    @NonNull
    public static FragmentGenealogicalKnowledgeItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortest form: adds the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGenealogicalKnowledgeItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGenealogicalKnowledgeItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflate overloads end in this call; attachToRoot true adds the tree to root before
        // returning.
        return (FragmentGenealogicalKnowledgeItemBinding)inflateInternal(inflater, R.layout.fragment_genealogical_knowledge_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGenealogicalKnowledgeItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached tree, and the root element's layout_
        // attributes are not applied.
        return (FragmentGenealogicalKnowledgeItemBinding)inflateInternal(inflater, R.layout.fragment_genealogical_knowledge_item, null, false, component);
    }
}
