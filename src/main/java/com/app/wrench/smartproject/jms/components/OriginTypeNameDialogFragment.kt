package com.app.wrench.smartproject.jms.components

import android.view.LayoutInflater
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.presenter.CreateSnagPresenter
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OriginTypeNameDialogFragment(
    private val selectedOriginItem: OriginItem?,
    val onConfirm: (OriginItem) -> Unit
) : DialogFragment() {

    val presenter: CreateSnagPresenter by lazy { CreateSnagPresenter() }
    val commonService by lazy { CommonService() }

    private suspend fun getOriginItems(originId: Int): List<OriginItem> {
        // Internal origins skip the server call and yield one fixed item with id -1.
        if (originId == EnumeratorValues.OriginType.Internal.originType) return listOf(
            OriginItem(
                "Internal",
                "Internal",
                -1,
                originId
            )
        )
        else {
            // Bridges the presenter's callback into the coroutine. If the callback never fires,
            // this stays suspended, and a second call to it throws IllegalStateException.
            val response = suspendCoroutine { cont ->
                presenter.getMasterDataPre(originId) { response ->
                    cont.resume(response) }
            }

            val errorData = response.processDetails.flatMap { it.errorDetails }.map { it.errorMsg }

            // Items are parsed only when showError returns true. Otherwise the caller gets an
            // empty list.
            if (commonService.showError(errorData, requireContext())) {
                return parseOriginData(response)
            } else {
                return emptyList()
            }
        }
    }


    private fun parseOriginData(getMasterDataResponse: GetMasterDataResponse): List<OriginItem> {
        val list = mutableListOf<OriginItem>()

        getMasterDataResponse.dataList.origin?.let { origin ->
            origin.indices.forEach { i ->
                var originName = ""
                // -100 remains when a row has no ORIGIN_ID or ORIGIN field, or its value is null.
                // The row is still added.
                var originId = -100
                var originType = -100
                var originCode = ""
                origin[i].forEach { res ->
                    res.value?.let { value ->
                        when (res.fieldName.uppercase()) {
                            "ORIGIN" -> {
                                // toInt throws NumberFormatException on a non-numeric value.
                                originType = value.toInt()
                            }

                            "ORIGIN_NAME" -> {
                                originName = value
                            }

                            "ORIGIN_ID" -> {
                                originId = value.toInt()
                            }

                            "ORIGIN_CODE" -> {
                                originCode = value
                            }
                        }
                    }
                }
                list.add(OriginItem(originName, originCode, originId, originType))
            }
        }

        return list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // One progress dialog is shared by every reload.
        val progressDialog = TransparentProgressDialog(requireContext())
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Starts from the passed item's type, or null when there is no item or its
                    // type matches no OriginType entry.
                    var selectedOriginType =  remember {
                        mutableStateOf(
                            selectedOriginItem?.let{  origin ->
                                EnumeratorValues.OriginType.entries.find { it.OriginType == origin.originType }
                            }?.let{
                                Pair(first = it.OriginType,second = EnumeratorValues.OriginType.getNameByValue(it.originType)) }
                        )
                    }

                    var originItems = remember {
                        mutableStateOf<List<OriginItem>>(emptyList())
                    }

                    // Keyed on the selected type, so choosing another type cancels any running
                    // load and starts a new one.
                    LaunchedEffect(key1 = selectedOriginType.value){
                        // With no type selected, nothing is loaded and the current list stays.
                        selectedOriginType.value?:return@LaunchedEffect
                        progressDialog.show()
                        originItems.value = getOriginItems(selectedOriginType.value!!.first)
                        progressDialog.dismiss()
                    }
                    OriginTypeNameDialog(
                        originItems = originItems.value,
                        onDismiss = { dismiss() },
                        onConfirm = { origin ->
                            onConfirm(origin)
                            dismiss()
                        },
                        selectedOriginType =  selectedOriginType.value,
                        updatedOriginType = { selectedOriginType.value = it },
                        selectedOriginItem = selectedOriginItem
                    )
                }
            }
        }
    }
}
