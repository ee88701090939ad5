package com.app.wrench.smartproject

import android.os.Bundle
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.event.NewDocumentAttachFileIdEvent
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OnlineDocumentCreation: Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded, AddDocCreationView {

    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var pathLocal: List<String>? = null;
    private var pathGlobal: List<String>? = null;
    private var progress: TransparentProgressDialog? = null
    private var commonServiceClass: CommonService? = null
    private var objectType: Int = 0
    private var projectId: Int = 0
    private var manageFileId: Int = 0
    private var geneologyId: Int = 0
    var viewingData: ArrayList<CreatedocumentPropertyModel>? = null


    var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    var internalRevisionData: RevisionSeriesDetailsListResponse? = null
    var revisionSeriesDetailsResponseCollection : MutableList<RevisionSeriesDetailsListResponse>? = null


    fun manageProjectRemoveChanges(){
            // currentRevisionData must be set before this is called, or the !! throws.
            viewModel.fetchApiResponses(projectId, geneologyId, objectType, currentRevisionData!!.revisionSeriedId).observe(this){
              if(it != null){
                  val approvalDetails = it.approvalDetails
                  val lifeCycleStatus = it.lifeCycleStatus

                  //Revision and Series
                  currentRevisionData = it?.revisionSeriesDetails?.revisionSeriesDetailsResponseCollection?.firstOrNull { it1 -> it1.internalRevisionNumber == currentRevisionData?.internalRevisionNumber }
                  // The lookup matches on the internalRevisionData's old revisionSeriedId, so it
                  // must run before the next line overwrites that id with the series id from the
                  // response.
                  internalRevisionData = it?.revisionSeriesDetails?.revisionSeriesDetailsResponseCollection?.firstOrNull { it.revisionSeriedId == internalRevisionData?.revisionSeriedId }
                  // Throws if the response has no revision series details. When no matching entry
                  // was found above, internalRevisionData stays null and nothing is assigned.
                  internalRevisionData?.revisionSeriedId = it?.revisionSeriesDetails?.revisionSeriesID!!

                    //Revision And Series Update
                    var filterList : ArrayList<CustomProperty> = arrayListOf<CustomProperty>(
                        CustomProperty().apply {
                            this.setCharName("REV_NO_VALUE")
                            this.setCharValue(currentRevisionData?.externalRevisionNumber)
                            this.setSelectedValuesId(currentRevisionData?.internalRevisionNumber)
                            this.setLovID(-1)
                        }
                    )

                   //Filter Checking For APR_REQ_DESC
                    viewingData?.forEach {
                        it.propertyList.forEach{
                            item ->
                            if(item.fieldName.equals("APR_REQ_DESC", ignoreCase = true)){
                                // Same normalisation as in the second loop below, applied to the
                                // list held before it is reloaded from the adapter.
                                if(!item.displayValue.isNullOrEmpty()){

                                    //Filter APR Req Desc Value Manage
                                    var apr_req = approvalDetails?.approvalRequirementLists?.firstOrNull{
                                        it.approvalRequirementCode == item.displayValue
                                    }
                                    item.displayValue = apr_req?.approvalRequirementCode ?: ""
                                    item.defaultValueInternal = apr_req?.approvalRequirementCode ?: ""

                                    var filterRequestedList : ArrayList<CustomProperty> = arrayListOf<CustomProperty>(
                                        CustomProperty().apply {
                                            this.setCharName("APR_REQ_DESC")
                                            this.setCharValue(apr_req?.approvalRequirementCode ?: "")
                                            this.setSelectedValuesId(-1)
                                            this.setLovID(-1)
                                        }
                                    )
                                    updateAllTheListFields(filterRequestedList)
                                }else{
                                    handleClearDependentFields("APR_REQ_DESC")
                                }
                            }

                        }
                    }

                    // Reloads the list from the adapter, so the loop below works on the items
                    // being shown. The cast throws if the adapter returns a list that is not an
                    // ArrayList.
                    viewingData = titleAdapter.fetchItems() as ArrayList<CreatedocumentPropertyModel>
                    viewingData?.forEach {
                        it.propertyList.forEach{
                            item : ObjectPropertiesList ->
                            if(item.fieldName.equals("LCS_STATUS_CODE", ignoreCase = true)){
                                val lcsCode = item.displayValue
                                if(!lcsCode.isNullOrBlank()){
                                    var lfs_data : LifeCycleStatusList? = lifeCycleStatus?.lifeCycleStatusLists?.firstOrNull {
                                      // The field holds the status description. It is matched
                                      // trimmed and case-insensitively, then replaced by the code,
                                      // e.g. " In Progress " matches "in progress".
                                      it.lcsDescription.equals(lcsCode.trim().toString(), ignoreCase = true)
                                    }
                                    lfs_data?.let {
                                        item.displayValue = it.lcsCode
                                        item.defaultValue = it.lcsCode
                                        item.defaultValueInternal  = it.lcsCode
                                    } ?: item.let {
                                        item.displayValue = ""
                                        item.defaultValue = ""
                                        item.defaultValueInternal  = ""
                                    }
                                    //Manage Lcs Data Here
                                    lcsData = lfs_data


                                }
                            }

                              //Filter Checking For APR_REQ_DESC
                               if(item.fieldName.equals("APR_REQ_DESC", ignoreCase = true)){
                                // A value is kept only if it equals a current approval requirement
                                // code. Any other value becomes "" and is still sent to
                                // updateAllTheListFields.
                                if(!item.displayValue.isNullOrEmpty()){

                                    //Filter APR Req Desc Value Manage
                                    var apr_req = approvalDetails?.approvalRequirementLists?.firstOrNull{ it -> it.approvalRequirementCode == item.displayValue }
                                    item.displayValue = apr_req?.approvalRequirementCode ?: ""
                                    item.defaultValueInternal = apr_req?.approvalRequirementCode ?: ""

                                    var filterRequestedList : ArrayList<CustomProperty> = arrayListOf<CustomProperty>(
                                        CustomProperty().apply {
                                            this.setCharName("APR_REQ_DESC")
                                            this.setCharValue(apr_req?.approvalRequirementCode ?: "")
                                            this.setSelectedValuesId(-1)
                                            this.setLovID(-1)
                                        }
                                    )
                                    updateAllTheListFields(filterRequestedList)
                                }else{
                                    // An empty value clears the fields that depend on the approval
                                    // requirement.
                                    handleClearDependentFields("APR_REQ_DESC")
                                }
                            }

                            // Unlike the fields above, these names are matched case-sensitively.
                            if(item.fieldName.equals("REV_NO_VALUE"))
                            {
                                // When the revision is null this stores the text "null", not an
                                // empty string.
                                item.defaultValueInternal  = currentRevisionData?.internalRevisionNumber.toString()
                                item.selectedValueId = currentRevisionData?.internalRevisionNumber
                                item.displayValue = currentRevisionData?.externalRevisionNumber

                            }else if(item.fieldName.equals("INT_REV_NO")){
                                item.defaultValueInternal  = internalRevisionData?.internalRevisionNumber.toString()
                                item.selectedValueId = internalRevisionData?.internalRevisionNumber
                                item.displayValue = internalRevisionData?.externalRevisionNumber
                            }
                        }
                    }
                  manageAdapter(viewingData!!)
              }
                // Reset even when the response is null, so a failed fetch still ends the
                // project-removal state.
                projectRemove = false
            }
    }

    override fun onBackPressed() {
            if(objectType == EnumeratorValues.ObjectType.TASK.objectType){
                _drawer_layout.closeDrawers()
            }else{
                setToBackNavigation()
            }
        // The superclass back handling runs for every object type, including after the drawers
        // close for a task.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentCreationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progress = TransparentProgressDialog(this)
        commonServiceClass = CommonService()
        pathGlobal = ArrayList()
        pathLocal = ArrayList()
        uris = ArrayList()
        receiveBundleData()
        initDefaultValues()
        initDateComponents()
        manageView()
        manageEvent()
        initApiCall(1)
        manageRetryDetails()
        manageSaveDependentApiReponse()
        manageDistributionAPi()
    }

    /**
     * Sticky, so an event posted before this activity registers in onResume is still delivered
     * when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onManageAttachmentEvent(docEvent: NewDocumentAttachFileIdEvent) {
        val data : ManageFileResponse? = docEvent.item
            if(data != null && data.fileResponse != null){
                 // Only the first file's id is kept. An empty or missing file list leaves
                 // manageFileId unchanged.
                 if(data.fileResponse.size > 0){
                        manageFileId = data.fileResponse[0].fileID.toInt()
                   }
                }

    }



    override fun onPause() {
        super.onPause()
        // Registration lasts only while the activity is resumed, so each onResume must be matched
        // by this onPause.
        EventBus.getDefault().unregister(this)
     }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

}
