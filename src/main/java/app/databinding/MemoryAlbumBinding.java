/*
 * Provides the fragment_memory_album layout's views as final fields: a root ConstraintLayout, a
 * CardView, a title TextView and a RecyclerView. It carries no bindable variables. The bind and
 * inflate overloads without a component argument delegate to the ones with it, passing
 * DataBindingUtil's default component. Those call ViewDataBinding's bind or inflateInternal with
 * the fragment_memory_album id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;

public abstract class MemoryAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView albumCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView albumList;

    /**
     * The four views are kept for the binding's lifetime. This class sets no adapter or layout
     * manager on albumList, and a RecyclerView shows no items without them.
     */
    public MemoryAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, CardView albumCard, TextView titleText,
                                 RecyclerView albumList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.albumCard = albumCard;
        this.titleText = titleText;
        this.albumList = albumList;
    }

    public static MemoryAlbumBinding bind(@NonNull View root) {
        return MemoryAlbumBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemoryAlbumBinding bind(@NonNull View root,
                                                               @Nullable Object component) {
        // Java resolves this call to ViewDataBinding's static bind(Object, View, int) because of
        // the argument order, not to this class's bind(View, Object), so the call does not
        // recurse.
        return (MemoryAlbumBinding)bind(component, root, R.layout.fragment_memory_album);
    }

    @NonNull
    public static MemoryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return MemoryAlbumBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemoryAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return MemoryAlbumBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemoryAlbumBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (MemoryAlbumBinding)inflateInternal(inflater, R.layout.fragment_memory_album, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemoryAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Returns a detached view, so attach binding.getRoot() before expecting it on screen.
        return (MemoryAlbumBinding)inflateInternal(inflater, R.layout.fragment_memory_album, null, false, component);
    }

}
