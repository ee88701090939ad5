package com.app.wrench.smartproject.PhotoEditorPackage;

/**
 * The kinds of things drawn on a photo: brush strokes and texts.
 */
public enum ViewType {
    BRUSH_DRAWING,
    TEXT
}
