/*
 * Loads one tender with its vendors and mail preview, holds the user's edits as Compose state, and
 * sends a request that allows or declines bid resubmission. init starts two API calls at once,
 * then fills tenderDetails, vendorDetails, attachmentMandatoryList, subject and mailMessage from
 * the results. The on... handlers change that state from the UI, and onSend checks it and builds
 * the payload through createTenderRequest. submissionType is set in init and chooses both the
 * vendor filter and the allow or decline branch, so init must run before onSend. isLoading is
 * shared by loading and sending.
 */
package com.app.wrench.smartproject.tender_resubmission

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.tender_resubmission.models.MailMessagePreview
import com.app.wrench.smartproject.tender_resubmission.models.TenderData
import com.app.wrench.smartproject.tender_resubmission.models.TenderDetailsDto
import com.app.wrench.smartproject.tender_resubmission.models.TenderMail
import com.app.wrench.smartproject.tender_resubmission.models.TenderProperties
import com.app.wrench.smartproject.tender_resubmission.models.TenderResubmitRequest
import com.app.wrench.smartproject.tender_resubmission.models.TenderVendor
import com.app.wrench.smartproject.tender_resubmission.models.VendorDetails
import com.app.wrench.smartproject.tender_resubmission.models.VendorStatus
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class TenderDetailsViewModel @Inject constructor(
    private val api: NucleusInterfaceNew
) : WrenchViewModel() {


    /**
     * Stays null until a load succeeds; init tests this null to decide whether to fetch, so
     * calling init again after a failed load fetches again.
     */
    var tenderDetails: TenderDetails? by mutableStateOf(null)
        private set

    /**
     * Holds only the vendors that pass init's status filter; selection and the attachment list are
     * built from these.
     */
    var vendorDetails: List<VendorDetails> by mutableStateOf(emptyList())
        private set

    var isLoading: Boolean by mutableStateOf(false)

    /**
     * Each change assigns a new list rather than mutating the old one, so the state holder sees a
     * new value and recomposition follows.
     */
    var selectedVendors: List<VendorDetails> by mutableStateOf(emptyList())
        private set

    /**
     * Seeded with vendors whose ATTACHMENT_MANDATORY is 1; when the request is built, membership
     * in this list, not the vendor's own field, sets the flag that is sent.
     */
    var attachmentMandatoryList: List<VendorDetails> by mutableStateOf(emptyList())
        private set

    var subject: String by mutableStateOf("")
        private set

    /**
     * A plain field, not Compose state, so writing it triggers no recomposition. It holds init's
     * contenteditable wrapper or the markup rebuilt by onMailMessageChange.
     */
    var mailMessage: String = ""
        private set

    /**
     * Stays blank until a date is picked; onSend rejects a blank value only in allow mode.
     */
    var bidResubmissionDate: String by mutableStateOf("")
        private set

    /**
     * Starts at the time the ViewModel is created, while the text form stays blank until
     * onResubmissionDateChange runs.
     */
    var bidResubmissionDateLong: Long by mutableLongStateOf(System.currentTimeMillis())
        private set

    /**
     * The same dateTimePattern is passed to DateEncodeWithFormat in createTenderRequest, so the
     * display text can be parsed back with matching fields.
     */
    @SuppressLint("NewApi")
    private val formatter =
        DateTimeFormatter.ofPattern(dateTimePattern)

    /**
     * Compared with the AllowReSubmission mode in init for the vendor filter and in onSend for the
     * allow flag.
     */
    private var submissionType = 0


    fun init(tenderId: Int, submissionType: Int, context: Context, onError: () -> Unit) {
        // Repeat calls after a successful load return here, so a loaded screen is not fetched
        // again and the user's edits are not overwritten.
        if (tenderDetails != null) return
        isLoading = true
        this@TenderDetailsViewModel.submissionType = submissionType
        viewModelScope.launch {
            try {
                // Both requests start before either is awaited, so they run at the same time.
                val task1 = async {
                    api.getTenderDetails(
                            DataRequest.DataRequestBuilder()
                                .addProperty("TENDER_ID", tenderId)
                                .addProperty("INT_REV_NO", -1)
                                .addProperty(
                                    "TENDER_PROPERTIES",
                                    intArrayOf(
                                        TenderProperties.TenderDetails.value,
                                        TenderProperties.VendorDetails.value
                                    )
                                )
                                .build().applyToken()
                    )
                }

                val task2 = async {
                    api.getMailMessagePreview(
                        DataRequest.DataRequestBuilder()
                            .addProperty("OBJECT_ID", tenderId)
                            .addProperty(
                                "OBJECT_TYPE",
                                EnumeratorValues.Objects.Tender.objects
                            )
                            .addProperty("MAIL_OPERATION_ID", submissionType)
                            .build().applyToken()
                    )
                }

                val response = task1.await()
                val mailResponse = task2.await()
                // The tender response's error check controls whether the mail preview is parsed;
                // when showError returns false, onError runs and no state is filled.
                if (commonService.showError(response.errorMessage(), context)) {
                    mailResponse.dataList?.MAIL_MESSAGE_PREVIEW?.let { msg ->
                        val tmp = commonService.parseNucluesData(
                            msg,
                            MailMessagePreview()
                        ).firstOrNull() as? MailMessagePreview
                        subject = tmp?.SUBJECT.orEmpty()
                        // Placeholders are turned into entities so the HTML shows them as text:
                        // "Dear <<NAME>>" becomes "Dear &lt;&lt;NAME&gt;&gt;". synthesisHtml
                        // reverses this.
                        val message = tmp?.MESSAGE?.replace("<<", "&lt;&lt;")?.replace(">>", "&gt;&gt;")
                            .orEmpty()
                        mailMessage =
                            "<div contenteditable='true' style='outline:none;height:100%;width:100%;'>$message</div>"
                    }
                } else {
                    onError()
                    return@launch
                }

                // The mail response's error check then controls whether the tender and vendor data
                // are parsed.
                if (commonService.showError(mailResponse.errorMessage(), context)) {
                    val tnData = response.dataList?.TENDER_DETAILS?.let {
                        commonService.parseNucluesData(it, TenderDetails()) as List<TenderDetails>
                    }

                    // Only the first parsed row is used as the tender.
                    tenderDetails = tnData?.firstOrNull()

                    val venData = response.dataList?.VENDOR_DETAILS?.let {
                        commonService.parseNucluesData(it, VendorDetails()) as List<VendorDetails>
                    }

                    // In AllowReSubmission mode only Published vendors are listed. Any other mode
                    // lists only vendors in Resubmission status.
                    val vendorFilterStatus =
                        if (submissionType == EnumeratorValues.MailOperationList.AllowReSubmission.MailOperationMode)
                            VendorStatus.Published.value
                    else
                        VendorStatus.Resubmission.value

                    // Missing vendor data gives an empty list, not null.
                    vendorDetails =
                        venData?.filter { it.VENDOR_STATUS == vendorFilterStatus }.orEmpty()

                    attachmentMandatoryList = vendorDetails.filter { it.ATTACHMENT_MANDATORY == 1 }
                    isLoading = false
                } else {
                    onError()
                }

            } catch (e: Throwable) {
                // Rethrown so that cancellation, for example when the scope is cleared, still
                // stops the coroutine instead of being reported as an error.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // "No Internet" is shown only when the exception has no message of its own.
                commonService.showAlertError(e.message ?: "No Internet", context)
                isLoading = false
            }
        }
    }

    /**
     * Toggles membership. Tapping vendor A twice leaves the list as it was.
     */
    fun onVendorSelect(vendorDetails: VendorDetails) {
        if (selectedVendors.contains(vendorDetails)) {
            selectedVendors = selectedVendors - vendorDetails
        } else
            selectedVendors = selectedVendors + vendorDetails
    }

    /**
     * The same toggle, kept apart from selection, so a vendor can be marked mandatory without
     * being selected.
     */
    fun onAttachmentMandatory(vendorDetails: VendorDetails) {
        if (attachmentMandatoryList.contains(vendorDetails)) {
            attachmentMandatoryList = attachmentMandatoryList - vendorDetails
        } else
            attachmentMandatoryList =
                attachmentMandatoryList + vendorDetails
    }

    fun onSubjectChange(sub: String) {
        subject = sub
    }

    fun onMailMessageChange(mail: String) {
        // Each edit stores synthesisHtml's rebuilt markup in place of the raw editor text, and
        // that markup is what gets sent.
        mailMessage = synthesisHtml(mail)
    }


    @SuppressLint("NewApi")
    fun onResubmissionDateChange(value: Long) {
        bidResubmissionDateLong = value
        // Goes through the device's default zone, so one instant can show a different wall time on
        // devices in different zones.
        bidResubmissionDate =
            formatter.format(
                LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(value),
                    ZoneId.systemDefault()
                )
            )
    }


    fun onSend(
        context: Context,
        onSuccess: () -> Unit
    ) {
        val allowResubmission =
            submissionType == EnumeratorValues.MailOperationList.AllowReSubmission.MailOperationMode
        // A date is required only when allowing resubmission; declining may send a blank date.
        if (allowResubmission && bidResubmissionDate.isBlank()) {
            commonService.showAlert(
                context.getString(R.string.select_resubmission_date),
                context
            )
            return
        }

        if (selectedVendors.isEmpty()) {
            commonService.showAlert(
                context.getString(R.string.no_vendors_are_selected_operation_failed),
                context
            )
            return
        }
        // Placed after the checks so their alerts still show. A second tap while a send is running
        // returns without sending again.
        if (isLoading) return
        else isLoading = true
        viewModelScope.launch {
            try {
                val response = api.manageReSubmission(createTenderRequest(allowResubmission))
                // Cleared before the error check, so the screen unlocks whether or not the server
                // reports an error.
                isLoading = false
                if (commonService.showError(response.errorMessage(), context)) {
                    Toast.makeText(
                        context,
                        "Tender ${(if (allowResubmission) "'Resubmission enabled'" else "'Resubmission declined'")} notification sent successfully.",
                        Toast.LENGTH_LONG
                    ).show()
                    // Runs only when showError returns true, after the toast.
                    onSuccess()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                commonService.showAlertError(e.message ?: "No Internet", context)
                isLoading = false
            }

        }
    }

    private fun createTenderRequest(isAllow: Boolean): TenderResubmitRequest {
        val request = TenderResubmitRequest()
        val tenderObj = TenderData()
        tenderObj.PROCESS_ID = 1
        // If no tender was loaded, the request carries no tender details.
        tenderObj.tenderDetails = tenderDetails?.let {
            TenderDetailsDto().apply {
                // Allowing gives (!true).toInt() + 52 = 0 + 52 = 52. Declining gives 1 + 52 = 53.
                OPERATION_ID = (!isAllow).toInt() + 52
                TENDER_ID = it.TENDER_ID
                ALLOW_RESUBMISSION = isAllow.toInt()
                // Parses the display text back with the pattern it was formatted with.
                BID_RESUBMISSION_DATE = commonService.DateEncodeWithFormat(bidResubmissionDate, dateTimePattern)
            }
        }
        // Only selected vendors are sent. A vendor marked mandatory but not selected is left out.
        tenderObj.tenderVendor = selectedVendors.map {
            TenderVendor().apply {
                OPERATION_ID = (!isAllow).toInt() + 52
                ORIGIN_ID = it.ORIGIN_ID
                TENDER_ID = it.TENDER_ID
                ATTACHMENT_MANDATORY = if (attachmentMandatoryList.contains(it)) 1 else 0
                TENDER_VENDOR_ID = it.TENDER_VENDOR_ID
            }
        }
        tenderObj.tenderMail = TenderMail().apply {
            // Inside apply, a bare "subject" is the mail's own (still empty) SUBJECT.
            SUBJECT = this@TenderDetailsViewModel.subject
            message = mailMessage
        }
        request.tender = listOf(tenderObj)
        return request.applyToken()
    }

    /**
     * A member extension, so it can be used only inside this ViewModel: true gives 1, false gives
     * 0.
     */
    fun Boolean.toInt() = if (this) 1 else 0
    /**
     * Converts the WebView's escaped HTML back to markup. "u003C" becomes "<", a literal
     * backslash-n becomes <br>, and all remaining backslashes are dropped. The &lt;&lt; and
     * &gt;&gt; escapes from init turn back into << and >>. Then the first 74 characters are cut,
     * and this throws if the text is shorter than that.
     */
    private fun synthesisHtml(html: String): String {
        // cut the fixed-length prefix and suffix around the edited content
        val output = html
            .replace("u003C".toRegex(), "<")
            .replace("\\\\n".toRegex(), "<br>")
            .replace("<body>".toRegex(), "")
            .replace("</body>".toRegex(), "")
            .replace("\\\\t".toRegex(), "")
            .replace("\\", "")
            .replace("&lt;&lt;", "<<")
            .replace("&gt;&gt;", ">>")
            .substring(74)
        // Drops the last 7 characters. For a 100-character output, lastIndex is 99 and
        // substring(0, 93) keeps 93. An output shorter than 7 characters throws here.
        val validHtml = output.substring(0, output.lastIndex - 6)
        // The kept content is wrapped with a space on each side inside the html and body tags.
        return "<html><body> $validHtml </body><html>"
    }
}
