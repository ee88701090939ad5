/*
 * Reads the control-settings response to set distributionSettingValue, then requests the workflow
 * distribution matrix for the workflow chosen for assignment, the object type and the project.
 * Both success and failure lead to the matrix call, so it is made even when the settings can't be
 * loaded. Only success touches the setting or dismisses the progress dialog.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.ControlSettingsNucleusModel
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import kotlinx.coroutines.flow.FlowCollector

class DistributionSettingsCollector<T> internal constructor(private val creation: OnlineDocumentCreation) : FlowCollector<Resource<DataResponse>> {
    override suspend fun emit(model: Resource<DataResponse>) {
        when (model) {
            is Resource.Loading -> {
                if (!creation.progress?.isShowing!!) {
                    creation.progress?.show()
                }
            }

            is Resource.Success -> {
                // Null or empty settings skip parsing, which leaves distributionSettingValue at
                // the value it already held.
                if (model.value.dataList?.settings != null && model.value.dataList?.settings!!
                        .isNotEmpty()
                ) {
                   (creation.commonService.parseNucluesData(
                        model.value.dataList?.settings,
                        ControlSettingsNucleusModel()
                    ) as List<ControlSettingsNucleusModel>).forEach { item ->
                        if (item.CONFIG_ID != null) {
                            // Only the entry with CONFIG_ID 662 and the field name
                            // CONSIDER_WF_DIST_MATRIX_ONLY, matched ignoring case, sets the value;
                            // a null VALUE gives 0.
                            if (item.CONFIG_ID == 662 && item.CONFIG_FIELD_NAME.equals("CONSIDER_WF_DIST_MATRIX_ONLY", ignoreCase = true)) {
                                creation.distributionSettingValue =
                                    item.VALUE?.toInt() ?: 0
                            }
                        }
                    }
                }
                creation.progress?.dismiss()
                creation.viewModel.getWFDistributionMatrixApiCall(creation.workflowIDSendForAssign,
                    creation.objectType,
                    creation.projectId
                )
            }

            is Resource.Failure -> {
                creation.viewModel.getWFDistributionMatrixApiCall(creation.workflowIDSendForAssign,
                    creation.objectType,
                    creation.projectId
                )
            }
        }
    }
}
