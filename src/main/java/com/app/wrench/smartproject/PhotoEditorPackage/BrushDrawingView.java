/*
 * Records finger strokes as two parallel lists, one path and one paint per finished stroke, and
 * redraws them in order with any stroke still in progress on top. Brush colour, size and opacity
 * are copied into a new paint when a stroke starts, so later changes affect only the next stroke.
 * Touches are left unconsumed while drawing mode is off. The listener hears when a stroke begins
 * and when it is committed, and undo drops the newest stroke.
 */
package com.app.wrench.smartproject.PhotoEditorPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over the photo that takes the brush strokes while drawing mode is on. Each stroke
 * keeps the colour, size and opacity it was drawn with.
 */
class BrushDrawingView extends View {
    interface StrokeListener {
        void onStrokeStarted();

        void onStrokeAdded();
    }

    /**
     * Entry i of paths is always drawn with entry i of paints, so every add and remove touches
     * both lists together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private Path currentPath;
    private Paint currentPaint;
    private boolean drawingMode;
    private int brushColor = Color.BLACK;
    private float brushSize = 25;
    private int opacity = 255;
    private StrokeListener strokeListener;

    BrushDrawingView(Context context) {
        super(context);
    }

    void setStrokeListener(StrokeListener strokeListener) {
        this.strokeListener = strokeListener;
    }

    void setDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
    }

    void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    /**
     * opacity runs from 0 to 100.
     */
    void setOpacity(int opacity) {
        // Clamps the input to 0..100, then scales it to the 0..255 alpha range. For example, 40
        // gives 102, 150 clamps to 100 and gives 255, and -5 gives 0.
        this.opacity = Math.round(Math.max(0, Math.min(100, opacity)) * 2.55f);
    }

    /**
     * Removes the last stroke; false when there is none.
     */
    boolean undoStroke() {
        if (paths.isEmpty()) {
            return false;
        }
        paths.remove(paths.size() - 1);
        paints.remove(paints.size() - 1);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        // The unfinished stroke is drawn last, so it shows above the strokes already committed.
        if (currentPath != null) {
            canvas.drawPath(currentPath, currentPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke gets its own Paint, so brush changes made later never alter strokes
                // already kept.
                currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                currentPaint.setStyle(Paint.Style.STROKE);
                currentPaint.setStrokeJoin(Paint.Join.ROUND);
                currentPaint.setStrokeCap(Paint.Cap.ROUND);
                currentPaint.setColor(brushColor);
                currentPaint.setAlpha(opacity);
                currentPaint.setStrokeWidth(brushSize);
                currentPath = new Path();
                currentPath.moveTo(x, y);
                if (strokeListener != null) {
                    strokeListener.onStrokeStarted();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The path is null when no down event began this gesture in drawing mode, so stray
                // moves are ignored.
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is committed like a lifted finger, ending at the last reported
            // point.
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    paths.add(currentPath);
                    paints.add(currentPaint);
                    currentPath = null;
                    if (strokeListener != null) {
                        strokeListener.onStrokeAdded();
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true on the down event is what makes this view receive the gesture's move and
        // up events.
        return true;
    }
}
