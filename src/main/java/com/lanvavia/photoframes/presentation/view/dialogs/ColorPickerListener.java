package com.lanvavia.photoframes.presentation.view.dialogs;

import android.view.View;

import com.larswerkman.lobsterpicker.LobsterPicker;
import com.orhanobut.dialogplus.DialogPlus;

import rx.subjects.SerializedSubject;

public final class ColorPickerListener implements View.OnClickListener {

    private final DialogPlus dialog;
    private final SerializedSubject<Integer, Integer> subject;
    private final LobsterPicker picker;

    public ColorPickerListener(final DialogPlus dialog, final SerializedSubject<Integer, Integer> subject, final LobsterPicker picker) {
        this.dialog = dialog;
        this.subject = subject;
        this.picker = picker;
    }

    /**
     * The dialog is dismissed before the emission. The color is read at click time, not when the
     * listener is built.
     */
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        this.subject.onNext(this.picker.getColor());
    }
}
