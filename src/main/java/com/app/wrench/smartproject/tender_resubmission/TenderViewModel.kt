/*
 * Loads the tenders for one order and exposes a search-filtered copy of them to a Compose screen.
 * `init` requests tenders for the order with category 1 and parses the response into
 * `_tenderDetails`. It also sets the `isLoading` and `showNoDataMessage` flags that the UI reads.
 * Edits to `searchText` are debounced and combined with that list to produce `filteredTenderList`.
 * `isOperationAllowed` decides by tender status.
 */
package com.app.wrench.smartproject.tender_resubmission

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.tender_resubmission.models.TenderStatus
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TenderViewModel @Inject constructor(private val api: NucleusInterfaceNew) :
    WrenchViewModel() {

    private var _tenderDetails: MutableStateFlow<List<TenderDetails>> =
        MutableStateFlow(listOf())

    var searchText by mutableStateOf("")

    /**
     * Only search edits are debounced by 300 ms; a newly emitted list is filtered at once. An
     * empty query matches every tender that has at least one of the four fields non-null, because
     * contains("") is true. The flow keeps running for 5 s after the last subscriber leaves.
     */
    val filteredTenderList: StateFlow<List<TenderDetails>> = snapshotFlow { searchText }
        .debounce(300)
        .combine(_tenderDetails)
    { text, data ->
        data.filter {
            it.TENDER_DESCRIPTION?.contains(text, ignoreCase = true) ?: false ||
                    it.TENDER_REF_NO?.contains(text, ignoreCase = true) ?: false ||
                    it.SPECIALISATION?.contains(text, ignoreCase = true) ?: false ||
                    it.TENDER_STATUS_DESC?.contains(text, ignoreCase = true) ?: false
        }
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000), listOf()
    )

    var showNoDataMessage by mutableStateOf(false)

    var isLoading: Boolean by mutableStateOf(false)

    fun init(orderId: Int, context: Context) {

        // Skips the request when a list is already held. An empty result is never stored, so in
        // that case each call to init fetches again.
        if (_tenderDetails.value.isNotEmpty()) {
            return
        }

        isLoading = true

        viewModelScope.launch {
            try {
                val dataRequest = DataRequest.DataRequestBuilder()
                    .addProperty("ORDER_ID", orderId)
                    .addProperty("CATEGORY", 1)
                    .build()

                val response = api.getTenderList(dataRequest.applyToken())
                // The list is parsed only when showError returns true.
                if (commonService.showError(response.errorMessage(), context)) {
                    val tenderList = response.dataList?.TENDER_LIST
                    if (tenderList != null && tenderList.isNotEmpty()) {
                        val tempList =
                            commonService.parseNucluesData(tenderList, TenderDetails()) as List<TenderDetails>
                        _tenderDetails.emit(tempList)
                        isLoading = false
                    } else {
                        showNoDataMessage = true
                        isLoading = false
                    }
                } else {
                    isLoading = false
                }
            } catch (e: Throwable) {
                // Rethrows cancellation, for example when viewModelScope is cleared, so it is not
                // shown as an error alert.
                if (e is CancellationException) {
                    throw e
                }
                e.printStackTrace()
                commonService.showAlertError(e.message ?: "No Internet", context)
                isLoading = false
            }
        }
    }

    /**
     * Returns false for the eight listed statuses and true for every other status.
     */
    fun isOperationAllowed(status: TenderStatus): Boolean {
        return when (status) {
            TenderStatus.Draft, TenderStatus.Created, TenderStatus.Revised, TenderStatus.Recommented, TenderStatus.PartPOIssued,
            TenderStatus.POIssued, TenderStatus.InviteSent, TenderStatus.Cancel -> false

            else -> true
        }
    }
}
