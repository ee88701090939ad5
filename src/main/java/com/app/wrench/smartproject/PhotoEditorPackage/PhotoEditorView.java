/*
 * Layered container for the editor: an ImageView for the photo, centred and as wide as the
 * container, with a BrushDrawingView over it aligned to the photo's top and bottom. All three
 * constructors run init, so both layers exist however the view is created. Children added later,
 * such as PhotoEditor's texts, are drawn above both.
 */
package com.app.wrench.smartproject.PhotoEditorPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The photo being edited (getSource) with the brush layer over it; texts are added on top.
 */
public class PhotoEditorView extends RelativeLayout {
    private ImageView source;
    private BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context) {
        super(context);
        init(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        source = new ImageView(context);
        // The brush layer's RelativeLayout rules refer to the photo by id, so it needs one.
        source.setId(generateViewId());
        // With adjustViewBounds and a WRAP_CONTENT height, the view takes the photo's aspect
        // ratio. The aligned brush layer then matches the picture rather than the whole container.
        source.setAdjustViewBounds(true);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams sourceParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        sourceParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(source, sourceParams);

        brushDrawingView = new BrushDrawingView(context);
        // The brush layer covers exactly the photo
        LayoutParams brushParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        brushParams.addRule(RelativeLayout.ALIGN_TOP, source.getId());
        brushParams.addRule(RelativeLayout.ALIGN_BOTTOM, source.getId());
        // Added after the photo, so it is drawn above it and gets touches before it.
        addView(brushDrawingView, brushParams);
    }

    public ImageView getSource() {
        return source;
    }

    BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }
}
