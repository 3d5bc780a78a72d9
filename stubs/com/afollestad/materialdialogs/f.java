// Stand-in (stubs/) for the material dialogs library, which no registry serves under the names
// the app calls: an input dialog on a framework AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class f {
    /** Receives the text entered in an input dialog. */
    public interface c_2 {
        void a(CharSequence input);
    }

    public static class a_2 {
        private final Context context;
        private String hint;
        private String prefill;
        private c_2 callback;

        public a_2(Context context) {
            this.context = context;
        }

        /** An input field with a hint, prefilled, that hands its text to the callback on OK. */
        public a_2 a(String hint, String prefill, c_2 callback) {
            this.hint = hint;
            this.prefill = prefill;
            this.callback = callback;
            return this;
        }

        /** Settings that keep the defaults. */
        public a_2 b() { return this; }
        public a_2 c() { return this; }
        public a_2 d() { return this; }
        public a_2 e() { return this; }
        public a_2 f() { return this; }
        public a_2 g() { return this; }
        public a_2 h() { return this; }
        public a_2 i() { return this; }
        public a_2 j() { return this; }
        public a_2 k() { return this; }
        public a_2 l() { return this; }

        /** Shows the dialog. */
        public AlertDialog m() {
            final EditText input = new EditText(context);
            input.setHint(hint);
            input.setText(prefill);
            return new AlertDialog.Builder(context)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.a(input.getText()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
