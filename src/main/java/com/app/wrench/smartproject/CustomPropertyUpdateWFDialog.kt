/*
 * A full-screen dialog fragment that lets the user edit custom property values for a batch of
 * documents or tasks and then saves them in one request. The constructor takes the per-object
 * property rows, the object type string and the workflow infos. onCreateView copies genoKey and
 * orderId onto each row, and for documents it asks the view model for dependent characteristics
 * once per distinct genoKey. The collector of genealogyResultFlow then builds the adapter. Tapping
 * the update button runs updateCustomProperty, which checks required fields, flattens every value
 * into SaveCustomProperty rows and sends them through DocumentAddPresenter or TaskDetailPresenter.
 * Their callbacks hide the shared progress dialog, post a sticky WorkflowRefreshEvent and close
 * the dialog.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CustomPropertyDetailsAdapter
import com.app.wrench.smartproject.event.WorkflowRefreshEvent
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.CustomPropertyUpdateView
import com.app.wrench.smartproject.model.CustomPropertyDetailsModel
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Wbs.TaskDetails
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.presenter.TaskDetailPresenter
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the CustomPropertyUpdateView callback target for both presenters, so save results for
 * documents and for tasks come back to the overrides below.
 */
@AndroidEntryPoint
class CustomPropertyUpdateWFDialog():
    Hilt_CustomPropertyUpdateWFDialog(), ConnectivityReceiver.ConnectivityReceiverListener, CustomPropertyUpdateView{

    /**
     * One entry per object being edited. The constructor stores the caller's list reference
     * directly, so clearing and refilling it in updateCustomProperty changes the caller's list
     * too.
     */
    private lateinit var CustomPropertyDetailsList:MutableList<CustomPropertyDetailsModel>
    private lateinit var objectType:String
    /**
     * Supplies genoKey and orderId per objectId. getDependentCharacters uses it to decide which
     * genealogies to request.
     */
    private lateinit var preValidatedWorkflowOperationObjectInfos:List<PreValidatedWorkflowOperationObjectInfo>

    /**
     * The values exist only in these lateinit fields, not in the fragment arguments. Use display
     * in the companion object to create the dialog through this constructor.
     */
    constructor(
        CustomPropertyDetailsList:MutableList<CustomPropertyDetailsModel>,
        objectType:String,
        preValidatedWorkflowOperationObjectInfos:List<PreValidatedWorkflowOperationObjectInfo>) : this() {
        this.CustomPropertyDetailsList = CustomPropertyDetailsList
        this.objectType = objectType
        this.preValidatedWorkflowOperationObjectInfos = preValidatedWorkflowOperationObjectInfos
    }

    private lateinit var rv_custom_details_view : RecyclerView

    private lateinit var fabUpdate: FloatingActionButton;
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * Shared progress dialog. getDependentCharacters, the flow collector and both save branches
     * show it, and the collector and the four presenter callbacks hide it. It is created in
     * onCreate, so it must not be touched before then.
     */
    lateinit var pd: TransparentProgressDialog
    lateinit var commonService: CommonService
    private var customPropertyDetailsAdapter: CustomPropertyDetailsAdapter?=null
    private var toolbar: Toolbar? = null
    private var customPropertyResponse: List<CustomPropertyLOVResponse>? = null
    /**
     * Receives each genoKey that is actually requested. onCreateView only checks whether it is
     * empty, to decide if the adapter can be built immediately.
     */
    private val pendingGenoKeys: Queue<Int> = LinkedList()
    /**
     * Collects dependency entries from every successful genealogy result, each tagged with its
     * genoKey. It is passed to the adapter on every rebuild.
     */
    lateinit var genealogyDependentCharacterList: MutableList<ClassCharDependenciesModel>
    private var currentGenealogy = 0

    private lateinit var infoDetails: ImageView


    /**
     * Scoped to this fragment. manageDependentCharacterCall feeds genealogyResultFlow, and the
     * same instance is handed to the adapter.
     */
    private val addDocumentViewModel: OnlineCreateDocumentViewModel by viewModels()

    /**
     * Shared by the back-press override and the toolbar navigation click.
     */
    private fun closeDialog() {
        dismiss()}

    /**
     * Sends one request per distinct positive genoKey. For example, workflow genoKeys 5, 5, 0 and
     * 7 give calls for 5 and 7 only: the 0 is skipped and the second 5 is rejected because the set
     * add returns false. With an empty info list nothing is shown or sent.
     */
    private fun getDependentCharacters() {
        if (preValidatedWorkflowOperationObjectInfos.isNotEmpty()){
            val requestGenoKeys = mutableSetOf<Int>()

            // Shown before the requests go out. Success or Failure in the flow collector dismisses
            // it.
            pd.show()
            preValidatedWorkflowOperationObjectInfos.forEach {
                if (it.genoKey > 0) {
                    // If the genoKey is added to set = true else = false
                    if (requestGenoKeys.add(it.genoKey)){
                        pendingGenoKeys.add(it.genoKey)
                        addDocumentViewModel.manageDependentCharacterCall(it.genoKey)
                    }
                }

            }
            // When no info had a positive genoKey, no result will ever arrive to hide the progress
            // dialog, so it is dismissed here.
            if (requestGenoKeys.isEmpty()) {
                pd.dismiss()
            }

        }
    }

    /**
     * Builds a fresh adapter on every call. A document with two genealogies therefore gets its
     * adapter built twice, and the second build sees the dependencies of both.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun manageAdapter(){
        rv_custom_details_view.setHasFixedSize(true)
        rv_custom_details_view.layoutManager =  LinearLayoutManager(activity)

        customPropertyDetailsAdapter= CustomPropertyDetailsAdapter()
        rv_custom_details_view.adapter = customPropertyDetailsAdapter

        // Any objectType other than the document string resource is treated as a task.
        val type = if(objectType == requireActivity().getString(R.string.str_doc_str)){
            EnumeratorValues.ObjectType.DOCUMENT.objectType
        }else{
            EnumeratorValues.ObjectType.TASK.objectType
        }

        customPropertyDetailsAdapter!!.setList(CustomPropertyDetailsList, this,pd,
            genealogyDependentCharacterList,addDocumentViewModel,type)
        customPropertyDetailsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Pulls the edited rows back from the adapter, refuses to save if a required field is empty,
     * and otherwise flattens the data into one save request. It needs manageAdapter to have run,
     * because the adapter is dereferenced with !!.
     */
    private fun updateCustomProperty() {
        var custompropertydetails: List<CustomPropertyDetailsModel> = ArrayList()

        custompropertydetails = customPropertyDetailsAdapter!!.fetchCustomPropertyData()

        // The list is replaced in place rather than reassigned, so the caller keeps seeing the
        // edited values through its own reference.
        CustomPropertyDetailsList.clear()

        CustomPropertyDetailsList.addAll(custompropertydetails)



        // Becomes true as soon as any required field is empty. It is never reset, so one failure
        // blocks the whole save.
        var isMandatoryValueSet = false
        // When offline, only a toast is shown and nothing is validated or sent.
        if (commonService.checkConnection()) {
            for (i in 0 until CustomPropertyDetailsList.size) {
                val maxCount: Int
                if (CustomPropertyDetailsList[i].customPropertyList != null && CustomPropertyDetailsList[i].customPropertyList!!.size > 0) {
                    maxCount = CustomPropertyDetailsList[i].customPropertyList!!.size
                    for (j in 0 until maxCount) {
                        val fieldDesc = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).fieldDescription
                        // A field counts as required when its description contains an asterisk. A
                        // null or empty defaultValue then fails the check.
                        if (fieldDesc.contains("*")) {
                            if ((CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue == null || (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue == "") {
                                isMandatoryValueSet = true
                                // Leaves only the inner loop. The outer loop keeps scanning, but
                                // the flag stays true.
                                break
                            }
                        }
                    }
                }
            }

            if (isMandatoryValueSet) {
                commonService.showAlert(getString(R.string.str_mandatory_error),context)
            } else {
                val customPropertyList = ArrayList<SaveCustomProperty>()
                val updateTaskRequestInfoList = ArrayList<UpdateTaskRequestInfo>()
                var process_id: Int
                val taskDetailsList = ArrayList<TaskDetails>()
                var objectId: Int?
                if (objectType == requireActivity().getString(R.string.str_doc_str)) {
                    val updateDocumentDetailsArrayList: ArrayList<UpdateDocumentDetails>
                    var updateDocumentDetails: UpdateDocumentDetails
                    updateDocumentDetailsArrayList = arrayListOf()
                    for (i in 0 until CustomPropertyDetailsList.size) {
                        // A one-based index shared by the object's UpdateDocumentDetails and all
                        // of its SaveCustomProperty rows, so the server can pair values with their
                        // object. The third object gets process id 3.
                        process_id = i + 1
                        updateDocumentDetails = UpdateDocumentDetails()
                        updateDocumentDetails.processId = process_id
                        objectId = CustomPropertyDetailsList[i].objectId
                        updateDocumentDetails.documentId = objectId
                        updateDocumentDetailsArrayList.add(updateDocumentDetails)
                        var values: Array<String>
                        if (CustomPropertyDetailsList[i].customPropertyList != null && CustomPropertyDetailsList[i].customPropertyList!!.size > 0) {
                            val maxcount = CustomPropertyDetailsList[i].customPropertyList!!.size
                            for (j in 0 until maxcount) {
                                var lovid: Array<String>? = null
                                if ((CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).lovIds != null) {
                                    // lovIds is split in parallel with the value list, and index k
                                    // reads both. A value "Red,Blue" with lovIds "11,12" yields
                                    // two rows, (Red, 11) and (Blue, 12).
                                    lovid = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).lovIds!!.split(",").toTypedArray()
                                }
                                // A null value is written back into the model as an empty string.
                                // Splitting it then yields one empty value, so one row with an
                                // empty value is still sent for the field.
                                if ((CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue == null) {
                                    (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue = ""
                                }
                                // Values of data type 3 pass through convertDate before splitting.
                                // If convertDate returned null, values would be empty and the
                                // field would add no rows. The task branch below sends values
                                // without this conversion.
                                if ((CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).dataType == 3) {
                                    values = convertDate((CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue!!)?.split(",")?.toTypedArray()?: arrayOf()
                                } else {
                                    values = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue!!.split(",").toTypedArray()
                                }
                                for (k in values.indices) {
                                    val saveCustomProperty = SaveCustomProperty()
                                    saveCustomProperty.processId = process_id
                                    saveCustomProperty.customPropertyFieldName = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).fieldName
                                    saveCustomProperty.classId = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValueInternalId
                                    saveCustomProperty.objectId = objectId!!
                                    // A field without lovIds gets lovID 0 for every value.
                                    saveCustomProperty.lovID = if (lovid != null) lovid[k].toInt() else 0
                                    saveCustomProperty.dataType = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).dataType
                                    saveCustomProperty.customPropertyValue = values[k]
                                    saveCustomProperty.objectType = EnumeratorValues.ObjectType.DOCUMENT.objectType
                                    customPropertyList.add(saveCustomProperty)
                                }
                            }
                        }
                    }

                    // The result comes back through getUpdateDocumentResponse or
                    // getUpdateDocumentResponseError.
                    val documentAddPresenter = DocumentAddPresenter(this)
                    documentAddPresenter.updateDocumentCustomPropertyDetails(
                        pd,
                        updateDocumentDetailsArrayList,
                        customPropertyList
                    )
                    // Shown after the call is made. The response callbacks hide it.
                    pd.show()

                } else {
                    var updateTaskRequestInfo: UpdateTaskRequestInfo
                    var taskDetails: TaskDetails
                    for (i in 0 until CustomPropertyDetailsList.size) {
                        process_id = i + 1
                        updateTaskRequestInfo = UpdateTaskRequestInfo()
                        // Task requests carry processId and taskId as strings, while TaskDetails
                        // keeps the same processId as an Int.
                        updateTaskRequestInfo.processId = process_id.toString()
                        objectId = CustomPropertyDetailsList[i].objectId
                        updateTaskRequestInfo.taskId = objectId.toString()
                        updateTaskRequestInfoList.add(updateTaskRequestInfo)
                        taskDetails = TaskDetails()
                        taskDetails.taskName = CustomPropertyDetailsList[i].task_name
                        taskDetails.processId = process_id
                        taskDetailsList.add(taskDetails)
                        var values: Array<String>
                        if (CustomPropertyDetailsList[i].customPropertyList != null && CustomPropertyDetailsList[i].customPropertyList!!.size > 0) {
                            val maxcount = CustomPropertyDetailsList[i].customPropertyList!!.size
                            for (j in 0 until maxcount) {
                                var lovid: Array<String>? = null
                                if ((CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).lovIds != null) {
                                    lovid = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).lovIds!!.split(",").toTypedArray()
                                }
                                if ((CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue == null) {
                                    (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue = ""
                                }
                                values = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValue!!.split(",").toTypedArray()
                                for (k in values.indices) {
                                    val saveCustomProperty = SaveCustomProperty()
                                    saveCustomProperty.processId = process_id
                                    saveCustomProperty.customPropertyFieldName = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).fieldName
                                    saveCustomProperty.classId = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).defaultValueInternalId
                                    saveCustomProperty.objectId = objectId!!
                                    saveCustomProperty.lovID = if (lovid != null) lovid[k].toInt() else 0
                                    saveCustomProperty.dataType = (CustomPropertyDetailsList[i].customPropertyList!![j] as ObjectPropertiesList).dataType
                                    saveCustomProperty.customPropertyValue = values[k]
                                    saveCustomProperty.objectType = EnumeratorValues.ObjectType.TASK.objectType
                                    customPropertyList.add(saveCustomProperty)
                                }
                            }
                        }
                    }


                    // The result comes back through getUpdateTaskResponse or
                    // getUpdateTaskResponseError. The last three arguments are passed as null.
                    val pre = TaskDetailPresenter(this)
                    pre.getUpdateTaskDetails(
                        updateTaskRequestInfoList,
                        taskDetailsList,
                        customPropertyList,
                        null,null,null
                    )
                    pd.show()

                }
            }
        }else{
            commonService.showToast(requireContext().getString(R.string.Str_Show_Toast_Error),context)
        }
    }


    /**
     * Tries each pattern in list order, and the first one that parses wins. The parsed value is
     * formatted as "yyyy-MM-dd hh:mm a" in English and then passed through
     * commonService.serverTimeConversionForCustomProperty. For example, a dd-MM-yyyy input with no
     * time fails every earlier pattern, parses at the start of the day, and reaches the conversion
     * with a time of "12:00 AM". If no pattern succeeds, the input is returned unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun convertDate(input:String): String? {


        val formats = listOf(
            "dd/MM/yyyy hh:mm a",
            "dd/MMM/yyyy hh:mm a",
            "yyyy/MM/dd HH:mm",
            "yyyy/MM/dd hh:mm:ss",
            "dd/MM/yyyy HH:mm",
            "MM-dd-yyyy HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd-MM-yyyy",
            "dd/MMM/yyyy",
            "dd-MM-yyyy HH:mm",
            "yyyy-MM-dd",
            "dd/MMM/yyyy hh:mm a",
            "yyyy/MM/dd HH:mm",
            "yyyy-MM-dd",
            "dd-MM-yyyy",
            "dd/MMM/yyyy",
            "dd-MM-yyyy HH:mm",

            "dd-MMM-yyyy"
        )

        // The hh and a fields give a 12-hour clock with an English AM/PM marker, regardless of
        // device locale.
        val targetFormatString = "yyyy-MM-dd hh:mm a"
        val targetFormatter=DateTimeFormatter.ofPattern(targetFormatString, Locale.ENGLISH)

        for (format in formats) {
            try {
                val formatter = DateTimeFormatter.ofPattern(format, Locale.ENGLISH)
                var targetDate:String
                // Patterns with a quoted T or Z ignore the formatter and use Instant.parse, then
                // convert the instant to the device's zone. Other patterns with an hour field
                // parse as LocalDateTime, and date-only patterns become midnight of that day.
                val date = if (!format.contains("'Z'") && !format.contains("'T'")) {
                    if (format.contains("HH") || format.contains("hh")) LocalDateTime.parse(input, formatter)
                    else LocalDate.parse(input, formatter).atStartOfDay()
                } else {
                    LocalDateTime.ofInstant(Instant.parse(input), ZoneId.systemDefault())
                }
                targetDate=targetFormatter.format(date)



                // An exception thrown by the server-time conversion is also caught below, so the
                // loop simply moves on to the next pattern.
                val stringpropertyValue = commonService.serverTimeConversionForCustomProperty(targetDate,targetFormatString)
                return  stringpropertyValue
            } catch (ex: Exception) {
                // Ignore the exception
            }
        }
        return input
    }

    /**
     * Proceeds only when showError returns true and at least one update info exists. Only the
     * first entry's processStatus decides the toast, with 1 showing it. The refresh event and
     * dismiss then follow. If the info list is empty, or the response is null and the !! throws,
     * the dialog stays open.
     */
    override fun getUpdateDocumentResponse(response: UpdateDocumentsResponse?) {
        try {
            if (pd.isShowing)
                pd.dismiss()
            // The boolean returned by showError gates everything below.
            val b: Boolean = commonService.showError(response!!.errorMsg, activity)
            if (b && response.updateDocumentsInfo.size > 0) {
                val process_status: Int? = response.updateDocumentsInfo[0].processStatus
                if (process_status != null && process_status==1) {
                    commonService.showToast(getString(R.string.str_doc_custom_updated), MyApplication.getAppContext())
                }
                // Posted as sticky, so a subscriber that registers after this dialog closes still
                // receives the refresh.
                EventBus.getDefault().postSticky(WorkflowRefreshEvent(true))
                dismiss();
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Only hides the progress dialog. The dialog and the user's edits stay in place for another
     * attempt.
     */
    override fun getUpdateDocumentResponseError(error: String?) {
        try {
            if (pd.isShowing)
                pd.dismiss()
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the document path, this one posts the refresh and closes whenever showError returns
     * true, even if taskOperationStatus is empty.
     */
    override fun getUpdateTaskResponse(response: UpdateTaskResponse?) {
        try {
            if (pd.isShowing)
                pd.dismiss()
            val b: Boolean = commonService.showError(response!!.errorMsg, context)
            if (b) {
                if (response.taskOperationStatus.size > 0) {
                    val process_status: Int? = response.taskOperationStatus[0].processStatus
                    if (process_status != null && process_status==1) {
                        commonService.showToast(getString(R.string.str_task_custom_updated),context)
                    }
                }
                EventBus.getDefault().postSticky(WorkflowRefreshEvent(true))
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like the document error path, only the progress indicator is cleared.
     */
    override fun getUpdateTaskResponseError(error: String?) {
        try {
            if (pd.isShowing)
                pd.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs before onCreateView, which relies on commonService and pd created here. Any exception
     * during that setup is caught and its message is not shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme. onStart also stretches the window to match its
        // parent.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // One the system makes again after a rotation or a restore has no lists of its screen, so
        // it closes.
        if (!::CustomPropertyDetailsList.isInitialized) dismiss()
        try {

            sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
            commonService = CommonService()
            pd = TransparentProgressDialog(context)

        } catch (e: Exception) {
            val message = e.message
            "onCreate: " + message
        }
    }

    /**
     * The system back button is routed to closeDialog instead of the default dialog cancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {

                override fun onBackPressed() {
                        closeDialog()
                }

        }
    }

    /**
     * The order matters. The genealogy list must exist before getDependentCharacters and
     * manageAdapter run. getDependentCharacters fills pendingGenoKeys before the check at the end.
     * The genoKey copy loop runs before any adapter is built.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            val rootView = inflater.inflate(R.layout.customproperty_details_layout, container, false)
            toolbar = rootView.findViewById(R.id.toolbar)
            val viewLifecycleScope = lifecycleScope
            rv_custom_details_view = rootView.findViewById(R.id.rv_custom_details_view)
            fabUpdate = rootView.findViewById(R.id.fab_update_custom_properties)
            infoDetails = rootView.findViewById(R.id.info_details)

            // A new empty list on each view creation, so dependencies from an earlier view do not
            // carry over.
            genealogyDependentCharacterList = ArrayList()

            if (objectType == requireActivity().getString(R.string.str_doc_str)) {
                 getDependentCharacters()
            }
            infoDetails.setOnClickListener {
                showCustomToast(requireContext(), getString(R.string.info_details))
            }
            fabUpdate.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_white))
            fabUpdate.imageTintList = ColorStateList.valueOf(Color.WHITE)
            fabUpdate.setOnClickListener{updateCustomProperty()}

            // Copies genoKey and orderId from every workflow info whose objectId matches the row.
            // If several infos match, the last one wins. Rows without a match keep their existing
            // values.
            var i=0
            while (i<CustomPropertyDetailsList.size){

                var j=0
                while(j<preValidatedWorkflowOperationObjectInfos.size){
                    if (CustomPropertyDetailsList[i].objectId ==preValidatedWorkflowOperationObjectInfos[j].objectId){
                        CustomPropertyDetailsList[i].genoKey =preValidatedWorkflowOperationObjectInfos[j].genoKey
                        CustomPropertyDetailsList[i].orderId =preValidatedWorkflowOperationObjectInfos[j].orderId
                    }
                    j++
                }
                i++
            }

            // Launch the genealogy flow observer
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and stops below it. This
                // ties the collector to the view lifecycle rather than the fragment's.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    addDocumentViewModel.genealogyResultFlow.collect { result ->
                        when (result) {
                            is Resource.Loading -> {
                                // Show loading indicator if needed
                                if (!pd.isShowing) {
                                    pd.show()
                                }
                            }
                            is Resource.Failure -> {
                                pd.dismiss()
                                // The adapter is still built after a failure, using whatever
                                // dependencies have arrived so far.
                                manageAdapter()
                                commonService.showError(
                                    result.errorBody ?: listOf("Unknown error occurred."),
                                    requireContext()
                                )
                            }
                            is Resource.Success -> {
                                pd.dismiss()
                                val genoKey = result.value.genoKey
                                val genealogyDependencyData = result.value.dependencyData

                                // Each entry is tagged with the genoKey of its response, so
                                // entries from different genealogies stay distinguishable in the
                                // shared list.
                                genealogyDependencyData.classCharDependencies.forEach {
                                    it.genoKey = genoKey
                                }

                                if (genealogyDependencyData != null) {
                                    genealogyDependentCharacterList.addAll(genealogyDependencyData.classCharDependencies)
                                }
                                manageAdapter()
                            }
                        }
                    }
                }
            }

            // Tasks, and documents with no genealogy to fetch, build their adapter here at once.
            // Other documents build it from the flow collector when a genealogy result arrives.
            if(objectType != requireActivity().getString(R.string.str_doc_str) || pendingGenoKeys.isEmpty()){
                // For documents whose genoKeys were requested, this is skipped and the collector
                // builds the adapter instead.
                manageAdapter()
            }
            return rootView
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showSnack(isConnected)
    }

    private fun showSnack(isConnected: Boolean) {
    }

    /**
     * Forces the dialog window to fill the screen in both directions. Any exception, such as a
     * missing window, is caught and the dialog keeps its default size.
     */
    override fun onStart() {
        super.onStart()
        try {
            val dialog = dialog
            if (dialog != null) {
                val window = dialog.window
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        } catch (e: Exception) {
            val message = e.message
            "onStart: " + message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The toolbar is found in onCreateView, which runs before this method, so it is set by
            // now.
            toolbar!!.setNavigationOnClickListener {
                closeDialog()
            }
            toolbar!!.setTitleTextColor(resources.getColor(R.color.white))
            // Returning false marks menu clicks as unhandled.
            toolbar!!.setOnMenuItemClickListener { item -> false }
        } catch (e: Exception) {
            val message = e.message
            "onViewCreated: " + message
        }
    }
    /**
     * Builds a Toast with a custom horizontal layout: white background, black 16sp text and up to
     * 10 lines. It is used for the info icon's help text.
     */
    fun showCustomToast(context: Context, message: String) {
        // Create a horizontal LinearLayout to hold the Toast components
        val toastLayout = LinearLayout(context)
        toastLayout.orientation = LinearLayout.HORIZONTAL
        toastLayout.setPadding(32, 24, 32, 24)
        toastLayout.setBackgroundColor(Color.WHITE)

        // Create the TextView for the Toast message
        val text = TextView(context)
        text.text = message
        text.setTextColor(Color.BLACK)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)  // Set font size in SP
        text.setLineSpacing(4f, 1.1f) // Add some spacing for better readability
        text.maxLines = 10

        val textParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        text.layoutParams = textParams

        // Add the TextView to the LinearLayout
        toastLayout.addView(text)

        // Create the Toast and set the custom layout
        val toast = Toast(context)
        toast.duration = LENGTH_LONG
        toast.view = toastLayout

        // Optional: Set the position of the Toast
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)

        toast.show()
    }


    /**
     * The TAG passed to show is the fragment tag used with the FragmentManager.
     */
    companion object {
        private const val TAG = "CustomPropertyWfDial"

        /**
         * Creates the dialog with its data and shows it immediately. A null fragmentManager throws
         * because of the !!.
         */
        @JvmStatic fun display(fragmentManager: FragmentManager?, custompropertyWorkflowList: MutableList<CustomPropertyDetailsModel>, objectType: String,
            preValidatedWorkflowOperationObjectInfos:List<PreValidatedWorkflowOperationObjectInfo>)
        : CustomPropertyUpdateWFDialog {
            val customPropertyWorkflowDialog = CustomPropertyUpdateWFDialog(custompropertyWorkflowList, objectType,preValidatedWorkflowOperationObjectInfos )
            customPropertyWorkflowDialog.show(fragmentManager!!, TAG)
            return customPropertyWorkflowDialog
        }

        /**
         * The name of the private SharedPreferences file opened in onCreate.
         */
        const val mypreference = "mypref"
    }
}
