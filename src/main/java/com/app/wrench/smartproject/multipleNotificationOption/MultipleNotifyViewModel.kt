/*
 * Collects documents or tasks, their mail content and their recipients, then sends one
 * notification about them and reports the result to the UI through state flows.
 * fetchDocumentDetails is the entry point: it takes a supplied DocumentInfoResponse or loads one
 * from the document or task API, derives idList, geneologyList and projectIdList from it, and
 * hands the rest to FetchDocumentDetailsAction inside its own coroutine scope. Later calls depend
 * on that first step: createRequestModel reads idList, and getGenealogyResources reads the first
 * entries of geneologyList and projectIdList. The session token, login name and server id are read
 * once from shared preferences and copied into every request. callNotify and
 * callNotifyWithMultipart build the same request through createRequestModel and publish the
 * outcome in notificationStatus.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.ApiInterface
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.DocumentDetails
import com.app.wrench.smartproject.model.Documents.DocumentInfo
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest
import com.app.wrench.smartproject.model.Mail.GetMailMessageRequest
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse
import com.app.wrench.smartproject.model.Mail.MailMessage
import com.app.wrench.smartproject.model.Notification.FrameMailStructureRequest
import com.app.wrench.smartproject.model.Notification.Mail
import com.app.wrench.smartproject.model.Notification.MailHeader
import com.app.wrench.smartproject.model.Notification.ObjectDetail
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse
import com.app.wrench.smartproject.model.Utilities.InternalMailRecipient
import com.app.wrench.smartproject.model.Utilities.SendMailObject
import com.app.wrench.smartproject.model.Utilities.SendNotificationRequest
import com.app.wrench.smartproject.model.Utilities.Sendnotification
import com.app.wrench.smartproject.model.Utilities.UserListRequest
import com.app.wrench.smartproject.model.Utilities.UserListResponse
import com.app.wrench.smartproject.model.Wbs.TaskBulDataModel
import com.app.wrench.smartproject.model.Wbs.TaskBulDataRequest
import com.google.gson.Gson
import com.microsoft.graph.models.extensions.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MultipartBody

/**
 * Hilt injects both API interfaces. The object-info, user-list, resource-pool and send calls use
 * the blocking Retrofit execute() on the IO dispatcher, while the nucleus mail calls are suspend
 * functions.
 */
@HiltViewModel
class MultipleNotifyViewModel @Inject constructor(
    private val nuclusApi: NucleusInterfaceNew,
    internal val api: ApiInterface
) : ViewModel() {

    /**
     * fetchDocumentDetails returns at once while this is true, so a second fetch cannot start on
     * top of one still running. It is internal so that code outside this class but in the same
     * module can reset it.
     */
    internal val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    /**
     * Starts as OnDocumentFetch(true); the UI observes it through the read-only action flow.
     */
    private val _action = MutableStateFlow<NotifyActionActions>(NotifyActionActions.OnDocumentFetch(true))
    val action: StateFlow<NotifyActionActions> = _action

    /**
     * Starts with an empty Graph User instance rather than null, so collectors never have to
     * handle a missing value.
     */
    private val _useDetails = MutableStateFlow<User>(User())
    val useDetails: StateFlow<User> = _useDetails

    /**
     * Compose state, so any composable that reads it recomposes when it changes; it starts at 0.
     */
    var currentDocument by mutableStateOf(0)

    /**
     * Stays Loading until a send call finishes, then holds Success with the server's BaseResponse
     * or Failure.
     */
    private val _notificationStatus = MutableStateFlow<Resource<BaseResponse>>(Resource.Loading)
    val notificationStatus: StateFlow<Resource<BaseResponse>> = _notificationStatus

    /**
     * Ids of the objects being notified about. fetchDocumentDetails sets it, and the Single branch
     * of createRequestModel dereferences it with !!, so a fetch has to run before sending.
     */
    var idList: List<Int>? = null
    /**
     * Distinct genoKey values of the loaded documents; getGenealogyResources uses only the first
     * entry.
     */
    var geneologyList: List<Int>? = null
    /**
     * Distinct orderID values of the loaded documents; getGenealogyResources reads index 0 with
     * !!, so this must be filled and non-empty before that call.
     */
    var projectIdList: List<Int>? = null

    /**
     * Null until data is published. It is replaced by updateDocumentDetails and, after a failed
     * fetch, by an empty NotifyData.
     */
    internal val _notifyData = MutableStateFlow<NotifyData?>(null)
    val notifyData: StateFlow<NotifyData?> get() = _notifyData

    /**
     * Session values copied into every request. Requests are logged before the token is assigned,
     * so the logged JSON does not carry it.
     */
    var token: String? = null
    var username: String? = null
    var serverId: Int? = null

    /**
     * A missing preference yields a null token or login name and a server id of -1; the code does
     * not check these values before sending.
     */
    init {
        val sharedPref = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        token = sharedPref.getString("Token", null)
        username = sharedPref.getString("Login", null)
        serverId = sharedPref.getInt("ServerId", -1)
    }



    /**
     * Entry point for a screen. When documentInfoResponse is non-null it is used as is and no
     * object-info request is made. Otherwise a Document type goes to the document API and a Task
     * type goes to the task API. Any other type gives null, which clears the loading flag and
     * returns without publishing anything. A Failure publishes empty NotifyData and returns. Only
     * the success path continues: it derives the id lists and runs FetchDocumentDetailsAction.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun fetchDocumentDetails(
        idsList: List<Int>?,
        type: Int?,
        subOperationType: Int?,
        originId: Int?,
        onActionType: Int,
        documentInfoResponse: DocumentInfoResponse?,
        contentType: Int,
        context: SendNotificationToMultipleAactivity,
        onAction: (NotifyActionActions) -> Unit

    ) {
        // The flag is set before any suspension point, so a call made while this one is suspended
        // is ignored and not queued.
        if (_loadingState.value) return
        _loadingState.value = true
        // Stored before the API call so that the single-argument overloads below, which receive
        // this value, fetch the ids the caller asked for.
        idList = idsList
        val response = if (documentInfoResponse != null) {
            // Use the supplied response
            documentInfoResponse
        } else {
            // Call the appropriate API based on `type`
            val apiResponse = when {
                // This one-argument call resolves to the overload that returns
                // Resource<DocumentInfoResponse>, not to this function recursively.
                type == EnumeratorValues.Objects.Document.objects -> fetchDocumentDetails(idList) // Document API
                type == EnumeratorValues.Objects.Task.objects -> fetchTaskDetails(idList) // Task API
                else -> null
            }

            // A smart cast lets the Success value become the response used below.
            if (apiResponse is Resource.Success) {
                apiResponse.value
            } else {
                if (apiResponse is Resource.Failure) {
                    // Keeps the notify type the screen already shows; Single is used when nothing
                    // has been published yet.
                    val currentNotifyType = _notifyData.value?.notifyType ?: NotifyData.NotifyType.Single
                    // Empty arrays and responses let the screen show an empty state instead of
                    // data left from an earlier fetch.
                    _notifyData.value = NotifyData(
                        DocumentInfoResponse(),
                        arrayOf(),
                        MailContentDetailsResponse(),
                        arrayListOf(),
                        notifyType = currentNotifyType
                    )
                    _loadingState.value = false
                } else {
                    // Covers the null case from an unsupported type and any other Resource state,
                    // such as Loading.
                    _loadingState.value = false // No request made or unexpected result
                }
                return // Exit the function
            }
        }

        // Prepare `idList` if not provided or invalid
        if (idList.isNullOrEmpty() || idsList.isNullOrEmpty()) {
            // When the caller passed no ids, they are taken from the response itself. For example,
            // documents with ids 5, 5 and 7 give idList [5, 7]. Entries without documentDetails or
            // without an id are dropped.
            idList = response.documentInfo
                .mapNotNull { it.documentDetails?.documentId }
                .distinct()
        }

        // Retrieve associated data
        geneologyList = response.documentInfo?.mapNotNull { it.documentDetails?.genoKey }?.distinct()
        // Built the same way as geneologyList: documents with orderID 3, 3 and 8 give [3, 8]. The
        // order of first appearance is kept, so index 0 belongs to the first document.
        projectIdList = response.documentInfo?.mapNotNull { it.documentDetails?.orderID }?.distinct()


        // Load the mail contents and recipients and publish the notification data
        coroutineScope {
            // coroutineScope does not return until every coroutine started on this scope by the
            // action has finished, so the caller resumes only after that work is done.
            FetchDocumentDetailsAction(
                this@MultipleNotifyViewModel, contentType, response, type, subOperationType,
                onActionType, context, originId
            ).run(this)
        }
    }

    /**
     * Builds one DocumentOperationParameters per id with revision and version -1, sends them in
     * one request and wraps the result in a Resource. The parameter list and the property array
     * are assigned inside the loop, so for a null or empty idList the request goes out without
     * them.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun fetchDocumentDetails(idList: List<Int>?): Resource<DocumentInfoResponse> {
        val request = GetDocumentInfoRequest()
        val documentOperationParameters = mutableListOf<DocumentOperationParameters>()
        idList?.forEach { docId ->
            val docParam = DocumentOperationParameters().apply {
                setDocumentId(docId)
                setRevisionNo(-1)
                setVersionNo(-1)
            }
            documentOperationParameters.add(docParam)
            request.documentOperationParameters = documentOperationParameters
            request.documentProperties = intArrayOf(
                18,
                EnumeratorValues.DocumentProperties.General.documentProperties,
                0
            )
        }
        // Server id and login are set, and the request is logged, before the token is attached at
        // the next step.
        request.serverId = serverId
        request.loginName = username

        LogFileSingleTonHelper.getInstance().setData(
            EnumeratorValues.LogActionType.Click.logActionType,
            Gson().toJson(request)
        )
        request.token = token
        // execute() blocks, so it runs on the IO dispatcher. A non-2xx reply or an empty body
        // gives Failure(false, code, [error body or "Unknown error"]); for example, HTTP 500 gives
        // Failure(false, 500, [...]). A thrown exception gives Failure(true, null, [message]).
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getDocumentDetailsResponseCall(request).execute()
                if (response.isSuccessful && response.body() != null) {
                    LogFileSingleTonHelper.getInstance().setData(
                        EnumeratorValues.LogActionType.Click.logActionType,
                        Gson().toJson(response.body())
                    )
                    Resource.Success(response.body()!!) // Return the non-nullable value
                } else {
                    val code = response.code() // Get the error code
                    val errorMessage = response.errorBody()?.string() ?: "Unknown error" // Handle error body
                    Resource.Failure(
                        false,
                        code,  // Pass the HTTP status code explicitly
                        listOf(errorMessage) // List of error messages
                    )
                }
            } catch (e: Exception) {
                Resource.Failure(
                    true,
                    null, // No HTTP status code for exceptions
                    listOf(e.message ?: "Unknown exception") // List of error messages
                )
            }
        }
    }

    /**
     * Builds the send request from the user's choices. Every entry in documentDetails.userList
     * becomes an internal recipient with processId 1 and userType 0. Single mode sends one
     * notification plus one SendMailObject per id in idList. The other mode sends one notification
     * bound to documentDetails.documentId and no mail objects.
     */
    private fun createRequestModel(
        documentDetails: DocumentDetails,
        selectedOption: NotifyData.NotifyType,
        type: Int?,
        actionType: Int
    ): SendNotificationRequest {
        val request = SendNotificationRequest()
        // Create the internalmailrecipients list
        val mailRecipients = mutableListOf<InternalMailRecipient>()
        for (i in documentDetails.userList.indices) {
            val recipient = InternalMailRecipient()
            recipient.processId = 1
            recipient.loginName = documentDetails.userList[i].name
            recipient.userType = 0
            mailRecipients.add(recipient)
        }

        // Populate the request fields
        request.processId = 1 // Add processId
        request.internalMailRecipients = mailRecipients
        val sendNotifications = mutableListOf<Sendnotification>()
        val sendMailObjects = mutableListOf<SendMailObject>()


        // The Single branch relies on idList from fetchDocumentDetails. The other branch uses only
        // the one document passed in.
        if (selectedOption == NotifyData.NotifyType.Single) {
            // Create the sendnotification object
            val sendNotification = Sendnotification()
            sendNotification.processId = 1
            sendNotification.subject = documentDetails.getmailContents().subject
            sendNotification.message =
                documentDetails.getmailContents().message
            // type must not be null here because of the !! below. A type of 2 is sent as object
            // type 0; any other value is sent unchanged.
            if (type != null && type == 2) {
                sendNotification.objectType = 0
            } else {
                sendNotification.objectType = type!!
            }
            sendNotification.priority = 0
            sendNotification.mailOperationId = actionType
            sendNotification.isNeedInterpretation = true

            sendNotifications.add(sendNotification)

            // Iterate through idList
            for (i in idList!!.indices) {
                val mailObject = SendMailObject()
                mailObject.objectId = idList?.get(i)
                mailObject.processId = i + 1 // processId starts from 1
                sendMailObjects.add(mailObject)
            }
            // Set the sendmailobjects field
            request.sendMailObject = sendMailObjects
        } else {
            val sendNotification = Sendnotification()
            sendNotification.processId = 1
            sendNotification.subject = documentDetails.getmailContents().subject

            // HTML tags are stripped before the comparison. For example, "<p> No content available
            // </p>" becomes "No content available", so the message is sent empty instead of with
            // that placeholder text.
            if (documentDetails.getmailContents()?.message?.replace(Regex("<[^>]*>"), "")
                    ?.trim() == "No content available"
            ) {
                sendNotification.message = ""
            } else {
                sendNotification.message =
                    documentDetails.getmailContents()?.message


            }
            // The notification in this branch names its object directly, which is why no
            // SendMailObject list is added.
            sendNotification.objectId = documentDetails.documentId

            if (type != null && type == 2) {
                sendNotification.objectType = 0
            } else {
                sendNotification.objectType = type!!
            }

            sendNotification.priority = 0
            sendNotification.mailOperationId = actionType
            sendNotification.isNeedInterpretation = true

            sendNotifications.add(sendNotification)
        }

        // Populate common fields
        request.sendnotification = sendNotifications
        // These are set for both branches. callNotify later clears the token and restores it
        // around its log entry.
        request.loginName = username
        request.token = token
        request.serverId = serverId
        return request
    }

    /**
     * The order of checks matters. A Document type with any operation other than Document_Release
     * gives "modified". A Document type with Document_Release gives "Released". Every other type,
     * including null, gives the task text whatever receivedType is.
     */
    internal fun getDefaultSubject(receivedType: Int, documentNo: String, type: Int?): String {
        return if (receivedType != EnumeratorValues.MailOperationList.Document_Release.mailOperationList && type != null && type == EnumeratorValues.Objects.Document.objects) {
            "Document $documentNo is modified."
        } else if (type != null && type == EnumeratorValues.Objects.Document.objects) {
            "Document $documentNo is Released."
        } else {
            "Task $documentNo is completed."
        }
    }

    /**
     * Builds HTML body lines with localized labels, using an empty string for any missing field.
     * Documents get eight labelled lines and tasks get four; both end with four line breaks. In
     * the task branch, documentNumber holds the task name and taskDocument holds the document
     * number, because fetchTaskDetails stores task data that way.
     */
    internal fun getFormattedMessage(
        type: Int,
        doc: DocumentInfo,
        context: Context
    ): String {
        return if (type == EnumeratorValues.Objects.Document.objects) {
            """
        <br><span>${context.getString(R.string.Str_Document_Number)}: ${doc.documentDetails?.documentNumber ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Document_Description)}: ${doc.documentDetails?.documentDescription ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Project_Id)}: ${doc.documentDetails?.orderNo ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Project_Description)}: ${doc.documentDetails?.orderDescription ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Sheet_Number)}: ${doc.documentDetails?.sheetNumber ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Revision_Number)}: ${doc.documentDetails?.versionNumber ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Modified_BY)}: ${doc.documentDetails?.lastEditedBy ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Modified_On)}: ${doc.documentDetails?.lastEditedOn ?: ""}</span>
        <br><br><br><br>
        """.trimIndent()
        } else {
            """
        <br><span>${context.getString(R.string.Str_Task_Name)}: ${doc.documentDetails?.documentNumber ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Reserveed_DocumentNumber)}: ${doc.documentDetails?.taskDocument ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Project_Id)}: ${doc.documentDetails?.orderNo ?: ""}</span>
        <br><span>${context.getString(R.string.Str_Project_Description)}: ${doc.documentDetails?.orderDescription ?: ""}</span>
        <br><br><br><br>
        """.trimIndent()
        }
    }




    fun callNotify(
        documentDetails: DocumentDetails,
        selectedOption: NotifyData.NotifyType,
        type: Int?,
        actionType: Int
    ) {
        // Set before the launch so the UI shows progress right away; the request model is built on
        // the IO thread.
        _loadingState.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val request =
                createRequestModel(documentDetails, selectedOption, type, actionType)
            // Log the request without the session token
            request.token = null
            LogFileSingleTonHelper.getInstance().setData(
                EnumeratorValues.LogActionType.RequestStarted.logActionType,
                Gson().toJson(request)
            )
            request.token = token
            try {
                // An HTTP error shows a toast with the response message and stores Failure(false,
                // 0, null). A thrown exception stores the same Failure with no toast, so the
                // status alone cannot tell the two apart.
                val response = api.sendNotificationCall(request).execute()
                if (response.isSuccessful && response.body() != null) {
                    LogFileSingleTonHelper.getInstance().setData(
                        EnumeratorValues.LogActionType.ResponseStarted.logActionType,
                        Gson().toJson(response.body())
                    )


                    _notificationStatus.value = Resource.Success(response.body()!!)
                } else {
                    CommonService().showToastShort(
                        response.message(),
                        MyApplication.getAppContext()
                    )
                    _notificationStatus.value = Resource.Failure(false, 0, null)
                }
            } catch (e: Exception) {
                _notificationStatus.value = Resource.Failure(false, 0, null)
            }
        }
    }

    /**
     * Sends the same request model as callNotify, serialized to JSON in one form field named
     * "request". The model is built on the caller's thread before the coroutine starts.
     */
    fun callNotifyWithMultipart(
        documentDetails: DocumentDetails,
        selectedOption: NotifyData.NotifyType,
        type: Int?,
        actionType: Int
    ) {
        val request =
            createRequestModel(documentDetails, selectedOption, type, actionType)
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "request",
                Gson().toJson(request)
            )
            .build()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = api.callNotifyWithCompression(multipartBody).execute()
                // Unlike callNotify, a non-2xx reply keeps the HTTP code in the Failure, while an
                // exception stores 0.
                if (response.isSuccessful && response.body() != null) {
                    _notificationStatus.value = Resource.Success(response.body()!!)
                } else {
                    _notificationStatus.value =
                        Resource.Failure(false, response.code(), null) // Handle error
                }
            } catch (e: Exception) {
                _notificationStatus.value = Resource.Failure(false, 0, null)
            }finally {
                // Runs on success, HTTP failure and exception alike, so the loading indicator is
                // always cleared.
                _loadingState.value=false
            }
        }
    }

    /**
     * The type argument is passed to getUsersAndGroups as the project id, so null becomes 0 and
     * then the global value -2. Users with an id of 0 or less are dropped; for example, ids 0 and
     * 12 keep only 12. Each user becomes a Person tagged "to", and loginName must be non-null
     * because of the !!. Any Failure or an empty collection gives an empty array.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun fetchAllUsers(type: Int?, operation: Int): Array<Person> {
        return coroutineScope {
            val api1Response = async { getUsersAndGroups(type ?: 0, operation) }
            when (val response = api1Response.await()) {
                is Resource.Success -> if (response.value.userListResponseCollection.isNotEmpty()) {
                    response.value.userListResponseCollection
                        .filter { it.userId.toInt() > 0 }
                        .map { user ->
                            Person(
                                user.loginName!!,
                                user.userName,
                                user.userId.toInt(),
                                "to",
                                0,
                                0
                            )
                        }
                        .toTypedArray()
                } else {
                    emptyArray()
                }
                else -> emptyArray()
            }
        }
    }

    /**
     * Loads tasks and reshapes them into DocumentInfo entries so that fetchDocumentDetails and
     * getFormattedMessage can treat tasks like documents. Each id is requested with revision -1.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun fetchTaskDetails(idList: List<Int>?): Resource<DocumentInfoResponse> {
        val request = TaskBulDataRequest()
        val taskDetails = mutableListOf<TaskBulDataModel>()
        idList?.forEach { taskId ->
            val selDocket = TaskBulDataModel().apply {
                this.taskId = taskId
                this.revisionNumber = -1
            }
            taskDetails.add(selDocket)
        }
        request.taskDetails = taskDetails
        request.serverId = serverId
        request.loginName = username

        LogFileSingleTonHelper.getInstance().setData(
            EnumeratorValues.LogActionType.RequestStarted.logActionType,
            Gson().toJson(request)
        )
        request.token = token

        return withContext(Dispatchers.IO) {
            try {
                val response = api.getBulkTaskInfo(request).execute()
                if (response.isSuccessful && response.body() != null) {
                    val taskInfoResponse = response.body()
                    val documentInfoList = ArrayList<DocumentInfo>()
                    val documentInfoResponse = DocumentInfoResponse() // Default instance

                    // A null or empty property list still counts as Success with an empty
                    // response, so fetchDocumentDetails goes on rather than taking its failure
                    // path.
                    taskInfoResponse?.taskBasicProperties?.let { taskBasicProperties ->
                        if (taskBasicProperties.isNotEmpty()) {
                            for (taskInfo in taskBasicProperties) {
                                val documentDetails = DocumentDetails().apply {
                                    // The task id becomes the document id, so the idList
                                    // derivation in fetchDocumentDetails works the same for tasks.
                                    documentId = taskInfo.taskId
                                    taskDocument =
                                        taskInfo.documentNumber ?: "" // Handle nullable strings
                                    documentNumber = taskInfo.taskName
                                    // A missing order id becomes 0.
                                    orderID = taskInfo.orderID?.toInt() ?: 0
                                    orderDescription = taskInfo.orderDescription ?: ""
                                    sheetNumber = "0"
                                }
                                val documentInfo = DocumentInfo().apply {
                                    this.documentDetails = documentDetails
                                }
                                documentInfoList.add(documentInfo)
                            }
                            // Return the filled response
                            documentInfoResponse.documentInfo = documentInfoList
                            LogFileSingleTonHelper.getInstance().setData(
                                EnumeratorValues.LogActionType.EnterMethodResponse.logActionType,
                                Gson().toJson(documentInfoResponse)
                            )
                            Resource.Success(documentInfoResponse)
                        } else {
                            Resource.Success(DocumentInfoResponse()) // Return default if list is empty
                        }
                    } ?: Resource.Success(
                        DocumentInfoResponse()
                    ) // Return default if taskBasicProperties is null
                } else {
                    // The failure shape matches the document fetch: false with the HTTP code for
                    // server errors, true with a null code for exceptions.
                    Resource.Failure(
                        false,
                        response.code(),
                        listOf(response.errorBody()?.string() ?: "Unknown error")
                    )
                }
            } catch (e: Exception) {
                Resource.Failure(true, null, listOf(e.message ?: "Unknown exception"))
            }

        }
    }

    /**
     * Delegates to fetchUsersList inside a coroutine scope, passing this view model so it can read
     * the shared state and call the methods here.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun fetchUsers(
        type: Int?,
        idList: List<Int>,
        documentAction: String,
        onActionType: Int,
        subOperationType: Int?
    ): List<Person> {
        return coroutineScope {
            fetchUsersList(type, subOperationType, this@MultipleNotifyViewModel, idList, onActionType)
        }
    }

    /**
     * Asks the nucleus API for mail subject and body text. objectType and documentAction must be
     * non-null because of the !!. Every id is sent both in objectIds and as an ObjectDetail with
     * version -1. Any exception from the call, including one from a failed HTTP reply, becomes
     * Failure(true, null, [message]).
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun getDocumentOrTaskMessageContent(
        objectType: Int?,
        idList: List<Int>,
        documentAction: Int?,
        singleOrBulk: Int,
        onActionType: Int,
        context: SendNotificationToMultipleAactivity
    ): Resource<MailContentDetailsResponse> {
        val mailMessageRequest = GetMailMessageRequest()

        // Mail Message details
        val mailMessage = MailMessage().apply {
            mailType = singleOrBulk
            this.objectType = objectType!!
            this.subOperationId = documentAction!!
            // The API model expects an IntArray, so the list is converted here.
            this.objectIds = idList.toIntArray()  // Convert List<Int> to IntArray
            this.operationId = onActionType
        }

        // Object details
        val objectDetails = idList.map { id ->
            ObjectDetail().apply {
                this.objectType = objectType
                this.objectId = id
                this.objectVersionNo = -1
                this.objectVersionNo = -1
            }
        }.toList()

        mailMessage.objectDetails = objectDetails
        mailMessageRequest.mailMessage = mailMessage

        // Request metadata
        mailMessageRequest.serverId = serverId
        mailMessageRequest.loginName = username

        LogFileSingleTonHelper.getInstance().setData(
            EnumeratorValues.LogActionType.RequestStarted.logActionType,
            Gson().toJson(mailMessageRequest)
        )
        mailMessageRequest.token = token

        return try {
            val response = withContext(Dispatchers.IO) {
                // The suspend API returns the body directly, so there is no response code to
                // check; success means the call returned without throwing.
                nuclusApi.getMailMessages(mailMessageRequest)
            }
            LogFileSingleTonHelper.getInstance().setData(
                EnumeratorValues.LogActionType.ResponseStarted.logActionType,
                Gson().toJson(response)
            )

            Resource.Success(response)  // Wrap response in Resource.Success
        } catch (e: Exception) {
            Resource.Failure(true, null, listOf(e.message ?: "Unknown error"))
        }
    }

    /**
     * Requests framed mail content for Snag, Issues and the two NCR object types. The header
     * values are chosen by object type: operation 91 for Snag, 94 for Issues and 97 for both NCR
     * types, which differ only in sub-operation; all four use single-mail content. For any other
     * type the header keeps its defaults. All ids go into one Mail with processId 1.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun getFrameMailMessageContent(
        objectType: Int?, idList: List<Int>,
        documentAction: String,
        singleOrBulk: Int,
    ): Resource<DataResponse> {
        LogFileSingleTonHelper.getInstance().setData(EnumeratorValues.LogActionType.Click.logActionType,"FrameMailStructure apis")
        val request = FrameMailStructureRequest()
        val mailList = mutableListOf<Mail>()
        val filledObjectList = mutableListOf<ObjectDetail>()
        var mailHeader = MailHeader()

        when (objectType) {
            EnumeratorValues.Objects.Snag.objects -> {
                mailHeader.apply {
                    this.objectType = EnumeratorValues.Objects.Snag.objects
                    this.operationId = 91
                    this.subOperationId = EnumeratorValues.SnagMailSubOperations.SnagNotification.snagMailSubOperations
                    this.contentType = EnumeratorValues.MailContent.SingleMail.mailContent
                }
            }

            EnumeratorValues.Objects.Issues.objects -> {
                mailHeader.apply {
                    this.objectType = EnumeratorValues.Objects.Issues.objects
                    this.operationId = 94
                    this.subOperationId = EnumeratorValues.IssueMailSubOperations.IssueNotification.issueMailSubOperations
                    this.contentType = EnumeratorValues.MailContent.SingleMail.mailContent
                }
            }

            EnumeratorValues.Objects.NCRQuality.objects -> {
                mailHeader.apply {
                    this.objectType = EnumeratorValues.Objects.NCRQuality.objects
                    this.operationId = 97
                    this.subOperationId = EnumeratorValues.NCRMailSubOperations.NCRQualityNotification.ncrMailSubOperations
                    this.contentType = EnumeratorValues.MailContent.SingleMail.mailContent
                }
            }

            EnumeratorValues.Objects.NCRSafety.objects -> {
                mailHeader.apply {
                    this.objectType = EnumeratorValues.Objects.NCRSafety.objects
                    this.operationId = 97
                    this.subOperationId = EnumeratorValues.NCRMailSubOperations.NCRSafetyNotification.ncrMailSubOperations
                    this.contentType = EnumeratorValues.MailContent.SingleMail.mailContent
                }
            }
        }

        // Only objectId is filled, so the object type travels in the header alone.
        idList.forEach { id ->
            val objectDetail = ObjectDetail().apply {
                this.objectId = id
            }
            filledObjectList.add(objectDetail)
        }
        mailHeader.objectDetails = filledObjectList

        val mail = Mail().apply {
            this.mailHeader = mailHeader
            this.processId = 1
        }

        mailList.add(mail)
        request.mailList = mailList

        // Logged before the token, server id and login are set, so the log entry has none of them.
        LogFileSingleTonHelper.getInstance().setData(EnumeratorValues.LogActionType.Click.logActionType,Gson().toJson(request))
        request.token = token
        request.serverId = serverId
        request.loginName = username

        return try {
            val response = withContext(Dispatchers.IO) {
                nuclusApi.getFrameMailMessages(request)
            }
            Resource.Success(response)
        } catch (e: Exception) {
            Resource.Failure(true, null, listOf(e.message ?: "Unknown error"))
        }
    }


    /**
     * Fetches the resource pool for the first loaded object, using geneologyList[0] as the object
     * id. A null list sends a null id, and an empty list throws. The first matching branch wins:
     * an AddNotification action gives Creation whatever the sub-operation is, then REPLACE gives
     * UploadOrReplace, then CHECK_IN gives CheckIn, and anything else gives 2.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun getGenealogyResources(
        objectType: Int?,
        onActionType: Int,
        subOperationType: Int?
    ): Resource<UserDetailsResponse> {
        val request = ObjectPropertyRequest()
        request.objectId = geneologyList?.get(0)
        request.objectType = objectType

        when {
            onActionType == EnumeratorValues.MailOperationList.Document_AddNotification.mailOperationList -> request.operationType =
                EnumeratorValues.NotifyResourcePoolOperationType.Creation.rawValue()

            subOperationType == EnumeratorValues.MailSubOperation.DOCUMENT_REPLACE.value -> request.operationType =
                EnumeratorValues.NotifyResourcePoolOperationType.UploadOrReplace.rawValue()

            subOperationType == EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.value -> request.operationType =
                EnumeratorValues.NotifyResourcePoolOperationType.CheckIn.rawValue()

            else -> request.operationType = 2
        }

        request.objectRevisionNumber = -1
        request.objectVersionNumber = -1
        // projectIdList must be non-null and non-empty. The project id is sent only when the first
        // order id is positive; for [0, 5] no project is set, because only index 0 is checked.
        if ((projectIdList!![0]) > 0) {
            request.projectId = projectIdList!![0]
        }
        request.loginName = username
        request.token = token
        request.serverId = serverId

        return withContext(Dispatchers.IO) {
            try {
                val response = api.getGenealogyResourcePoolCall(request).execute()
                if (response.isSuccessful && response.body() != null) {
                    Resource.Success(
                        response.body()!!
                    )
                } else {
                    Resource.Failure(
                        false, response.code(),
                        listOf(response.errorBody()?.string() ?: "Unknown error")
                    )
                }
            } catch (e: Exception) {
                Resource.Failure(true, null, listOf(e.message ?: "Unknown exception"))
            }
        }
    }

    /**
     * Builds a user-list request for a project and origin filter. originId 1 gives filtering 1; 2
     * and every other value give 0. For example, getUsersAndGroups(0, 2) sends project -2 with
     * filtering 0.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun getUsersAndGroups(projectId: Int, originId: Int): Resource<UserListResponse> {
        val request = UserListRequest()
        if (projectId == 0) {
            request.setProjectId(
                -2)   // -2 is passed for global if projectId is 0
        } else {
            request.setProjectId(projectId)
        }
        if (originId == 1) {
            request.setOriginFiltering(1)
        } else if (originId == 2) {
            request.setOriginFiltering(0)
        } else {
            request.setOriginFiltering(0)
        }

        request.serverId = serverId

        request.loginName = username

        LogFileSingleTonHelper.getInstance().setData(
            EnumeratorValues.LogActionType.RequestStarted.logActionType,
            Gson().toJson(request)
        )
        request.token = token

        // Same Success and Failure shape as the other blocking calls, with the response logged
        // only on success.
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getUserListResponseNewCall(request).execute()
                if (response.isSuccessful && response.body() != null) {
                    LogFileSingleTonHelper.getInstance().setData(
                        EnumeratorValues.LogActionType.ResponseStarted.logActionType,
                        Gson().toJson(response.body())
                    )
                    Resource.Success(response.body()!!)
                } else {
                    Resource.Failure(
                        false,
                        response.code(),
                        listOf(response.errorBody()?.string() ?: "Unknown error")
                    )
                }
            } catch (e: Exception) {
                Resource.Failure(true, null, listOf(e.message ?: "Unknown exception"))
            }
        }
    }

    /**
     * Looks up the users for the first id only, so an empty idList throws
     * IndexOutOfBoundsException. REPLACE and CHECK_IN map as in getGenealogyResources,
     * ADD_DOCUMENT maps to 0, and any other sub-operation maps to 2.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun getUsersForDocumentModificationMail(
        objectType: Int?, idList: List<Int>, documentAction: String,
        subOperationType: Int?,
    ): Resource<UserDetailsResponse> {

        val request = ObjectPropertyRequest()
        request.objectId = idList[0]
        request.objectType = objectType

        when {
            subOperationType == EnumeratorValues.MailSubOperation.DOCUMENT_REPLACE.value -> request.operationType =
                EnumeratorValues.NotifyResourcePoolOperationType.UploadOrReplace.rawValue()

            subOperationType == EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.value -> request.operationType =
                EnumeratorValues.NotifyResourcePoolOperationType.CheckIn.rawValue()

            subOperationType == EnumeratorValues.MailSubOperation.ADD_DOCUMENT.value -> request.operationType = 0

            else -> request.operationType = 2
        }
        request.objectRevisionNumber = -1
        request.objectVersionNumber = -1
        request.loginName = username
        request.token = token

        return withContext(Dispatchers.IO) {
            try {
                val response = api.getUsersForDocumentModificationMailCall(request).execute()
                if (response.isSuccessful && response.body() != null) {
                    Resource.Success(
                        response.body()!!
                    )
                } else {
                    Resource.Failure(
                        false, response.code(),
                        listOf(response.errorBody()?.string() ?: "Unknown error")
                    )
                }
            } catch (e: Exception) {
                Resource.Failure(true, null, listOf(e.message ?: "Unknown exception"))
            }
        }
    }

    /**
     * Launches updateCacheEntry on the IO dispatcher without waiting for it; note that the
     * arguments are passed in the opposite order.
     */
    fun updateCache(doNotShowAgain: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateCacheEntry(type, doNotShowAgain)
        }
    }

    /**
     * A StateFlow skips a value that equals the current one by equals(), so collectors are
     * notified only when the data actually differs.
     */
    fun updateDocumentDetails(docData: NotifyData) {
        _notifyData.value = docData
    }
}
