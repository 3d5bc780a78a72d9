package com.lanvavia.photoframes.presentation.view.dialogs;

import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import com.orhanobut.dialogplus.DialogPlus;

import rx.subjects.SerializedSubject;

public final class NumberPickerListener implements View.OnClickListener {

    private final DialogPlus dialog;
    private final SerializedSubject<Float, Float> subject;
    private final MaterialNumberPicker picker;

    public NumberPickerListener(final DialogPlus dialog, final SerializedSubject<Float, Float> subject, final MaterialNumberPicker picker) {
        this.dialog = dialog;
        this.subject = subject;
        this.picker = picker;
    }

    /**
     * The picker's int value is widened to float for the subject. The dialog is dismissed first,
     * and the value is read at click time.
     */
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        this.subject.onNext((float) this.picker.getValue());
    }
}
