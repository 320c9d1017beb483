/*
 * Gives typed access to the title bar of the fragment_ocr layout and offers the usual inflate and
 * bind entry points. The short overloads add DataBindingUtil's default component and defer to the
 * deprecated ones, which inflate or bind R.layout.fragment_ocr.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class OcrBinding extends ViewDataBinding {

    @NonNull
    public final TitleView titleView;

    public OcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         TitleView titleView) {
        // No bindable variables are declared here, so the field count only sizes the base observer
        // table.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static OcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                     boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once. With false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OcrBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attachment, so the caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OcrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OcrBinding>inflateInternal(inflater, R.layout.fragment_ocr, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OcrBinding>inflateInternal(inflater, R.layout.fragment_ocr, null, false, component);
    }

    @Deprecated
    public static OcrBinding bind(@NonNull View view, @Nullable Object component) {
        // The loosely typed base result is cast to this class.
        return (OcrBinding)bind(component, view, R.layout.fragment_ocr);
    }
}
