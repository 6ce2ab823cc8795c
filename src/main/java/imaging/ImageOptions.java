/*
 * Builds Glide RequestOptions for poster images: either a center-crop default or any bitmap
 * transformation the caller gives.
 */
package imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options shared by the poster lists.
 */
public class ImageOptions {

    public static RequestOptions defaultOptions() {
        return RequestOptions.centerCropTransform();
    }

    public static RequestOptions transformOptions(Transformation<Bitmap> transformation) {
        // The given transformation alone makes up the options, so the center crop of
        // defaultOptions is not applied with it.
        return RequestOptions.bitmapTransform(transformation);
    }
}
