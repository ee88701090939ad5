package com.app.wrench.smartproject

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded,
    AddDocCreationView {


    private lateinit var binding: ActivityDocumentCreationLayoutBinding


    var isRetryEnabled = false


    private var selectedData: ObjectPropertiesList? = null

    private lateinit var documentAddStatusChangeAdapter: DocumentAddStatusChangeAdapter
    private var documentStatusChangeList: ArrayList<DocumentStatusChange>? = null
    private var headingList: ArrayList<String>? = null
    private var genologyDependentCharacterList: List<ClassCharDependenciesModel>? = null

    /**
     * Sets up the retry flag, the status list and the legends link; documentAddStatusChangeAdapter
     * must already be set, or reading the lateinit throws.
     */
    private fun manageRetryDetails() {
        // On the first run, operation status is switched on by default
        if (!preferences.getBoolean(getString(R.string.initial_operation_status), false)) {
            preferencesEditor.putBoolean(getString(R.string.operation_status), true)
            // Marks the default as applied, so later runs keep whatever operation status the user
            // chose instead of forcing it back on.
            preferencesEditor.putBoolean(getString(R.string.initial_operation_status), true)
            preferencesEditor.apply()
        }

        isRetryEnabled = preferences.getBoolean(getString(R.string.operation_status), false)

        // Both lists start empty on every call, dropping any earlier entries.
        documentStatusChangeList = ArrayList()
        headingList = ArrayList()
        binding.rvAddDocumentStatus.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@OnlineDocumentCreation)
            adapter = documentAddStatusChangeAdapter
        }

        findViewById<View>(R.id.legends).setOnClickListener {

            startActivity(
                Intent(this@OnlineDocumentCreation, OperationStatusLegendsDialog::class.java)
            )
        }

    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as its flow keeps
     * running, so collectors in one coroutine would never get past the first. Calling this twice
     * adds a second collector to every flow.
     */
    private fun manageSaveDependentApiReponse() {
        lifecycleScope.launch {

            viewModel.updateTemplateResponseFlow.collect(
                UpdateTemplateResponseCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.linkDocToFolderResponseFlow.collect(
                LinkDocToFolderResponseCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.workflowRoutingMessages.collect(
                WorkflowRoutingMessagesCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.assignWfResponse.collect(
                AssignWfResponseCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.prevalidateSendResponse.collect(
                PrevalidateSendResponseCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.sendDocResponse.collect(
                SendDocResponseCollector(this@OnlineDocumentCreation)
            )
        }
    }

    /**
     * Same one-coroutine-per-flow pattern as the save responses.
     */
    private fun manageTaskIdDependentApiReponse() {
        lifecycleScope.launch {
            viewModel.linkDocToTaskesponse.collect(
                LinkDocToTaskResponseCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.hasWFTaskesponse.collect(
                HasWfTaskResponseCollector(this@OnlineDocumentCreation)
            )
        }
    }

    fun manageUiUpdationForDocNoLovCall(filterresponseList: List<CustomPropertyLOV?>) {
        filterresponseList.forEach {
            // Case-insensitive match, applied to every entry rather than just the first; a null
            // value matches when selectedData or its displayValue is also null.
            if (it?.value.equals(selectedData?.displayValue,true)) {
                val list = ArrayList<CustomProperty>()
                val customs = CustomProperty()
                customs.charName = selectedData?.fieldName
                customs.charValue = selectedData?.displayValue
                customs.selectedValuesId = it?.ID
                customs.lovID = it?.ID
                // A null ID is stored as the text "null", not as null.
                selectedData?.defaultValueInternal = it?.ID.toString()
                list.add(customs)
                updateAllTheListFields(list)

                genologyDependentCharacterList?.let { templates ->
                    if (templates.isNotEmpty()) {
                        // callDependentLovApi(1) runs once per template whose filedName matches,
                        // so a field listed twice triggers two calls.
                        for (model in templates) {
                            if (model.filedName.equals(selectedData?.fieldName,true)) {
                                callDependentLovApi(1)
                            }
                        }

                    }

                }
            }
        }


    }


}
