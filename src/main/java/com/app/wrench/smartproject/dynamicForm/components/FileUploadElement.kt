/*
 * Compose UI for form fields that take attachments: a general file upload, an image field that can
 * also take a drawn signature or a picked date, and a document picker. Each field copies
 * element.values into local state, hides entries whose isDeleted is 1 instead of dropping them,
 * and writes the whole updated list back to element.values, so the form keeps the flagged entries.
 * Uploads, downloads and document views are not done here; they go to the handler from
 * LocalEventHandler, called in coroutines launched from the composable's scope. A shared Button
 * draws the upload bar and shows a spinner while LocalUiState names the element as loading.
 * FileItem and RemoveAttachmentDialog draw one entry and confirm its removal.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.vector.ImageVector
import com.app.wrench.smartproject.dynamicForm.FieldTypes
import com.app.wrench.smartproject.dynamicForm.FormEvent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.app.wrench.smartproject.R.drawable
import com.app.wrench.smartproject.dynamicForm.FileSourceType
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler
import com.app.wrench.smartproject.dynamicForm.LocalUiState
import com.app.wrench.smartproject.dynamicForm.models.ImageUploadTypes
import com.app.wrench.smartproject.dynamicForm.SignatureSettingsProvider
import com.app.wrench.smartproject.dynamicForm.toBase64Url
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * Fields whose fileSourceType equals WrenchDocument get the document layout; any other field gets
 * an upload bar with a card listing its undeleted files. Removing a file only flags it with
 * isDeleted = 1, and only after the user confirms in the dialog.
 */
@Suppress("AssignedValueIsNeverRead")
@Composable
fun FileUploadElement(
    modifier: Modifier = Modifier,
    element: FormElement,
) {
    val eventHandler = LocalEventHandler.current
    val scope = rememberCoroutineScope()

    // Keyed on element, so a new element resets the list. While the same element instance is
    // passed, later reassignments of element.values are not copied in here.
    var files by remember(element) { mutableStateOf(element.values) }
    // Recomputed each time files is replaced. Flagged entries stay in files and in element.values
    // but are not listed.
    val filteredList by remember(files) { mutableStateOf(files.filter { it.isDeleted != 1 }) }

    val fileSourceType = element.controlProperties?.fileSourceType
    // Only an exact match with FileSourceType.WrenchDocument.value picks the document layout; a
    // null controlProperties or fileSourceType gives false.
    val isDocument = fileSourceType == FileSourceType.WrenchDocument.value

    var showAttachmentSheet by remember { mutableStateOf(false) }
    // A non-null value holds the entry waiting for confirmation and makes RemoveAttachmentDialog
    // show below.
    var fileToDelete by remember { mutableStateOf<Value?>(null) }

    ErrorContainer(element) {
        Column {
            Label(element)
            Spacer(modifier = Modifier.height(3.dp))

            if (isDocument) {
                WrenchDocumentElementContent(element)
            } else {
                Button(
                    modifier = modifier,
                    visible = true,
                    el = element,
                    onClick = {
                        if (element.controlProperties?.selectedattachmentTypes.isNullOrEmpty()) {
                            // When no attachment types are configured (null or empty list), the
                            // handler is asked right away with the element alone. Otherwise the
                            // sheet at the bottom lets the user choose a type first.
                            scope.launch { eventHandler.onAttachment(element) }
                        } else {
                            showAttachmentSheet = true
                        }
                    },
                    extraContent = {
                        if (filteredList.isNotEmpty()) {
                            ElevatedCard {
                                Column(
                                    modifier = Modifier.padding(
                                        top = 10.dp,
                                        start = 11.dp,
                                        end = 11.dp,
                                        bottom = 8.dp,
                                    ),
                                    verticalArrangement = Arrangement.spacedBy(10.dp),
                                ) {
                                    // The shown name falls back from text to name to an empty
                                    // string. Tapping a row asks the handler to download that
                                    // entry.
                                    filteredList.forEach { data ->
                                        FileItem(
                                            fileName = data.text ?: data.name ?: "",
                                            removeIcon = Icons.Filled.Remove,
                                            time = "10:34 AM",
                                            onRemove = { fileToDelete = data },
                                            onClick = {
                                                scope.launch { eventHandler.getDownload(element, data) }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    },
                    text = "Upload file",
                )
            }

            Hint(element)
        }

        // Cancel or dismiss only clears fileToDelete; files and element.values are changed only on
        // confirm.
        if (fileToDelete != null) {
            RemoveAttachmentDialog(
                onDismiss = { fileToDelete = null },
                onConfirm = {
                    files = files.toMutableList().apply {
                        // indexOf relies on Value equality, so when two entries are equal the
                        // first one is flagged. The new list replaces files, which recomputes
                        // filteredList, and element.values gets the same list with the flagged
                        // entry still in it.
                        val index = indexOf(fileToDelete!!)
                        val item = get(index)
                        set(index, item.copy(isDeleted = 1))
                    }
                    element.values = files
                    fileToDelete = null
                }
            )
        }
    }

    // Shown when a click finds attachment types configured. Choosing one launches onAttachment
    // with that type and closes the sheet at once, without waiting for the launched call to
    // finish.
    if (showAttachmentSheet) {
        val options = element.controlProperties?.selectedattachmentTypes ?: emptyList()
        AttachmentEnumBottomSheet(
            items = options,
            onDismiss = { showAttachmentSheet = false },
            onSelect = { item ->
                scope.launch {
                    eventHandler.onAttachment(element, item)
                }
                showAttachmentSheet = false
            }
        )
    }
}

/**
 * Preview built only from an id and the FileUpload type id, inside the app theme.
 */
@Preview
@Composable
private fun FileUploadElementPreview() {
    AppTheme {
        FileUploadElement(element = FormElement(id = "preview", type = FieldTypes.FileUpload.id))
    }
}

/**
 * Image field whose click behaviour comes from ImageUploadClickLambda, which receives the state
 * holders behind the date dialog and signature pad shown here. The upload bar hides while any
 * undeleted value exists, so a new upload is offered only after every value is flagged. A long
 * press on a server image flags it. A picked date or a drawn signature replaces element.values
 * with a single new value.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@SuppressLint("RememberReturnType")
@Composable
fun ImageUploadElement(
    modifier: Modifier = Modifier,
    element: FormElement,
) {
    val eventHandler = LocalEventHandler.current
    val signatureSettingsProvider = SignatureSettingsProvider.current
    // Keyed on element.values rather than on element, so a new list written to element.values (as
    // the signature pad below does) replaces files on the next recomposition.
    var files by remember(element.values) { mutableStateOf(element.values) }
    val context = LocalContext.current
    // Kept as a State object, not only as a delegate, so the same holder can go to
    // ImageUploadClickLambda and still drive the dialog here.
    val datePickerSupportState = remember { mutableStateOf(false) }
    var isDatePickerSupport by datePickerSupportState
    val pref = remember { context.getSharedPreferences("mypref", MODE_PRIVATE) }
    // Day of month, short month name and year, then a 12-hour time with an AM/PM marker. Month and
    // marker text follow the device's default locale.
    val pattern = remember { "dd/MMM/yyyy hh:mm a" }
    val formatter = remember { DateTimeFormatter.ofPattern(pattern) }
    // Restored from the first value's text, read as epoch milliseconds. Missing or non-numeric
    // text gives null.
    var selectedTs by remember(element) {
        mutableStateOf<Long?>(if (element.values.isNotEmpty()) element.values.first().text?.toLongOrNull() else null)
    }
    // The picker opens on the current day, not on selectedTs.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = System.currentTimeMillis()
    )
    val signatureNeedState = remember { mutableStateOf(false) }
    var isSignatureNeed by signatureNeedState
    val scope = rememberCoroutineScope()
    // The upload button shows only while files has no entry left undeleted; any such entry hides it.
    val showUploadButton by remember(files) { mutableStateOf(files.none { it.isDeleted != 1 }) }

    ErrorContainer(element) {
        Column {
            // Company-logo fields are drawn without the label and its spacer.
            if (element.controlProperties?.imageUploadType != ImageUploadTypes.CompanyLogo.id) {
                Label(element)
                Spacer(modifier = Modifier.height(3.dp))
            }

            Button(
                modifier = modifier,
                visible = showUploadButton,
                el = element,
                // Drawing fields open the signature pad; a signature field whose settings let the
                // user choose the date opens the date picker; everything else asks for an upload.
                onClick = ImageUploadClickLambda(
                    element, scope, signatureNeedState, signatureSettingsProvider, eventHandler,
                    datePickerSupportState, formatter
                ),
                extraContent = {
                    if (files.any { it.isDeleted != 1 }) {
                        ElevatedCard {
                            files.filter { it.isDeleted != 1 }.forEach { data ->
                                val isServerFile = data.fileId != null
                                // Only server files react to taps: a click downloads, a long click
                                // removes. A server file loads from url.fullAddress, then text,
                                // then name; a local file loads from text, then name, then url. The gallery
                                // drawable covers loading and failure.
                                AsyncImage(
                                    modifier = Modifier.then(
                                        if (isServerFile) Modifier.combinedClickable(
                                            onClick = {
                                                scope.launch { eventHandler.getDownload(element, data) }
                                            },
                                            onLongClick = {
                                                files = files.toMutableList().apply {
                                                    // The tapped entry is found by equality and flagged.
                                                    // Because files is the key of showUploadButton, the
                                                    // upload bar comes back once no undeleted entry
                                                    // remains.
                                                    val index = indexOf(data)
                                                    val item = get(index)
                                                    set(index, item.copy(isDeleted = 1))
                                                }
                                                element.values = files
                                            },
                                        ) else Modifier
                                    ),
                                    model = if (isServerFile) data.url
                                        ?: (data.text ?: data.name) else data.text
                                        ?: (data.name ?: data.url),
                                    contentDescription = null,
                                    error = painterResource(drawable.gallery),
                                    placeholder = painterResource(drawable.gallery)
                                )
                            }
                        }
                    }
                },
                text = "Upload",
            )

            Hint(element)
            // Shown while datePickerSupportState is true; the OK button clears it again.
            if (isDatePickerSupport) {
                DatePickerDialog(
                    onDismissRequest = { isDatePickerSupport = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                selectedTs = datePickerState.selectedDateMillis
                                isDatePickerSupport = false

                                val dateTime = LocalDateTime.ofInstant(
                                    Instant.ofEpochMilli(selectedTs!!),
                                    ZoneId.systemDefault()
                                )

                                if (element.controlProperties?.isDateTime == true) {
                                    // The picker returns midnight UTC of the chosen day, and it is
                                    // read in the device zone. In a UTC+5:30 zone it becomes 05:30
                                    // AM, and with isDateTime that time stays in the shown name.
                                    // text keeps the raw milliseconds, which selectedTs reads back
                                    // from the first value next time.
                                    element.values = listOf(
                                        Value(
                                            name =
                                            formatter.format(
                                                dateTime
                                            ),
                                            text =
                                            selectedTs.toString()
                                        )
                                    )
                                    // files is set as well so the shown list matches the new
                                    // single value.
                                    files = element.values
                                } else {
                                    // Without isDateTime, hour and minute are set to zero, so the
                                    // name always ends in 12:00 AM. text still holds the picked
                                    // milliseconds unchanged.
                                    element.values = listOf(
                                        Value(
                                            name =
                                            formatter.format(
                                                dateTime.withHour(0).withMinute(0)
                                            ),
                                            text =
                                            selectedTs.toString()
                                        )
                                    )
                                    files = element.values
                                }
                                isDatePickerSupport = false
                            }
                        ) { Text("OK") }
                    },
                    dismissButton = { TextButton(onClick = {}) { Text("Cancel") } },
                ) {
                    // The MMM skeleton sets how the selected date is written in the picker header.
                    // Vertical scrolling lets the picker fit on short screens.
                    DatePicker(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        state = datePickerState,
                        dateFormatter = DatePickerDefaults.dateFormatter(selectedDateSkeleton = "MMM"),
                    )
                }
            }
        }
    }

    // A finished signature replaces all earlier values with one Value whose url is the signature's
    // toBase64Url() result. files picks it up through its element.values key.
    if (isSignatureNeed) {
        SignaturePad(
            onDismiss = { isSignatureNeed = false },
            onSignatureComplete = {
                element.values = listOf(
                    Value(
                        url = it.toBase64Url()
                    )
                )
                isSignatureNeed = false
            },
        )
    }
}

/**
 * Tapping outside and Cancel both call onDismiss; only Remove calls onConfirm. The dialog keeps no
 * state of its own, so each caller decides what removal does.
 */
@Composable
fun RemoveAttachmentDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("Remove")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        text = {
            Text("Are you sure you want to remove this attachment?")
        }
    )
}

/**
 * Upload bar used by both upload fields. extraContent sits outside AnimatedVisibility, so the file
 * list still shows while the bar is hidden.
 */
@Composable
private fun Button(
    modifier: Modifier = Modifier,
    visible: Boolean,
    el: FormElement,
    onClick: () -> Unit,
    extraContent: @Composable () -> Unit,
    text: String,
) {
    // The spinner replaces the icon only while the UI state names this element's id as the one
    // loading.
    val isLoading = LocalUiState.current.loadingElement == el.id
    // Disabled elements fade to the outline colour with dark grey text; animateColorAsState
    // animates the change between the two.
    val containerColor by animateColorAsState(
        if (el.enabled) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.outline,
        label = "containerColor animation"
    )
    val contentColor by animateColorAsState(
        if (el.enabled) MaterialTheme.colorScheme.primary else Color.DarkGray,
        label = "contentColor animation"
    )
    val shape = RoundedCornerShape(12.dp)

    Column(modifier) {
        AnimatedVisibility(visible) {
            // shadow comes before clip so the shadow is drawn outside the rounded shape. clickable
            // comes after clip so the ripple stays inside it. A white fill under the
            // half-transparent container colour makes the tint look the same on any background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .shadow(1.dp, shape)
                    .clip(shape)
                    .clickable(enabled = el.enabled, onClick = onClick)
                    .border(1.dp, containerColor, shape)
                    .background(Color.White, shape)
                    .background(containerColor.copy(alpha = 0.5f), shape),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AnimatedContent(isLoading, label = "loading animation") { loading ->
                        if (loading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = contentColor,
                                strokeWidth = 2.dp
                            )
                        } else {
                            Icon(
                                imageVector = Icons.Filled.CloudUpload,
                                contentDescription = null,
                                tint = contentColor
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(text, color = contentColor)
                }
            }
        }
        extraContent()
    }
}

/**
 * With no attachment types configured, the handler is asked without a type. With exactly one type,
 * that type is passed straight through. With two or more, a sheet lets the user choose. Chosen
 * documents show as cards, and tapping a card or its row emits ViewDocument for that value.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WrenchDocumentElementContent(element: FormElement) {
    val eventHandler = LocalEventHandler.current
    val scope = rememberCoroutineScope()

    var showAttachmentSheet by remember { mutableStateOf(false) }

    // Upload button
    androidx.compose.material3.Button(
        onClick = {
            val options = element.controlProperties?.selectedattachmentTypes
            if (options.isNullOrEmpty()) {
                scope.launch {
                    eventHandler.onWrenchDocument(element)
                }
            } else if (options.size == 1) {
                scope.launch {
                    eventHandler.onWrenchDocument(element, options.first())
                }
            } else {
                showAttachmentSheet = true
            }
        },
        enabled = element.enabled
    ) {
        Icon(
            imageVector = Icons.Filled.CloudUpload,
            modifier = Modifier.size(14.dp),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(6.dp),
            fontSize = 12.sp,
            text = "Upload document"
        )
    }

    // Cards container
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Kept inside the FlowRow content and keyed on element, with the same reset rule as the
        // file list in FileUploadElement.
        var cardsState by remember(element) { mutableStateOf(element.values) }
        val filteredCards by remember(cardsState) {
            mutableStateOf(cardsState.filter { it.isDeleted != 1 })
        }

        var cardToDelete by remember { mutableStateOf<Value?>(null) }

        // Each undeleted value becomes a fixed-width card of 250 dp, so FlowRow wraps the cards
        // onto new lines as the width allows.
        filteredCards.forEach { value ->
            ElevatedCard(
                onClick = {
                    scope.launch {
                        eventHandler.emit(FormEvent.ViewDocument(value))
                    }
                }
            ) {
                Row(
                    modifier = Modifier.width(250.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        // A null documentNo is written as the word null, as Kotlin string
                        // templates do.
                        Text(
                            modifier = Modifier.padding(
                                horizontal = 5.dp,
                                vertical = 3.dp
                            ),
                            color = Color.Gray,
                            text = "Related To ${value.documentNo}",
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontWeight = FontWeight.Light
                            )
                        )
                        FileItem(
                            modifier = Modifier.padding(
                                bottom = 4.dp,
                                end = 4.dp,
                                top = 2.dp
                            ),
                            fileName = value.text ?: value.name ?: "",
                            removeIcon = Icons.Filled.Remove,
                            time = "10:34 AM",
                            onRemove = { cardToDelete = value },
                            onClick = {
                                scope.launch {
                                    eventHandler.emit(FormEvent.ViewDocument(value))
                                }
                            }
                        )
                    }
                }
            }
        }

        // Remove dialog
        if (cardToDelete != null) {
            RemoveAttachmentDialog(
                onDismiss = { cardToDelete = null },
                onConfirm = {
                    cardsState = cardsState.toMutableList().apply {
                        // The same soft delete as the other fields: the first equal entry is
                        // flagged and the whole list is written back to element.values.
                        val idx = indexOf(cardToDelete!!)
                        set(idx, get(idx).copy(isDeleted = 1))
                    }
                    element.values = cardsState
                    cardToDelete = null
                }
            )
        }
    }

    // Attachment type bottom sheet for multi-attachment scenarios
    if (showAttachmentSheet) {
        val options = element.controlProperties?.selectedattachmentTypes ?: emptyList()
        // Reached only when two or more types are configured, because the click handler above
        // deals with zero or one type itself.
        AttachmentEnumBottomSheet(
            items = options,
            onDismiss = { showAttachmentSheet = false },
            onSelect = { item ->
                scope.launch {
                    eventHandler.onWrenchDocument(element, item)
                }
                showAttachmentSheet = false
            }
        )
    }
}

/**
 * One attached file: its name and time, with a remove icon. Tapping the row runs onClick; the icon
 * runs onRemove, or onClick when no onRemove is given.
 */
@Composable
private fun FileItem(
    fileName: String,
    removeIcon: ImageVector,
    time: String,
    modifier: Modifier = Modifier,
    onRemove: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The caller's modifier comes before clickable, so any padding it adds lies outside the
    // tappable area.
    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // A weight of 1 lets the text column take the width left over, which keeps the icon button
        // at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = fileName)
            Text(text = time, style = MaterialTheme.typography.labelSmall)
        }
        IconButton(onClick = onRemove ?: onClick) {
            Icon(imageVector = removeIcon, contentDescription = null)
        }
    }
}
