/*
 * Chains GPUImage filters over a bitmap in list order, each reading the previous output, and
 * recycles the bitmaps it does not return.
 */
package com.lanvavia.photoframes.presentation.view.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.squareup.picasso.Transformation;

import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Applies the given effect, or else the photo's own effects, through GPUImage. An effect whose
 * filter cannot be built is skipped.
 */
public final class EffectTransformation implements Transformation {
    private final Context context;
    private final List effects;

    public EffectTransformation(Context context, Photo photo) {
        this(context, photo, null);
    }

    public EffectTransformation(Context context, Photo photo, PhotoEffect effect) {
        this.context = context;
        // A given effect replaces the photo's list rather than joining it; the photo's list is
        // held by reference, so later changes to it show here.
        this.effects = effect != null ? Collections.singletonList(effect) : photo.effects;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = source;
        for (Object effect : effects) {
            GPUImageFilter filter = ((PhotoEffect) effect).createFilter();
            if (filter != null) {
                GPUImage image = new GPUImage(context);
                image.setFilter(filter);
                Bitmap filtered = image.getBitmapWithFilterApplied(result);
                // A replaced intermediate is recycled, but never source or a bitmap the filter
                // handed back unchanged; e.g. effects A then B: A yields a1, B yields b1, so a1 is
                // recycled and b1 kept.
                if (filtered != result && result != source) {
                    result.recycle();
                }
                result = filtered;
            }
        }
        // With no usable filter, source itself is returned and must not be recycled.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "effect" + effects;
    }
}
