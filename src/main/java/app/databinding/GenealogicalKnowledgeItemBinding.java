/*
 * Declares the binding for the adapter_genealogical_knowledge_item_result_fragment layout,
 * exposing an avatar image, a name text and the Record bound to them. Each inflateView overload
 * passes that fixed layout id to ViewDataBinding.inflateInternal, and each bindView overload
 * passes it to ViewDataBinding.bind, so results can be cast to this type. The shorter overloads
 * fill in DataBindingUtil's default component.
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

import com.telsalix.app_bxy_common.model.GenealogicalKnowledgeListModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class GenealogicalKnowledgeItemBinding extends ViewDataBinding {

    @NonNull
    public final PPImageView avatarImage;

    @NonNull
    public final TextView nameText;

    /**
     * getRecord returns this field as is, which is null until something assigns it; setRecord is
     * abstract, so when it is written depends on the implementing subclass.
     */
    @Bindable
    public GenealogicalKnowledgeListModel.Record mRecord;

    /**
     * _localFieldCount tells ViewDataBinding how many observed local fields to track; the two
     * views are stored as final fields for callers to use.
     */
    public GenealogicalKnowledgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PPImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public abstract void setRecord(@Nullable GenealogicalKnowledgeListModel.Record record);

    @Nullable
    public GenealogicalKnowledgeListModel.Record getRecord() {
        return mRecord;
    }

    @NonNull
    public static GenealogicalKnowledgeItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // The resulting tree has no parent; attach it later, or use the overload that takes a
        // root.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenealogicalKnowledgeItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenealogicalKnowledgeItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only lends layout parameters.
        return (GenealogicalKnowledgeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_genealogical_knowledge_item_result_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GenealogicalKnowledgeItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GenealogicalKnowledgeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_genealogical_knowledge_item_result_fragment, null, false, bindingComponent);
    }

    public static GenealogicalKnowledgeItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenealogicalKnowledgeItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Because the layout id here is fixed, view is expected to be the root of this layout.
        return (GenealogicalKnowledgeItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_genealogical_knowledge_item_result_fragment);
    }
}
