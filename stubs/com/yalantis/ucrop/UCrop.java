// Stand-in for uCrop, LuckSiege fork (io.github.lucksiege:ucrop, not available): builds a crop request and starts UCropActivity for a
// result (no crop screen: the image is cropped at once, see UCropActivity).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69, RESULT_ERROR = 96;
    private static final String P = "com.yalantis.ucrop.";
    public static final String EXTRA_INPUT_URI = P + "InputUri", EXTRA_OUTPUT_URI = P + "OutputUri",
            EXTRA_ASPECT_RATIO_X = P + "AspectRatioX", EXTRA_ASPECT_RATIO_Y = P + "AspectRatioY",
            EXTRA_MAX_SIZE_X = P + "MaxSizeX", EXTRA_MAX_SIZE_Y = P + "MaxSizeY",
            EXTRA_COMPRESSION_FORMAT_NAME = P + "CompressionFormatName", EXTRA_COMPRESSION_QUALITY = P + "CompressionQuality",
            EXTRA_OUTPUT_CROP_ASPECT_RATIO = P + "CropAspectRatio", EXTRA_OUTPUT_IMAGE_WIDTH = P + "ImageWidth",
            EXTRA_OUTPUT_IMAGE_HEIGHT = P + "ImageHeight", EXTRA_OUTPUT_OFFSET_X = P + "OffsetX",
            EXTRA_OUTPUT_OFFSET_Y = P + "OffsetY", EXTRA_ERROR = P + "Error";

    /** The engine of the last request (an object can't travel in the intent). */
    public static UCropImageEngine imageEngine;
    private final Bundle extras = new Bundle();
    public final ArrayList<String> dataSource;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) { imageEngine = engine; }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public void start(Activity activity) { start(activity, REQUEST_CROP); }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public void start(Context context, Fragment fragment) { start(context, fragment, REQUEST_CROP); }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public static Uri getOutput(Intent result) { return result.getParcelableExtra(EXTRA_OUTPUT_URI); }

    /** Crop-screen settings; only the output format and quality change the result here. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) { bundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name()); }

        public void setCompressionQuality(int quality) { bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality); }

        /**
         * These six look settings are only stored in the intent, and UCropActivity here reads none
         * of them, whereas the library's crop screen applies them to its toolbar, status bar,
         * bottom controls and crop overlay.
         */
        public void setToolbarColor(int color) { bundle.putInt(P + "ToolbarColor", color); }

        public void setStatusBarColor(int color) { bundle.putInt(P + "StatusBarColor", color); }

        public void setLogoColor(int color) { bundle.putInt(P + "LogoColor", color); }

        public void setToolbarWidgetColor(int color) { bundle.putInt(P + "ToolbarWidgetColor", color); }

        public void setHideBottomControls(boolean hide) { bundle.putBoolean(P + "HideBottomControls", hide); }

        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean(P + "FreeStyleCrop", enabled); }

        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean(P + "CircleDimmedLayer", circle); }

        public void setShowCropGrid(boolean show) { bundle.putBoolean(P + "ShowCropGrid", show); }
    }
}
