// Stand-in (stubs/) for the bottom-dialog library, which no registry serves under the names the
// app calls: a working replacement on a framework Dialog at the bottom of the screen.
package com.c.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A dialog showing an adapter's list or a content layout. a() shows it, b() dismisses it, c() and
 * d() give its content view.
 */
public class a_2 {
    private final Dialog dialog;
    private final View content;

    a_2(Builder builder) {
        dialog = new Dialog(builder.context);
        if (builder.holder != null) {
            content = LayoutInflater.from(builder.context).inflate(builder.holder.layoutId, null);
        } else {
            ListView list = new ListView(builder.context);
            list.setAdapter(builder.adapter);
            if (builder.listener != null) {
                list.setOnItemClickListener((parent, view, position, id) -> builder.listener.a(this, position));
            }
            content = list;
        }
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public static Builder a(Context context) {
        return new Builder(context);
    }

    public void a() {
        dialog.show();
    }

    public void b() {
        dialog.dismiss();
    }

    public View c() {
        return content;
    }

    public View d() {
        return content;
    }

    /** Called with the dialog and the position of the tapped row. */
    public interface OnItemClickListener {
        void a(a_2 dialog, int position);
    }

    public static final class Builder {
        final Context context;
        ListAdapter adapter;
        q holder;
        OnItemClickListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder a(ListAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder a(q holder) {
            this.holder = holder;
            return this;
        }

        public Builder a(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Settings that keep the defaults. */
        public Builder a() {
            return this;
        }

        public Builder b() {
            return this;
        }

        public a_2 c() {
            return new a_2(this);
        }
    }
}
