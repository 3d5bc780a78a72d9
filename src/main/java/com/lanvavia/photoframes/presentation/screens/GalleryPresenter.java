/*
 * Lists the photos a use case emits as PhotoSharePresenter items in a bindable list. It reloads on
 * resume, empties the list on pause and reports the item count to analytics when loading
 * completes. onDestroy drops the activity reference.
 */
package com.lanvavia.photoframes.presentation.screens;

import android.databinding.ObservableArrayList;
import android.support.v7.app.AppCompatActivity;

import com.lanvavia.photoframes.domain.usecase.DefaultSubscriber;
import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.AdsManager;
import com.lanvavia.photoframes.presentation.Navigator;

public class GalleryPresenter extends BasePresenter {

    private static final String TAG = GalleryPresenter.class.getSimpleName();
    public ObservableArrayList items = new ObservableArrayList();

    private Navigator navigator;
    private UseCase useCase;
    private Analytics analytics;
    public AppCompatActivity activity;
    private AdsManager adsManager;

    public GalleryPresenter(Navigator navigator, UseCase useCase, Analytics analytics, AppCompatActivity activity, AdsManager adsManager) {
        this.navigator = navigator;
        this.useCase = useCase;
        this.analytics = analytics;
        this.activity = activity;
        this.adsManager = adsManager;
    }

    @Override
    public void onResume() {
        // Clearing first avoids duplicates when the screen resumes after an earlier load.
        items.clear();
        useCase.execute(new GallerySubscriber());
    }

    @Override
    public void onPause() {
        // Emptying the list on pause means it holds nothing while the screen is not in front.
        items.clear();
    }

    @Override
    public void onDestroy() {
        // Items created after this point receive a null activity.
        activity = null;
    }

    private final class GallerySubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            Photo photo = (Photo) o;

            // Each item shares this presenter's navigator, analytics, activity and ads manager,
            // but gets a null use case.
            PhotoSharePresenter item = new PhotoSharePresenter(photo, navigator, null, analytics, activity, adsManager);
            items.add(item);
        }
        @Override
        public void onCompleted() {
            // The count is the list size at completion; for example, 12 emitted photos report 12.
            Analytics.trackEvent("galleryPhotos", "count", items.size());
        }
    }
}
