/*
 * Shows a dialog that lists fonts, with every row drawing the same hint text in its own typeface,
 * and reports the chosen font. select builds the adapter, shows a DialogPlus with it and returns a
 * subject that emits the font at the clicked position. getView recycles rows through a ViewHolder
 * that also keeps the row's current font-loading subscription. Each font is loaded from the assets
 * on the io scheduler and applied on the main thread by TypefaceSetter.
 */
package com.lanvavia.photoframes.presentation.view.dialogs;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.pojo.Fontface;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public final class FontAdapter extends BaseAdapter {

    public static Observable select(final Context context, final String hint, final List fonts) {
        // A PublishSubject only delivers to subscribers present when it emits, so callers must
        // subscribe before the user taps a row. Wrapping it serializes onNext calls.
        final SerializedSubject font = new SerializedSubject(PublishSubject.create());

        final FontAdapter adapter = new FontAdapter(context, hint, fonts);

        DialogPlus.newDialog(context)
                .setAdapter(adapter)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    // The dialog is dismissed before the emission, so subscribers get the font
                    // after that call.
                    dialog.dismiss();
                    font.onNext(adapter.getItem(position));
                })
                .create()
                .show();

        // Nothing here completes the subject, so subscribers receive the font but no completion.
        return font;
    }

    private LayoutInflater inflater;
    private AssetManager assets;
    private String hint;
    private List fonts;

    private FontAdapter(final Context context, final String hint, final List fonts) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.assets = context.getAssets();
        this.hint = hint;
        this.fonts = fonts;
    }

    @Override
    public int getCount() {
        return this.fonts.size();
    }

    @Override
    public Object getItem(final int position) {
        return this.fonts.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        final ViewHolder holder;

        View view = convertView;

        if (view == null) {
            view = this.inflater.inflate(R.layout.dialog_text_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every row shows the same hint; only the typeface differs between rows.
        holder.label.setText(hint);

        final Fontface face = (Fontface) this.fonts.get(position);

        // A recycled row drops the load of the font it showed before.
        if (holder.load != null) {
            holder.load.unsubscribe();
        }
        holder.load = face.load(assets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TypefaceSetter.create(holder));


        return view;
    }

    static final class ViewHolder {

        TextView label;
        /**
         * The font load currently targeting this row; getView replaces it on each bind.
         */
        Subscription load;

        public ViewHolder(final View view) {
            this.label = (TextView) view;
        }
    }
}
