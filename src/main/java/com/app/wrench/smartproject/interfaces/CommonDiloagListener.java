/*
 * Callback whose single argument-free method signals that a dialog has closed.
 */
package com.app.wrench.smartproject.interfaces;

public interface CommonDiloagListener {
    public void commonDialogClosed();
}
