/*
 * Ties a PhotoEditorView's brush layer and its added text views into one editing session, built
 * through Builder. Strokes arrive through the stroke listener registered in the constructor, and
 * texts through addText. Both are appended to addedItems so undo takes back the newest change of
 * either kind. Each text gets its own TextTouchListener for moving, pinch scaling and tap-to-edit,
 * and editText finds it again by its root view. saveAsFile draws the view into a bitmap on the
 * calling thread and writes the file on a new thread, posting the result to the main looper.
 */
package com.app.wrench.smartproject.PhotoEditorPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.databinding.ViewPhotoEditorTextBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits the photo shown in a PhotoEditorView: brush strokes, texts that can be moved, scaled and
 * edited, undo of the last change, and saving the result as an image file.
 */
public class PhotoEditor {

    public interface OnSaveListener {
        void onSuccess(@NonNull String imagePath);

        void onFailure(@NonNull Exception exception);
    }

    private final Context context;
    private final PhotoEditorView photoEditorView;
    private final BrushDrawingView brushDrawingView;
    /**
     * Read once from the Builder; TextTouchListener checks it before any pinch scaling.
     */
    private final boolean pinchTextScalable;
    // The changes in the order they were made, so undo takes back the last one
    private final List<Object> addedItems = new ArrayList<>();
    /**
     * addedItems holds ViewType.BRUSH_DRAWING for a stroke and the binding itself for a text. This
     * list keeps only the texts still shown, for editText and saveAsFile. removeText takes an
     * entry out of both lists.
     */
    private final List<ViewPhotoEditorTextBinding> addedTexts = new ArrayList<>();
    private OnPhotoEditorListener onPhotoEditorListener;

    private PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.photoEditorView = builder.photoEditorView;
        this.pinchTextScalable = builder.pinchTextScalable;
        this.brushDrawingView = photoEditorView.getBrushDrawingView();
        // This listener is the only way strokes enter addedItems. The count passed to
        // onAddViewListener covers texts too: two texts and then a stroke report 3.
        brushDrawingView.setStrokeListener(new BrushDrawingView.StrokeListener() {
            @Override
            public void onStrokeStarted() {
                if (onPhotoEditorListener != null) {
                    onPhotoEditorListener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
                }
            }

            @Override
            public void onStrokeAdded() {
                addedItems.add(ViewType.BRUSH_DRAWING);
                if (onPhotoEditorListener != null) {
                    onPhotoEditorListener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                    onPhotoEditorListener.onAddViewListener(ViewType.BRUSH_DRAWING, addedItems.size());
                }
            }
        });
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        this.onPhotoEditorListener = onPhotoEditorListener;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.setDrawingMode(brushDrawingMode);
    }

    public void setBrushSize(float size) {
        brushDrawingView.setBrushSize(size);
    }

    public void setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
    }

    /**
     * opacity runs from 0 (clear) to 100 (solid).
     */
    public void setOpacity(int opacity) {
        brushDrawingView.setOpacity(opacity);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void addText(String text, TextStyleBuilder styleBuilder) {
        // Texts are placed over the brush layer, so drawing mode ends
        brushDrawingView.setDrawingMode(false);
        final ViewPhotoEditorTextBinding textBinding =
                ViewPhotoEditorTextBinding.inflate(LayoutInflater.from(context), photoEditorView, false);
        textBinding.tvPhotoEditorText.setText(text);
        // White is set before the style is applied, so a style without a colour leaves the text
        // white and a style colour overrides it.
        textBinding.tvPhotoEditorText.setTextColor(Color.WHITE);
        styleBuilder.applyStyle(textBinding.tvPhotoEditorText);
        // The close mark removes the text by the same path undo uses, so both lists and the
        // listener stay in step.
        textBinding.imgPhotoEditorClose.setOnClickListener(v -> removeText(textBinding));
        textBinding.getRoot().setOnTouchListener(new TextTouchListener(textBinding));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Every new text starts centred; moving it later changes only its translation, not these
        // rules.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        photoEditorView.addView(textBinding.getRoot(), params);
        addedTexts.add(textBinding);
        addedItems.add(textBinding);
        if (onPhotoEditorListener != null) {
            onPhotoEditorListener.onAddViewListener(ViewType.TEXT, addedItems.size());
        }
    }

    /**
     * Replaces the text and style of a text added before (rootView is the view the edit listener
     * was given).
     */
    public void editText(View rootView, String text, TextStyleBuilder styleBuilder) {
        // Matching is by view identity with the root given to onEditTextChangeListener, and a view
        // that is no longer listed is ignored. Unlike addText, white is not applied first, so a
        // style without a colour keeps the current colour. No add or remove event is sent.
        for (ViewPhotoEditorTextBinding textBinding : addedTexts) {
            if (textBinding.getRoot() == rootView) {
                textBinding.tvPhotoEditorText.setText(text);
                styleBuilder.applyStyle(textBinding.tvPhotoEditorText);
                return;
            }
        }
    }

    /**
     * Takes back the last stroke or text added.
     */
    public void undo() {
        // There is nothing to take back when nothing was added or everything has already been
        // undone.
        if (addedItems.isEmpty()) {
            return;
        }
        Object last = addedItems.get(addedItems.size() - 1);
        // A text is taken back by removing its view. removeText finds the entry in addedItems by
        // identity, which here is the last one.
        if (last instanceof ViewPhotoEditorTextBinding) {
            removeText((ViewPhotoEditorTextBinding) last);
        } else if (brushDrawingView.undoStroke()) {
            addedItems.remove(addedItems.size() - 1);
            if (onPhotoEditorListener != null) {
                onPhotoEditorListener.onRemoveViewListener(ViewType.BRUSH_DRAWING, addedItems.size());
            }
        }
    }

    private void removeText(ViewPhotoEditorTextBinding textBinding) {
        // The binding is removed by identity wherever it sits in addedItems, so closing an older
        // text leaves later strokes and texts in their order.
        photoEditorView.removeView(textBinding.getRoot());
        addedTexts.remove(textBinding);
        addedItems.remove(textBinding);
        if (onPhotoEditorListener != null) {
            onPhotoEditorListener.onRemoveViewListener(ViewType.TEXT, addedItems.size());
        }
    }

    /**
     * Draws the edited photo into the file at imagePath (PNG for a ".png" path, else JPEG) and
     * reports on the main thread.
     */
    public void saveAsFile(final String imagePath, final SaveSettings saveSettings, final OnSaveListener onSaveListener) {
        brushDrawingView.setDrawingMode(false);
        if (saveSettings.isClearViewsEnabled()) {
            // The frames and close marks are only for editing, not part of the picture
            for (ViewPhotoEditorTextBinding textBinding : addedTexts) {
                // These views are not restored after saving, so the texts stay without frames or
                // close marks once saved.
                textBinding.frmBorder.setBackground(null);
                textBinding.imgPhotoEditorClose.setVisibility(View.GONE);
            }
        }
        final Bitmap bitmap;
        try {
            // A view not yet laid out has width or height 0, which Bitmap.createBitmap rejects.
            // Clamping to 1 gives a 1x1 image instead.
            int width = Math.max(1, photoEditorView.getWidth());
            int height = Math.max(1, photoEditorView.getHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (!saveSettings.isTransparencyEnabled()) {
                // Without transparency, clear areas come out white; with it, they stay transparent
                // in the bitmap.
                canvas.drawColor(Color.WHITE);
            }
            // The view is drawn on the calling thread; only compressing and writing the bitmap
            // move to the new thread.
            photoEditorView.draw(canvas);
        } catch (Exception e) {
            // A failure while drawing is reported at once on the calling thread, and no thread is
            // started.
            onSaveListener.onFailure(e);
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(new File(imagePath))) {
                // The format follows the path: "photo.PNG" is written as PNG, while "photo.jpg" or
                // any other ending is written as JPEG. Quality is 100, a value PNG ignores.
                Bitmap.CompressFormat format = imagePath.toLowerCase().endsWith(".png")
                        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                bitmap.compress(format, 100, out);
                out.flush();
                // Both outcomes are posted to the main looper, so the listener runs on the main
                // thread even though the file is written on another.
                mainHandler.post(() -> onSaveListener.onSuccess(imagePath));
            } catch (Exception e) {
                mainHandler.post(() -> onSaveListener.onFailure(e));
            }
        }).start();
    }

    /**
     * Moves a text with one finger, scales it with two (where allowed), and asks for its editing
     * on a tap.
     */
    private class TextTouchListener implements View.OnTouchListener {
        private final ViewPhotoEditorTextBinding textBinding;
        /**
         * Last raw screen position of the dragging finger. It becomes NaN after a second finger
         * lifts, so the next move re-anchors instead of jumping.
         */
        private float lastX;
        private float lastY;
        /**
         * Finger distance and view scale at the start of a pinch; a startSpan of 0 means no pinch
         * is active.
         */
        private float startSpan;
        private float startScale;
        /**
         * Set once the text has moved more than 2 px or been scaled. If it is still false when the
         * finger lifts, the touch counts as a tap and opens editing.
         */
        private boolean moved;

        TextTouchListener(ViewPhotoEditorTextBinding textBinding) {
            this.textBinding = textBinding;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen positions are used because translating the view shifts its local
                    // coordinates along with it.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    moved = false;
                    if (onPhotoEditorListener != null) {
                        onPhotoEditorListener.onStartViewChangeListener(ViewType.TEXT);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Only the arrival of a second finger starts a pinch; with three fingers down,
                    // moves change nothing.
                    if (pinchTextScalable && event.getPointerCount() == 2) {
                        startSpan = span(event);
                        startScale = view.getScaleX();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pinchTextScalable && event.getPointerCount() == 2 && startSpan > 0) {
                        // The scale follows the finger distance: from scale 1.0 and a span of 200,
                        // a span of 300 gives 1.5. X and Y get the same value, so the text keeps
                        // its shape.
                        float scale = startScale * span(event) / startSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        moved = true;
                    } else if (event.getPointerCount() == 1) {
                        // After one of two fingers lifts, the first single-finger move only
                        // re-anchors, adding no jump.
                        if (Float.isNaN(lastX)) {
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                        }
                        float dx = event.getRawX() - lastX;
                        float dy = event.getRawY() - lastY;
                        // Moves of 2 px or less on both axes still shift the view but keep the
                        // touch counted as a tap.
                        if (Math.abs(dx) > 2 || Math.abs(dy) > 2) {
                            moved = true;
                        }
                        view.setTranslationX(view.getTranslationX() + dx);
                        view.setTranslationY(view.getTranslationY() + dy);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting either pinch finger ends the pinch. A new two-finger start records
                    // startSpan and startScale again.
                    startSpan = 0;
                    lastX = Float.NaN;
                    break;
                case MotionEvent.ACTION_UP:
                    startSpan = 0;
                    if (onPhotoEditorListener != null) {
                        onPhotoEditorListener.onStopViewChangeListener(ViewType.TEXT);
                        // A tap with no move or scale asks for editing and passes the root view
                        // that editText later matches.
                        if (!moved) {
                            onPhotoEditorListener.onEditTextChangeListener(view,
                                    textBinding.tvPhotoEditorText.getText().toString(),
                                    textBinding.tvPhotoEditorText.getCurrentTextColor());
                        }
                    }
                    break;
                default:
                    break;
            }
            // Consuming every event keeps the later MOVE and UP events of the gesture coming to
            // this listener.
            return true;
        }

        private float span(MotionEvent event) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            // Event coordinates here are in the view's own scaled space, so the distance is
            // multiplied by the current scale to give parent pixels. At scale 2, fingers 200 px
            // apart read 100 locally and yield 200. Without this, the ratio in ACTION_MOVE would
            // drift as the text grows.
            return (float) Math.sqrt(x * x + y * y) * textBinding.getRoot().getScaleX();
        }
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView photoEditorView;
        /**
         * Pinch scaling is on unless it is turned off here.
         */
        private boolean pinchTextScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.photoEditorView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
