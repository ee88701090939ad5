package com.app.wrench.smartproject

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.helper.LiveDataUtil
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Activity for creating a document online. Hilt injects it, and it also serves as the file-upload
 * callback and the document-creation view.
 */
@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded,
    AddDocCreationView {
    /**
     * Must be assigned before manageView runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var viewSwitched = false

    // Wires the view model's live data and flows to the screen's handlers.
    private fun manageView() {
        binding.bnClearTxtFile.visibility = View.GONE
        // ts_more is looked up through findViewById rather than binding, so it is found in the
        // activity's whole view hierarchy.
        findViewById<View>(R.id.ts_more).visibility = View.VISIBLE
        val projectAndWFLiveData = viewModel.projectAndWFLiveData
        // Every handler receives the activity itself as `this`, since these lambdas have no
        // receiver of their own, together with the raw Resource. The handler does any type
        // checking.
        LiveDataUtil.observeOnce(projectAndWFLiveData) { resource: Resource<*> ->
            onProjectAndWFResult(
                this,
                resource
            )
        }
        // launchWhenStarted pauses this collection while the activity is below STARTED and resumes
        // it on return. Property-mapping results are therefore not handled while the screen is
        // stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.objectPropertyMappingesponse.collect(
                ObjectPropertyMappingCollector(this@OnlineDocumentCreation)
            )
        }

        val saveDocumentResponseLiveData = viewModel.getsaveDocumentResponseLiveData
        LiveDataUtil.observeOnce(saveDocumentResponseLiveData) { resource: Resource<*> ->
            onSaveDocumentResult(
                this,
                resource
            )
        }

        val objectCustomPropertyLOVsLiveData =
            viewModel.getObjectCustomPropertyLOVsLiveData
        LiveDataUtil.observeOnce(objectCustomPropertyLOVsLiveData) { resource: Resource<*> ->
            onObjectCustomPropertyLovsResult(
                this,
                resource
            )
        }

        val genenologyListLiveData = viewModel.genenologyListLiveData
        LiveDataUtil.observeOnce(genenologyListLiveData) { resource: Resource<*> ->
            onGenealogyListResult(
                this,
                resource
            )
        }

        val deletedNumbersLiveData = viewModel.deletedNumbersLiveData
        LiveDataUtil.observeOnce(deletedNumbersLiveData) { resource: Resource<*> ->
            onDeletedNumbersResult(
                this,
                resource
            )
        }

        val rvrseMappingValueLiveData = viewModel.rvrseMappingValueLiveData
        LiveDataUtil.observeOnce(rvrseMappingValueLiveData) { resource: Resource<*> ->
            onReverseMappingValueResult(
                this,
                resource
            )
        }

        val doNoGenerateLiveData = viewModel.doNoGenerateLiveData
        LiveDataUtil.observeOnce(doNoGenerateLiveData) { resource: Resource<*> ->
            onDoNotGenerateResult(
                this,
                resource
            )
        }

        val wrenchBlockValueLiveData = viewModel.wrenchBlockValueLiveData
        LiveDataUtil.observeOnce(wrenchBlockValueLiveData) { resource: Resource<*> ->
            onWrenchBlockValueResult(
                this,
                resource
            )
        }

        val numberBlockValueLiveData = viewModel.numberBlockValueLiveData
        LiveDataUtil.observeOnce(numberBlockValueLiveData) { resource: Resource<*> ->
            onNumberBlockValueResult(
                this,
                resource
            )
        }

        val numberTemplateMappingValueLiveData =
            viewModel.numberTemplateMappingValueLiveData
        LiveDataUtil.observeOnce(numberTemplateMappingValueLiveData) { resource: Resource<*> ->
            onNumberTemplateMappingValueResult(
                this,
                resource
            )
        }

        val numberTemplateiveData = viewModel.numberTemplateiveData
        LiveDataUtil.observeOnce(numberTemplateiveData) { resource: Resource<*> ->
            onNumberTemplateResult(
                this,
                resource
            )
        }

        val viewchangeLiveData = viewModel.viewchangeLiveData
        LiveDataUtil.observeOnce(viewchangeLiveData) { resource: Resource<*> ->
            onViewChangeResult(
                this,
                resource
            )
        }

        val lcsDetailsResponseLiveData = viewModel.lcsDetailsResponseLiveData
        LiveDataUtil.observeOnce(lcsDetailsResponseLiveData) { resource: Resource<*> ->
            onLcsDetailsResult(
                this,
                resource
            )
        }

        val revisionDetailsResponseLiveData =
            viewModel.revisionDetailsResponseLiveData
        LiveDataUtil.observeOnce(revisionDetailsResponseLiveData) { resource: Resource<*> ->
            onRevisionDetailsResult(
                this,
                resource
            )
        }

        val originNamesResponseLiveData = viewModel.originNamesResponseLiveData
        LiveDataUtil.observeOnce(originNamesResponseLiveData) { resource: Resource<*> ->
            onOriginNamesResult(
                this,
                resource
            )
        }


        // Unlike the mapping collector above, plain launch keeps collecting while the activity is
        // stopped. It ends only when lifecycleScope is cancelled on destroy. Each call to
        // manageView starts one more collector, so this method should run once per activity
        // instance.
        lifecycleScope.launch {
            viewModel.masterListResponse.collect(MasterListCollector(this@OnlineDocumentCreation))
        }

        val originResponseLiveData = viewModel.originResponseLiveData
        LiveDataUtil.observeOnce(originResponseLiveData) { resource: Resource<*> ->
            onOriginResult(
                this,
                resource
            )
        }

        val approveRequestLiveData = viewModel.approveRequestLiveData
        LiveDataUtil.observeOnce(approveRequestLiveData) { resource: Resource<*> ->
            onApproveRequestResult(
                this,
                resource
            )
        }

        val systemListLiveData = viewModel.systemListLiveData
        LiveDataUtil.observeOnce(systemListLiveData) { data: Resource<*> ->
            onSystemListResult(
                this,
                data
            )
        }

        val areaListLiveData = viewModel.areaListLiveData
        LiveDataUtil.observeOnce(areaListLiveData) { data: Resource<*> ->
            onAreaListResult(
                this,
                data
            )
        }

        val sheetSizeLiveData = viewModel.sheetSizeLiveData
        LiveDataUtil.observeOnce(sheetSizeLiveData) { data: Resource<*> ->
            onSheetSizeResult(
                this,
                data
            )
        }

        val lovDependentPropertyiveData = viewModel.lovDependentPropertyiveData
        // This stream and the other dependent-property, custom-property LOV, home-list and
        // UI-details streams use observeEver rather than observeOnce. Moving a stream between the
        // two helpers changes how often its handler can run.
        LiveDataUtil.observeEver(lovDependentPropertyiveData) { data: Resource<*> ->
            onLovDependentPropertyResult(
                this,
                data
            )
        }

        val dependentPropertyiveData = viewModel.dependentPropertyiveData
        LiveDataUtil.observeEver(dependentPropertyiveData) { data: Resource<*> ->
            onDependentPropertyResult(
                this,
                data
            )
        }

        val customPropertyLovsLiveData = viewModel.customPropertyLovsLiveData
        LiveDataUtil.observeEver(customPropertyLovsLiveData) { data: Resource<*> ->
            onCustomPropertyLovsResult(
                this,
                data
            )
        }

        val smartFolderPropertyiveData = viewModel.smartFolderPropertyiveData
        LiveDataUtil.observeOnce(smartFolderPropertyiveData) { data: Resource<*> ->
            onSmartFolderPropertyResult(
                this,
                data
            )
        }

        val docTemplateLiveData = viewModel.docTemplateLiveData
        LiveDataUtil.observeOnce(docTemplateLiveData) { data: Resource<*> ->
            onDocTemplateResult(
                this,
                data
            )
        }

        val homeListItemsLiveData = viewModel.homeListItemsLiveData
        LiveDataUtil.observeEver(homeListItemsLiveData) { resource: Resource<*> ->
            onHomeListItemsResult(
                this,
                resource
            )
        }

        val uiDetailsLiveData = viewModel.uiDetailsLiveData
        LiveDataUtil.observeEver(uiDetailsLiveData) { resource: Resource<*> ->
            onUiDetailsResult(
                this,
                resource
            )
        }

        // viewSwitched is cleared only after every observer and collector has been registered.
        viewSwitched = false
    }

}
