/*
 * Lets Glide load java.net.URL models by converting each URL to a GlideUrl and delegating to the
 * loader the registry provides for GlideUrl to InputStream. Factory.build asks the
 * MultiModelLoaderFactory for that delegate, so the fetching itself is done by the registered
 * GlideUrl loader.
 */
package data.url;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {

    /**
     * Obtained in Factory.build; it performs the actual fetch.
     */
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    // Wraps the URL in a GlideUrl and hands it to the delegate loader.
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        // Width, height and options are passed through unchanged.
        return delegate.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Accepts every URL; whether a load succeeds is left to the delegate.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream>{

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory registry) {
            // Glide calls this once the factory is registered for URL to InputStream.
            return new UrlLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        /**
         * Nothing to release, because the factory holds no state.
         */
        @Override
        public void teardown() {

        }
    }

}
