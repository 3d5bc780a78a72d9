/*
 * Binds the photo gallery layout's coordinator, recycler view and toolbar to two variables: a
 * GalleryPresenter, whose own properties and items list are observed, and a ViewTypeProvider,
 * which is only read when it is set. Setters and change callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads the presenter's
 * items and the provider's view types, and hands both to BindingAdapters.bindAdapter for the
 * recycler view. Instances come only from bind, which first checks the root view's layout tag.
 */
package com.lanvavia.photoframes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvavia.photoframes.R;

public final class ActivityPhotoGalleryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's id to slot 2, so mapBindings finds it by id rather than by a binding tag;
     * that is why the constructor leaves the toolbar's tag alone while clearing the tags of the
     * coordinator and recycler view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    public final android.support.design.widget.CoordinatorLayout coordinator;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.lanvavia.photoframes.presentation.screens.GalleryPresenter viewModel;
    private com.lanvavia.photoframes.presentation.adapter.ViewTypeProvider galleryModel;

    private ActivityPhotoGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observation slots: slot 0 for the presenter's items list and slot 1
        // for the presenter itself, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's 3 views into an array by slot: 0 coordinator, 1 recycler view, 2
        // toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        synchronized(this) {
            // Bits are 0x1 items, 0x2 presenter, 0x4 provider and 0x8 everything; executeBindings
            // tests the mask 0xf, so any one of them leads to the same full pass.
            dirtyFlags = 0x8L;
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
        // Ids 7 and 9 go to the typed setters, and a value of the wrong type fails the cast with
        // ClassCastException; any other id returns false to report that this layout has no such
        // variable.
        switch(variableId) {
            case 7 :
                setViewModel((com.lanvavia.photoframes.presentation.screens.GalleryPresenter) variable);
                break;
            case 9 :
                setGalleryModel((com.lanvavia.photoframes.presentation.adapter.ViewTypeProvider) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.lanvavia.photoframes.presentation.screens.GalleryPresenter viewModel) {
        // Moves slot 1 to the new presenter so its notifications arrive as localFieldId 1; slot 0
        // is only pointed at the new items list during the next executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setGalleryModel(com.lanvavia.photoframes.presentation.adapter.ViewTypeProvider galleryModel) {
        // The provider is not registered for observation, so changes inside it only show after
        // another setter call or invalidateAll.
        this.galleryModel = galleryModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged(fieldId);
            case 1 :
                return onViewModelStateChanged(fieldId);
        }
        return false;
    }
    /**
     * Handles the items list in slot 0: only field id 0 marks 0x1, and any other id is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onViewModelFieldChanged(int fieldId) {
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
    /**
     * Handles the presenter in slot 1: a change of all properties marks 0x2, field id 7 marks 0x1,
     * and other ids are ignored; both bits end in the same full pass.
     */
    private boolean onViewModelStateChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 7: {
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
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.lanvavia.photoframes.presentation.screens.GalleryPresenter viewModel = this.viewModel;
        ObservableArrayList viewModelItems = null;
        com.lanvavia.photoframes.presentation.adapter.ViewTypeProvider galleryModel = this.galleryModel;
        com.lanvavia.photoframes.presentation.adapter.ViewType galleryModelViewType = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // Points slot 0 at the list just read, or at null when there is no presenter, so
            // changes to the newly bound list are the ones reported.
            updateRegistration(0, viewModelItems);


            if (galleryModel != null) {
                // read galleryModel.getViewTypes()
                galleryModelViewType = galleryModel.getViewTypes();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A missing presenter or provider gives a null argument; for example, after only
            // setViewModel the items go in with a null view type.
            com.lanvavia.photoframes.presentation.adapter.BindingAdapters.bindAdapter(this.recyclerView, viewModelItems, galleryModelViewType);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8 alone, which is enough because every bit triggers
            // the whole pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    public static ActivityPhotoGalleryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout tag throws a RuntimeException naming the tag it found, before
        // any view is mapped.
        if (!"layout/activity_photo_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoGalleryBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
