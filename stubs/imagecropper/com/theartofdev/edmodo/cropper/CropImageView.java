/*
 * Draws the picture and frame itself and takes only a Context, so unlike the library's view it
 * cannot be inflated from a layout, and it has no rotation, aspect ratio or zoom.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the Android Image Cropper library (no registry serves it): draws the picture
 * fitted into the view with a crop frame over it. Dragging near a corner resizes the frame,
 * dragging inside it moves it. The frame starts around the whole picture.
 */
public class CropImageView extends View {

    /** Whether thirds lines are drawn inside the frame; without a value none are. */
    public enum Guidelines {
        /**
         * Only ON exists here, while the library's enum also has OFF and ON_TOUCH; here null means
         * no lines are drawn.
         */
        ON
    }

    private static final float MINIMUM_SIZE = 48f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF pictureRect = new RectF();
    // The frame in picture pixels, so it keeps its place when the view is laid out again.
    private final RectF cropRect = new RectF();
    private Bitmap picture;
    private Guidelines guidelines;
    private int draggedCorner = -1;
    private boolean movingFrame;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        shadePaint.setColor(0x99000000);
        setBackgroundColor(Color.BLACK);
    }

    void setImageBitmap(Bitmap picture) {
        this.picture = picture;
        cropRect.set(0, 0, picture.getWidth(), picture.getHeight());
        invalidate();
    }

    void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** The part of the picture inside the frame. */
    Bitmap getCroppedImage() {
        int left = Math.round(cropRect.left);
        int top = Math.round(cropRect.top);
        int width = Math.max(1, Math.min(picture.getWidth() - left, Math.round(cropRect.width())));
        int height = Math.max(1, Math.min(picture.getHeight() - top, Math.round(cropRect.height())));
        return Bitmap.createBitmap(picture, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (picture == null || width == 0 || height == 0) {
            return;
        }
        float scale = Math.min((float) width / picture.getWidth(), (float) height / picture.getHeight());
        float shownWidth = picture.getWidth() * scale;
        float shownHeight = picture.getHeight() * scale;
        pictureRect.set((width - shownWidth) / 2f, (height - shownHeight) / 2f,
                (width + shownWidth) / 2f, (height + shownHeight) / 2f);
    }

    private float scale() {
        return pictureRect.width() / picture.getWidth();
    }

    /** The frame in view coordinates. */
    private RectF shownFrame() {
        float scale = scale();
        return new RectF(pictureRect.left + cropRect.left * scale, pictureRect.top + cropRect.top * scale,
                pictureRect.left + cropRect.right * scale, pictureRect.top + cropRect.bottom * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (picture == null || pictureRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(picture, null, pictureRect, null);
        RectF frame = shownFrame();
        // Shade the picture outside the frame.
        canvas.drawRect(pictureRect.left, pictureRect.top, pictureRect.right, frame.top, shadePaint);
        canvas.drawRect(pictureRect.left, frame.bottom, pictureRect.right, pictureRect.bottom, shadePaint);
        canvas.drawRect(pictureRect.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, pictureRect.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
        if (guidelines == Guidelines.ON) {
            for (int third = 1; third < 3; third++) {
                float x = frame.left + frame.width() * third / 3f;
                float y = frame.top + frame.height() * third / 3f;
                canvas.drawLine(x, frame.top, x, frame.bottom, framePaint);
                canvas.drawLine(frame.left, y, frame.right, y, framePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picture == null || pictureRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF frame = shownFrame();
                draggedCorner = cornerNear(frame, x, y);
                movingFrame = draggedCorner < 0 && frame.contains(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float scale = scale();
                float dx = (x - lastX) / scale;
                float dy = (y - lastY) / scale;
                lastX = x;
                lastY = y;
                if (draggedCorner >= 0) {
                    resize(dx, dy, MINIMUM_SIZE / scale);
                } else if (movingFrame) {
                    dx = Math.max(-cropRect.left, Math.min(picture.getWidth() - cropRect.right, dx));
                    dy = Math.max(-cropRect.top, Math.min(picture.getHeight() - cropRect.bottom, dy));
                    cropRect.offset(dx, dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedCorner = -1;
                movingFrame = false;
                return true;
            default:
                return false;
        }
    }

    /** 0 top left, 1 top right, 2 bottom right, 3 bottom left, or -1 when no corner is in reach. */
    private int cornerNear(RectF frame, float x, float y) {
        float reach = MINIMUM_SIZE;
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int corner = 0; corner < corners.length; corner++) {
            if (Math.abs(corners[corner][0] - x) < reach && Math.abs(corners[corner][1] - y) < reach) {
                return corner;
            }
        }
        return -1;
    }

    private void resize(float dx, float dy, float minimumSize) {
        boolean left = draggedCorner == 0 || draggedCorner == 3;
        boolean top = draggedCorner == 0 || draggedCorner == 1;
        if (left) {
            cropRect.left = Math.max(0, Math.min(cropRect.right - minimumSize, cropRect.left + dx));
        } else {
            cropRect.right = Math.min(picture.getWidth(), Math.max(cropRect.left + minimumSize, cropRect.right + dx));
        }
        if (top) {
            cropRect.top = Math.max(0, Math.min(cropRect.bottom - minimumSize, cropRect.top + dy));
        } else {
            cropRect.bottom = Math.min(picture.getHeight(), Math.max(cropRect.top + minimumSize, cropRect.bottom + dy));
        }
    }
}
