/*
 * Binds the photo preview layout to a PhotoSharePresenter. Each rebind wires five buttons to click
 * listeners that hold the presenter, and starts loading the presenter's photo into the image view
 * with the loading indicator as placeholder. The presenter is the single observed object; setting
 * it, or a change of all its properties, marks bit 0x1, and invalidateAll marks 0x4, and
 * executeBindings handles either with one full pass. The listeners read the presenter's photo and
 * navigator only when clicked, report an analytics event, and then share the photo or open the
 * frame, effect or text screens.
 */
package com.lanvavia.photoframes.databinding;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Navigator;
import com.lanvavia.photoframes.presentation.image.PhotoLoader;
import com.lanvavia.photoframes.presentation.view.activities.EffectSelectionActivity;
import com.lanvavia.photoframes.presentation.view.activities.TextAdjustActivity;
import com.yandex.metrica.YandexMetrica;

public final class ActivityPhotoPreviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons panel, ad container and loading indicator are found by id at slots 7 to 9,
        // so unlike the tagged views their tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.buttons, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
        sViewsWithIds.put(R.id.loadingindicator, 9);
    }
    // views
    private final android.widget.Button framesButton;
    private final android.widget.Button textButton;
    private final android.widget.Button doneButton;
    private final android.widget.Button shareButton;
    private final android.widget.Button effectsButton;
    private final android.widget.ImageView photoView;
    public final android.widget.LinearLayout adContainer;
    public final android.widget.ScrollView buttons;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
    // variables
    private com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter viewModel;
    // listeners
    private com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.TextClickListener textClickListener;
    private com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.FramesClickListener framesClickListener;
    private com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.EffectsClickListener effectsClickListener;
    private com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.DoneClickListener doneClickListener;
    private com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.ShareClickListener shareClickListener;

    private ActivityPhotoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // One observation slot, slot 0, which holds the presenter.
        super(bindingComponent, root, 1);
        // Maps all 10 views: root at 0, the five buttons at 1 to 5, the image view at 6, then the
        // id-found views at 7 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adContainer = (android.widget.LinearLayout) bindings[8];
        this.buttons = (android.widget.ScrollView) bindings[7];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.loadingIndicator = (com.wang.avi.AVLoadingIndicatorView) bindings[9];
        this.framesButton = (android.widget.Button) bindings[1];
        this.framesButton.setTag(null);
        this.textButton = (android.widget.Button) bindings[2];
        this.textButton.setTag(null);
        this.doneButton = (android.widget.Button) bindings[3];
        this.doneButton.setTag(null);
        this.shareButton = (android.widget.Button) bindings[4];
        this.shareButton.setTag(null);
        this.effectsButton = (android.widget.Button) bindings[5];
        this.effectsButton.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[6];
        this.photoView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        synchronized(this) {
            // executeBindings tests the mask 0x5, so this first-pass bit and the presenter bit 0x1
            // both lead to the full pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is accepted and reported as set without storing anything or requesting a rebind; id
        // 6 sets the presenter.
        switch(variableId) {
            case 9 :
                variableSet = true;
                break;
            case 6 :
                setViewModel((com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public static void noop() {
    }

    public void setViewModel(com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter viewModel) {
        // Points slot 0 at the new presenter so its notifications reach onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Only a change of all properties marks 0x1. A notification for a single property returns
     * false, so changing just the presenter's photo that way neither rewires the buttons nor
     * reloads the image.
     */
    private boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so bits set by a notification during
        // this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter viewModel = this.viewModel;
        com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.TextClickListener textClickListener = null;
        com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.FramesClickListener framesClickListener = null;
        com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.EffectsClickListener effectsClickListener = null;
        com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.DoneClickListener doneClickListener = null;
        com.lanvavia.photoframes.pojo.Photo viewModelPhoto = null;
        com.lanvavia.photoframes.databinding.ActivityPhotoPreviewBinding.ShareClickListener shareClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With no presenter all five listeners stay null and the photo is null, so the
                // buttons below lose their click listeners and the loader is given a null photo.
                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.photo;


                    // Each listener is created on the first pass that has a presenter and is then
                    // reused; later passes only point it at the current presenter.
                    if (this.textClickListener == null) {
                        textClickListener = new TextClickListener();
                        this.textClickListener = textClickListener;
                    } else {
                        textClickListener = this.textClickListener;
                    }
                    textClickListener.viewModel = viewModel;


                    if (this.framesClickListener == null) {
                        framesClickListener = new FramesClickListener();
                        this.framesClickListener = framesClickListener;
                    } else {
                        framesClickListener = this.framesClickListener;
                    }
                    framesClickListener.viewModel = viewModel;


                    if (this.effectsClickListener == null) {
                        effectsClickListener = new EffectsClickListener();
                        this.effectsClickListener = effectsClickListener;
                    } else {
                        effectsClickListener = this.effectsClickListener;
                    }
                    effectsClickListener.viewModel = viewModel;


                    if (this.doneClickListener == null) {
                        doneClickListener = new DoneClickListener();
                        this.doneClickListener = doneClickListener;
                    } else {
                        doneClickListener = this.doneClickListener;
                    }
                    doneClickListener.viewModel = viewModel;


                    if (this.shareClickListener == null) {
                        shareClickListener = new ShareClickListener();
                        this.shareClickListener = shareClickListener;
                    } else {
                        shareClickListener = this.shareClickListener;
                    }
                    shareClickListener.viewModel = viewModel;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.framesButton.setOnClickListener(framesClickListener);
            this.textButton.setOnClickListener(textClickListener);
            this.doneButton.setOnClickListener(doneClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
            this.effectsButton.setOnClickListener(effectsClickListener);
            // load the photo while the screen's loading indicator is shown
            android.widget.ImageView photoView = this.photoView;
            // The application context must be an AndroidApplication, or this cast throws
            // ClassCastException during binding.
            AndroidApplication application = (AndroidApplication) photoView.getContext().getApplicationContext();
            View rootView = photoView.getRootView();
            // A new loader is built and started on every pass through this block, including one
            // caused only by invalidateAll, so the photo is requested again each time.
            PhotoLoader.Builder photoLoader = new PhotoLoader.Builder(application, photoView, viewModelPhoto);
            // The indicator is looked up from the root view because it sits elsewhere in the
            // layout; an ImageView has no children, so a lookup on photoView itself would not
            // reach it.
            photoLoader.placeholder = rootView.findViewById(R.id.loadingindicator);
            photoLoader.build().load();
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Drops any pending presenter bit and keeps just 0x4, which the 0x5 mask still covers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    public static ActivityPhotoPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout tag throws a RuntimeException naming the tag it found, before
        // any view is mapped.
        if (!"layout/activity_photo_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoPreviewBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports the share event and calls share(true); DoneClickListener differs only in its event
     * name and in calling share(false).
     */
    public static final class ShareClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is installed and read again on each click, so
         * a click acts on the presenter bound most recently.
         */
        com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter viewModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("shareClicked");
            this.viewModel.share(true);
        }
    }

    public static final class FramesClickListener implements android.view.View.OnClickListener{
        com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter viewModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("framesClicked");
            // Passes the photo the presenter holds at click time, not the one it held when the
            // buttons were bound.
            this.viewModel.navigator.openFrameSelection(this.viewModel.photo);
        }
    }

    public static final class EffectsClickListener implements android.view.View.OnClickListener{
        com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter viewModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("effectsClicked");
            Navigator navigator = this.viewModel.navigator;
            Photo photo = this.viewModel.photo;
            Intent intent = EffectSelectionActivity.createIntent(navigator.activity, photo);
            // Request code 0 comes back in the activity's result callback and tells this result
            // apart from others, such as the text screen's code 3.
            navigator.activity.startActivityForResult(intent, 0);
        }
    }

    public static final class DoneClickListener implements android.view.View.OnClickListener{
        com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter viewModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("previewDoneClicked");
            this.viewModel.share(false);
        }
    }

    public static final class TextClickListener implements android.view.View.OnClickListener{
        com.lanvavia.photoframes.presentation.screens.PhotoSharePresenter viewModel;
        public void onClick(android.view.View arg0) {
            YandexMetrica.reportEvent("textClicked");
            Navigator navigator = this.viewModel.navigator;
            Photo photo = this.viewModel.photo;
            Intent intent = TextAdjustActivity.createIntent(navigator.activity, photo);
            // The activity's result callback receives request code 3 for results that come back
            // from the text screen.
            navigator.activity.startActivityForResult(intent, 3);
        }
    }
}
