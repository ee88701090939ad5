package com.app.wrench.smartproject

import androidx.activity.viewModels
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.Utilities.OriginTypeList
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * All three pickers use one view model and one progress dialog. Each observer shows the dialog on
 * Loading and dismisses it on Failure or Success.
 */
@AndroidEntryPoint
class OnlineDocumentCreation : OnlineDocumentCreationBinding(), OnMultipleFileUploaded, AddDocCreationView {
    private var commonServiceClass: CommonService? = null
    private var selectedData: ObjectPropertiesList? = null

    private var revisionSeriesDetailsResponseCollection: List<RevisionSeriesDetailsListResponse>? = null
    private var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    private var originId: Int = 0
    private var progress: TransparentProgressDialog? = null


    private val revisionDetailsViewModel: AddDocLovViewModel  by viewModels()

    /** @Description : Set observer to handle the Revision Details response data*/
    private fun setupRevisionDetailsObserver() {
        revisionDetailsViewModel.revisionDetailsLiveData.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    // The dialog is shown only when hidden, so repeated Loading states reuse the
                    // one shared dialog.
                    if (!progress!!.isShowing) {
                        progress?.show()
                    }
                }
                is Resource.Failure -> {
                    progress!!.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                is Resource.Success -> {
                    progress!!.dismiss()
                    // Only the first element of the success payload is read.
                    val handleData = it.value[0] as RevisionSeriesDetailsList

                    var filterresponseList: ArrayList<CustomProperty> = ArrayList()

                    // A null collection and an empty one both end in the same toast, and no picker
                    // opens.
                    if (handleData.revisionSeriesDetailsResponseCollection == null) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Revision_Number_Not_Available), this)
                    } else if (handleData.revisionSeriesDetailsResponseCollection!!.size == 0) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Revision_Number_Not_Available), this)
                    } else {

                        val temList =  handleData.revisionSeriesDetailsResponseCollection

                        if (temList != null) {
                            for(responses in temList){
                                // Every row is stamped with the series ID from the envelope, so a
                                // row chosen later still carries its series.
                                responses.revisionSeriedId = handleData.revisionSeriesID
                            }
                        }

                        // The collection is kept before the branch below, so both the direct
                        // assignment and the picker path see the same stamped rows.
                        revisionSeriesDetailsResponseCollection = temList

                        val selectedList = ArrayList<RevisionSeriesDetailsListResponse>()

                        if (temList != null) {
                            for (temp in temList) {
                                // The internal revision number is compared as text against
                                // defaultValueInternal, and a row is preselected only while the
                                // field has a non-empty display value.
                                if (("${temp.internalRevisionNumber}") == selectedData!!.defaultValueInternal && !selectedData!!.displayValue.isNullOrEmpty()) {
                                    selectedList.add(temp)
                                }
                            }
                        }

                        // Other fields take the current revision directly; revision fields open the picker
                        if (!selectedData!!.fieldName.equals("REV_NO_VALUE") && !selectedData!!.fieldName.equals("INT_REV_NO")) {

                            // A non-zero flag takes the first row. Otherwise the row with internal
                            // revision 0 is taken. If several rows match, the loop keeps the last
                            // one. If none match, the earlier currentRevisionData is left as it
                            // was.
                            if (selectedData!!.lcsUserExistingRevisionSeries != 0) {
                                currentRevisionData = temList?.get(0)!!
                            } else {
                                for (temp in temList!!) {
                                    if (temp.internalRevisionNumber == 0) {
                                        currentRevisionData = temp
                                    }
                                }
                            }

                            filterresponseList = arrayListOf()
                            // One REV_NO_VALUE property carries the external number as its value
                            // and the internal number as its ID.
                            filterresponseList.add(CustomProperty().apply {
                                charName = "REV_NO_VALUE"
                                charValue = currentRevisionData!!.externalRevisionNumber
                                selectedValuesId = currentRevisionData!!.internalRevisionNumber
                                lovID = -1
                            })

                            updateAllTheListFields(filterresponseList)

                            // This leaves the observer early, so fields other than the two
                            // revision fields never open the revision picker.
                            return@observe
                        }

                        revisionDetailsPopup(temList as MutableList<RevisionSeriesDetailsListResponse>, selectedList)
                    }

                }
            }

        }
    }

    /** @Description : Set observer to handle the Origin Type response data*/
    private fun setupOriginTypeDetailsObserver() {
        revisionDetailsViewModel.originTypeLiveData.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    if (!progress!!.isShowing) {
                        progress?.show()
                    }
                }
                is Resource.Failure -> {
                    progress!!.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                is Resource.Success -> {
                    progress!!.dismiss()
                    val handleData = it.value[0] as OriginTypeResponse
                    if (handleData.originTypeLists == null) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Origin_Type_Not_Available), this)
                    } else if (handleData.originTypeLists.size == 0) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Origin_Type_Not_Available), this)
                    } else {
                        // A saved selectedValueId decides the preselection when present. Without
                        // one, the text form of originId is matched against defaultValueInternal.
                        val selectedList: ArrayList<OriginTypeList> = handleData.originTypeLists?.filter { temp ->
                            (selectedData?.selectedValueId != null && temp.originId == selectedData!!.selectedValueId)
                                    || (selectedData?.selectedValueId == null && "${temp.originId}" == selectedData!!.defaultValueInternal)
                        } as ArrayList<OriginTypeList>

                        originListPopup(handleData.originTypeLists, selectedList)
                    }

                }
            }

        }
    }

    /** @Description : Set observer to handle the Origin Name response data*/
    private fun setupOriginNameDetailsObserver() {
        revisionDetailsViewModel.originNameLiveData.observe(this) {
            when (it) {

                is Resource.Loading -> {
                    if (!progress!!.isShowing) {
                        progress?.show()
                    }
                }
                is Resource.Failure -> {
                    progress!!.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                is Resource.Success -> {
                    progress!!.dismiss()
                    val handleData = it.value[0] as GetMasterDataResponse
                    var tempList: List<DisciplineNewCustomClass> = ArrayList()
                    // A missing origin block leaves tempList empty, which leads to the "not
                    // available" toast.
                    if (handleData.dataList.origin != null) {
                        tempList = commonServiceClass!!.parseNucluesData(handleData.dataList.origin, DisciplineNewCustomClass()) as List<DisciplineNewCustomClass>
                    }

                    if (tempList.size == 0) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Origin_Name_Not_Available), this)
                    } else {
                        // The same rule applies here, but the fallback compares the origin name,
                        // not its ID, with defaultValueInternal.
                        val selectedList: ArrayList<DisciplineNewCustomClass> = tempList.filter { temp ->
                            (selectedData?.selectedValueId != null && temp.origin_ID == selectedData!!.selectedValueId)
                                    || (selectedData?.selectedValueId == null && "${temp.origin}" == selectedData!!.defaultValueInternal)
                        } as ArrayList<DisciplineNewCustomClass>
                        originNameListPopup(tempList, selectedList)
                    }
                }
            }

        }
    }


}
