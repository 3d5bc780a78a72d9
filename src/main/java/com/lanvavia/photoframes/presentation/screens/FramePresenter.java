/*
 * Fills a bindable list with one FrameViewModel per frame that a use case emits. Each item
 * combines its frame with the shared navigator, photo and analytics. The list is emptied and
 * reloaded on every onResume.
 */
package com.lanvavia.photoframes.presentation.screens;

import com.lanvavia.photoframes.domain.usecase.DefaultSubscriber;
import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;

import android.databinding.ObservableArrayList;

/**
 * Presenter for the list of frames
 */

public final class FramePresenter extends BasePresenter {

    Navigator navigator;
    Photo photo;
    public ObservableArrayList frameItems = new ObservableArrayList();

    private UseCase useCase;

    Analytics analytics;

    public FramePresenter(Navigator navigator, Photo photo, UseCase useCase, Analytics analytics) {
        this.navigator = navigator;
        this.photo = photo;
        this.useCase = useCase;
        this.analytics = analytics;
    }

    @Override
    public void onResume() {
        // Without this clear, each resume would append a second copy of the frames already listed.
        frameItems.clear();
        useCase.execute(new FrameSubscriber());
    }

    private final class FrameSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            // Emitted items must be Frame, or this cast throws ClassCastException.
            Frame frame = (Frame) o;
            FrameViewModel item = new FrameViewModel(navigator, photo, frame, analytics);
            frameItems.add(item);
        }
    }
}
