/*
 * A Glide bitmap transformation that draws the source through a clamped BitmapShader into a
 * rounded rectangle, inset by the margin on every side, and leaves the rest transparent. equals,
 * hashCode and updateDiskCacheKey all depend on radius and margin, so Glide caches the results
 * separately for each pair of values.
 */
package transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of a poster (radius in px) and leaves a transparent margin (px) around it.
 */
public class PosterTransformation extends BitmapTransformation {

    private final int radius;
    private final int margin;

    public PosterTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source size and ignores outWidth and outHeight. pool.get may hand
        // back a reused bitmap, and setHasAlpha keeps the margin transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For example, a 185x278 source with margin 4 is drawn into the rectangle from 4,4 to
        // 181,274. The shader maps source pixels at their own coordinates, so the outer 4 px of
        // the image are cut off, not scaled.
        new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PosterTransformation && ((PosterTransformation) o).radius == radius
                && ((PosterTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + radius * 31 + margin;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key string joins the class name, radius and margin. For example, radius 8 and margin
        // 4 give the class name followed by "8,4".
        messageDigest.update((getClass().getName() + radius + "," + margin).getBytes(StandardCharsets.UTF_8));
    }
}
