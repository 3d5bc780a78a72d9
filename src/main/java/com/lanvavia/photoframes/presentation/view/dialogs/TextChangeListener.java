package com.lanvavia.photoframes.presentation.view.dialogs;

import rx.subjects.SerializedSubject;

public final class TextChangeListener implements com.afollestad.materialdialogs.f.c_2 {

    private final SerializedSubject<String, String> subject;

    public TextChangeListener(final SerializedSubject<String, String> subject) {
        this.subject = subject;
    }

    /**
     * Emits every input as a String; input must not be null here.
     */
    @Override
    public void a(final CharSequence input) {
        this.subject.onNext(input.toString());
    }
}
