/*
 * Binding for the fragment_deeds_list layout, holding its edit text, frame container and title bar
 * as final fields, with no bindable variables. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal for that one layout id. The short forms fill in
 * DataBindingUtil.getDefaultComponent(), and inflate(inflater) also uses a null parent with no
 * attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class DeedsListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TitleView title;

    /**
     * The three views arrive already found and are only stored. localFieldCount goes to
     * ViewDataBinding as the count of observable slots.
     */
    public DeedsListFragmentBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, FrameLayout frameLayout, TitleView title) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.title = title;
    }

    @Deprecated
    public static DeedsListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_deeds_list, since the binding
        // produced for it is typed by that layout id.
        return (DeedsListFragmentBinding) bind(bindingComponent, view, R.layout.fragment_deeds_list);
    }

    public static DeedsListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeedsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeedsListFragmentBinding) inflateInternal(inflater, R.layout.fragment_deeds_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeedsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching follows the attachToRoot flag, so with true the inflated view is added to root
        // during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeedsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeedsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeedsListFragmentBinding) inflateInternal(inflater, R.layout.fragment_deeds_list, null, false, bindingComponent);
    }
}
