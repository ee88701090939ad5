/*
 * Decides whether a set of pre-validated workflow objects can be added to a correspondence, then
 * opens CorrespondencePage with a chosen genealogy key. startCorrespondenceFlow splits the objects
 * by whether they have a file type and records whether they all share one positive order id. It
 * then requests the correspondence genealogy, shows an error, or asks the user how to proceed.
 * handleWrenchGenealogy checks create security on a default key; handleSecurityResponse either
 * opens the page or falls back to a genealogy search, whose list handleGenealogyDialog offers for
 * picking. The item lists, order id and genealogyKey are set by the earlier steps and read by
 * openCorrespondencePage, so that order must hold.
 */
package com.app.wrench.smartproject.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CommonTableFormatErrorDialog
import com.app.wrench.smartproject.CorrespondencePage
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.GenealogyDialog
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback
import com.app.wrench.smartproject.interfaces.ApiInterface
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter
import com.app.wrench.smartproject.presenter.DocumentTreePresenter
import com.app.wrench.smartproject.service.ApiService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddToCorrespondenceHelper(
    private val context: Activity,
    private val callback: AddToCorrespondencHelperCallback,
    private val preValidatedInfo: List<PreValidatedWorkflowOperationObjectInfo>,
    private val pd: TransparentProgressDialog,
) {
    /**
     * Source of the distribution flag, the token, server id and login read throughout this class.
     */
    private val sharedpreferences: SharedPreferences =
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE)
    private var apiInterface: ApiInterface? = null
    private var isDialogShowing = false
    /**
     * Stays -1 until handleWrenchGenealogy stores a non-zero default key, which
     * handleSecurityResponse later passes to openCorrespondencePage.
     */
    private var genealogyKey = -1
    var Str_User: String? = null
    var Token: String? = null
    var serverId: Int? = null
    var allHaveValidOrderId: Boolean = false
    /**
     * Stays at -2 unless every object shares one positive order id; it is sent as "Document
     * Project Id" either way.
     */
    var orderId =-2
    private var itemsWithFileId: List<PreValidatedWorkflowOperationObjectInfo> = emptyList()
    private var itemsWithOutFileId: List<PreValidatedWorkflowOperationObjectInfo> = emptyList()

    fun startCorrespondenceFlow() {
        // A null or empty fileType counts as having no physical file, so the two filters split the
        // list and their sizes add up to the total.
        itemsWithFileId  = preValidatedInfo.filter { !it.fileType.isNullOrEmpty() }
        itemsWithOutFileId = preValidatedInfo.filter { it.fileType.isNullOrEmpty() }

        // check that all the selected documents have the same valid order id
        val validOrderIds = preValidatedInfo.filter { (it.orderId?.toInt() ?: 0) > 0 }
                 // Null order ids count as 0. For ids [5, 5], distinct size is 1 and all are
                 // positive, so orderId becomes 5. For [5, 0], the check fails on 0. An empty list
                 // gives distinct size 0, so first() is never reached.
                 allHaveValidOrderId =
                validOrderIds.map { it.orderId }.distinct().size == 1 && preValidatedInfo.all { (it.orderId?.toInt() ?: 0) > 0 }
             if (allHaveValidOrderId){
                 // Cannot be null here, because a null id maps to 0 and would have failed the
                 // check above.
                 orderId = preValidatedInfo.first().orderId!!.toInt()
             }

        when {
            // An empty input also matches here, since 0 equals 0, so it goes on to request the
            // genealogy.
            itemsWithFileId.size == preValidatedInfo.size -> {
                // All have files
                DocumentTreePresenter(callback).getWrenchTypeCorrespondenceGenealogy()
            }
            // With distribution turned on, a selection with no files skips this error and falls to
            // the dialog in the else branch.
            !sharedpreferences.getBoolean(context.getString(R.string.str_use_distribution), false)
                    && itemsWithOutFileId.size == preValidatedInfo.size -> {
                // None have files
                CommonService().showError(
                    listOf(context.getString(R.string.none_of_the_selected_documents_have_physical_files)),
                    context
                )
            }
            else -> {
                // Mixed
                showErrorDialog()
            }
        }
    }

    private fun openCorrespondencePage(key: Int) {
        // Refreshes the caller and hides the progress dialog before the new screen starts.
        callback.onRefresh()
        pd.dismiss()

        val intent = Intent(context, CorrespondencePage::class.java).apply {
            putExtra("From", "workflow")
            putExtra("addCommon", true)
            putExtra("GenealogyKey", key)
            putExtra("allHaveOrderId", allHaveValidOrderId)
            putExtra("Document Project Id", orderId)
            // With distribution on, file-less objects are sent too; otherwise only the objects
            // with files go. ArrayList is used because it is Serializable, which the List
            // interface is not.
            if(sharedpreferences.getBoolean(context.getString(R.string.str_use_distribution), false)){
                putExtra(
                    "PreValidatedWorkflowOperationObjectInfo",
                    ArrayList(preValidatedInfo)
                )}
            else{
                putExtra(
                    "PreValidatedWorkflowOperationObjectInfo",
                    ArrayList(itemsWithFileId)
                )}
        }

        context.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }


    /**
     * OK starts the genealogy request, Cancel only refreshes the caller, and Show Error lists the
     * file-less items. Closing that list shows this dialog again, so the user always returns to
     * this choice. Because the dialog is not cancelable, one of the three buttons must be pressed.
     */
    fun showErrorDialog() {
        val message = if(sharedpreferences.getBoolean(context.getString(R.string.str_use_distribution), false)){
            context.getString(R.string.no_file_proceed)
        }else{
            context.getString(R.string.some_of_the_selected_documents_do_not_have_physical_files_do_you_want_to_proceed_with_the_remaining_documents)
        }

        AlertDialog.Builder(context)
            .setTitle("Message")
            .setMessage(
                message
            )
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                DocumentTreePresenter(callback).getWrenchTypeCorrespondenceGenealogy()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                callback.onRefresh()
            }
            .setNeutralButton("Show Error") { dialog, _ ->
                dialog.dismiss()
                val failedItems = itemsWithOutFileId.map {
                    // Each file-less object becomes a row with its document number and a fixed
                    // reason.
                    JmsErrorModel(it.documentNumber, "Physical file not yet uploaded", it.objectId.toInt())
                }
                showFailureDialog(ArrayList(failedItems))
            }
            .setCancelable(false)
            .show()
    }

    private fun showFailureDialog(errorReasonList: ArrayList<JmsErrorModel>) {
        val adapter = CustomJmsFailureAlertAdapter(errorReasonList)
        val title = context.getString(R.string.error_notify)
        val message = "The following documents cannot be attached to correspondence."

        val dialog = CommonTableFormatErrorDialog(context, adapter, "Documents", message, title)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCustomHtmlDialogListener(object : CustomHtmlDialogListener {
            override fun customHtmlDiloagClosed() {
                isDialogShowing = false
                // Brings back the proceed/cancel question once the error table is closed.
                showErrorDialog()
            }
        })
        dialog.show()
    }

    /**
     * Credentials are read from preferences on each call. onComplete receives the body on an HTTP
     * success and null on an error status or a network failure.
     */
    fun callSecurityApiDirectly(
        objectType: Int,
        selectedObjects: List<SelectedObjects>,
        securityType: Int,
        onComplete: (BulkCheckSecurityResponse?) -> Unit
    ) {
        apiInterface = ApiService().api
        Token = sharedpreferences.getString("Token", null)
        // The server id is -1 when none is stored.
        serverId = sharedpreferences.getInt("ServerId", -1)
        Str_User = sharedpreferences.getString("Login", null)

        val request = BulkCheckSecurityRequest().apply {
            this.objectType = objectType
            this.selectedObjects = selectedObjects
            this.securityType = securityType
            this.token = Token
            this.loginName = Str_User
            this.serverId = this@AddToCorrespondenceHelper.serverId
        }

        val call = apiInterface?.getBulkCheckSecurityCall(request)
        call?.enqueue(object : Callback<BulkCheckSecurityResponse> {
            override fun onResponse(
                call: Call<BulkCheckSecurityResponse>,
                response: Response<BulkCheckSecurityResponse>
            ) {
                if (response.isSuccessful) {
                    // Retrofit's body() can be null even on success, and then the caller gets the
                    // same null as on failure.
                    onComplete(response.body())
                } else {
                    onComplete(null)
                }
            }

            override fun onFailure(call: Call<BulkCheckSecurityResponse>, t: Throwable) {
                t.printStackTrace()
                onComplete(null)
            }
        })
    }

    fun handleWrenchGenealogy(response: GetWrenchTypeCorrespondenceGenealogyDetails) {
        // The boolean from showError on the response's error messages decides whether to go on;
        // false just hides the progress dialog.
        val ready = CommonService().showError(response.errorMsg, context)

        if (ready) {
            val defaultKey = response.defaultGenoKey
            // A null or zero default key means there is no default, so the user is sent to the
            // genealogy search instead.
            if (defaultKey != null && defaultKey != 0) {
                // Stored so that handleSecurityResponse can open the page with this key after the
                // async security check.
                genealogyKey = defaultKey
                val selectedObjects = SelectedObjects().apply { objectId = defaultKey }
                val selection = listOf(selectedObjects)

                callSecurityApiDirectly(
                    EnumeratorValues.ObjectType.DOCUMENT.objectType,
                    selection,
                    EnumeratorValues.Security.Create.security
                ) { securityResponse ->
                    if (securityResponse != null) {
                        // Create security is checked on the default genealogy key, passed as the
                        // only selected object.
                        handleSecurityResponse(securityResponse, EnumeratorValues.Security.Create.security)
                    } else {
                        pd.dismiss()
                        Toast.makeText(context, "Security check failed.", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                AdvancedSearchPresenter(callback, "").getGenealogy(
                    0, 0, "Parent", null, null, "AddCorrespondence"
                )
            }
            // Shown after either async request starts; the later handlers dismiss it.
            pd.show()
        } else {
            pd.dismiss()
        }
    }

    fun handleSecurityResponse(response: BulkCheckSecurityResponse, securityType: Int) {
        // Only the first response is examined, which matches the single object sent from
        // handleWrenchGenealogy.
        val error = response.securityResponses.firstOrNull()?.failureMessage

        // A non-blank failure message means create rights on the default key were refused, so the
        // user must pick a genealogy from the search instead.
        if (!error.isNullOrBlank()) {
            AdvancedSearchPresenter(callback, "").getGenealogy(
                0, 0, "Parent", null, null, "AddCorrespondence"
            )
            pd.show()
        } else {
            pd.dismiss()
            openCorrespondencePage(genealogyKey)
        }
    }

    fun handleGenealogyDialog(response: GenealogyListResponse) {
        // The progress dialog is hidden before the selection dialog appears, so the two never
        // overlap.
        pd.dismiss()
        val genealogyDialog = GenealogyDialog(
            context,
            response.genealogyLists,
            "Correspondence Genealogy",
            0,
            "AddToCorrespondenceHelper",
            -1
        )
        genealogyDialog.setGenealogyDialogListener(object : GenealogyDialogListener {
            override fun genealogValueSelected(items: Int, selectedGenealogyValue: String, taskDecription: String) {
                // The selected integer is used directly as the genealogy key; cancelling does
                // nothing, so no page opens.
                openCorrespondencePage(items)
            }

            override fun genealogyValueSelectedCancel() {}
        })
        genealogyDialog.show()
    }

}
