// Stand-in (stubs/) for the framed image view library, which no registry serves: a working view.
package com.antonionicolaspina.framedimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a photo under a frame bitmap that fills the view. The photo starts fitted to the view's
 * width; a drag moves it, a pinch scales it and two fingers rotate it. Offset and rotation centre
 * are reported relative to the view's size, rotation in degrees.
 */
public class FramedImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private Bitmap image;
    private final PointF offset = new PointF();
    private final PointF rotationCenter = new PointF(0.5f, 0.5f);
    private float scale = 1f;
    private float rotation;
    private float lastX, lastY, lastDistance, lastAngle;

    public FramedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFrame(Bitmap frame) {
        this.frame = frame;
        invalidate();
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    public PointF getOffset() {
        return new PointF(offset.x, offset.y);
    }

    public float getScale() {
        return scale;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    public PointF getRotationCenter() {
        return new PointF(rotationCenter.x, rotationCenter.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        if (image != null && width > 0) {
            Matrix matrix = new Matrix();
            float fit = (float) width / image.getWidth() * scale;
            matrix.setScale(fit, fit);
            matrix.postTranslate(offset.x * width, offset.y * height);
            matrix.postRotate(rotation, rotationCenter.x * width, rotationCenter.y * height);
            canvas.drawBitmap(image, matrix, paint);
        }
        if (frame != null) {
            canvas.drawBitmap(frame, null, new Rect(0, 0, width, height), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = Math.max(getWidth(), 1), height = Math.max(getHeight(), 1);
        if (event.getPointerCount() >= 2) {
            float dx = event.getX(1) - event.getX(0), dy = event.getY(1) - event.getY(0);
            float distance = (float) Math.hypot(dx, dy);
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastDistance > 0) {
                scale *= distance / lastDistance;
                rotation += angle - lastAngle;
                rotationCenter.set((event.getX(0) + event.getX(1)) / 2 / width, (event.getY(0) + event.getY(1)) / 2 / height);
            }
            lastDistance = distance;
            lastAngle = angle;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            offset.offset((event.getX() - lastX) / width, (event.getY() - lastY) / height);
        } else {
            lastDistance = 0;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }
}
