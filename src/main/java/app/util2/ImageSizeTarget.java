/*
 * Supplies Glide's list preloader with the size of a view. A ViewSizeWatcher asks Glide for the
 * view's measured size, onSizeReady stores it and drops the watcher, and getPreloadSize then hands
 * out copies of that size. Until measuring finishes, getPreloadSize returns null.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.ListPreloader;

import java.util.Arrays;

public class ImageSizeTarget<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {

    public ViewSizeWatcher target;
    public int[] size;

    public ImageSizeTarget() {
    }

    public ImageSizeTarget(@NonNull View view) {
        target = new ViewSizeWatcher(view);
        target.getSize(this);
    }

    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T resource, int width, int height) {
        // Returns a copy so a caller cannot change the stored size. The width and height arguments
        // are ignored.
        return size == null ? null : Arrays.copyOf(size, size.length);
    }

    public void measureView(@NonNull View v) {
        // Starts measuring at most once: not when a size is already known, and not when a watcher
        // is already waiting.
        if (size == null && target == null) {
            target = new ViewSizeWatcher(v);
            target.getSize(this);
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        size = new int[]{width, height};
        target = null;
    }

    public static final class ViewSizeWatcher extends CustomViewTarget<View, Object> {
        public ViewSizeWatcher(@NonNull View view) {
            super(view);
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> glideAnimation) {
        }
    }
}
