/*
 * Shows a full-screen dialog that lists correspondence related to a document and lets the user
 * remove entries, open one, or start a search to add more. The list and a delink list come in by
 * reference from the caller through display, so removals and merges change the caller's own lists.
 * Tapping a row starts a chain of presenter callbacks: prevalidate, then a download request, then
 * a worker-thread fetch whose content is saved to shared preferences before CorrespondenceDetails
 * opens. The toolbar action fetches menu settings, sets isSearchCriteriaLimited and opens the
 * advanced search screen. A sticky AttachEvent is merged into the list, and the progress dialog pd
 * is shown at the start of each chain and dismissed on its error paths or final step.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.FileManageHandler.DownloadFileHandler
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.event.AttachEvent
import com.app.wrench.smartproject.interfaces.ReplayToView
import com.app.wrench.smartproject.model.Administration.GetMenuSettingsResponse
import com.app.wrench.smartproject.model.Administration.GetmenuSettings
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter
import com.app.wrench.smartproject.presenter.SearchPresenter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenters call back into this class through the ReplayToView methods below, so each callback
 * runs against the fields set by the step that started it.
 */
class CorrespondanceAttachmentDialog(): DialogFragment(),
    ConnectivityReceiver.ConnectivityReceiverListener,ReplayToView {
    /**
     * Only the secondary constructor sets these two lists; the empty constructor leaves them
     * unset.
     */
    private lateinit var attachmentCorrespondencelist: MutableList<RelatedCorrespondenceDetails>
    private lateinit var delinkRelatedCorrList: ArrayList<RelatedCorrespondenceDetails>

    /**
     * Keeps the caller's list objects themselves, so every change made here is visible to the
     * caller after the dialog closes.
     */
    constructor(attachmentCorrespondencelist: MutableList<RelatedCorrespondenceDetails>,
                delinkRelatedCorrList: ArrayList<RelatedCorrespondenceDetails>) : this() {
        this.attachmentCorrespondencelist = attachmentCorrespondencelist
        this.delinkRelatedCorrList = delinkRelatedCorrList
    }

    private var toolbar: Toolbar? = null
    private var recycler_attachment: RecyclerView? = null
    private var set_image: TextView? = null
    /**
     * Set when a row is tapped and read later by the prevalidate callback and by the details
     * intent.
     */
    private var docID: Int? = null
    private var htmlContent: String? = null
    private var correspondanceAttachmentAdapter: CorrespondanceAttachmentAdapter? = null
    private var from: String? = null
    private var pd: TransparentProgressDialog? = null
    /**
     * Stays false unless the menu-settings callbacks set it; it is passed on to the advanced
     * search screen and saved as criteriaValue.
     */
    private var isSearchCriteriaLimited = false
    private var snackbar: Snackbar? = null
    private var sharedpreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var commonService: CommonService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the Dialog with this theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // One the system makes again after a rotation or a restore has no lists of its screen, so
        // it closes.
        if (!::attachmentCorrespondencelist.isInitialized) dismiss()
        try {
            // "Create" adds the toolbar menu and "disableCreation" hides each row's remove button;
            // any other value does neither.
            from = requireArguments().getString("from", "")
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
            commonService = CommonService()
            pd = TransparentProgressDialog(context)
        } catch (e: Exception) {
            var errorresponse = "onCreate: " + e.message
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering on attach lets a sticky AttachEvent that was posted earlier be delivered as
        // soon as the dialog is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        // The sticky AttachEvent is cleared before unregistering so a later attach of a dialog
        // does not receive the same selection again.
        val stickyEvent = EventBus.getDefault().removeStickyEvent(AttachEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go through closeDialog, so they dismiss the dialog just as the toolbar
        // navigation button does.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                this@CorrespondanceAttachmentDialog.closeDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            try {
                // The window exists by onStart, so the full-screen size is applied here and
                // overrides the dialog's default wrapped size.
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            } catch (e: Exception) {
                var errorresponse = "onStart: " + e.message
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.correspondance_attachment_layout, container, false)
        toolbar = view.findViewById(R.id.toolbar)
        recycler_attachment = view.findViewById(R.id.recycler_attachment_view)
        set_image = view.findViewById(R.id.set_image)
        // The adapter must be attached before previewEmpty, which only toggles the empty-state
        // view based on the same list.
        manageAdapter()
        previewEmpty()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            toolbar!!.setNavigationOnClickListener { v: View? -> closeDialog() }
            toolbar!!.setTitle(R.string.Str_replayTo)
            toolbar!!.setTitleTextColor(resources.getColor(R.color.white))
            if (from == "Create") {
                toolbar!!.inflateMenu(R.menu.check_list_attachment_menu)
            }
            // Any menu item starts the menu-settings request; the result arrives in
            // getMenuSettingsResponse or getMenuSettingsError.
            toolbar!!.setOnMenuItemClickListener { item: MenuItem? ->
                pd!!.show()
                SearchPresenter(this@CorrespondanceAttachmentDialog).GetMenuSettings(true)
                false
            }
        } catch (e: Exception) {
            var errorresponse = "onViewCreated: " + e.message

        }
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun manageAdapter() {
        recycler_attachment!!.layoutManager = LinearLayoutManager(activity)
        // The adapter wraps the same list object, so removing a row in the adapter also removes it
        // from the caller's list.
        val adapter =  if(attachmentCorrespondencelist!=null) CorrespondanceAttachmentAdapter(attachmentCorrespondencelist!! as ArrayList<RelatedCorrespondenceDetails>)
        else null
        recycler_attachment!!.adapter = adapter
    }

    private fun previewEmpty() {
        if (attachmentCorrespondencelist!!.size == 0) {
            set_image!!.visibility = View.VISIBLE
        } else {
            set_image!!.visibility = View.GONE
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showSnack(isConnected)
    }

    override fun getPrevalidateDownloadDocumentResponse(prevalidateDownloadDocumentResponse: PrevalidateDownloadDocumentResponse?) {
        try {
            // When showError returns true the download request is sent for the stored docID and pd
            // stays visible; otherwise pd is closed and the chain ends.
            val error = commonService!!.showError(prevalidateDownloadDocumentResponse!!.errorMsg,requireContext())
            if (error){
                val presenter = CorrespondenceListPresenter(this)
                docID?.let { presenter.downloadDocumentPre(it) }
            }  else{
                if (pd!!.isShowing) pd!!.dismiss()
            }
        } catch (e: Exception) {
            if (pd!!.isShowing) pd!!.dismiss()
        }
    }

    override fun getPrevalidateDownloadDocumentResponseError(error: String?) {
        try {
            if (pd!!.isShowing) pd!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getDownloadFileResponse(downloadDocumentResponse: DownloadDocumentResponse?) {
        try {
            // Keeps the server address up to the character before "SVC": for "base/SVC/x" index is
            // 5 and substring(0, 4) gives "base", so the file path becomes
            // "base/TEMP/<webFilePath>". Without "SVC" the index is -1, substring throws, and the
            // catch closes pd.
            var webURL = sharedpreferences!!.getString("Server_URL", "")
            val index = webURL!!.indexOf("SVC")
            webURL = webURL.substring(0, index - 1)
            val webPath = webURL + "/TEMP/" + downloadDocumentResponse!!.webFilePath

            val downloadFileHandler = DownloadFileHandler(webPath)
            // The download runs on a worker thread; once it ends, fileContent is read and saved
            // and the details screen is opened on the main thread.
            val thread = Thread {
                downloadFileHandler.run()
                activity?.runOnUiThread {
                    // The download can end after the dialog is removed; requireContext would then
                    // throw, so the UI work is skipped.
                    if (!isAdded) return@runOnUiThread
                    try {
                        // Access the downloaded file content
                        htmlContent = downloadFileHandler.fileContent

                        editor = sharedpreferences!!.edit()
                        editor!!.putString("Document Mail Content", htmlContent)
                        editor!!.apply()
                    } catch (e: Exception) {
                        if (pd!!.isShowing) pd!!.dismiss()
                    }
                    // A separate try so the details screen still opens even if saving the content
                    // failed.
                    try {
                        if (pd!!.isShowing) pd!!.dismiss()
                        val i = Intent(requireContext(), CorrespondenceDetails::class.java)
                        // The details screen is started with the tapped document's id and fixed
                        // values for the other extras.
                        i.putExtra("Document Id", docID)
                        i.putExtra("Document version Number", -1)
                        i.putExtra("Document Revision Number", 0)
                        i.putExtra("Short Message", "")
                        i.putExtra("Folder Criteria Id", 0)
                        i.putExtra("From", "CorrespondenceAttachment")
                        i.putExtra("GlobalGenealogyKey", -1)
                        startActivity(i)
                    } catch (e: Exception) {
                        if (pd!!.isShowing) pd!!.dismiss()
                    }
                }
            }
            thread.start()
        } catch (e: Exception) {
            if (pd!!.isShowing) pd!!.dismiss()
        }
    }

    override fun getDownloadFileError(error: String?) {
        try {
            if (pd!!.isShowing) pd!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getMenuSettingsError() {
        try {
            // An error marks search as limited but does not open the search screen; it only closes
            // pd.
            isSearchCriteriaLimited = true
            if (pd!!.isShowing) pd!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty or missing settings list makes search limited. With isDocument true, an entry with
     * menuID 565 sets the flag from isVisible, so isVisible 1 gives true and 0 gives false. If no
     * such entry exists, or isDocument is false, the previous value stays. The search screen opens
     * on every path.
     */
    override fun getMenuSettingsResponse(menuResponse: GetMenuSettingsResponse?, isDocument: Boolean) {
        if (menuResponse!!.menuSettings != null) {
            if (menuResponse.menuSettings!!.size > 0) {
                if (isDocument) {
                    for (i in menuResponse.menuSettings!!.indices) {
                        val menuSettings: GetmenuSettings = menuResponse.menuSettings!![i]
                        val menuID = menuSettings.menuID
                        println("menuId:$menuID")
                        if (menuID != null) {
                            if (menuID == 565) {
                                val documentIsVisible = menuSettings.isVisible
                                isSearchCriteriaLimited = documentIsVisible == 1
                            }
                        }
                    }
                }
            } else {
                isSearchCriteriaLimited = true
            }
        } else {
            isSearchCriteriaLimited = true
        }
        advancefilterPage()
    }

    private fun advancefilterPage() {
        // The removal and the criteriaValue write share one editor, so both are applied together
        // by the single apply call.
        editor = sharedpreferences!!.edit()
        editor!!.remove("searchCriterionListtemp")
        val existingAttachCustom = ExistingAttachCustom()
        val intent = Intent(getActivity(), AdvancedSearchWithNoDialogSelection::class.java)
        intent.putExtra("From", "Document")
        intent.putExtra("SearchCriteria", isSearchCriteriaLimited)
        editor!!.putBoolean("criteriaValue", isSearchCriteriaLimited)
        editor!!.apply()
        isSearchCriteriaLimited.toString()
        // A new, empty ExistingAttachCustom is passed each time, so the search screen starts with
        // no prior attachments.
        intent.putExtra("ExisttingAttachCustom", existingAttachCustom)
        if (pd!!.isShowing) pd!!.dismiss()

        startActivity(intent)

    }

    @SuppressLint("ResourceType")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: AttachEvent) {
        // Collects the numbers of incoming entries whose documentId is already listed. For
        // example, with list ids {1, 2} and event ids {2, 3}, only id 2's number is collected.
        val doclistName = mutableListOf<String>()
        for (i in attachmentCorrespondencelist!!.indices){
            for (j in event.relatedCorrespondenceDetails.indices){
                if (attachmentCorrespondencelist!![i].documentId == event.relatedCorrespondenceDetails[j].documentId){
                    doclistName.add(event.relatedCorrespondenceDetails[j].documentNo)
                }

            }
        }
        // Update the shared list in place so the caller's list sees the merged entries
        val mergedList = (attachmentCorrespondencelist + event.relatedCorrespondenceDetails).distinctBy { it.documentId }
        attachmentCorrespondencelist.clear()
        attachmentCorrespondencelist.addAll(mergedList)
        // Builds ",A,B". One name becomes " A" after commas turn into spaces, and several become
        // "A,B" after the leading comma is dropped.
        var str = ""
        for (i in doclistName) {
            str += "," + i
        }
        if (doclistName.size > 0) {
            if (doclistName.size == 1) {
                var attachedRefrences = str.replace(",", " ")
                commonService!!.showAlertMsg("Selected reference $attachedRefrences Already Attached ",requireContext())
            } else {
                var attachedRefrences = str.drop(1)
                commonService!!.showAlertMsg("Selected references $attachedRefrences Already Attached ",requireContext())
            }
        }
        val gson = Gson().toJson(attachmentCorrespondencelist)
        println("attachmentshow$gson")
        // A new adapter is built over the updated list, and the empty-state view is refreshed to
        // match.
        manageAdapter()
        previewEmpty()
    }

    private fun showSnack(isConnected: Boolean) {
    }

    inner class CorrespondanceAttachmentAdapter internal constructor(var attachmentCorrespondencelist: ArrayList<RelatedCorrespondenceDetails>) : RecyclerView.Adapter<CorrespondanceAttachmentAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.corres_attachment_dialog_row, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.correspondence_number.text = attachmentCorrespondencelist[position].documentNo
            holder.subject_txt.text = attachmentCorrespondencelist[position].mailSubject
            holder.clear_row.setOnClickListener {
                // Only entries with addFlag 1 are copied to the delink list before removal; the
                // others are simply dropped from the list.
                val addFlag = attachmentCorrespondencelist[position].addFlag
                if (addFlag != null) {
                    if (addFlag == 1)
                        this@CorrespondanceAttachmentDialog.delinkRelatedCorrList.add(attachmentCorrespondencelist[position])
                }
                attachmentCorrespondencelist.removeAt(position)
                // Rebinding every row refreshes the positions captured by the click listeners
                // after a removal shifts the later rows up.
                notifyDataSetChanged()
            }
            if (from == "disableCreation") {
                holder.clear_row.visibility = View.GONE
            }
            holder.linear_attachments.setOnClickListener {
                if (commonService!!.checkConnection()) {
                    pd!!.show()
                    // docID is stored alongside the prevalidate request so the response callbacks
                    // know which document to download and open.
                    CorrespondenceListPresenter(this@CorrespondanceAttachmentDialog).prevalidateDownloadDocumentpre(attachmentCorrespondencelist[position].documentId.toInt())
                    docID = attachmentCorrespondencelist[position].documentId.toInt()
                } else {
                    commonService!!.showToast(getString(R.string.Str_No_Internet_Connection),requireContext())
                }
            }
        }

        override fun getItemCount(): Int {
            // Counts the adapter's own list reference, which is the same object as the dialog's
            // list.
            return attachmentCorrespondencelist!!.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var subject_txt: TextView = itemView.findViewById(R.id.subject_txt)
            var clear_row: ImageView = itemView.findViewById(R.id.clear_row)
            var correspondence_number: TextView = itemView.findViewById(R.id.correspondence_number)
            var linear_attachments: RelativeLayout = itemView.findViewById(R.id.linear_attachments)
        }
    }

    companion object {
        private const val TAG = "CorrespondanceAttachmentDial"
        const val mypreference = "mypref"

        @JvmStatic
        fun display(fragmentManager: FragmentManager?, from: String?,relatedCorrList: MutableList<RelatedCorrespondenceDetails>,delinkRelatedCorrList: ArrayList<RelatedCorrespondenceDetails>): CorrespondanceAttachmentDialog {
            // The lists go through the constructor, and the "from" value goes into the arguments
            // that onCreate reads with requireArguments.
            val correspondanceAttachmentDialog = CorrespondanceAttachmentDialog(relatedCorrList,delinkRelatedCorrList)
            correspondanceAttachmentDialog.show(fragmentManager!!, TAG)
            val args = Bundle()
            args.putString("from", from)
            correspondanceAttachmentDialog.arguments = args
            return correspondanceAttachmentDialog
        }
    }
}
