/*
 * Binds the fragment_pu_wen_content_edit layout: a RichEditor with a LinearLayout of editor
 * commands, a RichBottomBtnListView, a plain EditText and a TitleView. It also declares two
 * bindable variables, a dialog flag and a menu item. Their setters are abstract for a concrete
 * subclass, and the getters read the public fields mIsShowDlg and mItem directly. Instances come
 * from the bindView and inflate factories, which pass DataBindingUtil's default component on to
 * ViewDataBinding with R.layout.fragment_pu_wen_content_edit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.MenuModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_common.widget.rich.RichBottomBtnListView;
import com.telsalix.app_bxy_main.R;

import jp.wasabeef.richeditor.RichEditor;

public abstract class FragmentPuWenContentEditBinding extends ViewDataBinding {
    @NonNull
    public final RichBottomBtnListView bottomBtns;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final LinearLayout editorCommands;
    @NonNull
    public final RichEditor richEdit;
    @NonNull
    public final TitleView titleView;
    /**
     * Public boxed Boolean: it can be written without setIsShowDlg, and null is distinct from
     * false.
     */
    @Bindable
    public Boolean mIsShowDlg;
    /**
     * Menu entry variable; it stays null until assigned through setItem or directly.
     */
    @Bindable
    public MenuModel.Menu mItem;

    /**
     * Stores the five mapped views; neither variable is set here.
     */
    public FragmentPuWenContentEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RichBottomBtnListView bottomBtns, EditText inputEditText,
            LinearLayout editorCommands, RichEditor richEdit, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtns = bottomBtns;
        this.inputEditText = inputEditText;
        this.editorCommands = editorCommands;
        this.richEdit = richEdit;
        this.titleView = titleView;
    }

    public static FragmentPuWenContentEditBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPuWenContentEditBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing root of fragment_pu_wen_content_edit and casts the binding to this
        // type.
        return (FragmentPuWenContentEditBinding)bind(component, view, R.layout.fragment_pu_wen_content_edit);
    }

    @NonNull
    public static FragmentPuWenContentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPuWenContentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPuWenContentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end of the parent-taking inflate overloads; attachToRoot true adds the tree to
        // root.
        return (FragmentPuWenContentEditBinding)inflateInternal(inflater, R.layout.fragment_pu_wen_content_edit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPuWenContentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the tree detached and the root's layout_ attributes
        // unapplied.
        return (FragmentPuWenContentEditBinding)inflateInternal(inflater, R.layout.fragment_pu_wen_content_edit, null, false, component);
    }

    /**
     * Abstract; getIsShowDlg reads mIsShowDlg, so the implementation has to store there for the
     * getter to match.
     */
    public abstract void setIsShowDlg(@Nullable Boolean isShowDlg);

    @Nullable
    public Boolean getIsShowDlg() {
        return mIsShowDlg;
    }

    /**
     * Abstract like setIsShowDlg; getItem returns mItem as last assigned, null before any call.
     */
    public abstract void setItem(@Nullable MenuModel.Menu item);

    @Nullable
    public MenuModel.Menu getItem() {
        return mItem;
    }
}
