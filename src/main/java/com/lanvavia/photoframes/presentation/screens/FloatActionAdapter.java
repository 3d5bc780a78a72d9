/*
 * Forwards each value an Rx Action1 receives to the text adjust presenter's float handler, casting
 * it to Float first.
 */
package com.lanvavia.photoframes.presentation.screens;

import rx.functions.Action1;

/**
 * Adapter for text editor float value update
 */
public final class FloatActionAdapter implements Action1 {
  private final TextAdjustPresenter presenter;

  @Override
  public final void call(Object o) {
	// A non-Float value throws ClassCastException here.
	presenter.onFloatAction((Float) o);
  }

  private FloatActionAdapter(TextAdjustPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(TextAdjustPresenter presenter) {
	return new FloatActionAdapter(presenter);
  }
}
