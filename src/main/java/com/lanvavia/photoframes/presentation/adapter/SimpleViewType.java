/*
 * Immutable ViewType that returns the two numbers given to its constructor unchanged.
 */
package com.lanvavia.photoframes.presentation.adapter;

public final class SimpleViewType implements ViewType {
    protected final int layoutId;
    protected final int viewType;

    public SimpleViewType(int layoutId, int viewType) {
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
