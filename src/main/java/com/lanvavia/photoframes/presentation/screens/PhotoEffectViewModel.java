/*
 * Holds the photo, effect, navigator callback and analytics for one item of the effect list, in
 * public fields set by the constructor.
 */
package com.lanvavia.photoframes.presentation.screens;

import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.callback.Callback;

public class PhotoEffectViewModel extends BasePresenter {
    private static final String TAG = PhotoEffectViewModel.class.getSimpleName();

    public Photo photo;
    public Callback navigator;
    /**
     * Only the effect differs between items built by one EffectListPresenter; the other fields are
     * that presenter's shared values.
     */
    public PhotoEffect effect;

    public Analytics analytics;

    public PhotoEffectViewModel(Photo photo, PhotoEffect effect, Callback navigator, Analytics analytics) {
        this.photo = photo;
        this.effect = effect;
        this.navigator = navigator;
        this.analytics = analytics;
    }
}
