/*
 * Binds the frame selection screen by keeping the presenter's frame item list and the view model's
 * view types in step with the RecyclerView adapter. Setters and observer callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings consumes those bits and calls
 * BindingAdapters.bindAdapter with the current list and view types. The presenter is watched in
 * slot 0 and its item list in slot 1, and the list is registered again on every pass.
 */
package com.lanvavia.photoframes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.presentation.adapter.ViewType;
import com.lanvavia.photoframes.presentation.adapter.ViewTypeProvider;
import com.lanvavia.photoframes.presentation.screens.FramePresenter;

public final class ActivityFrameSelectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final CoordinatorLayout coordinator;

    private FramePresenter presenter;

    private ViewTypeProvider viewModel;

    private final RecyclerView recyclerView;

    public final Toolbar toolbar;
    /**
     * Bit 1 marks the presenter, 2 the frame item list, 4 the view model and 8 a full refresh.
     */
    private long dirtyFlags = -1L;
    private ActivityFrameSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Two registration slots: 0 for the presenter and 1 for its frame item list.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);


        synchronized(this) {
            this.dirtyFlags = 8;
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
            // The presenter is variable id 5 and the view model id 9. Other ids return false.
            case 5 :
                setPresenter((FramePresenter) variable);
                break;
            case 9 :
                setViewModel((ViewTypeProvider) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public final void setPresenter(FramePresenter presenter) {
        // Moves slot 0 to the new presenter before storing it, so the old presenter no longer
        // triggers rebinds here.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public final void setViewModel(ViewTypeProvider viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the presenter and slot 1 its item list.
        switch (localFieldId) {
            case 0 :
                changed = onChangePresenter(fieldId);
                break;
            case 1 :
                changed = onChangeViewModel(fieldId);
        }
        return changed;
    }

    private boolean onChangePresenter(int fieldId) {
        switch (fieldId) {
            case 0 :

                synchronized(this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            // Property id 1 on the presenter sets the list bit 2, so frameItems is read again.
            case 1 :

                synchronized(this) {
                    this.dirtyFlags |= 2;
                    return true;
                }
            default :
        return false;
        }
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // This handler is called for slot 1, which holds the frame item list. A whole-list
            // change sets bit 2.
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 2;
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
            // Clearing under the lock lets changes made during this pass schedule a new rebind
            // instead of being dropped.
            this.dirtyFlags = 0L;
        }
        com.lanvavia.photoframes.presentation.screens.FramePresenter presenter = this.presenter;

        ViewType viewTypes = null;
        ViewTypeProvider viewModel = this.viewModel;

        ObservableArrayList frameItems = null;

        // Mask 15 covers all four bits. For example, a list change sets 2, and this pass still
        // re-reads both the presenter's list and the view types.
        if ((dirtyFlags & 15L) != 0L) {


            if (presenter != null) {
                frameItems = presenter.frameItems;
            }
            // Re-points slot 1 at the presenter's current list so later changes to it fire
            // onFieldChange.
            updateRegistration(1, frameItems);
            if (viewModel != null) {
                viewTypes = viewModel.getViewTypes();
            }
        }

        if ((dirtyFlags & 15L) != 0L) {

            // Either value may be null here if the presenter or the view model is unset.
            com.lanvavia.photoframes.presentation.adapter.BindingAdapters.bindAdapter(this.recyclerView, frameItems, viewTypes);
        }

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }


    public static ActivityFrameSelectionBinding inflate(View view, DataBindingComponent bindingComponent) {
        // Accepts only an already inflated root tagged for this layout; otherwise it throws with
        // the tag it found.
        if (!"layout/activity_frame_selection_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ActivityFrameSelectionBinding(bindingComponent, view);
    }
}
