/*
 * Binds the frame adjust screen by handing the activity's current frame, and the photo passed in
 * its intent, to the FramedImageView. setActivity only marks a dirty bit and requests a rebind.
 * executeBindings then reads the photo and frame from the activity and calls
 * BindingAdapters.loadFramedPhoto. Nothing is registered for observation, so the view is refreshed
 * only when the activity is set again or invalidateAll runs.
 */
package com.lanvavia.photoframes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.antonionicolaspina.framedimageview.FramedImageView;
import com.lanvavia.photoframes.R;
import com.lanvavia.photoframes.pojo.Frame;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.view.activities.FrameAdjustActivity;

public final class ActivityFrameAdjustBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private final CoordinatorLayout coordinator;

    public final FramedImageView imageView;

    private FrameAdjustActivity activity;

    public final Toolbar toolbar;
    /**
     * Bit 1 marks the activity and 2 a full refresh; mask 3 in executeBindings covers both.
     */
    private long dirtyFlags = -1L;
    private ActivityFrameAdjustBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.imageView = (FramedImageView) bindings[1];
        this.imageView.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);


        synchronized(this) {
            this.dirtyFlags = 2;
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
            // The activity is accepted under variable id 9; every other id returns false.
            case 9 :
                setActivity((FrameAdjustActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public final void setActivity(FrameAdjustActivity activity) {
        this.activity = activity;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {

        Frame frame = null;
        Photo photo = null;

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FrameAdjustActivity activity = this.activity;
        if ((dirtyFlags & 3L) != 0L) {
            if (activity != null) {
                // The photo comes from the intent extra named photo. A missing extra gives null,
                // which is still passed on to the adapter.
                photo = (Photo) activity.getIntent().getParcelableExtra("photo");
                frame = activity.getFrame();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {

            // With no activity set, frame and photo both reach loadFramedPhoto as null.
            com.lanvavia.photoframes.presentation.adapter.BindingAdapters.loadFramedPhoto(this.imageView, frame, photo);
        }

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }


    public static ActivityFrameAdjustBinding inflate(View view, DataBindingComponent bindingComponent) {
        // Accepts only an already inflated root tagged for this layout; any other tag raises a
        // RuntimeException naming it.
        if (!"layout/activity_frame_adjust_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ActivityFrameAdjustBinding(bindingComponent, view);
    }
}
