/*
 * Lays out the tender resubmission form as one scrolling page of three expandable cards. The first
 * card shows the read-only tender details. The second holds the resubmission date and a selectable
 * vendor list. The third holds a subject field and an HTML message editor. Data comes down as
 * plain parameters and user actions go up through callbacks, so the screen keeps none of the form
 * values itself apart from each row's expand flag and the date picker's open flag. One WebView,
 * remembered per context, is shared by the editor and the floating send button, so the text being
 * edited lives in that view rather than in the message parameter.
 */
package com.app.wrench.smartproject.tender_resubmission

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.tender_resubmission.components.DateTimePicker
import com.app.wrench.smartproject.tender_resubmission.components.ExpandableCard
import com.app.wrench.smartproject.tender_resubmission.models.VendorDetails
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

/**
 * Apart from the remembered WebView, every value shown comes from the parameters, and every edit
 * is reported through the matching callback for the caller to store and pass back in. The NewApi
 * lint check is suppressed for the whole function. The enabled flag only decides whether the
 * resubmission date field is drawn.
 */
@SuppressLint("NewApi")
@Composable
fun TenderDetailsScreen(
    modifier: Modifier = Modifier,
    tenderDetails: TenderDetails,
    vendorDetails: List<VendorDetails>,
    selectedVendors: List<VendorDetails>,
    onVendorSelect: (VendorDetails) -> Unit,
    attachmentMandatoryList: List<VendorDetails>,
    onAttachmentMandatoryClick: (VendorDetails) -> Unit,
    subject: String,
    message: String,
    onSubjectChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    onSend: () -> Unit,
    resubmissionDate: String,
    resubmissionDateChange: (Long) -> Unit,
    enabled : Boolean,
    resubmissionDateMillis : Long,

) {


    // Some callbacks are read through by-delegation, which yields the latest lambda at this
    // composition. The message and send callbacks stay as State objects so TenderDetailsHtmlSend
    // can read their values when the button is tapped rather than when it was built.
    val currentOnSubjectChange by rememberUpdatedState(onSubjectChange)
    val currentOnMessageChange = rememberUpdatedState(onMessageChange)
    val currentOnAttachmentClick by rememberUpdatedState(onAttachmentMandatoryClick)
    val currentOnDateChange by rememberUpdatedState(resubmissionDateChange)
    val currentOnSend = rememberUpdatedState(onSend)

    val context = LocalContext.current
    // Keyed on context, so the same WebView and whatever has been typed into it survive
    // recompositions and are handed to both the editor and the send action; a new context creates
    // a fresh, empty view.
    val webView = remember(context) {
        WebView(context).apply {
            settings.javaScriptEnabled = true
        }
    }

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(
                // The message is the edited HTML read back from the WebView; send runs once it is set.
                onClick = TenderDetailsHtmlSend(webView, currentOnMessageChange, currentOnSend),
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.primary
            ) {
                Icon(Icons.Default.Done, contentDescription = "Send")
            }
        }


    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // üîπ Tender Details Section
            ExpandableCard(
                title = "Tender Details"
            ) {
                // The tender's order number, specialisation, description and location, read-only.
                TenderDetailsContent(tenderDetails).invoke()
            }
            Spacer(modifier = Modifier.height(12.dp))
            // üîπ Vendor Section
            ExpandableCard(
                title = stringResource(R.string.vendor_details)
            ) {
                // The date field appears only when enabled, but the picker dialog it opens is
                // governed by its own remembered flag inside TineCalanderView.
                TineCalanderView(
                    resubmissionDate = resubmissionDate,
                    resubmissionDateChange = currentOnDateChange,
                    enabled = enabled,
                    resubmissionDateMillis = resubmissionDateMillis
                )
                // Vendor selection goes to the caller's onVendorSelect as received, while the
                // attachment toggle goes through the latest remembered callback.
                VendorListWithFilters(
                    vendorList = vendorDetails,
                    selectedVendors = selectedVendors,
                    attachmentMandatoryList = attachmentMandatoryList,
                    onVendorSelect = onVendorSelect,
                    onAttachmentMandatoryClick = currentOnAttachmentClick
                )
            }


            Spacer(modifier = Modifier.height(12.dp))

            // üîπ Message Section
            ExpandableCard(
                title = stringResource(R.string.notifications)
            ) {
                SubjectField(
                    value = subject,
                    onValueChange = { newText ->
                        currentOnSubjectChange(newText)
                    })

                Spacer(modifier = Modifier.height(12.dp))

                // The message parameter reaches the editor as its starting HTML; see
                // MessageEditorWebView for when that value is actually read.
                MessageEditorWebView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(350.dp),
                    webView = webView,
                    html = message
                )
            }

            // Extra bottom space lets the end of the message editor scroll clear of the floating
            // send button, which Scaffold draws over the content.
            Spacer(modifier = Modifier.height(65.dp))
        }
    }
}

/**
 * One vendor row has a header with a checkbox, code, description and status, and an expandable
 * body of read-only fields plus the attachment-mandatory switch. Selection and attachment state
 * come from the caller; only the expand flag is local to the row.
 */
@Composable
fun SelectableVendor(
    modifier: Modifier = Modifier,
    selected: Boolean,
    description: String,
    status: String,
    specialisation: String,
    location: String,
    code: String,
    attachmentMandatory: Boolean,
    onAttachmentMandatoryClick: () -> Unit,
    attachmentAllowed: Boolean,
    onClick: () -> Unit
) {
    val currentOnAttachmentClick by rememberUpdatedState(onAttachmentMandatoryClick)
    val currentOnClick by rememberUpdatedState(onClick)

    // The expand flag is local to this row. The arrow's rotation animates between 0 and 180
    // degrees as it flips, so the arrow points up while the body is open.
    var expanded by remember { mutableStateOf(false) }
    val rotation by animateFloatAsState(if (expanded) 180f else 0f, label = "icon rotation")

    Column(modifier = modifier) {
        // Header row; tapping it expands or collapses the details
        Row(
            modifier = Modifier
                 .clickable { expanded = !expanded },
            verticalAlignment = Alignment.Top
        ) {
            // The checkbox ignores the new checked value and only calls onClick. It stays as drawn
            // until the caller passes a changed selected.
            Checkbox(
                checked = selected,
                onCheckedChange = { currentOnClick() },
            )
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    Modifier
                        .weight(1f)
                        .padding(3.dp)
                ) {
                    Text(
                        text = code,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = description,
                        fontSize = 14.sp
                    )
                    Text(
                        text = status,
                        fontSize = 14.sp
                    )
                }

                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(12.dp)
                        .graphicsLayer { rotationZ = rotation },
                )
            }
        }
        AnimatedVisibility(expanded) {
            // Show these vertically when expanded
            Column(
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.Start
            ) {

                // These are read-only copies of the header values, so their change handlers do
                // nothing.
                TextField( value = code , onValueChange = {} , label = stringResource(id = R.string.code), readOnly = true)
                TextField( value = description , onValueChange = {} , label = stringResource(id = R.string.description), readOnly = true)
                TextField( value = specialisation, onValueChange = {} , label = stringResource(id = R.string.specialisation), readOnly = true)
                Row(modifier = Modifier
                    .padding(6.dp)
                    .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // The highlighted label and the enabled switch share one condition: the vendor
                    // must be selected and attachments allowed. Otherwise the switch is disabled
                    // and the label keeps its default colour. Like the checkbox, the switch only
                    // reports the tap and shows attachmentMandatory as passed in.
                    Text(text = stringResource(id = R.string.attachment_mandatory),
                        modifier = Modifier.weight(1f),
                        color = if (selected && attachmentAllowed){
                            MaterialTheme.colorScheme.primary
                        } else Color.Unspecified)
                    Switch(
                        checked = attachmentMandatory,
                        onCheckedChange = { currentOnAttachmentClick()},
                        enabled = selected && attachmentAllowed,
                    )
                }
                HorizontalDivider()
                TextField( value = location , onValueChange = {} , label = stringResource(id = R.string.location), readOnly = true)
                TextField( value = status , onValueChange = {} , label = stringResource(id = R.string.status), readOnly = true)


            }
        }
    }
}

@Preview
@Composable
private fun TenderDetailsScreenPreview() {
    AppTheme {

    }
}

/**
 * The parts of the tender details screen: the resubmission date field with its picker, the vendor
 * list, the subject field and the message editor, and the readers of the remembered handlers they
 * share (each returns the latest value, so a handler built once reaches the current callback).
 */
internal object TenderDetailsDatePickerState {
    /**
     * Writing the MutableState schedules recomposition of every reader of it, such as the picker's
     * visibility check.
     */
    fun setShown(shown: MutableState<Boolean>, value: Boolean) {
        shown.value = value
    }
}

/**
 * Each of these readers returns the lambda the State holds at the moment it is called, not when
 * the State was captured.
 */
internal fun tenderDetailsOnDateChange(state: State<(Long) -> Unit>) = state.value

internal fun tenderDetailsMessageChange(state: State<(String) -> Unit>) = state.value

internal fun tenderDetailsOnSend(state: State<() -> Unit>) = state.value

internal fun tenderDetailsOnVendorSelect(state: State<(VendorDetails) -> Unit>) = state.value

internal fun selectableVendorCallback(state: State<() -> Unit>) = state.value

/**
 * Works as a subject change handler. Each call reads state.value and casts it, and that cast only
 * checks for a one-argument function, so any other value throws ClassCastException on the call.
 */
internal class TenderSubjectHandler(private val state: State<*>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) = (state.value as (String) -> Unit).invoke(value)
}

/**
 * The new bid date, shown only when enabled (a resubmission); tapping it opens the date-time
 * picker, which allows today or later.
 */
@Composable
fun TineCalanderView(
    resubmissionDate: String,
    resubmissionDateChange: (Long) -> Unit,
    enabled: Boolean,
    resubmissionDateMillis: Long
) {
    // Held as State so the confirm handler reads the newest date callback when a date is picked,
    // even if the caller passed a new lambda after the picker opened.
    val onDateChange = rememberUpdatedState(resubmissionDateChange)
    // This is the picker's open flag; the open action and both picker handlers receive this
    // MutableState so they can change it. Because it uses plain remember, it resets to closed if
    // this view leaves the composition.
    val shown = remember { mutableStateOf(false) }
    if (enabled) {
        StaticTextField(
            modifier = Modifier.clickable(onClick = OpenDatePickerAction(shown)),
            label = stringResource(R.string.resubmission_date),
            value = resubmissionDate
        )
    }
    // Checked apart from enabled, so an open picker stays shown even if enabled turns false
    // meanwhile. The value of resubmissionDateMillis seeds the picker's starting date.
    if (shown.value) {
        DateTimePicker(
            selectableDates = FutureSelectableDates(),
            initialDateMillis = resubmissionDateMillis,
            onConfirm = DatePickerDateSelected(onDateChange, shown),
            onDismiss = DatePickerDismiss(shown)
        )
    }
}

@Composable
fun VendorListWithFilters(
    vendorList: List<VendorDetails>,
    selectedVendors: List<VendorDetails>,
    attachmentMandatoryList: List<VendorDetails>,
    onVendorSelect: (VendorDetails) -> Unit,
    onAttachmentMandatoryClick: (VendorDetails) -> Unit
) {
    // Held as State and passed to VendorSelectAction so each row's click reaches the newest
    // onVendorSelect. The attachment callback, by contrast, is passed on as the plain lambda
    // received.
    val vendorSelection = rememberUpdatedState(onVendorSelect)
    Column {
        // Rows are not keyed, so each row's remembered expand flag belongs to its position in
        // vendorList. Membership in selectedVendors and attachmentMandatoryList is tested with
        // equals, as a linear scan for each row, and null vendor fields are shown as empty
        // strings. For example, a vendor in selectedVendors but not in attachmentMandatoryList
        // shows a ticked checkbox and a switch that is off but enabled, because attachmentAllowed
        // is always true here.
        vendorList.forEach { vendor ->
            SelectableVendor(
                selected = vendor in selectedVendors,
                description = vendor.ORIGIN_NAME ?: "",
                status = vendor.VENDOR_STATUS_DESC ?: "",
                specialisation = vendor.SPECIALISATION ?: "",
                location = vendor.LOCATION ?: "",
                code = vendor.ORIGIN_CODE ?: "",
                attachmentMandatory = vendor in attachmentMandatoryList,
                onAttachmentMandatoryClick = VendorCallbackAction(onAttachmentMandatoryClick, vendor),
                attachmentAllowed = true,
                onClick = VendorSelectAction(vendor, vendorSelection)
            )
        }
    }
}

@Composable
fun SubjectField(value: String, onValueChange: (String) -> Unit) {
    // Passes the value, the localized subject label and the change handler positionally to
    // TextField.
    TextField(value, stringResource(R.string.subject), onValueChange)
}

/**
 * The mail body in an editable WebView; the send button reads the edited HTML back from it.
 */
@Composable
fun MessageEditorWebView(modifier: Modifier, webView: WebView, html: String) {
    // AndroidView calls the factory only when it first creates the view, and no update block is
    // given. So only the html from that first composition reaches WebViewFactory, and later
    // message values are not pushed into the existing view by this call. The WebView passed in is
    // the one the screen remembers, so the send action reads this same instance.
    AndroidView(factory = WebViewFactory(webView, html)::invoke, modifier = modifier)
}
