/*
 * Holds a list of defect items (snags, issues or NCRs) that are closed together, keeps it as
 * Compose state, and turns it into close requests. The screen calls init with the items. It then
 * edits remarks and images through onRemarkChange, removeIt and manageFile, and each of these
 * assigns a new list to defectItems. closeDefectItems formats the chosen date, checks hasImages,
 * and either calls doItemClose or hands over to the activity's validator. doItemClose picks one of
 * three request builders by type, sends the request through nuclusApi and posts a success text to
 * the message flow. isLoading is set to true when a network call starts and cleared once its
 * response or error is handled.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessHeader
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessImage
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLogRequest
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessHeader
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessImage
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLogRequest
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessHeader
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessImage
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLogRequest
import com.app.wrench.smartproject.model.FileManager.BulkManageFileInfo
import com.app.wrench.smartproject.model.FileManager.ManageBulkFileRequest
import com.app.wrench.smartproject.tender_resubmission.errorMessage
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileInputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects two API interfaces: nuclusApi receives the close requests and api receives the bulk
 * file registration. commonService is not declared here; it is used for date encoding and error
 * display.
 */
@HiltViewModel
class DefectMultipleItemCloseViewModel @Inject constructor(
    private val nuclusApi: NucleusInterfaceNew,
    private val api: ApiInterfaceNew) : WrenchViewModel() {

    /**
     * Items on the screen, read by Compose and written only inside this class. Each edit assigns a
     * new list holding a new object for the changed item, which is what notifies state observers;
     * changing an item's fields in place without assigning a list would not.
     */
    var defectItems by mutableStateOf<List<DefetItemCloseClassList>>(emptyList(),)
        private set
    /**
     * Holds the last success text. A StateFlow only notifies when the new value differs from the
     * current one, so the same text emitted twice is seen once.
     */
    private val _messageFlow = MutableStateFlow<String?>(null)
    /**
     * Set when the server's file answer has no file entries.
     */
    var showNoDataMessage by mutableStateOf(false)
    /**
     * True while a close or upload call is running; it is exposed as a MutableState through
     * isLoading().
     */
    private var isLoading = mutableStateOf(false)

    /**
     * Builds one IssueProcessLog per item, in defectItems order, and marks each one closed.
     * PROCESS_ID counts from 1, so the third item gets 3. An empty inspectionDate leaves
     * ACTUAL_FINISH_DATE unset. Otherwise the string goes to DateEncodeWithFormat with the 24-hour
     * or 12-hour pattern chosen by the isFormatTwentyFour preference, which defaults to false, so
     * the 12-hour pattern is used.
     */
    private fun createIssueProcessLogRequest(inspectionDate: String): IssueProcessLogRequest {
        val pref = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val issueProcessLog = IssueProcessLogRequest()
        val issueProcessLogList = ArrayList<IssueProcessLog>()
        var counter = 0
        for (i in defectItems){
            counter++
            val issueProcessLog1 = IssueProcessLog()
            val issueProcessHeader = IssueProcessHeader()
            issueProcessHeader.ISSUE_ID =  i.ID
            issueProcessHeader.ISSUE_STATUS = EnumeratorValues.SnagStatus.Closed.snagStatus
            if (inspectionDate.isNotEmpty()){
                val formatType: String
                formatType = if (pref.getBoolean("isFormatTwentyFour", false)) {
                    "dd/MMM/yyyy HH:mm"
                } else {
                    "dd/MMM/yyyy hh:mm aaa"
                }
                issueProcessHeader.ACTUAL_FINISH_DATE = commonService.DateEncodeWithFormat(inspectionDate, formatType)
            }
            // Null or empty remarks are sent as null rather than as an empty string.
            issueProcessHeader.COMMENTS = if ((i.remarks ?: "").isNotEmpty()) {i.remarks} else {null}
            // The rectification fields are cleared explicitly on a close.
            issueProcessHeader.RECTIFICATION_STATUS = null
            issueProcessHeader.RECTIFICATION_REMARKS = null
            issueProcessLog1.issueProcessHeader = issueProcessHeader
            issueProcessLog1.PROCESS_ID = counter
            val file = i.processImages
            // An item without images sends no image list at all, not an empty one.
            if (!file.isNullOrEmpty()){
                val list = ArrayList<IssueProcessImage>()
                for (j in file) {
                    val file1 = File(j.fileName)
                    val imageInfo = IssueProcessImage()
                    imageInfo.FILE_ID = j.fileId
                    // Only the last path segment is kept, with any backslashes changed to forward
                    // slashes.
                    imageInfo.ORIGINAL_FILE_NAME =  file1.name.replace("\\", "/", false)
                    // The buffer is sized from the file length, and a missing file reports length
                    // 0.
                    val bytes = ByteArray(file1.length().toInt())
                    // If opening or reading fails, the exception is dropped and the image entry is
                    // still added, but without FILE_BASE64_STRING.
                    try {
                        val fis = FileInputStream(file1)
                        fis.use { it.read(bytes) }
                        // NO_WRAP keeps the Base64 text on one line, with no newline characters.
                        imageInfo.FILE_BASE64_STRING = Base64.encodeToString(bytes, Base64.NO_WRAP)
                    } catch (ex: Exception) {
                        ex.message
                    }
                    list.add(imageInfo)
                }
                issueProcessLog1.issueProcessImages = list
            }
            issueProcessLogList.add(issueProcessLog1)
        }
        issueProcessLog.issueProcessLogs = issueProcessLogList
        return issueProcessLog
    }

    /**
     * Follows the same steps as createIssueProcessLogRequest, including the 1-based PROCESS_ID,
     * the date pattern choice and null remarks, but fills the NCR types through their setter
     * methods.
     */
    private fun createNCRProcessLogRequest(inspectionDate: String): NCRProcessLogRequest {
        val pref = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val processLog = NCRProcessLogRequest()
        val processLogList = ArrayList<NCRProcessLog>()
        var counter = 0
        for (i in defectItems){
            counter++
            val processLog1 = NCRProcessLog()
            val ncrProcessHeader = NCRProcessHeader()
            ncrProcessHeader.setNCR_ID(i.ID)
            ncrProcessHeader.setNCR_STATUS(EnumeratorValues.SnagStatus.Closed.snagStatus)
            if (inspectionDate.isNotEmpty()){
                val formatType: String
                formatType = if (pref.getBoolean("isFormatTwentyFour", false)) {
                    "dd/MMM/yyyy HH:mm"
                } else {
                    "dd/MMM/yyyy hh:mm aaa"
                }
                ncrProcessHeader.setACTUAL_FINISH_DATE(commonService.DateEncodeWithFormat(inspectionDate, formatType))
            }
            ncrProcessHeader.setCOMMENTS(if ((i.remarks ?: "").isNotEmpty()) {i.remarks} else {null})
            ncrProcessHeader.setRECTIFICATION_STATUS(null)
            ncrProcessHeader.setRECTIFICATION_REMARKS(null)
            processLog1.nCRProcessHeader = ncrProcessHeader
            processLog1.PROCESS_ID = counter
            val file = i.processImages
            if (!file.isNullOrEmpty()){
                val list = ArrayList<NCRProcessImage>()
                for (j in file){
                    val file1 = File(j.fileName)
                    val imageInfo = NCRProcessImage()
                    imageInfo.setFILE_ID(j.fileId)
                    imageInfo.setORIGINAL_FILE_NAME(file1.name.replace("\\", "/", false))
                    val bytes = ByteArray(file1.length().toInt())
                    try {
                        val fis = FileInputStream(file1)
                        fis.use { it.read(bytes) }
                        imageInfo.setFILE_BASE64_STRING(Base64.encodeToString(bytes, Base64.NO_WRAP))
                    } catch (ex: Exception) {
                        ex.message
                    }
                    list.add(imageInfo)
                }
                processLog1.nCRProcessImages = list
            }
            processLogList.add(processLog1)
        }
        processLog.setNCRProcessLogs(processLogList)
        return processLog
    }

    /**
     * Follows the same steps again for snags, with i1 acting as the 1-based PROCESS_ID counter.
     */
    private fun createSnagProcessLogRequest(inspectionDate: String): SnagProcessLogRequest {
        val processLog = SnagProcessLogRequest()
        val pref = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val processList = ArrayList<SnagProcessLog>()
        var i1 = 0
        for (i in defectItems){
            i1++
            val snagProcessLog = SnagProcessLog()
            val snagProcessHeader = SnagProcessHeader()
            snagProcessHeader.SNAG_ID = i.ID
            snagProcessHeader.SNAG_STATUS = EnumeratorValues.SnagStatus.Closed.snagStatus
            if (inspectionDate.isNotEmpty()){
                val formatType: String
                formatType = if (pref.getBoolean("isFormatTwentyFour", false)) {
                    "dd/MMM/yyyy HH:mm"
                } else {
                    "dd/MMM/yyyy hh:mm aaa"
                }
                snagProcessHeader.ACTUAL_FINISH_DATE = commonService.DateEncodeWithFormat(inspectionDate, formatType)
            }
            snagProcessHeader.COMMENTS = if ((i.remarks ?: "").isNotEmpty()) {i.remarks} else {null}
            snagProcessHeader.RECTIFICATION_STATUS = null
            snagProcessHeader.RECTIFICATION_REMARKS = null
            snagProcessLog.snagProcessHeader = snagProcessHeader
            snagProcessLog.PROCESS_ID = i1
            val file = i.processImages
            if (!file.isNullOrEmpty()){
                val list = ArrayList<SnagProcessImage>()
                for (j in file){
                    // Inside the loop, this local file shadows the outer image list of the same
                    // name.
                    val file = File(j.fileName)
                    val imageInfo1 = SnagProcessImage()
                    imageInfo1.FILE_ID = j.fileId
                    imageInfo1.ORIGINAL_FILE_NAME =  file.name.replace("\\", "/", false)
                    val bytes = ByteArray(file.length().toInt())
                    try {
                        val fis = FileInputStream(file)
                        fis.use { it.read(bytes) }
                        imageInfo1.FILE_BASE64_STRING = Base64.encodeToString(bytes, Base64.NO_WRAP)
                    } catch (ex: Exception) {
                        ex.message
                    }
                    list.add(imageInfo1)
                }
                snagProcessLog.snagProcessImages = list
            }
            processList.add(snagProcessLog)
        }
        processLog.snagProcessLogs = processList
        return processLog
    }

    /**
     * Sends one request that closes every item in defectItems. type selects the builder: the snag
     * and issue values pick their own builders, and any other value builds an NCR request. The
     * token read from preferences is null when none is stored and is set on the request as it is.
     */
    fun doItemClose(context:DefectItemCloseActivity,inspectionDate:String,type:Int) {

        val sharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val token = sharedPreferences.getString("Token",null)
        // Set before launching, so progress shows while image files are read, encoded and sent.
        isLoading.value = true

        viewModelScope.launch{
            try {

            val baseRequest = when{
                type == EnumeratorValues.Objects.Snag.Objects -> createSnagProcessLogRequest(inspectionDate)
                type == EnumeratorValues.Objects.Issues.Objects -> createIssueProcessLogRequest(inspectionDate)
                else -> createNCRProcessLogRequest(inspectionDate)
            }
            baseRequest.token = token

            // Dispatches on the runtime type of the built request. The three builders above only
            // return these three types, so the else branch is not reached from them.
            val processApi: ProcessResponse = when (baseRequest) {
                is SnagProcessLogRequest -> nuclusApi.processSnag(baseRequest)
                is IssueProcessLogRequest -> nuclusApi.processIssue(baseRequest)
                is NCRProcessLogRequest -> nuclusApi.processNcr(baseRequest)
                else -> throw IllegalArgumentException("Unsupported log request type")
            }

            val apiError = processApi.errorMessage()
            // showError receives the response's error text and the activity, and a true result is
            // treated as success.
            val checkError = commonService.showError(apiError,context)
            if (checkError) {
                isLoading.value = false
                // The success text is chosen from type in the same way as the builder.
                when {
                    type == EnumeratorValues.Objects.Snag.Objects -> {
                        _messageFlow.emit(context.getString(R.string.Str_Snag_Status_Updated_Successfully))}

                    type == EnumeratorValues.Objects.Issues.Objects -> {
                        _messageFlow.emit(context.getString(R.string.Str_Issue_Status_Updated_Successfully))
                    }
                    else -> {
                        _messageFlow.emit(context.getString(R.string.Str_Ncr_Status_Updated))
                    }
                }

            }else{
                isLoading.value = false
            }
            } catch (e: Exception) {
                // Rethrowing cancellation lets viewModelScope end the coroutine normally; kotlinx
                // coroutines use this same exception type for cancellation.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // An exception without a message shows the fixed fallback text in the alert.
                commonService.showAlertError(e.message ?: "No Internet", context)
                isLoading.value = false
            }
        }

    }

    /**
     * Closes the listed items on the picked date and time, written in the "CommonDateFormat"
     * pattern. When an item has no closing image, the status validator asks first.
     */
    fun closeDefectItems(dateTime: LocalDateTime, context: DefectItemCloseActivity) {
        val pref = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        // The 12-hour default pattern is used both when the key is missing and when getString
        // returns null.
        val pattern = pref.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm a") ?: "dd/MMM/yyyy hh:mm a"
        // An unusable pattern leaves the closing date empty
        val formattedDateTime = try {
            // Lowercase day-period markers are uppercased, so a time written as 03:15 pm becomes
            // 03:15 PM.
            dateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault())).replace("am", "AM").replace("pm", "PM")
        } catch (_: Exception) {
            ""
        }
        // A result of 1 or -1 from hasImages sends the close directly. Only 0 goes through the
        // validator, which is passed a DefectItemListScreenDoItemClose built with the same
        // formatted date.
        if (hasImages() != 0) {
            doItemClose(context, formattedDateTime, context.type)
        } else {
            context.defectNcrStatusUpdateValidator.validate(context, EnumeratorValues.SnagStatus.Closed.snagStatus, 0, DefectItemListScreenDoItemClose(context, formattedDateTime))
        }
    }

    /**
     * Exposes the message state as read-only to the activity.
     */
    fun getMessageFlow(): StateFlow<String?> {
        return _messageFlow
    }

    /**
     * Returns -1 when any item has SHOW_WARNING equal to false or CLOSED_IMAGE_COUNT equal to -1.
     * It returns 0 when neither holds but some item has a count of 0, and 1 otherwise. The checks
     * run in that order, so a list with a zero-count item plus one item whose SHOW_WARNING is
     * false gives -1. An empty list gives 1.
     */
    fun hasImages(): Int {
        return when {
            defectItems.any { it.SHOW_WARNING==false } ->{-1}
            defectItems.any { it.CLOSED_IMAGE_COUNT== -1 }-> { -1 }
            defectItems.any { it.CLOSED_IMAGE_COUNT== 0 }-> { 0 }
            else -> 1
        }
    }

    /**
     * Replaces the whole item list and clears the loading flag. The builders, hasImages and the
     * edit methods all work on the list set here.
     */
    fun init(idList:List<DefetItemCloseClassList>){

        defectItems = idList
        isLoading.value = false
    }

    /**
     * Returns the state object itself, so callers can write to it as well as read it.
     */
    fun isLoading(): MutableState<Boolean> {
        return isLoading
    }

    /**
     * Registers uploaded temporary files with the server through api.manageFileBulk and attaches
     * the returned file IDs to the item whose ID equals processId. defectThumbnilCreationList
     * supplies the names and encoded names for the request. snagStatusFilesListGlobal holds the
     * SnagStatusFiles objects that receive the IDs, paired by position with the response entries.
     */
    fun manageFile(
        defectThumbnilCreationList: List<DefectThumbnilCreation>,
        context:DefectItemCloseActivity,
        processId:Int,
        snagStatusFilesListGlobal: List<SnagStatusFiles>) {

        val pref: SharedPreferences = MyApplication.getAppContext()
            .getSharedPreferences("mypref", Context.MODE_PRIVATE)

        isLoading.value = true
        viewModelScope.launch {
            // runCatching sends any exception from this block, including parsing and network
            // errors, to the onFailure handler below.
            runCatching {
                val manageFileRequest = ManageBulkFileRequest()
                val serverUrl = pref.getString("Server_URL", "")
                val manageFileRequestList = ArrayList<BulkManageFileInfo>()
                val isLocationGranted: String? = pref.getString("LocationGranted", "false")
                var latitude: String? = null
                var longitude: String? = null
                var altitude: String? = null
                var address: String? = null
                var location: String? = null
                var latitudeDouble = 0.0
                var longitudeDouble = 0.0
                var altitudeDouble = 0.0
                // Stored coordinates are read only when LocationGranted is "true" in any letter
                // case; otherwise all GPS values stay 0.0 and no address is sent.
                if (isLocationGranted != null) {
                    if (isLocationGranted.equals("true", ignoreCase = true)) {
                        latitude = pref.getString("Lattitude", "")
                        longitude = pref.getString("Longitude", "")
                        altitude = pref.getString("Altitude", "")
                        address = pref.getString("Address", "")
                    }
                }
                // the address is only sent together with a stored position
                if (!TextUtils.isEmpty(latitude)) {
                    // Each stored coordinate must parse as a double, and a non-numeric value
                    // throws and ends in onFailure. Longitude and altitude are force-unwrapped
                    // once latitude is non-empty.
                    latitudeDouble = latitude!!.toDouble()
                    longitudeDouble = longitude!!.toDouble()
                    altitudeDouble = altitude!!.toDouble()
                    location = address
                }
                val editor = pref.edit()
                // Creates one BulkManageFileInfo per thumbnail entry, with processId counting from
                // 1 in list order.
                for (i in defectThumbnilCreationList.indices) {

                    // base URL is the server URL up to the character before "SVC"
                    val uppercase: String? =
                        serverUrl?.uppercase(Locale.getDefault())
                    val svcIndex = uppercase?.indexOf("SVC")
                    val extractedString: String? = serverUrl?.substring(0, svcIndex!! - 1)
                    val fileCommonUrl = "$extractedString/TEMP/"
                    val imgToServerPath = "$fileCommonUrl" +
                            defectThumbnilCreationList[i].encodedFileName
                    val fileit = BulkManageFileInfo()

                    fileit.fileName = defectThumbnilCreationList[i].fileName
                    fileit.processId = (i+1)
                    fileit.fileURL = imgToServerPath
                    fileit.isThumbnailRequired = 1
                    fileit.documentType = 29
                    defectThumbnilCreationList[i].fileName?.let { originalFileName ->
                        val array = originalFileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        val list = array.toList()
                        if (list.size > 1) {
                            fileit.fileType = list[1]
                        }
                    }
                    // This key is removed and applied again on every pass of the loop.
                    editor.remove("Comment_related_img_docType")
                    editor.apply()
                    fileit.isEncrypted = 0
                    fileit.sourceLocation = defectThumbnilCreationList[i].fileName
                    fileit.gpsLatitude = latitudeDouble
                    fileit.gpsLongitude = longitudeDouble
                    fileit.gpsAltitude = altitudeDouble
                    // gpsLocation is set only when a stored address came with a stored latitude.
                    if (!TextUtils.isEmpty(location)) {
                        fileit.gpsLocation = location!!
                    }
                    manageFileRequestList.add(fileit)
                }
                // The stored location values are removed after the loop, so a later upload sends
                // zeros unless they are stored again.
                editor.remove("LocationGranted")
                editor.remove("Lattitude")
                editor.remove("Longitude")
                editor.remove("Altitude")
                editor.remove("Address")
                editor.apply()
                manageFileRequest.manageFileRequest= manageFileRequestList
                val baseRequest = manageFileRequest.applyToken()
                val manageFileResponse = api.manageFileBulk(baseRequest)
                val errorMsg = commonService.showError(manageFileResponse.errorMsg,context)
                // The item list is updated only when showError returns true.
                if (errorMsg) {
                    if (!manageFileResponse.fileResponse.isNullOrEmpty()) {
                        // zip pairs files with response entries by position and stops at the
                        // shorter list, so extra entries on either side are left unchanged.
                        for ((file, fileId) in snagStatusFilesListGlobal.zip(manageFileResponse.fileResponse)) {
                            file.fileId = fileId.fileID
                        }

                        // Only the entry whose ID equals processId is rebuilt, and the new list is
                        // assigned to defectItems. A count of -1 is replaced by the combined image
                        // total; any other count has the number of new files added to it.
                        defectItems = defectItems.map { item ->
                            if (item.ID == processId) {
                                // Existing images come first, followed by the new files, and a
                                // null processImages adds nothing.
                                val combinedImages = mutableListOf<SnagStatusFiles>().apply {
                                    item.processImages?.let { addAll(it) }
                                    addAll(snagStatusFilesListGlobal)
                                }
                                DefetItemCloseClassList().apply {
                                    // With two existing images and three new ones, a count of -1
                                    // becomes 5, and a count of 2 also becomes 5.
                                    CLOSED_IMAGE_COUNT =
                                        if (item.CLOSED_IMAGE_COUNT == -1)
                                            combinedImages.size
                                        else
                                            item.CLOSED_IMAGE_COUNT!! + snagStatusFilesListGlobal.size
                                    processImages = combinedImages.toList()
                                    DESCRIPTION = item.DESCRIPTION
                                    REF_NO = item.REF_NO
                                    ID = item.ID
                                    remarks = item.remarks
                                    SHOW_WARNING = item.SHOW_WARNING
                                }
                            } else {
                                item
                            }
                        }
                        isLoading.value = false
                    }else{
                        // An empty or null file list from the server sets showNoDataMessage and
                        // leaves defectItems unchanged.
                        showNoDataMessage = true
                        isLoading.value = false
                    }

                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Failures other than cancellation are printed and shown as an alert, falling back
                // to a fixed text when there is no message.
                e.printStackTrace()
                val message:String? = e.message
                commonService.showAlertError(message ?: "No Internet", context)
                isLoading.value = false
            }

        }
    }

    /**
     * Replaces the entry equal to item with a copy carrying the new remark, while all other
     * entries keep their identity. Matching uses ==, so it follows the class's equals.
     */
    fun onRemarkChange(item: DefetItemCloseClassList, remark: String) {
        defectItems = defectItems.map {
            if (it == item) {
                val item1 = DefetItemCloseClassList()
                item1.CLOSED_IMAGE_COUNT = item.CLOSED_IMAGE_COUNT
                item1.processImages = item.processImages
                item1.uriList = item.uriList
                item1.DESCRIPTION = item.DESCRIPTION
                item1.REF_NO = item.REF_NO
                item1.ID = item.ID
                item1.remarks = remark
                item1.SHOW_WARNING = item.SHOW_WARNING
                item1

            } else {
                it
            }
        }
    }

    /**
     * Builds a copy of the matching item with img removed and CLOSED_IMAGE_COUNT lowered by one,
     * so a count of 3 becomes 2. The list minus operator drops only the first element equal to
     * img. A null count throws from the force unwrap.
     */
    fun removeIt(item: DefetItemCloseClassList,img: SnagStatusFiles) {
        defectItems = defectItems.map {
            if (it == item) {
                val item1 = DefetItemCloseClassList()
                item1.CLOSED_IMAGE_COUNT = item.CLOSED_IMAGE_COUNT!! - 1
                item1.processImages = item.processImages  - img
                item1.uriList = item.uriList
                item1.remarks = item.remarks
                item1.DESCRIPTION = item.DESCRIPTION
                item1.REF_NO = item.REF_NO
                item1.ID = item.ID
                item1.SHOW_WARNING = item.SHOW_WARNING
                item1
            } else {
                it
            }
        }
    }
}
