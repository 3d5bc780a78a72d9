/*
 * Supplies a ViewType, the pair of view type number and layout id.
 */
package com.lanvavia.photoframes.presentation.adapter;

public interface ViewTypeProvider {
    ViewType getViewTypes();
}
