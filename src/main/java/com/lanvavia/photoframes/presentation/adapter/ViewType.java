package com.lanvavia.photoframes.presentation.adapter;

/**
 * Pairs a view type number with the id that ObservableAdapter passes to binding.setVariable.
 */
public interface ViewType {
    int getViewType();

    int getLayoutId();
}
