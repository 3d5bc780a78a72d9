/*
 * Draws one line of text onto a mutable copy of the bitmap, scaling size and position by the
 * bitmap's dimensions so the same settings fit any resolution.
 */
package com.lanvavia.photoframes.presentation.view.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.squareup.picasso.Transformation;

/**
 * Draws a text on the bitmap. The origin and the size are relative to the bitmap's width and
 * height, as TextImageView reports them.
 */
public final class TextTransformation implements Transformation {
    private final String text;
    private final PointF origin;
    private final float textSize;
    private final int textColor;
    private final Typeface typeface;

    public TextTransformation(String text, PointF origin, float textSize, int textColor, Typeface typeface) {
        this.text = text;
        this.origin = origin;
        this.textSize = textSize;
        this.textColor = textColor;
        this.typeface = typeface;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Canvas can only draw on a mutable bitmap, hence the copy; the source is recycled at
        // once, so a caller must not use it after transform.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        // Size is a fraction of width: 0.1 on a 400-pixel-wide bitmap gives 40-pixel text.
        paint.setTextSize(textSize * result.getWidth());
        // The origin sets the text's left edge and baseline, e.g. (0.5, 0.5) on 400x300 starts the
        // text at (200, 150), so it begins at the centre rather than being centred on it.
        new Canvas(result).drawText(text, origin.x * result.getWidth(), origin.y * result.getHeight(), paint);
        return result;
    }

    @Override
    public String key() {
        return String.format("text(%s,%s,%s,%x,%s)", text, origin, textSize, textColor, typeface);
    }
}
