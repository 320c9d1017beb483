// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not available): an image to share (a URL, bitmap, file or drawable resource).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle { SCALE, QUALITY }

    /** The String URL, Bitmap, File or Integer resource id given. */
    public final Object source;
    private CompressStyle compressStyle = CompressStyle.SCALE;

    private UMImage(Object source) { this.source = source; }

    public UMImage(Context context, String url) { this((Object) url); }

    public UMImage(Context context, Bitmap bitmap) { this((Object) bitmap); }

    public UMImage(Context context, File file) { this((Object) file); }

    public UMImage(Context context, int resId) { this((Object) resId); }

    public CompressStyle getCompressStyle() { return compressStyle; }

    public void setCompressStyle(CompressStyle style) { compressStyle = style; }
}
