/*
 * Fills a bindable list with one view model per photo effect that a use case emits. Each view
 * model pairs this presenter's photo, navigator callback and analytics with its effect. Loading
 * starts over on every onResume.
 */
package com.lanvavia.photoframes.presentation.screens;

import com.lanvavia.photoframes.domain.usecase.DefaultSubscriber;
import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.pojo.PhotoEffect;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.callback.Callback;

import android.databinding.ObservableArrayList;

public class EffectListPresenter extends BasePresenter {
    private static final String TAG = EffectListPresenter.class.getSimpleName();
    private Photo photo;
    public ObservableArrayList effectItems = new ObservableArrayList();

    private UseCase useCase;
    private Callback navigator;
    private Analytics analytics;

    public EffectListPresenter(Photo photo, UseCase useCase, Callback navigator, Analytics analytics) {
        this.photo = photo;
        this.useCase = useCase;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    @Override
    public void onResume() {
        // Clearing before the new load keeps effects from being listed twice when the screen
        // resumes; for example, 4 effects after two completed loads gives 4 items, not 8.
        effectItems.clear();
        useCase.execute(new EffectSubscriber());
    }

    private final class EffectSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            // Emitted items must be PhotoEffect, or this cast throws ClassCastException.
            PhotoEffect effect = (PhotoEffect) o;
            effectItems.add(new PhotoEffectViewModel(photo, effect, navigator, analytics));
        }
    }
}
