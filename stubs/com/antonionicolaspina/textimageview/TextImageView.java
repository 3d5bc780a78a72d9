// Stand-in (stubs/) for the text image view library, which no registry serves: a working view.
package com.antonionicolaspina.textimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that draws a text over its image where it is dragged. The position is told to the
 * moved listener relative to the image as the view shows it, starting at the centre.
 */
public class TextImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF position = new PointF(0.5f, 0.5f);
    private String text;
    private OnTextMovedListener listener;

    public interface OnTextMovedListener {
        void textMoved(PointF position);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /** The size in scaled pixels. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnTextMovedListener(OnTextMovedListener listener) {
        this.listener = listener;
    }

    /** The text size as a part of the shown image's width. */
    public float getTextRelativeSize() {
        return paint.getTextSize() / Math.max(imageBounds().width(), 1);
    }

    /** Where the image is drawn in the view; the whole view while there is none. */
    private RectF imageBounds() {
        if (getDrawable() == null) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        return bounds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null) {
            RectF image = imageBounds();
            canvas.drawText(text, image.left + position.x * image.width(), image.top + position.y * image.height(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF image = imageBounds();
        position.set((event.getX() - image.left) / Math.max(image.width(), 1), (event.getY() - image.top) / Math.max(image.height(), 1));
        if (listener != null) {
            listener.textMoved(new PointF(position.x, position.y));
        }
        invalidate();
        return true;
    }
}
