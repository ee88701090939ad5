package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val formService: FormService,
    private val authorityService: UserAuthorityService,
    val commonService: CommonService,
    private val attachmentService: AttachmentService,
    private val documentsService: DocumentsService,
    private val versionService: DocumentVersionService,
    private val propertyPermissionService: PropertyPermissionService,
    private val pointService: PointService,
    private val sharedPreferencesManager : SharedPreferencesManager,
    private val commentService: CommentService
) : WrenchViewModel() {

    var startTime = mutableStateOf("")
    var endTime = mutableStateOf("")
    var linkingFrom by mutableStateOf("")
    var fromSpecimen = mutableStateOf(false)
    var previousState = mutableStateOf(false)
    var enableExpandSearch = mutableStateOf(false)
    var enableHistory = mutableStateOf(false)
    var enablePoint = mutableStateOf(false)
    var enableAttachment = mutableStateOf<AttachmentEnum?>(null)
    var attachmentEnabledComponent = mutableStateOf<String?>(null)
    var attachmentEnabledPointReferenceId = mutableStateOf<Int?>(null)
    var attachmentEnabledTransmittalOrCommonHierarchyId = mutableStateOf<Int?>(null)

    var displayNodeDetails = mutableStateListOf<DropDownSelectedGroup>()

    var displayTableDetailsText = mutableStateOf("")

    var loadingNotifierForDropdown = mutableStateListOf<Int>()

    var orderNodeDisplay = mutableStateListOf<Triple<Int?, String, Int>>()


    var isForPrivateListing: Boolean = false

    var selectedFormElement: FormElement? = null
        private set

    var basicDocumentDetails by mutableStateOf<BasicDocumentDetails?>(null)

    var selectedAttachmentEnum: AttachmentEnum? = null
        private set

    var isNotEditaableAfterSet: Boolean = false

    var isForParent: Boolean = false

    var createdBy: Int? = null

    var sheetNumber: String?=null

    var taskDocumentLinkOption:String? = null

    var linkFrom: String?=null

    /**
     * Written only through setLoadingElement, since it is private with no public getter.
     */
    private val _loadingElement: MutableState<String> = mutableStateOf("")

    fun permissionDownloadOnly( context:Context,path: String, originalFileName: String) {
        try {
            // The cast runs before any permission request, so a non-Activity context throws here,
            // is caught below, and no request or download happens.
            val activity = context as Activity
            // Only the first permission returned for the download type is requested; an empty list
            // throws and is caught the same way.
            Dexter.withContext(context)
                .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.permissionType)[0])
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                       // The download starts only after the permission is granted.
                       commonService.allDownloadDocumentDownloadDocument(path,context,originalFileName)
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // The settings dialog appears only when the user has permanently denied;
                        // an ordinary denial ends silently, so a later call can ask again.
                        if (response.isPermanentlyDenied) {
                            commonService.showSettingsDialog(activity)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Continuing the request without a rationale lets the system dialog show
                        // at once.
                        token.continuePermissionRequest()
                    }
                })
                .check()

        } catch (ex: Exception) {
            ex.toString()
        }
    }


    fun setLoadingElement(id: String) {
        _loadingElement.value = id
    }

    /**
     * Both values are always replaced together, so passing nulls clears the selection and its
     * attachment kind.
     */
    fun setSelectedFormElement(formElement: FormElement?, attachmentEnum: AttachmentEnum?) {
        selectedFormElement = formElement
        selectedAttachmentEnum = attachmentEnum

    }


    var projectId: Int? = null

    var sheetSize: Int? = null

    var documentId: Int = 0

    var externalRevisionNumber: Int? = null

    var addAsReleased = 0

}
