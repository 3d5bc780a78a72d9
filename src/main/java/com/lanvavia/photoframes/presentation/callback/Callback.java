/*
 * Defines a single-method hook whose untyped varargs each receiver must cast.
 */
package com.lanvavia.photoframes.presentation.callback;

public interface Callback {

    void invoke(Object... args);
}
