/*
 * Forwards each text input from a MaterialDialog to a serialized subject as a String, so Rx
 * subscribers receive what the user typed; the dialog itself is left untouched.
 */
package com.lanvavia.photoframes.presentation.view.dialogs;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.subjects.SerializedSubject;

public final class TextChangeListener implements MaterialDialog.InputCallback {

    private final SerializedSubject<String, String> subject;

    public TextChangeListener(final SerializedSubject<String, String> subject) {
        this.subject = subject;
    }

    @Override
    public void onInput(final MaterialDialog dialog, final CharSequence input) {
        this.subject.onNext(input.toString());
    }
}
