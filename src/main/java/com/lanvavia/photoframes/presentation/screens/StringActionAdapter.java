/*
 * Forwards each value an Rx Action1 receives to the text adjust presenter's string handler,
 * casting it to String.
 */
package com.lanvavia.photoframes.presentation.screens;

import rx.functions.Action1;

/**
 * Adapter for string text editor state
 */
public final class StringActionAdapter implements Action1 {
  private final TextAdjustPresenter presenter;

  @Override
  public final void call(Object o1) {
    // A null value passes through this cast; a non-String value throws ClassCastException.
    presenter.onStringAction((String) o1);
  }

  private StringActionAdapter(TextAdjustPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(TextAdjustPresenter presenter) {
    return new StringActionAdapter(presenter);
  }
}
