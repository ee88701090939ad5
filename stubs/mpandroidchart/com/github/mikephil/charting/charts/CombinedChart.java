/*
 * Draws bars, lines, axes, legend and selection itself from its own fields, and has only the
 * library's bar and line drawing.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's CombinedChart (no registry serves the library): plots bar and line
 * data sets over one x axis, with a value axis on each side, x labels from the axis formatter and
 * a legend below. A tap selects the nearest entry and tells the listener; pinching zooms, up to
 * the view port's maximums, and dragging moves the zoomed window.
 */
public class CombinedChart extends View {

    /**
     * Only BAR and LINE exist, where the library's enum also has BUBBLE, CANDLE and SCATTER.
     */
    public enum DrawOrder {
        BAR, LINE
    }

    private static final int Y_LABEL_COUNT = 6;
    private static final float DOUBLE_TAP_ZOOM = 1.4f;

    /**
     * Held only so the app can set it up; nothing here draws it, while the library draws the
     * description text in the chart's bottom right corner by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final DecimalFormat yLabelFormat = new DecimalFormat("#.##");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    private CombinedData data;
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // Selection waits until a double tap is ruled out; the library's touch listener
                // selects as soon as the finger lifts.
                select(event.getX(), event.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (doubleTapToZoomEnabled && scaleEnabled) {
                    zoomAt(DOUBLE_TAP_ZOOM, DOUBLE_TAP_ZOOM, event.getX(), event.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
                if (content.width() > 0 && content.height() > 0) {
                    viewPortHandler.translate(distanceX / content.width() / viewPortHandler.getScaleX(),
                            -distanceY / content.height() / viewPortHandler.getScaleY());
                    invalidate();
                }
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) {
                    return false;
                }
                float factorX = detector.getScaleFactor();
                float factorY = detector.getScaleFactor();
                // Without pinch zoom each axis follows the spread of the fingers along it.
                if (!pinchZoom && detector.getPreviousSpanX() > 0 && detector.getPreviousSpanY() > 0) {
                    factorX = detector.getCurrentSpanX() / detector.getPreviousSpanX();
                    factorY = detector.getCurrentSpanY() / detector.getPreviousSpanY();
                }
                zoomAt(factorX, factorY, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        textPaint.setColor(Color.DKGRAY);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    /** A shadow is the full height of the plot behind each bar. */
    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    /** Bars here are never stacked, so a selected bar is always the whole bar. */
    public void setHighlightFullBarEnabled(boolean highlightFullBarEnabled) {
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    /** With pinch zoom both axes zoom together. */
    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean doubleTapToZoomEnabled) {
        this.doubleTapToZoomEnabled = doubleTapToZoomEnabled;
    }

    /** The kinds of data in the order they are drawn, the later over the earlier. */
    public void setDrawOrder(DrawOrder[] drawOrder) {
        this.drawOrder = drawOrder;
    }

    public void setData(CombinedData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Lines grow from left to right over xDuration and values rise from zero over yDuration, in ms. */
    public void animateXY(int xDuration, int yDuration) {
        ValueAnimator xAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(xDuration);
        xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        ValueAnimator yAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(yDuration);
        yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseX = 0f;
        phaseY = 0f;
        xAnimator.start();
        yAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            handled = gestureDetector.onTouchEvent(event) || handled;
        }
        return handled;
    }

    private void zoomAt(float factorX, float factorY, float x, float y) {
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        viewPortHandler.zoom(factorX, factorY, (x - content.left) / content.width(), (content.bottom - y) / content.height());
        invalidate();
    }

    // --- Ranges and mapping of values to pixels -------------------------------------------

    private float xMinimum() {
        return xAxis.getAxisMinimum(data.getXMin());
    }

    private float xMaximum() {
        float maximum = xAxis.getAxisMaximum(data.getXMax());
        return maximum > xMinimum() ? maximum : xMinimum() + 1f;
    }

    private YAxis axisOf(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    private float yMinimum(YAxis axis) {
        // Starts from the smaller of zero and the minimum of all data sets, whichever axis they
        // use, with no spare room; the library scales each axis by its own sets and by default
        // adds a tenth of the range above and below.
        return axis.getAxisMinimum(Math.min(0f, data.getYMin()));
    }

    private float yMaximum(YAxis axis) {
        float maximum = axis.getAxisMaximum(data.getYMax());
        return maximum > yMinimum(axis) ? maximum : yMinimum(axis) + 1f;
    }

    private float pixelX(float x) {
        float range = xMaximum() - xMinimum();
        float share = (x - xMinimum()) / range - viewPortHandler.getOffsetX();
        return content.left + share * viewPortHandler.getScaleX() * content.width();
    }

    private float pixelY(float y, YAxis axis) {
        float range = yMaximum(axis) - yMinimum(axis);
        float share = (y - yMinimum(axis)) / range - viewPortHandler.getOffsetY();
        return content.bottom - share * viewPortHandler.getScaleY() * content.height();
    }

    // --- Drawing ----------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setTextSize(12 * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        List<String> legendLabels = new ArrayList<>();
        List<Integer> legendColors = new ArrayList<>();
        collectLegend(legendLabels, legendColors);
        float legendTextSize = 11 * density;
        float legendHeight = legend.isDrawInsideEnabled() ? 0 : measureLegend(legendLabels, legendTextSize);

        textPaint.setTextSize(10 * density);
        // The room for y labels on each side is fixed at the width of "000.00" plus a margin,
        // while the library measures the longest label of each enabled axis.
        float yLabelWidth = textPaint.measureText("000.00") + 6 * density;
        float padding = 8 * density;
        float xLabelHeight = xLabelHeight();
        content.set(padding + yLabelWidth, padding, getWidth() - padding - yLabelWidth,
                getHeight() - padding - legendHeight - xLabelHeight);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
        drawXAxis(canvas);

        canvas.save();
        canvas.clipRect(content);
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && data.getBarData() != null) {
                drawBars(canvas, data.getBarData());
            } else if (order == DrawOrder.LINE && data.getLineData() != null) {
                for (ILineDataSet set : data.getLineData().getDataSets()) {
                    drawLine(canvas, set);
                }
            }
        }
        drawHighlight(canvas);
        canvas.restore();

        // Inside, the legend sits on the bottom of the plot; outside, in the room left below it.
        float legendTop = legend.isDrawInsideEnabled()
                ? content.bottom - measureLegend(legendLabels, legendTextSize)
                : getHeight() - padding - legendHeight;
        drawLegend(canvas, legendLabels, legendColors, legendTextSize, legendTop);
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        textPaint.setTextSize(10 * density);
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float minimum = yMinimum(axis);
        float maximum = yMaximum(axis);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = minimum + i * (maximum - minimum) / (Y_LABEL_COUNT - 1);
            float y = pixelY(value, axis);
            if (y < content.top - 1 || y > content.bottom + 1) {
                continue;
            }
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            float x = left ? content.left - 4 * density : content.right + 4 * density;
            canvas.drawText(yLabelFormat.format(value), x, y + textPaint.getTextSize() / 3f, textPaint);
        }
        paint.setColor(Color.GRAY);
        float x = left ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, paint);
    }

    /** The room the x labels take below the plot, turned by the rotation angle. */
    private float xLabelHeight() {
        textPaint.setTextSize(xAxis.getTextSize() * density);
        float widest = 0;
        for (float position : xAxis.getLabelPositions(xMinimum(), xMaximum())) {
            widest = Math.max(widest, textPaint.measureText(xAxis.getFormattedLabel(position)));
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        return (float) (Math.abs(Math.sin(angle)) * widest + Math.abs(Math.cos(angle)) * textPaint.getTextSize()) + 6 * density;
    }

    private void drawXAxis(Canvas canvas) {
        // Labels are always drawn below the plot, while the library's default x axis position is
        // on top.
        textPaint.setTextSize(xAxis.getTextSize() * density);
        float angle = xAxis.getLabelRotationAngle();
        // A turned label hangs from its end at the tick, so it reads down to the left.
        textPaint.setTextAlign(angle == 0 ? Paint.Align.CENTER : (angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        for (float position : xAxis.getLabelPositions(xMinimum(), xMaximum())) {
            float x = pixelX(position);
            if (x < content.left - 1 || x > content.right + 1) {
                continue;
            }
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            float y = content.bottom + 4 * density + textPaint.getTextSize();
            canvas.save();
            canvas.rotate(angle, x, y - textPaint.getTextSize() / 2f);
            canvas.drawText(xAxis.getFormattedLabel(position), x, y, textPaint);
            canvas.restore();
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
    }

    private void drawBars(Canvas canvas, BarData barData) {
        float halfWidth = barData.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : barData.getDataSets()) {
            YAxis axis = axisOf(set.getAxisDependency());
            float base = pixelY(Math.max(0f, yMinimum(axis)), axis);
            for (BarEntry entry : set.getEntries()) {
                float left = pixelX(entry.getX() - halfWidth);
                float right = pixelX(entry.getX() + halfWidth);
                if (drawBarShadow) {
                    paint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float top = pixelY(entry.getY() * phaseY, axis);
                paint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, entry.getY(), (left + right) / 2f, Math.min(top, base), set.getValueTextColor(), set.getValueTextSize());
                }
            }
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        YAxis axis = axisOf(set.getAxisDependency());
        // Only the first phaseX share of the points is drawn while the chart animates.
        int shown = Math.max(1, Math.round(entries.size() * phaseX));
        Path path = new Path();
        for (int i = 0; i < shown; i++) {
            Entry entry = entries.get(i);
            float x = pixelX(entry.getX());
            float y = pixelY(entry.getY() * phaseY, axis);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < shown; i++) {
            Entry entry = entries.get(i);
            float x = pixelX(entry.getX());
            float y = pixelY(entry.getY() * phaseY, axis);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
            if (set.isDrawValuesEnabled()) {
                drawValue(canvas, entry.getY(), x, y - set.getCircleRadius() * density, set.getValueTextColor(), set.getValueTextSize());
            }
        }
    }

    private void drawValue(Canvas canvas, float value, float x, float above, int color, float textSize) {
        textPaint.setColor(color);
        textPaint.setTextSize(textSize * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(yLabelFormat.format(value), x, above - 2 * density, textPaint);
        textPaint.setColor(Color.DKGRAY);
    }

    /** A cross through the selected entry. */
    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        float x = pixelX(highlight.getX());
        // Bars get the same cross as lines; the library instead marks a selected bar by painting
        // it over in the highlight colour.
        float y = pixelY(highlight.getY(), axisLeft);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(255, 187, 115));
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
    }

    private void collectLegend(List<String> labels, List<Integer> colors) {
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && data.getBarData() != null) {
                for (BarDataSet set : data.getBarData().getDataSets()) {
                    labels.add(set.getLabel());
                    colors.add(set.getColor());
                }
            } else if (order == DrawOrder.LINE && data.getLineData() != null) {
                for (ILineDataSet set : data.getLineData().getDataSets()) {
                    labels.add(set.getLabel());
                    colors.add(set.getColor());
                }
            }
        }
    }

    private float measureLegend(List<String> labels, float textSize) {
        return legendRows(labels, textSize).size() * textSize * 1.6f;
    }

    /** Splits the entries into rows that fit the width when word wrap is on; each row holds entry indexes. */
    private List<List<Integer>> legendRows(List<String> labels, float textSize) {
        textPaint.setTextSize(textSize);
        float available = getWidth() - 16 * density;
        List<List<Integer>> rows = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0;
        for (int i = 0; i < labels.size(); i++) {
            float width = legendEntryWidth(labels.get(i), textSize);
            if (legend.isWordWrapEnabled() && !row.isEmpty() && rowWidth + width > available) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
            }
            row.add(i);
            rowWidth += width;
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    private float legendEntryWidth(String label, float textSize) {
        return textSize + 4 * density + textPaint.measureText(label) + 12 * density;
    }

    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors, float textSize, float top) {
        paint.setStyle(Paint.Style.FILL);
        float y = top;
        for (List<Integer> row : legendRows(labels, textSize)) {
            float rowWidth = 0;
            for (int index : row) {
                rowWidth += legendEntryWidth(labels.get(index), textSize);
            }
            // Each legend row is centred, while the library's default horizontal alignment is
            // left.
            float x = (getWidth() - rowWidth) / 2f;
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.DKGRAY);
            for (int index : row) {
                paint.setColor(colors.get(index));
                canvas.drawRect(x, y + textSize * 0.3f, x + textSize, y + textSize * 1.3f, paint);
                canvas.drawText(labels.get(index), x + textSize + 4 * density, y + textSize * 1.2f, textPaint);
                x += legendEntryWidth(labels.get(index), textSize);
            }
            y += textSize * 1.6f;
        }
    }

    // --- Selection ----------------------------------------------------------------------------

    /** Selects the entry nearest to the tap along x, then along y; a tap outside the plot clears it. */
    private void select(float tapX, float tapY) {
        Entry nearest = null;
        float nearestX = Float.MAX_VALUE;
        float nearestY = Float.MAX_VALUE;
        if (content.contains(tapX, tapY)) {
            List<Entry> candidates = new ArrayList<>();
            if (data.getLineData() != null) {
                for (ILineDataSet set : data.getLineData().getDataSets()) {
                    candidates.addAll(set.getEntries());
                }
            }
            if (data.getBarData() != null) {
                for (BarDataSet set : data.getBarData().getDataSets()) {
                    candidates.addAll(set.getEntries());
                }
            }
            for (Entry entry : candidates) {
                float distanceX = Math.abs(pixelX(entry.getX()) - tapX);
                float distanceY = Math.abs(pixelY(entry.getY(), axisLeft) - tapY);
                if (distanceX < nearestX - 0.5f || (Math.abs(distanceX - nearestX) <= 0.5f && distanceY < nearestY)) {
                    nearest = entry;
                    nearestX = distanceX;
                    nearestY = distanceY;
                }
            }
        }
        if (nearest == null) {
            highlight = null;
            invalidate();
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        // An entry that is already selected is selected again; the library clears the selection in
        // that case and calls onNothingSelected.
        highlight = new Highlight(nearest.getX(), nearest.getY());
        invalidate();
        if (selectionListener != null) {
            selectionListener.onValueSelected(nearest, highlight);
        }
    }
}
