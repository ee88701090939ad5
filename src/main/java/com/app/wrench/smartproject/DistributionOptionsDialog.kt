/*
 * Shows a full-screen dialog where the user picks distribution options and the attachments of the
 * chosen documents that go with them. Tapping an option row makes it current
 * (currentDistributionID) and rebuilds the attachment panel: one row per document, each with a
 * nested list of the attachments whose association type matches that option. Checkboxes stay in
 * sync both ways through the mutable isSelected flags on the shared DistributionModel and
 * AttachmentDetails objects. Checking an option sets every attachment of its type, and checking an
 * attachment recomputes a none/partial/all state for the current option. OK posts a sticky
 * DistributionCancelEvent carrying docSelectList with those flags, and Cancel posts one with an
 * empty list.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.DistributionOptionsDialogLayoutBinding
import com.app.wrench.smartproject.event.DistributionCancelEvent
import com.app.wrench.smartproject.helper.ViewDocumentHelper
import com.app.wrench.smartproject.interfaces.DistributionItemListListener
import com.app.wrench.smartproject.model.DistributionModel
import com.app.wrench.smartproject.model.Documents.AttachmentDetails
import com.app.wrench.smartproject.model.Documents.DocumentHeaderModel
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * When distributionList is null the options list shows empty and updateDistributionFromAttachment
 * changes nothing; the attachment objects inside docSelectList are changed in place and handed
 * back on OK.
 */
class DistributionOptionsDialog(
    private val context: Activity,
    private val distributionList: List<DistributionModel>? = null,
    private val docSelectList: List<DocumentHeaderModel> = ArrayList()
) : Dialog(context) {

    private var distributionItemListListener: DistributionItemListListener? = null
    private var distributionOptionsAdapter: DistributionOptionsAdapter? = null
    private lateinit var binding: DistributionOptionsDialogLayoutBinding
    /**
     * ID of the last tapped option row, and 0 until one is tapped. fetchAttachments looks up its
     * association type with it, and updateDistributionFromAttachment writes the tri-state back to
     * the entry with this ID.
     */
    private var currentDistributionID = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DistributionOptionsDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set after the content is attached so the dialog fills the screen rather than wrapping
        // its content.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        initViews()
    }

    fun setDistributionOptions(listener: DistributionItemListListener?) {
        this.distributionItemListListener = listener
    }

    /**
     * Row and checkbox listeners capture the bound position i and rely on notifyDataSetChanged to
     * rebind every row with fresh state.
     */
    inner class DistributionOptionsAdapter(private var distributionOptionList: List<DistributionModel>) :
        RecyclerView.Adapter<DistributionOptionsAdapter.ViewHolder?>() {
        /**
         * The same list object as distributionOptionList; nothing shown filters it, so a position
         * indexes both lists alike.
         */
        private var filteredList: List<DistributionModel> = distributionOptionList
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.distributions_options_each_row, viewGroup, false)
            return ViewHolder(view)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            try {
                val distributionData = filteredList[i]
                viewHolder.distributionName.text = distributionData.distributionName
                // isSelected is a tri-state: 0 unchecked, 1 some attachments selected, 2 all
                // selected. Any other value leaves whatever image the recycled view already held.
                when (distributionData.isSelected) {
                    0 -> viewHolder.distributionCheck.setImageResource(R.drawable.ic_uncheck_checkbox)
                    1 -> viewHolder.distributionCheck.setImageResource(R.drawable.ic_unspecified_bg)
                    2 -> viewHolder.distributionCheck.setImageResource(R.drawable.checkbox_check_black)
                }

                // The highlight marks the current option, whose attachments are shown; it is
                // separate from the checkbox state.
                if (distributionData.isRowSelected) {
                    viewHolder.lnRow.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.background_selection_list
                        )
                    )
                } else {
                    viewHolder.lnRow.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }

                // Clears every other highlight so only one row is current, titles the attachment
                // panel with this name, stores the ID, then rebuilds the panel for it.
                viewHolder.lnRow.setOnClickListener{
                    binding.attachmentType.visibility = View.VISIBLE
                    binding.attachmentType.text = filteredList[i].distributionName
                    for (data in distributionOptionList) {
                        data.isRowSelected = false
                    }
                    filteredList[i].isRowSelected = (true)
                    notifyDataSetChanged()
                    currentDistributionID = filteredList[i].distributionID
                    fetchAttachments()
                }

                viewHolder.distributionCheck.setOnClickListener{
                    val data = filteredList[i]
                    // Partial or checked goes to 0 and unchecked goes to 2, so a partial box is
                    // cleared rather than completed; for example, 1 becomes 0 and 0 becomes 2.
                    data.isSelected = (if (filteredList[i].isSelected == 1 || filteredList[i].isSelected == 2) 0 else 2)
                    // Pushes the new state down to the attachments before the redraw so the
                    // attachment panel's boxes match.
                    updateAttachmentsFromDistribution(filteredList[i])
                    notifyDataSetChanged()
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return filteredList.size
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val distributionName: TextView = itemView.findViewById(R.id.distribution_name)
            val distributionCheck: ImageView = itemView.findViewById(R.id.distributionCheck)
            val lnRow: LinearLayout = itemView.findViewById(R.id.ln_row)

        }

    }

    private fun initViews() {
        binding.rvDistributions.setHasFixedSize(true)
        binding.rvDistributions.layoutManager = LinearLayoutManager(binding.rvDistributions.context)
        // A null options list becomes an empty adapter.
        binding.rvDistributions.adapter = DistributionOptionsAdapter(
            (distributionList ?: emptyList()))
        binding.btnCancelDialog.setOnClickListener {
            // A sticky post keeps the event for a subscriber that registers after the dialog
            // closes; Cancel sends an empty document list.
            EventBus.getDefault().postSticky(DistributionCancelEvent(getContext().getString(R.string.canceled_str), ArrayList()))
            this@DistributionOptionsDialog.dismiss()
        }
        binding.btnOkDialog.setOnClickListener {
            // OK sends docSelectList itself, carrying the isSelected flags changed in this dialog.
            EventBus.getDefault().postSticky(DistributionCancelEvent(getContext().getString(R.string.str_success_str), docSelectList))
            this@DistributionOptionsDialog.dismiss()
        }

        binding.cardOptions.setOnClickListener {
            toggleVisibility(
                binding.rvDistributions, binding.distributionArrow, binding.rvDistributions.visibility == View.VISIBLE,
                R.drawable.arrow_down_white, R.drawable.ic_arrow_up_white
            )
        }

        // Both attachment views flip on the same arrow, so the arrow's final image follows
        // linearAttachments, which is set by the second call.
        binding.cardAttachments.setOnClickListener {
            toggleVisibility(
                binding.rvAttachments, binding.attachmentArrow, binding.rvAttachments.visibility == View.VISIBLE,
                R.drawable.arrow_down_white, R.drawable.ic_arrow_up_white
            )
            toggleVisibility(
                binding.linearAttachments, binding.attachmentArrow, binding.linearAttachments.visibility == View.VISIBLE,
                R.drawable.arrow_down_white, R.drawable.ic_arrow_up_white
            )
        }

    }

    /**
     * The caller passes the view's current visibility. A visible view is hidden with the down
     * arrow; otherwise it is shown with the up arrow.
     */
    private fun toggleVisibility(
        view: View,
        arrow: ImageView,
        isVisible: Boolean,
        arrowDownRes: Int,
        arrowUpRes: Int
    ) {
        if (isVisible) {
            view.visibility = View.GONE
            arrow.setImageResource(arrowDownRes)
        } else {
            view.visibility = View.VISIBLE
            arrow.setImageResource(arrowUpRes)
        }
    }

    private fun updateDistributionFromAttachment(listFiles: List<AttachmentDetails>) {
        val trueCount: Int = listFiles.count { it.isSelected==1 }
        // All selected gives 2, some gives 1 and none gives 0; for example, 2 of 3 checked gives
        // 1. An empty list gives 2, because a count of 0 equals the size 0.
        val selectionState = if (trueCount == listFiles.size) 2 else if (trueCount >= 1) 1 else 0
        // Writes to the current option rather than one looked up by the attachments' type; no
        // match, or a null list, leaves everything unchanged.
        distributionList?.firstOrNull { it.distributionID == currentDistributionID }?.isSelected = selectionState
        binding.rvDistributions.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fetchAttachments() {

        // Builds new headers whose attachment lists are new lists holding the same
        // AttachmentDetails objects, so flags set through docSelectListData land on
        // docSelectList's attachments too.
        val docSelectListData = docSelectList.map { it.copy().apply { attachmentDetailsList = it.attachmentDetailsList.map { it } } }
        // Resets every show flag so only matches for the newly current option appear; because the
        // objects are shared, this also resets them inside docSelectListData.
        docSelectList.forEach { doc -> doc.attachmentDetailsList.forEach { att -> att.isShowAttachment=false } }

        // Distribution option -> association type of the attachments it shows
        val associationManager = mapOf(
            EnumeratorValues.DistribitionOptions.MainDocument.DistribitionOptions to -1,
            EnumeratorValues.DistribitionOptions.Specter.DistribitionOptions to EnumeratorValues.AssociationType.Spector.associationType,
            EnumeratorValues.DistribitionOptions.Comment.DistribitionOptions to EnumeratorValues.AssociationType.Comment.associationType,
            EnumeratorValues.DistribitionOptions.ReleatedFiles.DistribitionOptions to EnumeratorValues.AssociationType.Attachment.associationType,
            EnumeratorValues.DistribitionOptions.ReferenceDocument.DistribitionOptions to EnumeratorValues.AssociationType.Reference.associationType,
            EnumeratorValues.DistribitionOptions.SquadCheck.DistribitionOptions to EnumeratorValues.AssociationType.SquadCheckComments.associationType,
            EnumeratorValues.DistribitionOptions.ClientComment.DistribitionOptions to EnumeratorValues.AssociationType.ClientComment.associationType,
            EnumeratorValues.DistribitionOptions.Markup.DistribitionOptions to EnumeratorValues.AssociationType.Markup.associationType
        )
        val json = Gson().toJson(docSelectList)
        println("docSelectListData${json}")
        // Turns true as soon as one attachment matches, and drives the no-data text.
        var isLayoutShow = false
        // An ID missing from the map shows nothing and leaves the no-data text visible.
        // MainDocument maps to -1, matching attachments whose associationType is -1.
        associationManager[currentDistributionID]?.let { associateId ->
            docSelectListData.forEach { documentItem ->
                documentItem.attachmentDetailsList.forEach { attachmentItem ->
                    attachmentItem.associationType?.takeIf { it == associateId }?.let {_ ->
                        attachmentItem.isShowAttachment = true; isLayoutShow = true }
                }
            }
        }
        // Keeps only documents with at least one matching attachment, so documents without one get
        // no header row.
        val documentAttachmentsList: List<DocumentHeaderModel> = docSelectListData
            .filter { doc -> doc.attachmentDetailsList.any { it.isShowAttachment } }
        // A fresh adapter is built on every row tap; the nested file lists filter on
        // isShowAttachment when they are built, so this must run after the flags above are set.
        val rvAdapter = AttachmentAdapter(if (isLayoutShow) {documentAttachmentsList} else {emptyList()})
        binding.rvAttachments.setHasFixedSize(true)
        binding.rvAttachments.layoutManager = LinearLayoutManager(binding.rvAttachments.context)
        binding.rvAttachments.adapter = rvAdapter

        // Hidden once at least one attachment has matched.
        binding.noDataText.visibility = when (isLayoutShow) { true-> View.GONE else -> View.VISIBLE }
    }

    /**
     * Collects attachments of the given type across all chosen documents, shown or not, so the
     * current option's tri-state reflects every one of them.
     */
    fun fetchAssociationTypeAttachments(associationType: Int): List<AttachmentDetails> {
        val documentAttachmentsList = ArrayList<AttachmentDetails>()
        docSelectList.forEach { doc -> documentAttachmentsList.addAll(doc.attachmentDetailsList.filter { it.associationType==associationType })   }
        return documentAttachmentsList
    }

    private fun updateAttachmentsFromDistribution(distributions: DistributionModel) {
        // The checkbox cycle only ever yields 0 or 2 here, which become attachment flags 0 and 1.
        val isSelected = if (distributions.isSelected == 2) 1 else 0
        docSelectList.forEach { doc ->
            doc.attachmentDetailsList.forEach { att -> if (distributions.associationType==att.associationType) att.isSelected = isSelected }
        }
        // Rebinding each document header builds a new file adapter, which is what redraws the file
        // checkboxes.
        binding.rvAttachments.adapter?.notifyDataSetChanged()
    }

    /**
     * Binds one row per document that has matching attachments, each holding its own collapsible
     * file list.
     */
    inner class AttachmentAdapter(private val documentAttachmentsList: List<DocumentHeaderModel>) :
        RecyclerView.Adapter<AttachmentAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.distribution_header_doc_layout, viewGroup, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val documentAttachment = documentAttachmentsList[position]
            holder.docNumber.text = documentAttachment.documentNumber
            holder.sheetNumber.text =  "Sheet Number: " + documentAttachment.sheetNumber
            holder.rvDocument.setHasFixedSize(true)
            holder.rvDocument.layoutManager = LinearLayoutManager(holder.rvDocument.context)
            // Receives the document's full attachment list; the file adapter keeps only those
            // flagged to show.
            holder.rvDocument.adapter = AttachmentFileAdapter(documentAttachment.attachmentDetailsList)

            // Collapses or expands this document's file list only. Visibility is not reset on
            // bind, so it lives in the row's view.
            holder.expandButton.setOnClickListener {
                val isVisible = holder.rvDocument.visibility == View.VISIBLE
                holder.rvDocument.visibility = if (isVisible) View.GONE else View.VISIBLE
                holder.expandButton.setImageResource(if (isVisible) R.drawable.ic_arrow_down_new else R.drawable.ic_arrow_up_new)
            }

        }

        override fun getItemCount(): Int {
            return documentAttachmentsList.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val docNumber: TextView = itemView.findViewById(R.id.doc_number)
            val sheetNumber: TextView = itemView.findViewById(R.id.sheet_number)
            val rvDocument: RecyclerView = itemView.findViewById(R.id.rv_document_header)
            val expandButton: ImageView = itemView.findViewById(R.id.expand_button)

        }
    }

    inner class AttachmentFileAdapter(private val attachmentFiles: List<AttachmentDetails?>) :
        RecyclerView.Adapter<AttachmentFileAdapter.ViewHolder?>() {

        /**
         * Filtered once at construction, so later flag changes alter which files appear only when
         * the parent rebinds.
         */
        private var mFilteredList: List<AttachmentDetails?>? = attachmentFiles.filter { it!!.isShowAttachment }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.distribution_child_attach_doc_layout, viewGroup, false)
            return ViewHolder(view)
        }


        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val attachmentFile = mFilteredList!![position]
            holder.file_name.text = attachmentFile!!.fileName
            // A modified file gets a red name, and its view and download buttons are hidden.
            if (attachmentFile.isModified == 1){
                holder.file_name.setTextColor(Color.RED)
                holder.view.visibility = View.GONE
                holder.download.visibility = View.GONE
            } else {
                // Restores the layout's own colors, because a recycled holder may have been
                // painted red earlier.
                holder.file_name.setTextColor(holder.defaultFileNameColors)
                holder.view.visibility = View.VISIBLE
                holder.download.visibility = View.VISIBLE
            }
            holder.check.setImageResource(if (attachmentFile.isSelected == 1) { R.drawable.checkbox_check_black } else { R.drawable.ic_uncheck_checkbox })

            holder.check.setOnClickListener {
                // Toggles the flag between 1 and 0.
                attachmentFile.isSelected = if (attachmentFile.isSelected==1) 0 else 1
                // Recomputes the current option's state from every attachment that shares this
                // one's association type, and refreshes the options list.
                updateDistributionFromAttachment(fetchAssociationTypeAttachments(mFilteredList!![position]!!.associationType!!))
                notifyDataSetChanged()
            }

            holder.view.setOnClickListener{
                val viewHelper = ViewDocumentHelper(context)
                com.app.wrench.smartproject.helper.ViewDocumentHelper()
                // Main-document (-1), squad-check, client-comment and reference attachments open
                // by documentId; every other type opens by associatedId.
                when {
                    attachmentFile.associationType == -1 -> viewHelper.callViewDocService(attachmentFile.documentId,0,attachmentFile.contentCategory)
                    attachmentFile.associationType == EnumeratorValues.AssociationType.SquadCheckComments.associationType -> viewHelper.callViewDocService(attachmentFile.documentId,0,attachmentFile.contentCategory)
                    attachmentFile.associationType == EnumeratorValues.AssociationType.ClientComment.associationType -> viewHelper.callViewDocService(attachmentFile.documentId,0,attachmentFile.contentCategory)
                    attachmentFile.associationType == EnumeratorValues.AssociationType.Reference.associationType -> viewHelper.callViewDocService(attachmentFile.documentId,0,attachmentFile.contentCategory)
                    else -> viewHelper.callViewDocService(attachmentFile.associatedId,0,attachmentFile.contentCategory)
                }
            }

            // Download always uses documentId, whatever the association type, passed as a
            // one-entry list.
            holder.download.setOnClickListener {
                val downloadList = ArrayList<SmartFolderDocDetails>()
                val smartFolderDocDetails = SmartFolderDocDetails()
                smartFolderDocDetails.docId = attachmentFile.documentId!!
                downloadList.add(smartFolderDocDetails)
                CommonService().permissionDownloadOnly(context, downloadList)
            }
        }

        override fun getItemCount(): Int {
            return mFilteredList!!.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val file_name: TextView = itemView.findViewById(R.id.file_name)
            /**
             * Captured before any bind changes the color, so the red override can be undone.
             */
            val defaultFileNameColors = file_name.textColors
            val check: ImageView = itemView.findViewById(R.id.check)
            val view: ImageView = itemView.findViewById(R.id.view)
            val download: ImageView = itemView.findViewById(R.id.download)
        }
    }


}
