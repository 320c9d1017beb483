/*
 * Static helpers that send image requests through the shared Picasso instance into an ImageView,
 * each with its own placeholder, error image, sizing and caching. Most of the URL and Uri methods
 * first check for an empty source and set a fallback resource directly, without starting a
 * request. Many requests are tagged with the class so Picasso can pause, resume or cancel them as
 * one group; loadTransformed and loadWithDefault tag by the URL instead. createScaleTransformation
 * supplies the width-based scaling used by loadResource and loadTransformed.
 */
package com.telsalix.app_bxy_common.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.telsalix.app_bxy_common.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;


public class ImageLoadUtils {

    /**
     * Scales the drawable to the view's current width and keeps the source's aspect ratio; no
     * placeholder or error image is set.
     */
    public static void loadResource(int resourceId, ImageView imageView) {
        Picasso.get()
                .load(resourceId)
                .transform(createScaleTransformation(imageView))
                .into(imageView);
    }

    public static void loadFile(File file, ImageView imageView) {
        Picasso.get().load(file).tag(ImageLoadUtils.class).error(R.mipmap.ic_logo).placeholder(R.mipmap.ic_logo).into(imageView);
    }


    public static void loadBanner(String url, ImageView imageView) {
        // Picasso rejects an empty path string with an exception, so a null or empty URL goes
        // straight to the banner image and no request is made.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.banner_place);
            return;
        }
        Picasso.get()
                .load(url)
                .tag(ImageLoadUtils.class)
                .error(R.mipmap.banner_place)
                .into(imageView);
    }

    //等比缩放
    public static void loadTransformed(String url, ImageView imageView, int placeholderId) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderId);
            return;
        }
        Picasso.get()
                .load(url)
                .transform(createScaleTransformation(imageView))
                .placeholder(placeholderId)
                .tag(url)
                .error(placeholderId)
                .into(imageView);
    }

    //不缓存读取本地图片resize
    public static void loadLocalFileNoCache(String localPath, ImageView imageView,
                                            int width, int height) {
        File file = new File(localPath);
        // onlyScaleDown shrinks a larger file to fit width by height but leaves a smaller one at
        // its own size. The two memory policies neither read nor fill the memory cache, so a file
        // rewritten at the same path is decoded again on each call.
        Picasso.get()
                .load(Uri.fromFile(file))//加载本地图片
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .resize(width, height)
                .onlyScaleDown()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * Picasso calls the callback on the main thread, which must not be null; a success logs the
     * milliseconds since this call, and a failure shows the book image.
     */
    public static void loadWithCallback(final String path, final ImageView iv, final LoadCallback callback) {
        final Long startTime = System.currentTimeMillis();
        Picasso.get().load(path).tag(ImageLoadUtils.class).error(R.mipmap.book).into(iv, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                callback.onLoadSuccess();
                Log.d("-----------", "onSuccess " + (System.currentTimeMillis() - startTime) + " path= " + path);
            }

            @Override
            public void onError(Exception e) {
                callback.onLoadFail();
                Log.d("-----------", "error" + e.toString());
            }
        });
    }

    public static void loadImage(String url, ImageView imageView) {
        // An empty URL returns without touching the view, so whatever it showed before stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.get()
                .load(url)
                .tag(ImageLoadUtils.class)
                .into(imageView);
    }

    //加载失败是默认图片placeholderId
    public static void loadWithDefault(String url, ImageView imageView, int placeholderId) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderId);
            return;
        }
        Picasso.get()
                .load(url)
                .tag(url)
                .error(placeholderId)
                .into(imageView);
    }


    //不缓存裁剪读取本地图片
    public static void loadLocalFileCropped(String loadImgPath, ImageView imageView, int width, int height) {
        File file = new File(loadImgPath);
        // centerCrop scales the image until it covers width by height and trims the overflow
        // evenly: a 400 by 200 file into 100 by 100 becomes 200 by 100, then the middle 100
        // columns are kept. Without onlyScaleDown, smaller files are enlarged.
        Picasso.get()
                .load(Uri.fromFile(file))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .resize(width, height)
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }


    //裁剪及resize
    public static void loadUrlResized(String url, ImageView imageView, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_logo);
            return;
        }
        // With onlyScaleDown, scaling is skipped only when the source is no wider and no taller
        // than width by height.
        Picasso.get()
                .load(url)
                .tag(ImageLoadUtils.class)
                .resize(width, height)
                .centerCrop()
                .onlyScaleDown()
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(imageView);
    }

    //如果图片加载不成功，需要加载一个本地图片
    public static void loadUrlSized(String url, ImageView imageView, int placeholderImageId, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderImageId);
            return;
        }
        // resize without centerCrop or centerInside stretches the image to exactly width by
        // height, so a 300 by 100 picture put into 100 by 100 loses its proportions.
        Picasso.get()
                .load(url)
                .tag(ImageLoadUtils.class)
                .resize(width, height)
                .placeholder(placeholderImageId)
                .error(placeholderImageId)
                .into(imageView);
    }

    //如果图片加载不成功，需要加载一个本地图片
    public static void loadUri(Uri loadImgPath, ImageView imageView, int placeholderImageId) {
        // The Uri itself must not be null; only its path is checked. Using the view's current
        // drawable as the placeholder keeps the previous image visible until the new one arrives.
        if (TextUtils.isEmpty(loadImgPath.getPath())) {
            imageView.setImageResource(placeholderImageId);
            return;
        }
        Picasso.get()
                .load(loadImgPath)
                .tag(ImageLoadUtils.class)
                .placeholder(imageView.getDrawable())
                .error(placeholderImageId)
                .into(imageView);
    }

    //加载网络图片，如果加载不成功，需要加载一个本地图片
    public static void loadUrlWithDrawable(String url, ImageView imageView, int placeholderImageId) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderImageId);
            return;
        }
        Picasso.get()
                .load(url)
                .tag(ImageLoadUtils.class)
                .placeholder(imageView.getDrawable())
                .error(placeholderImageId)
                .into(imageView);
    }

    public static com.squareup.picasso.Transformation createScaleTransformation(final ImageView imageView) {
        return new com.squareup.picasso.Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // The width is read when Picasso runs the transform, not when the request is
                // built.
                int targetWidth = imageView.getWidth();

                // Zero means the view has not been measured yet, so no scaling is done.
                if (targetWidth == 0) {
                    return Bitmap.createBitmap(source);
                }

                // Example: 800 by 600 into a 400 pixel wide view gives a ratio of 0.75 and a
                // height of 300; the int cast truncates, and filtering is off.
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                //targetHeight 等比的依据及标准
                int targetHeight = (int) (targetWidth * aspectRatio);
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                // Picasso requires a transformation that returns a new bitmap to have recycled its
                // input.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            }

            @Override
            public String key() {
                return "transformation" + System.currentTimeMillis();
            }
        };
    }
}
