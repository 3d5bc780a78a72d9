package com.lanvavia.photoframes.presentation.view.dialogs;

import android.view.View;

import com.larswerkman.lobsterpicker.LobsterPicker;

import rx.subjects.SerializedSubject;

public final class ColorPickerListener implements View.OnClickListener {

    private final com.c.a.a_2 presenter;
    private final SerializedSubject<Integer, Integer> subject;
    private final LobsterPicker picker;

    public ColorPickerListener(final com.c.a.a_2 presenter, final SerializedSubject<Integer, Integer> subject, final LobsterPicker picker) {
        this.presenter = presenter;
        this.subject = subject;
        this.picker = picker;
    }

    /**
     * b() runs on the presenter before the emission. The color is read at click time, not when the
     * listener is built.
     */
    @Override
    public void onClick(final View v) {
        this.presenter.b();
        this.subject.onNext(this.picker.getColor());
    }
}
