/*
 * Passes each value an Rx Action1 receives to the text adjust presenter's integer handler after
 * casting it to Integer.
 */
package com.lanvavia.photoframes.presentation.screens;

import rx.functions.Action1;

/**
 * Adapter for text editor value update
 */
public final class IntegerActionAdapter implements Action1 {
  private final TextAdjustPresenter presenter;

  @Override
  public final void call(Object o) {
    // A non-Integer value throws ClassCastException here.
    presenter.onIntegerAction((Integer) o);
  }

  private IntegerActionAdapter(TextAdjustPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(TextAdjustPresenter presenter) {
    return new IntegerActionAdapter(presenter);
  }
}
