/*
 * Shows one notification mail with its subject, sender, date, To/Cc/Bcc lists, HTML body and
 * attachments, and links it to the screen for the object it refers to. onCreate reads the intent
 * extras and builds NotificationDetailsViewModel from notificationData. manageView then observes
 * the mail LiveData, which fills the views through setData and manageAdapter. setData also records
 * basicMailDetails, objectType and related fields, and the show-details handler wired in
 * eventManage needs those, so it relies on a successful load first. Document items go through a
 * second view-model call whose LiveData opens DocumentDetails. When launched from a push, the
 * screen also fetches the mail list through CommonServicePresenter, and EventBus registration is
 * paired across onStart and onStop.
 */
package com.app.wrench.smartproject

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ActionType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.CorrespondanceMode.CorrespondanceI
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.CorrespondanceMode.CorrespondanceO
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.MailOperationList
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.MailOperationList.IssueDeletion
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.MailOperationList.NCRDeletion
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.MailOperationList.SnagDeletion
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.NotificationFromType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Objects
import com.app.wrench.smartproject.adapter.NotificationAttachmentDownloadAdapter
import com.app.wrench.smartproject.databinding.ActivityNotificationDetailsBinding
import com.app.wrench.smartproject.event.FirebaseMessageEvent
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.helper.Resource.Loading
import com.app.wrench.smartproject.helper.Resource.Success
import com.app.wrench.smartproject.inAppUpdate.AppUpdateHandler
import com.app.wrench.smartproject.model.Mail.NotificationDetailsResponse
import com.app.wrench.smartproject.model.Mail.NotificationMailAttachments
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse
import com.app.wrench.smartproject.model.Notification.NotificationMailDetailsModel
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.view.NotificationDialogView
import com.app.wrench.smartproject.viewmodels.NotificationDetailsViewModel
import com.github.aakira.expandablelayout.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects the annotated fields, so notificationViewModelFactory is set once super.onCreate
 * returns, before the viewModels lookup uses it. The class is also the NotificationDialogView that
 * CommonServicePresenter reports back to.
 */
@AndroidEntryPoint
class NotificationDetailsActivity : Hilt_NotificationDetailsActivity(), NotificationDialogView {
    /**
     * Read only inside the viewModels factory lambda, where it is combined with notificationData
     * to build the view model.
     */
    @Inject
    lateinit var notificationViewModelFactory: NotificationDetailsViewModel.NotificationDetailsViewModelFactory
    /**
     * Kept so onNewIntent can ask the same view model to load another mail; it is null until
     * onCreate assigns it.
     */
    var vm: NotificationDetailsViewModel? = null
    /**
     * Added as a lifecycle observer in onCreate, so it receives this activity's lifecycle
     * callbacks.
     */
    private val appUpdateHandler =  AppUpdateHandler(this)
    private lateinit var binding: ActivityNotificationDetailsBinding
    /**
     * Taken from the "notification_data" extra and replaced by onNewIntent and by the sticky
     * EventBus subscriber.
     */
    var notificationData: NotificationMailResponse? = null
    private var homeRecyclerViewAdapter: NotificationAttachmentDownloadAdapter? = null
    /**
     * Defaults to 1 when the extra is missing. onCreate compares it with
     * NotificationFromType.FromPush, and onBackPressed compares it with the literal 1 to decide
     * whether HomePage is opened.
     */
    private var fromType: Int = 1
    /**
     * Filled from the view model's user name and compared with fromUser to decide whether the Bcc
     * row may be shown.
     */
    var loggedUser: String = ""
    var toRecepients: String? = ""
    var cCRecepients: String? = ""
    var bCCRecepints: String? = ""
    /**
     * Assigned only in setData, and only when BasicMailDetails is non-empty. The button handler
     * and the document observer read element 0, so they need that assignment to have happened.
     */
    private lateinit var basicMailDetails: List<NotificationMailDetailsModel>
    /**
     * These stay at -1 until setData runs. A null OBJECT_ID becomes 0, which hides the details
     * button.
     */
    var objectId: Int = -1
    var objectType: Int = -1
    var mailOperationId: Int = -1
    var fromUser: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the layout is inflated, so the handler observes this activity's whole
        // lifecycle from creation on.
        lifecycle.addObserver(appUpdateHandler)
        binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val actionBar = supportActionBar
        // The non-null assertion requires the theme to supply an action bar; the up arrow shown
        // here is handled by the platform's navigation.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        progressDialog = TransparentProgressDialog(this)
        commonService = CommonService()
        homeRecyclerViewAdapter = NotificationAttachmentDownloadAdapter(this)
        val intent = intent
        fromType = intent.getIntExtra("notification_data_from", 1)
        // The safe cast gives null when the extra is missing or of another type. The factory
        // lambda below asserts non-null, so callers must supply this extra.
        notificationData = intent.getSerializableExtra("notification_data") as? NotificationMailResponse

        // The viewModels delegate is lazy. The factory lambda runs on the first read, which is the
        // next line, so notificationData must already be set at that point.
        val viewModel: NotificationDetailsViewModel by viewModels {
            NotificationDetailsViewModel.providesFactory(notificationViewModelFactory, notificationData!!)
        }
        vm = viewModel
        manageView(viewModel)
        eventManage(viewModel)
        // Only push-launched instances request the mail list. The reply comes back through
        // getMailResponse or getMailResponseError.
        if (fromType == NotificationFromType.FromPush.NotificationFrom) {
            notificationMailCall()
        }
    }

    private fun eventManage(model: NotificationDetailsViewModel) {
        // Toggles the details panel. The arrow rotates from 0 to 180 degrees on expand and back on
        // collapse, over 50 ms each.
        binding.linearExpand.setOnClickListener {
            if (binding.relativeNotificaationDetails.visibility == View.VISIBLE) {
                binding.relativeNotificaationDetails.visibility = View.GONE
                val desc = ObjectAnimator.ofFloat(binding.imgArrow, "rotation", 180f, 0f)
                desc.duration = 50
                desc.interpolator = Utils.createInterpolator(8)
                desc.start()
            } else {
                binding.relativeNotificaationDetails.visibility = View.VISIBLE
                val asc = ObjectAnimator.ofFloat(binding.imgArrow, "rotation", 0f, 180f)
                asc.duration = 50
                asc.interpolator = Utils.createInterpolator(8)
                asc.start()
            }
        }
        // Routes by objectType to the matching screen using the first basic mail entry. setData
        // hides this button for object id 0, for the snag, issue and NCR deletion operations, and
        // for types not listed here.
        binding.btnShowDetails.setOnClickListener {
            // For document objects, correspondence operations in either direction open
            // CorrespondenceDetails at once with -1 for version, revision and genealogy key. Other
            // documents call getdocumentDetails, and the docItemsLiveData observer navigates when
            // the answer arrives.
            if (objectType == Objects.Document.getObjects()) {
                if (basicMailDetails[0].OPERATION_ID == CorrespondanceO.CorrespondanceMode||basicMailDetails[0].OPERATION_ID == CorrespondanceI.CorrespondanceMode) {//CORRESPONDENCE
                    val intent = Intent(this, CorrespondenceDetails::class.java)
                    intent.putExtra("Document Id", basicMailDetails[0].OBJECT_ID!!.toInt())
                    intent.putExtra("Document version Number", -1)
                    intent.putExtra("Document Revision Number", -1)
                    intent.putExtra("GlobalGenealogyKey", -1)
                    // The mail body goes to the next screen through shared preferences under
                    // "Document Mail Content", not as an intent extra.
                    preferencesEditor = preferences.edit()
                    preferencesEditor.putString("Document Mail Content", basicMailDetails[0].MESSAGE)
                    preferencesEditor.apply()
                    intent.putExtra("From", "NotificationDetails")
                    startActivity(intent)
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                } else model.getdocumentDetails(basicMailDetails[0].OBJECT_ID!!.toInt())
            } else if (objectType == Objects.Snag.Objects) {
                // For snags, the single OBJECT_ID fills the order id, project number, snag id and
                // origin id, both in preferences and in the extras. Both status values are 1, and
                // finish removes this screen from the back stack.
                preferencesEditor = preferences.edit()
                preferencesEditor.putString("defect ncr order id", basicMailDetails[0].OBJECT_ID.toString())
                preferencesEditor.putString("defect ncr project number", basicMailDetails[0].OBJECT_ID.toString())
                preferencesEditor.putString("defect ncr project description", basicMailDetails[0].SUBJECT)
                preferencesEditor.putInt("defect ncr id", basicMailDetails[0].OBJECT_ID!!.toInt())
                preferencesEditor.putInt("defect ncr origin id", basicMailDetails[0].OBJECT_ID!!.toInt())
                preferencesEditor.putInt("defect ncr snag status new", 1)
                preferencesEditor.putInt("defect ncr snag status", 1)
                preferencesEditor.apply()
                val intent3 = Intent(this, SnagEditActivity::class.java)
                intent3.putExtra("order_id", basicMailDetails[0].OBJECT_ID.toString())
                intent3.putExtra("project_number", basicMailDetails[0].OBJECT_ID.toString())
                intent3.putExtra("project_description", basicMailDetails[0].SUBJECT)
                intent3.putExtra("snag_id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent3.putExtra("origin_id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent3.putExtra("snag_Status_new", 1)
                intent3.putExtra("snag_Status", 1)
                intent3.putExtra("from", "Notification")
                startActivity(intent3)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                finish()
            } else if (objectType == Objects.Issues.Objects) {
                // Issues follow the snag pattern with the issue_ extra keys and IssueEditActivity.
                preferencesEditor = preferences.edit()
                preferencesEditor.putString("defect ncr order id", basicMailDetails[0].OBJECT_ID.toString())
                preferencesEditor.putString("defect ncr project number", basicMailDetails[0].OBJECT_ID.toString())
                preferencesEditor.putString("defect ncr project description", basicMailDetails[0].SUBJECT)
                preferencesEditor.putInt("defect ncr id", basicMailDetails[0].OBJECT_ID!!.toInt())
                preferencesEditor.putInt("defect ncr origin id", basicMailDetails[0].OBJECT_ID!!.toInt())
                preferencesEditor.putInt("defect ncr snag status new", 1)
                preferencesEditor.putInt("defect ncr snag status", 1)
                preferencesEditor.apply()
                val intent3 = Intent(this, IssueEditActivity::class.java)
                intent3.putExtra("order_id", basicMailDetails[0].OBJECT_ID.toString())
                intent3.putExtra("project_number", basicMailDetails[0].OBJECT_ID.toString())
                intent3.putExtra("project_description", basicMailDetails[0].SUBJECT)
                intent3.putExtra("issue_id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent3.putExtra("origin_id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent3.putExtra("issue_Status_new", 1)
                intent3.putExtra("issue_Status", 1)
                intent3.putExtra("from", "Notification")
                startActivity(intent3)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                finish()
            } else if (objectType == Objects.NonConformance.Objects) {
                // NCRs use the same preference keys as snags, plus an empty property string, and
                // open NcrEditActivity with ncr_ extra keys.
                preferencesEditor = preferences.edit()
                preferencesEditor.putString("defect ncr order id", basicMailDetails[0].OBJECT_ID.toString())
                preferencesEditor.putString("defect ncr project number", basicMailDetails[0].OBJECT_ID.toString())
                preferencesEditor.putString("defect ncr project description", basicMailDetails[0].SUBJECT)
                preferencesEditor.putInt("defect ncr id", basicMailDetails[0].OBJECT_ID!!.toInt())
                preferencesEditor.putInt("defect ncr origin id", basicMailDetails[0].OBJECT_ID!!.toInt())
                preferencesEditor.putInt("defect ncr snag status new", 11)
                preferencesEditor.putInt("defect ncr snag status", 1)
                preferencesEditor.putString("defect ncr property", "")
                preferencesEditor.apply()
                val intent2 = Intent(this, NcrEditActivity::class.java)
                intent2.putExtra("order_id", basicMailDetails[0].OBJECT_ID.toString())
                intent2.putExtra("project_number", basicMailDetails[0].OBJECT_ID.toString())
                intent2.putExtra("project_description", basicMailDetails[0].SUBJECT)
                intent2.putExtra("ncr_id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent2.putExtra("origin_id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent2.putExtra("ncr_Status", 1)
                intent2.putExtra("ncr_Status_new", 1)
                intent2.putExtra("ncr_Property", "")
                intent2.putExtra("from", "Notification")
                startActivity(intent2)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                finish()
            } else if (objectType == Objects.Task.Objects) {
                // For tasks, OBJECT_ID also fills the routing, sub-routing and run ids. "From" is
                // put twice, so the later "NotificationDetails" replaces the empty value because
                // extras are keyed. The transition uses the exit2/enter2 pair.
                val intent1 = Intent(this, TaskDetailActivity::class.java)
                intent1.putExtra("Folder_Number", -1)
                intent1.putExtra("Task_Id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent1.putExtra("Folder_Name", "")
                intent1.putExtra("From", "")
                intent1.putExtra("Task_Name", basicMailDetails[0].SUBJECT)
                intent1.putExtra("Task_Routing_Id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent1.putExtra("Task_Routing_SubId", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent1.putExtra("Task_Rund_Id", basicMailDetails[0].OBJECT_ID!!.toInt())
                intent1.putExtra("From", "NotificationDetails")
                startActivity(intent1)
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
            } else if (objectType == MailOperationList.JMSDetails.MailOperationMode) {
                val jmsIntent = Intent(this, JmsCreationEditActivity::class.java)
                jmsIntent.putExtra(getString(R.string.action_type), ActionType.ForEdit.getactionType())
                jmsIntent.putExtra(getString(R.string.projectIdJms), basicMailDetails[0].OBJECT_ID!!.toInt())
                jmsIntent.putExtra(getString(R.string.project_description_jms), basicMailDetails[0].SUBJECT)
                jmsIntent.putExtra(getString(R.string.jms_id), basicMailDetails[0].OBJECT_ID!!.toInt())
                startActivity(jmsIntent)
            }
        }
    }

    /**
     * Called only for a non-empty attachment list. It attaches the single adapter created in
     * onCreate and hands it the list together with this activity.
     */
    private fun manageAdapter(mailAttachmentsData: List<NotificationMailAttachments>) {
        binding.recyclerFileAttach.setHasFixedSize(true)
        binding.recyclerFileAttach.layoutManager = LinearLayoutManager(this)
        binding.recyclerFileAttach.adapter = homeRecyclerViewAdapter
        homeRecyclerViewAdapter!!.setList(mailAttachmentsData, this)
    }

    /**
     * The user name is read before the observers are attached. The progress dialog stays up until
     * a Success or Failure arrives and dismisses it.
     */
    private fun manageView(b: NotificationDetailsViewModel) {
        loggedUser = b.getUserName()
        progressDialog.show()
        b.homeListItemsLiveData.observe(this
        ){ notificationDetailsResponseResource ->
            when (notificationDetailsResponseResource) {
                Loading -> {progressDialog.show()}
                is Success -> {
                    progressDialog.dismiss()
                    // setData runs before the attachment list is bound, so the header and
                    // recipients fill in even when there are no attachments.
                    setData(notificationDetailsResponseResource.value)
                    val mailAttachmentsData = notificationDetailsResponseResource.value
                        .MailAttachmentsData
                    // With a null or empty attachment list, no adapter is attached to the
                    // recycler.
                    if (mailAttachmentsData != null && mailAttachmentsData.size > 0) {
                        manageAdapter(mailAttachmentsData)
                    }
                }
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonService = CommonService()
                    // Only the first element of errorBody is shown as the toast text.
                    if (notificationDetailsResponseResource.errorBody != null) commonService!!.showToast(
                        notificationDetailsResponseResource.errorBody!![0].toString(), this
                    )
                    // An empty token sends the user to LoginPage. Otherwise onBackPressed runs,
                    // which also opens HomePage when fromType is 1.
                    if (TextUtils.isEmpty(b.getToken())) {
                        val intent = Intent(this, LoginPage::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finish()
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
        // This observer answers the getdocumentDetails request made by the show-details button for
        // non-correspondence documents.
        b.docItemsLiveData.observe(this
        ) { docInfoResponseResource ->
            when (docInfoResponseResource) {
                Loading -> progressDialog.show()
                is Success -> {
                    progressDialog.dismiss()
                    val infoIntent: Intent
                    // Navigation happens only when documentInfo is non-null and its first entry
                    // has documentDetails; otherwise only the dialog is dismissed. Revision,
                    // genealogy key and version come from the response, the ids come from the mail
                    // OBJECT_ID, and the routing values are 0.
                    if (docInfoResponseResource.value.documentInfo != null) {
                        if (docInfoResponseResource.value.documentInfo!![0].documentDetails != null) {
                            val docInfo = docInfoResponseResource.value.documentInfo!![0]
                            val documentDetailsModel = docInfo.documentDetails
                            infoIntent = Intent(this, DocumentDetails::class.java)
                            infoIntent.putExtra("DocumentID", basicMailDetails[0].OBJECT_ID!!.toInt())
                            infoIntent.putExtra("RevisionNo", documentDetailsModel!!.internalRevisionNumber.toInt())
                            infoIntent.putExtra("GenoKey", documentDetailsModel.genoKey.toInt())
                            infoIntent.putExtra("VersionNo", documentDetailsModel.versionNumber.toInt())
                            infoIntent.putExtra("DocumentNo", basicMailDetails[0].OBJECT_ID!!.toInt())
                            infoIntent.putExtra("RoutingId", 0)
                            infoIntent.putExtra("RoutingSubId", 0)
                            infoIntent.putExtra("RunId", 0)
                            infoIntent.putExtra("DocumentNumber", basicMailDetails[0].OBJECT_ID!!.toInt())
                            infoIntent.putExtra("DocumentDescription", basicMailDetails[0].SUBJECT)
                            infoIntent.putExtra("From", "NotificationDetails")
                            startActivity(infoIntent)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                            finish()
                        }
                    }
                }
                is Resource.Failure -> progressDialog.dismiss()
            }
        }
    }

    /**
     * Back can dismiss the dialog but a touch outside cannot. The dismiss callback does nothing.
     */
    private fun notificationDialogShow(notificationResponse: List<NotificationMailResponse>) {
        val notificationDialog = NotificationMessageDialog(this, notificationResponse)
        notificationDialog.setCancelable(true)
        notificationDialog.setCanceledOnTouchOutside(false)
        notificationDialog.show()
        notificationDialog.setNotificationDismiss { }
    }

    /**
     * A new presenter is made per call, with this activity as the view that receives the result.
     */
    private fun notificationMailCall() {
        val commonServicePresenter = CommonServicePresenter(this)
        commonServicePresenter.getMailListCall()
    }

    /**
     * Requires API N because DateParsorDay uses the android.icu date classes. The header fields
     * are set only when BasicMailDetails is non-empty. With an empty list, basicMailDetails stays
     * unassigned and objectType stays -1.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private fun setData(notificationDetails: NotificationDetailsResponse) {
        if (notificationDetails.BasicMailDetails != null && notificationDetails.BasicMailDetails!!.size > 0) {
            basicMailDetails = notificationDetails.BasicMailDetails!!
            val notificationMailDetails = notificationDetails.BasicMailDetails!![0]
            binding.notificationMailName.text = notificationMailDetails.SUBJECT
            // Lets a long subject scroll inside its TextView, with the scrollbar kept visible.
            binding.notificationMailName.movementMethod = ScrollingMovementMethod()
            binding.notificationMailName.isScrollbarFadingEnabled = false
            // MAIL_FROM is asserted non-null. It is compared later with loggedUser to control the
            // Bcc row.
            fromUser = notificationMailDetails.MAIL_FROM!!
            binding.textViewExpand.text = notificationMailDetails.USER_NAME
            binding.txtDate.text = DateParsorDay(notificationDetails.BasicMailDetails!![0].DATE_SENT!!)
            binding.txtNotificationFrom.text = notificationMailDetails.USER_NAME
            if (!TextUtils.isEmpty(notificationDetails.BasicMailDetails!![0].MESSAGE)) {
                val html = notificationDetails.BasicMailDetails!![0].MESSAGE.toString()
                // Newlines become <br> so plain-text line breaks survive HTML rendering; for
                // example "a\nb" becomes "a<br>b". The body loads with an empty base URL as UTF-8
                // HTML.
                val mail = html.replace("\n", "<br>")
                binding.notificationMsgDetails.loadDataWithBaseURL("", mail, "text/html", "UTF-8", "")
            }
            binding.notificationMsgDetails.isScrollbarFadingEnabled = true
            binding.notificationMsgDetails.setVerticalScrollBarEnabled(true)
            binding.notificationMsgDetails.isHorizontalScrollBarEnabled = true
            // The custom client keeps link navigation inside this WebView, and JavaScript is
            // turned off for the mail body.
            binding.notificationMsgDetails.webViewClient = MyWebViewClient()
            binding.notificationMsgDetails.settings.loadWithOverviewMode = true
            binding.notificationMsgDetails.settings.javaScriptEnabled = false
            // A missing OBJECT_ID is stored as 0, which the visibility check below treats as "no
            // linked object".
            if (notificationDetails.BasicMailDetails!![0].OBJECT_ID == null) objectId =
                0 else objectId = notificationDetails.BasicMailDetails!![0].OBJECT_ID!!.toInt()
            objectType = notificationDetails.BasicMailDetails!![0].OBJECT_TYPE!!.toInt()
            mailOperationId = notificationDetails.BasicMailDetails!![0].OPERATION_ID!!
            // The checks run in order. Object id 0 hides the button, then a snag, issue or NCR
            // deletion operation hides it, then one of the six routable types shows it, and
            // anything else hides it. For example, a snag object whose operation is SnagDeletion
            // stays hidden even though snags are routable.
            if (objectId == 0) binding.btnShowDetails.visibility = View.GONE else if (mailOperationId == SnagDeletion.MailOperationMode || mailOperationId == IssueDeletion.MailOperationMode || mailOperationId == NCRDeletion.MailOperationMode) binding.btnShowDetails.visibility =
                View.GONE else if (objectType == Objects.Document.getObjects() || objectType == Objects.Task.getObjects() || objectType == Objects.Snag.getObjects() || objectType == Objects.Issues.getObjects() || objectType == Objects.NonConformance.getObjects() || objectType == MailOperationList.JMSDetails.MailOperationMode) binding.btnShowDetails.visibility =
                View.VISIBLE else binding.btnShowDetails.visibility = View.GONE
        }
        // MAIL_MODE 0, 1 and 2 feed the To, Cc and Bcc strings, and entries with an empty MAIL_TO
        // are skipped. Names are comma-joined, so "A" then "B" gives "A,B". The fields are
        // cleared here first, so a second call starts from empty strings.
        toRecepients = ""
        cCRecepients = ""
        bCCRecepints = ""
        // The Bcc text is cleared before the lists are rebuilt, so an earlier mail's Bcc names do
        // not stay on screen.
        binding.txtBcc.text = bCCRecepints
        if (notificationDetails.MailRecipients != null && notificationDetails.MailRecipients.size > 0) {
            for (notificationDetail in notificationDetails.MailRecipients) {
                if (notificationDetail.MAIL_TO.isEmpty()) {
                    continue
                }
                if (notificationDetail.MAIL_MODE != null && notificationDetail.MAIL_MODE == 0) {
                    if (!toRecepients.isNullOrBlank()) toRecepients = "$toRecepients,${notificationDetail.USER_NAME}" else toRecepients = "$toRecepients${notificationDetail.USER_NAME}"
                } else if (notificationDetail.MAIL_MODE != null && notificationDetail.MAIL_MODE == 1) {
                    if (!cCRecepients.isNullOrBlank()) cCRecepients = "$cCRecepients,${notificationDetail.USER_NAME}" else cCRecepients = "$cCRecepients${notificationDetail.USER_NAME}"
                } else if (notificationDetail.MAIL_MODE != null && notificationDetail.MAIL_MODE == 2) {
                    if (!bCCRecepints.isNullOrBlank()) bCCRecepints = "$bCCRecepints,${notificationDetail.USER_NAME}" else bCCRecepints = "$bCCRecepints${notificationDetail.USER_NAME}"
                }
            }
        }
        // External addresses are appended after the internal names in the same strings. Only modes
        // 0 and 1 are handled, so an external Bcc address is never shown, and entries with an
        // empty address are skipped.
        if (notificationDetails.MailRecipientsExternal.size > 0) {
            for (externalRecepients in notificationDetails.MailRecipientsExternal) {
                if (externalRecepients.EXTERNAL_EMAIL_ID.isEmpty()) continue
                if (externalRecepients.MAIL_MODE != null && externalRecepients.MAIL_MODE == 0) {
                    if (!toRecepients.isNullOrBlank()) {
                        toRecepients = "$toRecepients,${externalRecepients.EXTERNAL_EMAIL_ID}"
                    } else {
                        toRecepients = "$toRecepients${externalRecepients.EXTERNAL_EMAIL_ID}"
                    }
                } else if (externalRecepients.MAIL_MODE != null && externalRecepients.MAIL_MODE == 1) {
                    if (!cCRecepients.isNullOrBlank()) {
                        cCRecepients = "$cCRecepients,${externalRecepients.EXTERNAL_EMAIL_ID}"
                    } else {
                        cCRecepients = "$cCRecepients${externalRecepients.EXTERNAL_EMAIL_ID}"
                    }
                }
            }
        }
        binding.txtTo.text = toRecepients
        binding.txtCc.text = cCRecepients
        // When the sender is not the logged user, the Bcc row is hidden. When the sender is the
        // logged user and the Bcc list is non-empty, the row is shown. When the sender is the user
        // and the list is empty, the row's visibility is left unchanged.
        if (fromUser != loggedUser) {
            binding.linearBcc.visibility = View.GONE
            binding.txtBcc.text = bCCRecepints
        } else if (!TextUtils.isEmpty(bCCRecepints)) {
            binding.linearBcc.visibility = View.VISIBLE
            binding.txtBcc.text = bCCRecepints
        }
    }

    /**
     * Parses the server form yyyy-MM-dd'T'HH:mm:ss and reformats it with the "CommonDateFormat"
     * preference, which defaults to dd/MMM/yyyy hh:mm aaa. If parsing fails, the ParseException is
     * printed and s1 stays null, so the final assertion throws.
     */
    @SuppressLint("SimpleDateFormat")
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun DateParsorDay(str: String): String {
        val inputDate: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val commonDateTimeFormatPreference = preferences!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
        val outputDate: DateFormat = SimpleDateFormat(commonDateTimeFormatPreference)
        var s1: String? = null
        try {
            val d = inputDate.parse(str)
            s1 = outputDate.format(d)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return s1!!
    }

    /**
     * Returning true after loadUrl keeps every link the user taps inside this WebView, instead of
     * handing it to another app.
     */
    private class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Being sticky, an already posted NotificationMailResponse is delivered as soon as onStart
     * registers this activity, on the main thread. It only replaces notificationData and does not
     * reload the view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun FirebaseEvent(message: NotificationMailResponse) {
        notificationData = message
    }

    /**
     * The list is asserted non-null. A non-empty reply opens the message dialog, and an empty one
     * shows nothing.
     */
    override fun getMailResponse(notificationResponse: List<NotificationMailResponse>?) {
        if (notificationResponse!!.isNotEmpty()) {
            notificationDialogShow(notificationResponse)
        }
    }

    /**
     * Errors from the mail-list call are ignored on this screen.
     */
    override fun getMailResponseError(no_internet: String?) {}

    /**
     * super.onBackPressed finishes this activity. When fromType is 1, which is also the default
     * for a missing extra, HomePage is started as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (fromType == 1) {
            val i = Intent(this, HomePage::class.java)
            startActivity(i)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Registration here is balanced by unregister in onStop, so the activity is never registered
     * twice across restarts.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * The new mail's MAIL_ID is passed to the existing view model, and its LiveData refreshes the
     * screen through the observers set in manageView. The activity's own intent is not replaced
     * here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notificationData = intent.getSerializableExtra("notification_data") as? NotificationMailResponse
        vm!!.getNotificationItemsDetails(notificationData!!.MAIL_ID.toInt())
    }

    /**
     * Removes any sticky FirebaseMessageEvent before unregistering, so it is not replayed on the
     * next start.
     */
    override fun onStop() {
        super.onStop()
        val event = EventBus.getDefault().removeStickyEvent(FirebaseMessageEvent::class.java)
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event)
        }
        EventBus.getDefault().unregister(this)
    }

}
