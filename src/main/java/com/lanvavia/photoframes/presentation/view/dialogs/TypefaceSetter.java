/*
 * Rx action that applies a loaded typeface to a font row's label. FontAdapter subscribes one to
 * each row's font load, and the loaded value is cast to Typeface.
 */
package com.lanvavia.photoframes.presentation.view.dialogs;

import android.graphics.Typeface;

import rx.functions.Action1;

final class TypefaceSetter implements Action1 {

    private final FontAdapter.ViewHolder holder;

    private TypefaceSetter(final FontAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(final FontAdapter.ViewHolder holder) {
        return new TypefaceSetter(holder);
    }

    @Override
    public void call(final Object typeface) {
        this.holder.label.setTypeface((Typeface) typeface);
    }
}
