/*
 * Builds a Compose column with an optional resubmission date field and date picker, then a heading
 * and one selectable row per vendor. The showResubmissionDate flag decides three things: whether
 * the date field appears, which heading text is used, and whether rows allow attachments. Date
 * changes and vendor selection go out through State-held lambdas that are read when the event
 * fires, so the caller can swap handlers without rebuilding this object. Attachment clicks go
 * through a plain callback instead. Whether the picker is visible is local remembered state, not a
 * constructor value.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.tender_resubmission.models.VendorDetails

/**
 * Row state is found by list membership, so it depends on how VendorDetails defines equals. Each
 * row scans selectedVendors and highlightedVendors, so the work grows with the number of vendors
 * times the length of those lists.
 */
internal class VendorListContent(
    private val showResubmissionDate: Boolean,
    private val dateValue: String,
    private val selectedDateMillis: Long,
    private val dateChangeHandler: State<(String) -> Unit>,
    private val vendors: List<VendorDetails>,
    private val selectedVendors: List<VendorDetails>,
    private val highlightedVendors: List<VendorDetails>,
    private val vendorSelection: State<(VendorDetails) -> Unit>,
    private val onVendorClick: (VendorDetails) -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                val (
                    displayDatePicker,
                    displayDatePickerState
                ) = remember {
                    // Starts as false, so the picker is hidden when the column first appears.
                    // Because it is remembered, the flag survives recomposition while this column
                    // stays in the composition.
                    mutableStateOf(
                        false
                    )
                }
                if (showResubmissionDate) {
                    // A tap anywhere on the field sets the flag to true, and the next
                    // recomposition shows the picker below the field. The field's content slot is
                    // left empty.
                    StaticTextField(
                        modifier = Modifier
                            .clickable(
                                onClick = {
                                    displayDatePickerState(true)
                                }
                            ),
                        label = stringResource(R.string.resubmission_date),
                        value = dateValue,
                        content = {}
                    )
                }
                if (displayDatePicker) {
                    // The picker opens on selectedDateMillis. On confirm it converts the chosen
                    // value with toString, passes it to the current date handler, and then hides
                    // itself. Dismiss hides the picker without changing anything, and clear does
                    // nothing.
                    com.app.wrench.smartproject.tender_resubmission.components.DateTimePicker(
                        onClear = {},
                        initialDateMillis = selectedDateMillis,
                        onConfirm = { selectedDate ->
                            dateChangeHandler.value.invoke(
                                selectedDate.toString()
                            )
                            displayDatePickerState(false)
                        },
                        onDismiss = { displayDatePickerState(false) }
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = if (showResubmissionDate) {
                        // When the date field is shown, the heading refers to published vendors.
                        stringResource(R.string.list_of_published_vendors)
                    } else {
                        // When the date field is hidden, the heading refers to vendors in
                        // resubmission status.
                        stringResource(R.string.list_of_vendors_in_resubmission_status)
                    },
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                    color = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.height(6.dp))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(6.dp))
                vendors.forEach { vendor ->
                    val isSelected = vendor in selectedVendors
                    // Null vendor fields are shown as empty strings. A row is marked
                    // attachment-mandatory when the vendor is in highlightedVendors. Attachments
                    // are allowed only in the mode where the resubmission date is shown.
                    SelectableVendor(
                        selected = isSelected,
                        description = vendor.ORIGIN_NAME ?: "",
                        status = vendor.VENDOR_STATUS_DESC ?: "",
                        specialisation = vendor.SPECIALISATION ?: "",
                        location = vendor.LOCATION ?: "",
                        code = vendor.ORIGIN_CODE ?: "",
                        attachmentMandatory = vendor in highlightedVendors,
                        onClick = {
                            vendorSelection.value.invoke(
                                vendor
                            )
                        },
                        attachmentAllowed = showResubmissionDate,
                        onAttachmentMandatoryClick = { onVendorClick.invoke(vendor) }
                    )
                }
            }
        )
    }
}
