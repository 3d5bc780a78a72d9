package com.lanvavia.photoframes.presentation.view.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lanvavia.photoframes.pojo.Photo;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.io.InputStream;

/**
 * Places the photo in its frame: the photo, fitted to the frame's width, is scaled, moved by the
 * origin and rotated about the rotation centre (both relative to the frame), and the frame image
 * is drawn over it. A photo without a frame passes unchanged.
 */
public final class PhotoTransformation implements Transformation {
    private static final String ASSET_PREFIX = "/android_asset/";
    private final Context context;
    private final Photo photo;

    public PhotoTransformation(Context context, Photo photo) {
        this.context = context;
        this.photo = photo;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (photo.frame == null) {
            return source;
        }
        Bitmap frame;
        try (InputStream in = context.getAssets().open(photo.frame.path.substring(ASSET_PREFIX.length()))) {
            frame = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read frame " + photo.frame.path, e);
        }
        int width = source.getWidth();
        int height = width * frame.getHeight() / frame.getWidth();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The photo fills the frame's width, then FramedImageView's scale, offset and rotation apply.
        Matrix matrix = new Matrix();
        float scale = photo.frameScale != null ? photo.frameScale : 1f;
        matrix.setScale(scale, scale);
        if (photo.frameOrigin != null) {
            matrix.postTranslate(photo.frameOrigin.x * width, photo.frameOrigin.y * height);
        }
        if (photo.frameRotation != null && photo.frameRotationCenter != null) {
            matrix.postRotate(photo.frameRotation, photo.frameRotationCenter.x * width, photo.frameRotationCenter.y * height);
        }
        canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(frame, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        frame.recycle();
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "photo" + photo;
    }
}
