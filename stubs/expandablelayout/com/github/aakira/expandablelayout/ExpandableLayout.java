package com.github.aakira.expandablelayout;

/**
 * Stand-in for the ExpandableLayout library (no registry serves it): the type the app's click
 * handlers take to open or close a section.
 */
public interface ExpandableLayout {

    /** Opens the section when closed and closes it when open, with an animation. */
    void toggle();
}
