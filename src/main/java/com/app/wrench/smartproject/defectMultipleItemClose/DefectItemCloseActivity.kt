/*
 * Lets the user close several defect items (snags, issues or non-conformances) on one screen. It
 * reads the item list and its context from the launching intent, hands the list to the view model,
 * and shows a searchable list in which each item can get remarks and attached images, plus one
 * shared finish date and time. Images come either from a multi-select gallery pick or from a
 * camera page whose result arrives as a sticky EventBus event. Both paths fill filePaths and
 * upload the files one at a time, and each completion callback starts the next upload. After the
 * last upload, the collected names go to the view model with selectedRowId, the item whose add
 * button was tapped.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.app.wrench.smartproject.ChooserDialogRelatedLink
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CustomHtmlDialog
import com.app.wrench.smartproject.DefectNcrStatusUpdateValidator
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.SmartCameraPage
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.UploadMultipleFileToVault
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
import com.app.wrench.smartproject.event.DefectsStatusUpdationEvent
import com.app.wrench.smartproject.event.ImageDataCamera2
import com.app.wrench.smartproject.fileChooser.FileUtils
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Hilt entry point that also acts as the upload listener. UploadMultipleFileToVault receives this
 * activity and reports each finished file through onTaskCompleted, which drives the sequential
 * upload loop.
 */
@AndroidEntryPoint
class DefectItemCloseActivity : Hilt_DefectItemCloseActivity(), OnMultipleFileUploaded {
    /**
     * Field-injected by Hilt. It is lateinit, so reading it before injection has run throws.
     */
    @Inject
    lateinit var defectNcrStatusUpdateValidator : DefectNcrStatusUpdateValidator
    /**
     * Created only inside the onCreate content block when the intent has extras. The permission
     * and upload paths use it with !!, so they depend on that block having run.
     */
    var commonService: CommonService? = null

    /**
     * Index into filePaths of the file being uploaded now. onTaskCompleted reads it to pair a
     * finished upload with its source path, then advances it. Each new batch resets it to 0.
     */
    private var globalCounter = 0
    /**
     * Items passed in under "dataList". They are handed once to viewModel.init; the screen itself
     * reads viewModel.defectItems.
     */
    var idList: List<DefetItemCloseClassList>? = null
    var order_id: String? = null
    var project_number: String? = null
    var project_description: String? = null
    /**
     * The last non-empty list of picked URIs, kept by uploadImages.
     */
    var uris: List<Uri>? = null
    /**
     * The -1 default is replaced in onCreate by getInt, which yields 0 when "origin_id" is
     * missing.
     */
    var originId: Int? = -1
    /**
     * Sent back with DefectsStatusUpdationEvent when the user leaves through the back arrow.
     */
    var status: Int? = -1
    /**
     * Delegates.notNull throws if read before onCreate assigns it. DefectItemListScreen reads it
     * for the title, so it needs the intent extras to have been present.
     */
    internal var type by Delegates.notNull<Int>()
    /**
     * Only filled for non-conformances. The value "1" picks the Safety title and anything else
     * picks Quality.
     */
    var property: String? = ""

    internal val viewModel: DefectMultipleItemCloseViewModel by viewModels()
    val REQUEST_CODE = 6384
    /**
     * ID of the item whose add-image button was tapped last. IssueCard sets it before asking for
     * permissions, and onTaskCompleted passes it to viewModel.manageFile. So the images of one
     * batch are attached to whichever row was tapped last.
     */
    var selectedRowId: Int = -1
    /**
     * Opens the in-app camera page tagged with the SnagStatus attachment type. Its picture is not
     * returned through an activity result. It is handled by the ImageDataCamera2 subscriber below.
     */
    private fun launchCamera() {
        val intent = Intent(this, SmartCameraPage::class.java)
        intent.putExtra("Type_Of_Attachment", "SnagStatus")
        startActivity(intent)
    }

    fun navigateBackToPreviousActivity() {
        // Posted as sticky so that a subscriber that registers after this activity finishes still
        // receives the status. The two trailing arguments are always 0 and an empty string here.
        EventBus.getDefault().postSticky(DefectsStatusUpdationEvent(status, 0, ""))
        finish() // Finish the current activity to navigate back
    }

    fun showChoosePermission() {

        // The permission set for uploads comes from CommonService, so this needs commonService to
        // have been created in onCreate.
        val perms: Array<String> =
            commonService!!.permissions(EnumeratorValues.PermissionType.Upload.permissionType)
        val permsStringList = listOf(*perms)
        Dexter.withContext(this@DefectItemCloseActivity).withPermissions(permsStringList)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permission: List<PermissionRequest?>?, token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing any rationale of its
                    // own.
                    token.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                    // The chooser opens only when every permission is granted. A permanent denial
                    // sends the user to the settings dialog, and any other denial does nothing.
                    if (report.areAllPermissionsGranted()) {
                        showChooserDialog()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        commonService!!.showSettingsDialog(this@DefectItemCloseActivity)
                    }
                }
            }).withErrorListener { error: DexterError? -> }.onSameThread().check()
    }

    /**
     * Opens the gallery picker for images and allows several to be selected. Its result is handled
     * by previewRequest.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun showChooser(source: String) {
        try {
            val pickImg =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickImg.type = "image/*" // Open image files
            pickImg.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            // Limits the picker to content already on the device.
            pickImg.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            previewRequest!!.launch(pickImg)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED,
     * which registerForActivityResult requires. A cancelled pick (not RESULT_OK) or empty data
     * leaves all upload state untouched.
     */
    var previewRequest: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            if (REQUEST_CODE == 6384 && data != null) {
                val uris = mutableListOf<Uri>()
                // A single pick arrives in data.data, a multiple pick in clipData. Both paths
                // clear files collected earlier.
                if (data.clipData == null) {
                    val uri = data.data
                    uri?.let {
                        snagStatusFilesListGlobal.clear()
                        uris.add(it)
                        uploadImages(uris)
                    }
                } else {
                    snagStatusFilesListGlobal.clear()
                    globalCounter = 0
                    val clipData = data.clipData
                    // Items are collected in clip order, and that order becomes the upload order
                    // and the order of the recorded files.
                    for (i in 0 until clipData!!.itemCount) {
                        val uri = data.clipData!!.getItemAt(i).uri
                        uris.add(uri)
                    }
                    // uploadImages resets filePaths and globalCounter itself, so the reset above
                    // and the one missing from the single-pick branch give the same state.
                    uploadImages(uris)
                }
            }
        }
    }

    /**
     * Shows the source chooser and routes the answer. "device" or the localized gallery label
     * (compared case-insensitively) opens the image picker, "camera" opens the camera page, and
     * any other value does nothing.
     */
    private fun showChooserDialog() {
        val chooserDialogRelatedLink = ChooserDialogRelatedLink(this@DefectItemCloseActivity, "", true)
        chooserDialogRelatedLink.show()
        chooserDialogRelatedLink.setRelatedItemDialogListener(object :
            RelatedItemDialogListener {
            @RequiresApi(Build.VERSION_CODES.O)
            override fun relatedItemDialogValue(source: String, destination: String) {
                if (source.equals(
                        "device",
                        ignoreCase = true
                    ) || source.equals(
                        getString(R.string.gallery), ignoreCase = true
                    )
                ) {
                    showChooser(source)
                } else if (source.equals("camera", ignoreCase = true)) {
                    launchCamera()
                }
            }

            // Chooser errors are ignored.
            override fun relatedItemDialogError(error: String) {}
        })
    }

    /**
     * Local paths of the current batch, in upload order. They are resolved from picked URIs or
     * taken from the camera event.
     */
    private val filePaths: MutableList<String> =
        ArrayList()
    /**
     * Files uploaded so far in the current batch. Each entry pairs the source path with the name
     * returned by the upload. It is cleared when a new pick or camera image starts a batch.
     */
    private val snagStatusFilesListGlobal: MutableList<SnagStatusFiles> =
        ArrayList()

    /**
     * Uploads only the file at index counter. Nothing happens when counter is past the end, which
     * also covers an empty list. The next file is started from onTaskCompleted, not here, so the
     * uploads run one after another.
     */
    private fun uploadImage(filePaths: List<String>, counter: Int) {

        if (counter < filePaths.size) {
            val fileToBeUploaded = filePaths[counter]
            val uri = Uri.fromFile(File(fileToBeUploaded))
            // A file that cannot be opened yields null here and is then treated like a zero-length
            // file.
            val fileUri = runCatching {
                MyApplication.getAppContext().contentResolver.openAssetFileDescriptor(
                    uri, "r"
                )
            }.getOrNull()
            // An empty or unreadable file shows the size dialog and stops the batch. No upload
            // starts, so onTaskCompleted is never called and the files after it are not uploaded.
            if ((fileUri?.length ?: 0L) == 0L) {
                val htmlDialog =
                    CustomHtmlDialog(this@DefectItemCloseActivity, getString(R.string.Str_File_Size_check))
                htmlDialog.show()
                htmlDialog.setCustomHtmlDialogListener { }
            } else {
                // Checks the type and size of this one file. Any non-empty error text is shown as
                // an alert, and the batch stops there as well.
                val existError = commonService!!.multipleFileTypeAndSizeManage(
                    listOf(fileToBeUploaded)
                )
                if (existError.isEmpty()) {

                    // The "dontDeleteFile" flag is passed with the path. When the upload finishes,
                    // this activity receives onTaskCompleted with the name the upload produced.
                    UploadMultipleFileToVault(
                        this@DefectItemCloseActivity,
                        fileToBeUploaded,
                        counter,
                        this,"dontDeleteFile"
                    ).execute()
                } else {
                    commonService!!.showAlert(existError, this@DefectItemCloseActivity)
                }
            }
        }
    }

    /**
     * Turns picked URIs into file paths and starts the upload chain at index 0. A URI whose path
     * cannot be resolved is skipped, so filePaths can be shorter than uris. If none resolve,
     * uploadImage gets an empty list and nothing is uploaded.
     */
    private fun uploadImages(uris: List<Uri>) {
        if (uris.isEmpty()) {
            return
        }
        this.uris = uris
        filePaths.clear()
        globalCounter = 0
        for (uri in uris) {
            val paths = FileUtils.getPath(this, uri)
            // Every Unicode category C character (control, format and other invisible code points)
            // becomes "/".
            val cleansed = paths?.replace("\\p{C}".toRegex(), "/")
            cleansed?.let { filePaths.add(it) }
        }
        uploadImage(filePaths, 0)
    }

    /**
     * Called once per finished upload. It records the file at globalCounter and either starts the
     * next upload or, for the last one, sends the whole batch on. Example with three paths:
     * completions at counters 0 and 1 record and move on to indices 1 and 2, and the completion at
     * 2 fails the test 2 < 2, so it records the third file and builds the list of three.
     */
    override fun onTaskCompleted(fileName: String) {
        if (globalCounter < filePaths.size - 1) {
            val snagStatusFiles =  SnagStatusFiles()
            snagStatusFiles.setFileName(filePaths[globalCounter])
            snagStatusFiles.setTempFileName(fileName)
            snagStatusFilesListGlobal.add(snagStatusFiles)
            ++globalCounter
            uploadImage(filePaths, globalCounter)
        } else {
            val snagStatusFiles = SnagStatusFiles()
            snagStatusFiles.setFileName(filePaths[globalCounter])
            snagStatusFiles.setTempFileName(fileName)
            snagStatusFilesListGlobal.add(snagStatusFiles)
            val snagStatusFilesTempList: MutableList<DefectThumbnilCreation> = ArrayList()
            // Each entry is reduced to its base file name plus the name the upload returned, which
            // is what the view model receives as thumbnails.
            for (files in snagStatusFilesListGlobal) {
                var fn = files.fileName
                // Backslashes are made forward slashes, so File.name splits the path on "/" and
                // keeps only the last segment, e.g. "a\b\c.jpg" becomes "c.jpg".
                fn = fn.replace("\\", "/")
                val `file` = File(fn)
                val thumbUrl = files.tempFileName
                val snagStatusTemp =
                    DefectThumbnilCreation()
                snagStatusTemp.setFileName(`file`.name)
                snagStatusTemp.setEncodedFileName(thumbUrl)
                snagStatusFilesTempList.add(snagStatusTemp)
            }
            // Also gets the raw list with full paths and the row selected when the batch started.
            viewModel.manageFile(snagStatusFilesTempList, this, selectedRowId, snagStatusFilesListGlobal)
        }
    }

    /**
     * Runs on the main thread. Because the subscription is sticky, an image event posted while
     * this activity was unregistered is delivered as soon as onStart registers it again. Each
     * event starts a new one-file batch and discards files collected from an earlier pick.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(imageData: ImageDataCamera2) {
        snagStatusFilesListGlobal.clear()
        filePaths.clear()
        globalCounter = 0
        // Applies the same category C cleanup as the gallery path.
        val s = imageData.image.replace("\\p{C}".toRegex(), "/")
        filePaths.add(s)
        uploadImage(filePaths, 0)
    }


    /**
     * Registering here, together with unregistering in onStop, means events are received only
     * while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Removing the sticky image event before unregistering keeps the same picture from being
        // uploaded again on the next onStart.
        val stickyEvent = EventBus.getDefault().removeStickyEvent(ImageDataCamera2::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Intent extras are read inside setContent, so they are re-read whenever this root content
     * recomposes. viewModel.init sits in LaunchedEffect(Unit) so that it runs only once, when the
     * content first enters composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            intent?.extras?.let {
                idList = it.getSerializable("dataList") as ArrayList<DefetItemCloseClassList>
                // type comes from getIntExtra with a default of 0, which matches none of the title
                // cases unless one of them equals 0.
                type = intent.getIntExtra("type",0)
                order_id = it.getString("order_id","")
                project_number = it.getString("project_number")
                project_description = it.getString("project_description")
                originId = it.getInt("origin_id")
                status = it.getInt("status")
                // Only non-conformances carry the ncr_Property extra. Every other type gets an
                // empty property, and so the non-conformance title branch is never reached for
                // them.
                if (type == EnumeratorValues.Objects.NonConformance.Objects) {
                    property = it.getString("ncr_Property","")
                }
                else
                    property = ""


                commonService = CommonService()
                LaunchedEffect(Unit) {
                    viewModel.init(idList!!)
                }

            }
            AppTheme {
                OnCreateContent(this@DefectItemCloseActivity)
            }
        }
    }

    /**
     * Main screen: a title chosen by type, a search field, the shared finish date and time, and
     * the filtered item cards. The check button sends every close with the one selected date and
     * time.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun DefectItemListScreen() {
        val title = when (type) {
            EnumeratorValues.Objects.Snag.Objects -> "Close Snag"
            EnumeratorValues.Objects.Issues.Objects -> "Close Issue"
            EnumeratorValues.Objects.NonConformance.Objects ->
                if (property.equals("1")) "Close Non Conformances - Safety"
                else "Close Non Conformances - Quality"
            else -> "Defect Item List"
        }
        var searchText by remember { mutableStateOf("") }
        // Starts at the moment the screen is first composed and is kept across recompositions.
        var selectedDateTime by remember { mutableStateOf(LocalDateTime.now()) }
        val message by viewModel.getMessageFlow().collectAsState(initial = null)
        val focusManager = LocalFocusManager.current

        // Keyed on the message value, so a toast appears only when the text changes. Sending the
        // same text twice in a row shows it once, and null or empty text shows nothing.
        LaunchedEffect(message) {
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this@DefectItemCloseActivity, message, Toast.LENGTH_SHORT).show()
            }
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = title) },
                    navigationIcon = {
                        IconButton(onClick = { navigateBackToPreviousActivity() }) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            floatingActionButton = {
                FloatingActionButton(onClick = {
                    focusManager.clearFocus()
                    viewModel.closeDefectItems(selectedDateTime, this@DefectItemCloseActivity)
                }) {
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                }
            },
            floatingActionButtonPosition = FabPosition.End
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                SearchTextField(
                    searchText = searchText,
                    onSearchTextChange = { searchText = it },
                    onClear = { searchText = "" }
                )
                DateTimePicker(
                    selectedDateTime = selectedDateTime,
                    onDateTimeSelected = { selectedDateTime = it }
                )
                // Recomputed on every recomposition. An empty search matches every item, since any
                // string contains "". "ab" matches a reference "XAB-1" because the comparison
                // ignores case.
                val filteredItems = viewModel.defectItems.filter {
                    it.getDESCRIPTION().contains(searchText, ignoreCase = true) ||
                            it.getREF_NO().contains(searchText, ignoreCase = true)
                }
                LazyColumn {
                    items(filteredItems) { issue ->
                        IssueCard(
                            issue = issue,
                            onCloseClick = { imageData -> viewModel.removeIt(issue, imageData) },
                            onRemarksChange = { remarks -> viewModel.onRemarkChange(issue, remarks) }
                        )
                    }
                }
            }
        }
    }

    /**
     * One item card showing its reference, description and an editable remark. The add button
     * starts image selection for this item, and the arrow toggles its image list.
     */
    @Composable
    fun IssueCard(
        issue: DefetItemCloseClassList,
        onCloseClick: (SnagStatusFiles) -> Unit,
        onRemarksChange: (String) -> Unit
    ) {
        var showImages by remember { mutableStateOf(false) }
        // The expand arrow appears only when the item reports closed images, but the list shown
        // comes from processImages, and a null list shows nothing.
        val hasClosedImages = issue.getCLOSED_IMAGE_COUNT() > 0
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.white),
                contentColor = colorResource(id = R.color.light_gray)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp)
                .padding(horizontal = 2.dp)
        ) {
            Column(modifier = Modifier.padding(8.dp)) {
                Text(text = issue.getREF_NO(), color = colorResource(id = R.color.text_color_black))
                Text(text = issue.getDESCRIPTION())
                // A controlled field: it shows only what the item holds, so typed text appears
                // only after onRemarksChange updates the item and the card recomposes.
                TextField(
                    value = issue.getRemarks() ?: "",
                    onValueChange = onRemarksChange,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // selectedRowId has to be set before the permission flow, because
                    // onTaskCompleted reads it when the batch ends.
                    IconButton(onClick = {
                        selectedRowId = issue.getID()
                        showChoosePermission()
                    }) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                    if (hasClosedImages) {
                        IconButton(onClick = { showImages = !showImages }) {
                            Icon(
                                imageVector = if (showImages) Icons.Default.KeyboardArrowUp
                                else Icons.Default.KeyboardArrowDown,
                                contentDescription = null
                            )
                        }
                    }
                }
                if (showImages) {
                    issue.processImages.orEmpty().forEach { imageData ->
                        ImageCard(imageData = imageData, onCloseClick = onCloseClick)
                    }
                }
            }
        }
    }

    /**
     * Shows the finish date and time and runs a two-step pick: choosing a date keeps the current
     * time and then opens the time picker. Example: with 10 March 14:30 selected, choosing 5 March
     * gives 5 March 14:30, and choosing 09:15 then gives 5 March 09:15.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun DateTimePicker(
        selectedDateTime: LocalDateTime,
        onDateTimeSelected: (LocalDateTime) -> Unit
    ) {
        // Read on every recomposition to get the display pattern.
        val sharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val showDatePicker = remember { mutableStateOf(false) }
        val showTimePicker = remember { mutableStateOf(false) }
        // Captured from the current selection. After a date is picked, the recomposition that
        // opens the time picker captures the new date, so the chosen time is combined with that
        // day.
        val date = selectedDateTime.toLocalDate()
        val time = selectedDateTime.toLocalTime()

        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Actual Finish Date ",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp),
                color = colorResource(id = R.color.bg_screen1)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
            ) {
                // The pattern comes from the "CommonDateFormat" preference and falls back to
                // "dd/MMM/yyyy hh:mm a".
                Text(
                    text = selectedDateTime.format(
                        DateTimeFormatter.ofPattern(
                            sharedPreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm a")
                        )
                    ),
                    color = colorResource(id = R.color.text_color_black),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable { showDatePicker.value = true }
                )
                IconButton(onClick = { showDatePicker.value = true }) {
                    Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
                }
            }
        }

        // Stays open until a date is picked or Cancel is tapped, and both set this flag back to
        // false.
        if (showDatePicker.value) {
            DatePickerDialog(
                onDismissRequest = { showDatePicker.value = false },
                onDateSelected = { selectedDate ->
                    showDatePicker.value = false
                    onDateTimeSelected(LocalDateTime.of(selectedDate, time))
                    showTimePicker.value = true
                }
            )
        }

        if (showTimePicker.value) {
            TimePickerDialog(
                onDismissRequest = { showTimePicker.value = false },
                onTimeSelected = { selectedTime ->
                    showTimePicker.value = false
                    onDateTimeSelected(LocalDateTime.of(date, selectedTime))
                }
            )
        }
    }

    /**
     * Single-line search input. The clear icon appears only while there is text.
     */
    @Composable
    fun SearchTextField(
        searchText: String,
        onSearchTextChange: (String) -> Unit,
        onClear: () -> Unit
    ) {
        TextField(
            value = searchText,
            onValueChange = onSearchTextChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = "Search") },
            trailingIcon = {
                if (searchText.isNotEmpty()) {
                    IconButton(onClick = onClear) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            singleLine = true
        )
    }

    /**
     * Design-time preview that renders the full screen.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Preview(showBackground = true)
    @Composable
    fun PreviewDefectItemListScreen() {
        AppTheme {
            DefectItemListScreen()
        }
    }

    /**
     * One attached image row: a 50 dp thumbnail loaded from the local path, the file name, and a
     * remove button. The button hands the item back to the caller, which passes it to
     * viewModel.removeIt.
     */
    @Composable
    fun ImageCard(imageData: SnagStatusFiles, onCloseClick: (SnagStatusFiles) -> Unit) {
        val file = File(imageData.fileName)
        val uri = Uri.fromFile(file)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .padding(4.dp)
                .border(2.dp, Color.LightGray, RoundedCornerShape(8.dp)),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp)
            ) {
                // update runs again on recomposition, so the thumbnail is reloaded from the file
                // URI each time.
                AndroidView(
                    factory = { context -> ImageView(context) },
                    update = { imageView -> imageView.setImageURI(uri) },
                    modifier = Modifier.size(50.dp)
                )
                Text(
                    text = file.name,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                )
                IconButton(onClick = { onCloseClick(imageData) }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }

    /**
     * Mirrors the view model's loading state onto a progress dialog. The dialog is remembered so
     * that the same instance is shown and later dismissed, and the effect runs only when the flag
     * changes.
     */
    @Composable
    fun LoadingScreen(viewModel: DefectMultipleItemCloseViewModel) {
        val isLoading by viewModel.isLoading()
        val progressDialog = remember { TransparentProgressDialog(this) }
        LaunchedEffect(isLoading) {
            if (isLoading) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Builds and shows the platform date dialog as a side effect of composing. It starts on today
     * and reports a LocalDate.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun DatePickerDialog(
        onDismissRequest: () -> Unit,
        onDateSelected: (LocalDate) -> Unit
    ) {
        val context = LocalContext.current
        val calendar = Calendar.getInstance()
        // These arguments match the platform android.app.DatePickerDialog constructor, not this
        // composable, so the platform dialog is what gets built.
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                onDateSelected(LocalDate.of(year, month + 1, dayOfMonth))
                // Calendar months count from 0 and LocalDate months from 1, hence month + 1 above.
                // A March pick arrives as 2 and becomes month 3.
                onDismissRequest()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // No dates after today can be picked
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        // Tapping Cancel is one of only two ways to close the dialog, because back presses and
        // outside touches are turned off below.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            onDismissRequest()
        }
        datePickerDialog.setCancelable(false)
        datePickerDialog.setCanceledOnTouchOutside(false)
        datePickerDialog.show()
    }

    /**
     * Shows the platform time dialog in 12-hour mode, starting at the current time rather than the
     * selected one. The result has zero seconds.
     */
    @SuppressLint("NewApi")
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun TimePickerDialog(
        onDismissRequest: () -> Unit,
        onTimeSelected: (LocalTime) -> Unit
    ) {
        val context = LocalContext.current
        val calendar = Calendar.getInstance()
        // Local guard that keeps this composable from building another dialog once a time is
        // picked or the dialog is cancelled.
        var showDialog by remember { mutableStateOf(true) }
        if (showDialog) {
            val timePickerDialog = TimePickerDialog(
                context,
                { _, hourOfDay, minute ->
                    onTimeSelected(LocalTime.of(hourOfDay, minute))
                    showDialog = false
                    onDismissRequest()
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false
            )
            // Back presses and outside touches cancel the dialog, and that closes the step through
            // onDismissRequest without changing the time.
            timePickerDialog.setOnCancelListener {
                onDismissRequest()
                showDialog = false
            }
            timePickerDialog.setCancelable(true)
            timePickerDialog.setCanceledOnTouchOutside(true)
            timePickerDialog.show()
        }
    }

}
