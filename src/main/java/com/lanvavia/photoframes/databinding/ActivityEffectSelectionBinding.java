/*
 * Binds the effect selection screen by keeping the presenter's effect item list and the view
 * model's view types in step with the RecyclerView adapter. Setters and observer callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then pushes the current list and view types through BindingAdapters.bindAdapter.
 * The item list is watched in registration slot 0 and the presenter in slot 1, and the list is
 * registered again on every pass.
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
import com.lanvavia.photoframes.presentation.screens.EffectListPresenter;

public final class ActivityEffectSelectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the toolbar id to index 2 of the bindings array, so the toolbar is found even though no
     * expression binds it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final CoordinatorLayout coordinator;

    private ViewTypeProvider viewModel;

    private EffectListPresenter presenter;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;
    /**
     * Bit 1 marks item list changes, 2 the presenter, 4 the view model and 8 a full refresh. The
     * constructor replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1L;
    private ActivityEffectSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the observer registration slots: slot 0 holds the item list and slot 1
        // the presenter.
        super(bindingComponent, root, 2);
        // Index 0 is the root coordinator, 1 the list and 2 the toolbar, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);


        synchronized(this) {
            // Starting with only the full-refresh bit makes the first executeBindings run every
            // binding.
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
            // Variable id 3 is the presenter and 9 the view model. Any other id returns false,
            // telling the caller the value was not applied.
            case 3 :
                setPresenter((EffectListPresenter) variable);
                break;
            case 9 :
                setViewModel((ViewTypeProvider) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(ViewTypeProvider viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        super.requestRebind();
    }

    public final void setPresenter(EffectListPresenter presenter) {
        // Moves slot 1 to the new presenter before storing it, so changes on the old presenter
        // stop marking this binding dirty.
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the registration slot that fired: 0 is the item list and 1 the
        // presenter.
        switch (localFieldId) {
            case 0 :
                changed = onChangeViewModel(fieldId);
                break;
            case 1 :
                changed = onChangePresenter(fieldId);
        }
        return changed;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Property id 0 means the whole observed object changed, here the item list, and it
            // sets bit 1.
            case 0 :

                synchronized(this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            default :
        return false;
        }
    }

    private boolean onChangePresenter(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 2;
                    return true;
                }
            // Property id 3 on the presenter sets the item list bit, so the list is read again on
            // the next pass.
            case 3 :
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
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and schedule another rebind rather than being lost.
            this.dirtyFlags = 0L;
        }
        ViewType viewTypes = null;
        ViewTypeProvider viewModel = this.viewModel;

        com.lanvavia.photoframes.presentation.screens.EffectListPresenter presenter = this.presenter;

        ObservableArrayList effectItems = null;

        // Mask 15 covers every bit, so any change re-reads both sources. For example, setViewModel
        // sets 4, and 4 & 15 is nonzero, so both the list and the view types are pushed again.
        if ((dirtyFlags & 15L) != 0L) {


            if (viewModel != null) {
                viewTypes = viewModel.getViewTypes();
            }
            if (presenter != null) {
                effectItems = presenter.effectItems;
            }
            // Points slot 0 at the presenter's current list so later list changes reach
            // onFieldChange. With no presenter the list stays null.
            updateRegistration(0, effectItems);
        }

        if ((dirtyFlags & 15L) != 0L) {

            com.lanvavia.photoframes.presentation.adapter.BindingAdapters.bindAdapter(this.recyclerView, effectItems, viewTypes);
        }

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which the mask in executeBindings treats as a change
            // to everything.
            dirtyFlags = 8;
        }
        requestRebind();
    }


    public static ActivityEffectSelectionBinding inflate(View view, DataBindingComponent bindingComponent) {
        // Accepts only an already inflated root whose tag matches this layout. Any other view
        // fails with a RuntimeException that names its tag.
        if (!"layout/activity_effect_selection_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ActivityEffectSelectionBinding(bindingComponent, view);
    }
}
