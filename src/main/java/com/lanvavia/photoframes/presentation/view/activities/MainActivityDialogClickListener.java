/*
 * Routes a dialog button click to MainActivity.onDialogButtonClicked with the captured activity
 * and the dialog. Which button was pressed is dropped, so every button takes the same path.
 */
package com.lanvavia.photoframes.presentation.view.activities;

import android.content.DialogInterface;

final class MainActivityDialogClickListener implements DialogInterface.OnClickListener {
  private final MainActivity activity;

  private MainActivityDialogClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(MainActivity activity) {
    return new MainActivityDialogClickListener(activity);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MainActivity.onDialogButtonClicked(this.activity, dialog);
  }
}
