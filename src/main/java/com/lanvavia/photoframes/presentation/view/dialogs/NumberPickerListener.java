package com.lanvavia.photoframes.presentation.view.dialogs;

import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import rx.subjects.SerializedSubject;

public final class NumberPickerListener implements View.OnClickListener {

    private final com.c.a.a_2 presenter;
    private final SerializedSubject<Float, Float> subject;
    private final MaterialNumberPicker picker;

    public NumberPickerListener(final com.c.a.a_2 presenter, final SerializedSubject<Float, Float> subject, final MaterialNumberPicker picker) {
        this.presenter = presenter;
        this.subject = subject;
        this.picker = picker;
    }

    /**
     * The picker's int value is widened to float for the subject. b() runs on the presenter first,
     * and the value is read at click time.
     */
    @Override
    public void onClick(final View v) {
        this.presenter.b();
        this.subject.onNext((float) this.picker.getValue());
    }
}
