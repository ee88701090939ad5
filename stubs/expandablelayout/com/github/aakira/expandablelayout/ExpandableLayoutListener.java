package com.github.aakira.expandablelayout;

/**
 * Stand-in for the ExpandableLayout library (no registry serves it): told about each animated
 * open and close. setExpanded(boolean) changes the state without telling it.
 */
public interface ExpandableLayoutListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
