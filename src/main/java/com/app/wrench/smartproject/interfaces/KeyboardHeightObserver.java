/*
 * Observer that is told a new keyboard height together with an orientation value.
 */
package com.app.wrench.smartproject.interfaces;

public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
