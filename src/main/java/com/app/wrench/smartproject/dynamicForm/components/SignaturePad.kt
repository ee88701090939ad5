/*
 * Shows a bottom sheet where the user draws a signature with a chosen pen color and width, then
 * renders it to a bitmap. Finished strokes go into a list of PathData that the tool row can clear,
 * undo and redo, and that the canvas draws on every frame. The stroke being drawn lives outside
 * that list until the drag ends. The canvas records its size on first draw, and the apply row
 * hands that size with the stroke list to createSignatureBitmap, which rescales the strokes onto a
 * fixed-width bitmap.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntSize
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.withScale
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import com.godaddy.android.colorpicker.ClassicColorPicker
import com.godaddy.android.colorpicker.HsvColor
import kotlin.math.roundToInt

/**
 * Hosts all drawing state and wires the sheet's pieces to it; onDismiss runs on both sheet
 * dismissal and Cancel, while onSignatureComplete receives the bitmap only when Apply is pressed.
 */
@Composable
fun SignaturePad(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onSignatureComplete: (Bitmap) -> Unit,
) {
    // Finished strokes in drawing order; a snapshot list, so adding or removing one redraws the
    // canvas and re-enables or disables the buttons that read it.
    val paths = remember { mutableStateListOf<PathData>() }
    // Stack of strokes taken off by Undo; its last entry is the next one Redo restores.
    val undonePaths = remember { mutableStateListOf<PathData>() }
    // Stroke in progress during a drag, or null when no drag is active; it joins paths only in
    // onDragEnd.
    var currentPath by remember { mutableStateOf<PathData?>(null) }
    // Last touch point; the draw block reads it, so writing it on each drag event is what redraws
    // the canvas, since lineTo changes the Path without touching any snapshot state.
    var position by remember { mutableStateOf(Offset.Unspecified) }
    // Set once from the canvas on first draw and never updated afterwards; the bitmap is scaled
    // from this size.
    var canvasSize by remember { mutableStateOf(Size.Unspecified) }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Default pen width in pixels; at a density of 3 this is 6 px, and it also sets the slider's
    // upper bound.
    val strokeWidth = with(LocalDensity.current) { 2.dp.toPx() }
    var showColorPicker by remember { mutableStateOf(false) }
    var showPenSize by remember { mutableStateOf(false) }
    var penColor by remember { mutableStateOf(Color.Black) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        Column(
            Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 12.dp),
        ) {
            // Pen width slider, starting at the default width and ranging from 1 px to twenty
            // times it, e.g. 1..120 at density 3; each new stroke reads its value when it starts.
            val penSizeState = remember {
                SliderState(
                    strokeWidth,
                    valueRange = 1f..20 * strokeWidth
                )
            }

            AnimatedVisibility(showColorPicker) {
                // Keeps the color in effect when the picker opened, so the picker's starting color
                // does not change while penColor follows each pick.
                val pickerColor = remember { penColor }
                ClassicColorPicker(
                    Modifier.height(100.dp),
                    color = HsvColor.from(pickerColor),
                    showAlphaBar = false,
                    onColorChanged = {
                        penColor = it.toColor()
                    }
                )
            }
            AnimatedVisibility(showPenSize) {
                Slider(penSizeState)
            }

            // The color and size buttons each toggle their own panel and close the other, so at
            // most one panel is open at a time.
            ToolsRow(
                paths,
                undonePaths,
                penColor,
                onColorClick = {
                    showPenSize = false
                    showColorPicker = !showColorPicker
                },
                onPenSizeClick = {
                    showColorPicker = false
                    showPenSize = !showPenSize
                }
            )
            // A drag draws a freehand stroke and a tap adds a dot; both close any open panel.
            Canvas(
                modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(Color.White)
                    .clipToBounds()
                    .pointerInput(Unit) {
                        // A new drag starts a path at the touch point using the pen width and
                        // color current at that moment, and discards the redo stack, so Redo
                        // cannot restore strokes onto a changed drawing.
                        detectDragGestures(
                            onDragStart = { touchPosition ->
                                currentPath =
                                    Path().also {
                                        // onDrag then extends this path with a straight segment to
                                        // each reported position, and onDragEnd moves it into
                                        // paths and clears currentPath.
                                        it.moveTo(touchPosition.x, touchPosition.y)
                                    }
                                        .let { path ->
                                            PathData(
                                                path,
                                                penSizeState.value,
                                                penColor
                                            )
                                        }
                                undonePaths.clear()
                                position = touchPosition
                                showColorPicker = false
                                showPenSize = false
                            },
                            onDrag = { change, _ ->
                                currentPath?.path?.lineTo(change.position.x, change.position.y)
                                position = change.position
                            },
                            onDragEnd = {
                                currentPath?.let(paths::add)
                                currentPath = null
                            }
                        )
                    }
                    .pointerInput(Unit) {
                        // Taps go straight into paths with no in-progress state; unlike a drag, a
                        // tap leaves the redo stack intact.
                        detectTapGestures(
                            onTap = { touchPosition ->
                                showColorPicker = false
                                showPenSize = false
                                // A tap leaves a one-pixel stroke so it shows as a dot
                                paths +=
                                    Path()
                                        .also {
                                            // The segment runs from x − 1 to x, so with round caps
                                            // it shows as a dot about as wide as the pen.
                                            it.moveTo(touchPosition.x - 1f, touchPosition.y)
                                            it.relativeLineTo(1f, 0f)
                                        }
                                        .let { path ->
                                            PathData(
                                                path,
                                                penSizeState.value,
                                                penColor
                                            )
                                        }
                                position = touchPosition
                            },
                        )
                    },
            ) {
                // Only the first measured size is kept; the bitmap export depends on this value
                // being set before Apply is used.
                if (canvasSize == Size.Unspecified) canvasSize = size
                val strokeStyle = { strokeWidth: Float ->
                    Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round)
                }

                // Each stroke carries its own width and color, so changing the pen affects only
                // later strokes.
                paths.forEach {
                    drawPath(it.path, it.color, style = strokeStyle(it.strokeWidth))
                }

                // Draws the stroke in progress on top of finished ones; currentPath is null
                // outside a drag, so nothing extra draws then.
                if (position != Offset.Unspecified) {
                    currentPath?.let {
                        drawPath(it.path, it.color, style = strokeStyle(it.strokeWidth))
                    }
                }
            }

            // Apply rasterizes the current strokes at the recorded canvas size.
            ApplyCancelRow(onDismiss, onSignatureComplete, paths, canvasSize)
        }
    }
}

/**
 * Right-aligned toolbar for pen color and size plus Clear, Undo and Redo over the shared stroke
 * lists.
 */
@Composable
private fun ToolsRow(
    paths: SnapshotStateList<PathData>,
    undonePaths: SnapshotStateList<PathData>,
    color: Color,
    onColorClick: () -> Unit,
    onPenSizeClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        IconButtonWithTooltip("Change color", onClick = onColorClick) {
            Box(
                Modifier
                    .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
                    .background(color, CircleShape)
                    .size(24.dp)
            )
        }
        IconButtonWithTooltip("Pen Size", onClick = onPenSizeClick) {
            Text("Pen Size")
        }

        Spacer(modifier = Modifier.weight(1f))

        // Clear empties paths without pushing strokes to the redo stack, so cleared strokes cannot
        // be redone.
        TextButton(onClick = { paths.clear() }, enabled = paths.isNotEmpty()) {
            Text(stringResource(R.string.clear))
        }
        // Undo pops the last stroke onto undonePaths; the isNotEmpty check repeats the enabled
        // condition.
        TextButton(
            onClick = {
                if (paths.isNotEmpty()) undonePaths += paths.removeAt(paths.lastIndex)
            },
            enabled = !paths.isEmpty(),
        ) {
            Text("Undo")
        }
        // Redo pops the last undone stroke back onto paths, restoring strokes in reverse order of
        // undoing.
        TextButton(
            onClick = {
                if (undonePaths.isNotEmpty()) paths += undonePaths.removeAt(undonePaths.lastIndex)
            },
            enabled = !undonePaths.isEmpty(),
        ) {
            Text("Redo")
        }
    }
}

/**
 * Cancel on the left and Apply on the right; Apply is enabled only while at least one stroke
 * exists.
 */
@Composable
private fun ApplyCancelRow(
    onDismiss: () -> Unit,
    onSignatureComplete: (Bitmap) -> Unit,
    paths: SnapshotStateList<PathData>,
    size: Size,
) {
    Row(
        Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TextButton(onClick = onDismiss) {
            Text(stringResource(R.string.cancel))
        }
        Spacer(modifier = Modifier.weight(1f))
        Button(
            onClick = ({
                // The bitmap is built on the click from the stroke list and size as they are at
                // that moment.
                onSignatureComplete(
                    createSignatureBitmap(paths, size)
                )
            }),
            enabled = paths.isNotEmpty()
        ) {
            Text(stringResource(R.string.apply))
        }
    }
}

// Renders the paths on a white bitmap 1000 px wide, scaled from the canvas size
private fun createSignatureBitmap(
    paths: List<PathData>,
    size: Size
): Bitmap {
    // The canvas size is rounded to whole pixels before computing the scale.
    val intSize = size.roundToIntSize()
    val width = intSize.width
    val height = intSize.height
    // Scale maps the canvas width to 1000 px, and the height keeps the aspect ratio; a 360 × 200
    // canvas gives a scale of about 2.778 and a 1000 × 556 bitmap.
    val scale = 1000f / width
    return Bitmap
        .createBitmap(
            1000, (height * scale).roundToInt(),
            Bitmap.Config.ARGB_8888
        )
        .applyCanvas {
            drawColor(Color.White.toArgb())
            // The paint is reused for all strokes; its color and width are reset per stroke inside
            // the loop.
            val paint = Paint().apply {
                color = Color.Black.toArgb()
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
            }
            // Scaling about the origin maps canvas coordinates straight onto the bitmap, and
            // stroke widths grow by the same factor, so a 6 px stroke becomes about 16.7 px at
            // scale 2.778.
            withScale(scale, scale, pivotX = 0f, pivotY = 0f) {
                paths.forEach {
                    paint.color = it.color.toArgb()
                    // The width is set in canvas pixels; the surrounding scale converts it to
                    // bitmap pixels.
                    paint.strokeWidth = it.strokeWidth
                    drawPath(it.path.asAndroidPath(), paint)
                }
            }
        }
}

@Preview
@Composable
private fun SignaturePadPreview() = AppTheme {
    SignaturePad(onDismiss = {}, onSignatureComplete = {})
}

/**
 * An icon button that names its action in a tooltip on long press.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconButtonWithTooltip(tooltip: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    // The tooltip appears on long press, using the plain tooltip position provider, and the button
    // itself runs onClick on a normal tap.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text(tooltip) } },
        state = rememberTooltipState()
    ) {
        IconButton(onClick = onClick, content = content)
    }
}
