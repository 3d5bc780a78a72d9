/*
 * Binds the main screen's three buttons to click handlers. The camera and gallery buttons call
 * back into the MainActivity, and the library button opens the photo gallery through the
 * presenter's navigator. Setting the presenter or the activity marks a dirty bit. executeBindings
 * then rebinds only the buttons whose source changed, reusing one cached listener per button and
 * updating its target. The presenter is also watched in slot 0, so a change on it rebinds the
 * library button.
 */
package com.lanvavia.photoframes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.screens.GalleryItemViewModel;
import com.lanvavia.photoframes.presentation.view.activities.MainActivity;
import com.lanvavia.photoframes.presentation.view.activities.PhotoGalleryActivity;
import com.yandex.metrica.YandexMetrica;

public final class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final Button cameraButton;

    private GalleryItemViewModel presenter;

    private GalleryClickListener galleryListener;

    private CameraClickListener cameraListener;

    private final Button galleryButton;

    private PickLibraryClickListener libraryListener;

    private MainActivity activity;

    public final CoordinatorLayout coordinator;

    private final Button libraryButton;
    /**
     * Bit 1 marks the presenter, 2 the activity and 4 a full refresh.
     */
    private long dirtyFlags = -1L;
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, slot 0, which holds the presenter.
        super(bindingComponent, root, 1);
        // Four views: the root coordinator at index 0 and the camera, gallery and library buttons
        // at indexes 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.cameraButton = (Button) bindings[1];
        this.cameraButton.setTag(null);
        this.galleryButton = (Button) bindings[2];
        this.galleryButton.setTag(null);
        this.libraryButton = (Button) bindings[3];
        this.libraryButton.setTag(null);
        setRootTag(root);


        synchronized(this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        switch (variableId) {
            // The presenter is variable id 10 and the activity id 9. Other ids return false.
            case 10 :
                setPresenter((GalleryItemViewModel) variable);
                break;
            case 9 :
                setActivity((MainActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public final void setPresenter(GalleryItemViewModel presenter) {
        // Moves slot 0 to the new presenter before storing it, so the old one stops marking this
        // binding dirty.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public final void setActivity(MainActivity activity) {
        this.activity = activity;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                changed = onChangePresenter(fieldId);
        }
        return changed;
    }

    private boolean onChangePresenter(int fieldId) {
        switch (fieldId) {
            // A whole-object change of the presenter sets bit 1, which rebinds the library button.
            case 0 :

                synchronized(this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            default :
        return false;
        }
    }

    @Override
    protected final void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets changes made during this pass schedule another rebind.
            this.dirtyFlags = 0L;
        }
        GalleryItemViewModel presenter = this.presenter;

        MainActivity activity = this.activity;

        CameraClickListener cameraListenerActivity = null;
        PickLibraryClickListener libraryListenerPresenter;
        GalleryClickListener galleryListenerActivity;

        // Listener instances are cached and reused between rebinds
        if ((dirtyFlags & 5L) != 0L && presenter != null) {
            PickLibraryClickListener listener;
            if (this.libraryListener == null) {
                listener = new PickLibraryClickListener();
                this.libraryListener = listener;
            } else {
                listener = this.libraryListener;
            }
            // Aims the cached listener at the current presenter, so clicks after a presenter swap
            // reach the new one.
            listener.presenter = presenter;
            libraryListenerPresenter = presenter == null ? null : listener;
        } else {
            // Reached when the presenter is null or its bits are clear. Only in the null case does
            // this null reach libraryButton below, clearing its click handler.
            libraryListenerPresenter = null;
        }

        // Mask 6 is the activity or full-refresh bit. For example, setActivity sets 2, so 2 & 6
        // rebinds camera and gallery while 2 & 5 is zero and leaves the library button alone.
        if ((dirtyFlags & 6L) != 0L && activity != null) {
            if (this.galleryListener == null) {
                galleryListenerActivity = new GalleryClickListener();
                this.galleryListener = galleryListenerActivity;
            } else {
                galleryListenerActivity = this.galleryListener;
            }
            galleryListenerActivity.activity = activity;
            if (activity == null) {
                galleryListenerActivity = null;
            }
            if (this.cameraListener == null) {
                cameraListenerActivity = new CameraClickListener();
                this.cameraListener = cameraListenerActivity;
            } else {
                cameraListenerActivity = this.cameraListener;
            }
            cameraListenerActivity.activity = activity;
            if (activity == null) {
                cameraListenerActivity = null;
            }
        } else {
            // A null activity leaves both listeners null, so the camera and gallery buttons lose
            // their handlers whenever bit 2 or 4 is set.
            galleryListenerActivity = null;
        }

        if ((dirtyFlags & 6L) != 0L) {

            this.cameraButton.setOnClickListener(cameraListenerActivity);

            this.galleryButton.setOnClickListener(galleryListenerActivity);
        }

        if ((dirtyFlags & 5L) != 0L) {

            this.libraryButton.setOnClickListener(libraryListenerPresenter);
        }

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is needed, since both masks 5 and 6 include it.
            dirtyFlags = 4;
        }
        requestRebind();
    }


    public static ActivityMainBinding inflate(View view, DataBindingComponent bindingComponent) {
        // Accepts only an already inflated root tagged for this layout; any other tag raises a
        // RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    /**
     * Forwards a gallery button click to MainActivity.galleryClicked. executeBindings fills its
     * activity field before attaching it.
     */
    public final static class GalleryClickListener implements View.OnClickListener {
        MainActivity activity;

        @Override
        public final void onClick(View view) {
            this.activity.galleryClicked(view);
        }
    }

    /**
     * Forwards a camera button click to MainActivity.cameraClicked, using the activity
     * executeBindings stored in it.
     */
    public final static class CameraClickListener implements View.OnClickListener {
        MainActivity activity;

        @Override
        public final void onClick(View view) {
            this.activity.cameraClicked(view);
        }
    }

    /**
     * Handles the library button. It reports a libraryPick event through YandexMetrica, builds the
     * gallery intent from the navigator's activity and starts it from that same activity.
     */
    public final static class PickLibraryClickListener implements View.OnClickListener {
        GalleryItemViewModel presenter;

        @Override
        public final void onClick(View view) {
            GalleryItemViewModel presenter = this.presenter;
            YandexMetrica.reportEvent("libraryPick");
            // The presenter is set before this listener is ever attached, since a null presenter
            // attaches no listener.
            Navigator navigator = presenter.navigator;
            Intent intent = PhotoGalleryActivity.createIntent(navigator.activity);
            navigator.activity.startActivity(intent);
        }
    }
}
