/*
 * Rx Action1 that sets each emitted value on the wrapped TextImageView as its typeface. A value
 * that is not a Typeface fails the cast with ClassCastException.
 */
package com.lanvavia.photoframes.presentation.adapter;

import android.graphics.Typeface;

import com.antonionicolaspina.textimageview.TextImageView;

import rx.functions.Action1;

public final class TypefaceAction implements Action1 {
    private final TextImageView view;

    private TypefaceAction(TextImageView view) {
        this.view = view;
    }

    public static Action1 create(TextImageView view) {
        return new TypefaceAction(view);
    }

    @Override
    public final void call(Object typeface) {
        this.view.setTypeface((Typeface) typeface);
    }
}
