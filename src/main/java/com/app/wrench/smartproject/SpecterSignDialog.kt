/*
 * Shows a full-screen dialog that lists documents and starts a security check for the first one
 * the user selects. `display` builds the dialog through the secondary constructor, which fills the
 * list, presenter, document ID and progress dialog. `onCreateView` then gives the list to the
 * adapter and passes the dialog itself as the callback target. When the adapter reports a
 * selection through `getSpecterSelected`, the dialog checks the connection, shows the progress
 * dialog, hands the request to the presenter and closes.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.SpecterListAdapter
import com.app.wrench.smartproject.interfaces.SpecterListToView
import com.app.wrench.smartproject.model.Documents.DocumentInfoDetailsModel
import com.app.wrench.smartproject.presenter.CommonServicePresenter

class SpecterSignDialog() :
    DialogFragment(), SpecterListToView {

    lateinit var mContext: Context
    lateinit var documentList: List<DocumentInfoDetailsModel>
    lateinit var commonServicePresenter: CommonServicePresenter
    var documentID: Int = 0
    lateinit var pd_dialog: TransparentProgressDialog

    /**
     * Only this constructor fills the lateinit fields. The no-argument one leaves them unset,
     * which `onCreate` detects.
     */
    constructor(
        mContext: Context,
        documentList: List<DocumentInfoDetailsModel>,
        commonServicePresenter: CommonServicePresenter,
        documentID: Int,
        pd_dialog: TransparentProgressDialog
    ) : this() {
        this.mContext = mContext
        this.documentList = documentList
        this.commonServicePresenter = commonServicePresenter
        this.documentID = documentID
        this.pd_dialog = pd_dialog
    }

    private var mLayoutManager: RecyclerView.LayoutManager? = null
    var adapter: SpecterListAdapter = SpecterListAdapter()
    var title: TextView? = null
    internal var recyclerView: RecyclerView? = null
    lateinit var commonService: CommonService

    private fun closeDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // One the system makes again after a rotation or a restore has no list, presenter or
        // progress dialog of its screen, so it closes.
        if (!::documentList.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go through `closeDialog` and dismiss the fragment, rather than only
        // cancelling the inner Dialog.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                closeDialog()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.specter_sign_dialog_layout, container, false)
        // `getSpecterSelected` needs this service, so it only works after `onCreateView` has run.
        commonService = CommonService()
        recyclerView = view.findViewById(R.id.rv_specter_list)
        mLayoutManager = LinearLayoutManager(mContext)
        recyclerView?.layoutManager = mLayoutManager
        // Passing `this` as the `SpecterListToView` is how the adapter's selection events reach
        // `getSpecterSelected`.
        adapter!!.setList(documentList, mContext, this)
        recyclerView?.adapter = adapter
        return view
    }

    override fun onStart() {

        super.onStart()
        try {
            val dialog = dialog
            if (dialog != null) {
                // The size is set in `onStart` because the dialog's window exists by then; any
                // failure is only logged.
                dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        } catch (e: Exception) {
            Log.i(TAG, "onStart: " + e.message)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun getSpecterSelected(isSelected: Boolean?) {
        if (isSelected!!) {
            // Without a connection, the dialog stays open after the toast so the user can pick
            // again.
            if (commonService.checkConnection()) {
                pd_dialog.show()
                // Expects `fetchSelectedData()` to hold at least one entry. Only its first entry
                // supplies the association type, file ID and associated document ID, together with
                // the stored `documentID`.
                commonServicePresenter.getSecurityValuesCheck(
                    EnumeratorValues.ObjectType.DOCUMENT.objectType,
                    documentID,
                    adapter!!.fetchSelectedData().get(0).associationType,
                    adapter!!.fetchSelectedData().get(0).fileID,
                    pd_dialog, mContext,
                    adapter!!.fetchSelectedData().get(0).associatedDocumentId
                )
                // The dialog closes right after the request is handed off, and the presenter keeps
                // the progress dialog and context. A `false` selection does nothing.
                dismiss()
            } else {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), mContext)
            }
        }
    }

    companion object {
        private const val TAG = "specterSignDialog"

        @JvmStatic
        fun display(
            fragmentManager: FragmentManager?,
            mContext: Context,
            documentList: List<DocumentInfoDetailsModel>,
            commonServicePresenter: CommonServicePresenter,
            documentID: Int,
            pd_dialog: TransparentProgressDialog
        ): SpecterSignDialog {
            val exampleDialog =
                SpecterSignDialog(
                    mContext,
                    documentList,
                    commonServicePresenter,
                    documentID,
                    pd_dialog
                )
            // The tag matches `TAG`, so both name the same fragment.
            exampleDialog.show(fragmentManager!!, "specterSignDialog")
            return exampleDialog
        }
    }
}
