package com.lanvavia.photoframes.presentation.screens;

import android.content.res.Resources;
import android.graphics.PointF;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.domain.usecase.DefaultSubscriber;
import com.lanvavia.photoframes.pojo.Fontface;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.view.dialogs.FontAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Presenter of the text editor: the text, its colour, size, font and origin on the photo.
 */
public final class TextAdjustPresenter extends BasePresenter {
    public Photo photo;
    private Resources resources;
    public Navigator navigator;
    private UseCase useCase;
    private Analytics analytics;

    public String text;
    public int color;
    public float textSize;
    public Fontface font;
    /**
     * Relative to the photo, so (0.5, 0.5) is its centre.
     */
    public PointF origin;

    final List fonts = new ArrayList();
    public final FontPicker fontPicker = new FontPicker();

    public TextAdjustPresenter(Photo photo, Resources resources, Navigator navigator, UseCase useCase, Analytics analytics) {
        this.photo = photo;
        this.resources = resources;
        this.navigator = navigator;
        this.useCase = useCase;
        this.analytics = analytics;
    }

    @Override
    public void onCreate() {
        text = resources.getString(R.string.default_text);
        color = resources.getColor(R.color.default_text_color);
        textSize = resources.getInteger(R.integer.default_text_size);
        origin = new PointF(0.5f, 0.5f);
    }

    @Override
    public void onResume() {
        // Cleared first, so that each resume reloads the fonts instead of appending duplicates.
        fonts.clear();
        useCase.execute(new FontSubscriber());
    }

    public void onStringAction(String text) {
        this.text = text;
        notifyChange();
    }

    public void onIntegerAction(Integer color) {
        this.color = color;
        notifyChange();
    }

    public void onFloatAction(Float textSize) {
        this.textSize = textSize;
        notifyChange();
    }

    /**
     * Shows the fonts in a bottom dialog, each row the current text in that font.
     */
    public final class FontPicker {
        public void show(FontSelection selection) {
            FontAdapter.select(navigator.activity, text, fonts).subscribe(selection);
        }
    }

    /**
     * Makes the picked Fontface the text's font.
     */
    public final class FontSelection implements Action1 {
        public FontSelection(byte unused) {
        }

        @Override
        public void call(Object o) {
            font = (Fontface) o;
            analytics.trackEvent("fontPicked", "path", font.path);
            notifyChange();
        }
    }

    private final class FontSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            fonts.add(o);
        }
    }
}
