/*
 * Drives a RecyclerView of issue-form rows, one per UI_ITEMS entry; each row shows either a single
 * EditText or a token-style user picker. A screen first calls one of six setList overloads, which
 * stores that screen's fragment, the item list, the user suggestion adapters and the preselected
 * users, sets objType (and, for two overloads, thermaxType) and redraws every row.
 * onBindViewHolder then resets the recycled views and applies its rule blocks in a fixed order,
 * each able to override the one before: input mode, enabled state and colours, user picker, icon
 * image, and icon visibility. Typing flows through textChangesFunction to
 * createIssueDynamicView.propertyTypeEvent. Taps flow through controlOpener or clearProperty to
 * issuePropertySelected or issuePropertyCLeared on the same view object.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueThermaxTab1Fragment
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueTab1DynamicFragment
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueThermaxTab1Fragment
import com.app.wrench.smartproject.Tabs_Edit_Ncr.EditNcrTab1DynamicFragment
import com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagTab1DynamicFragment
import com.app.wrench.smartproject.TokenAutoComplete.ContactsCompletionView
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.TokenAutoComplete.TokenCompleteTextView
import com.app.wrench.smartproject.customDataClasses.IssueCreate.IssueClosureCustomUsers
import com.app.wrench.smartproject.customDataClasses.IssueCreate.IssueNotificationCustomUsers
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueResolveUser
import com.app.wrench.smartproject.model.UI_ITEMS
import com.app.wrench.smartproject.view.CreateIssueDynamicView
import com.google.android.material.textfield.TextInputLayout

/**
 * Rows hold no state of their own. All behaviour comes from the fields below, which the most
 * recent setList overload writes. Fields an overload does not assign keep the values from an
 * earlier call, so fragment references and thermaxType can carry over between calls.
 */
class CreateDefectNcrChildAdapter : RecyclerView.Adapter<CreateDefectNcrChildAdapter.ViewHolder>() {
    var commonService = CommonService()
    /**
     * Suggestion sources for the picker rows. onBindViewHolder hands each picker row exactly one
     * of these, chosen by the row's FIELD_NAME.
     */
    private var adapter_notify: ArrayAdapter<Person>? = null
    private var adapter_approver: ArrayAdapter<Person>? = null
    /**
     * Only the two 14-parameter overloads assign this adapter; the others leave it at its earlier
     * value, which starts as null.
     */
    private var adapter_resolution_team: ArrayAdapter<Person>? = null

    /**
     * Holds one entry per row. getItemCount returns its size. It starts empty, so no row is bound
     * before a setList call has stored a context and a view.
     */
    private var customUiList: List<UI_ITEMS> = ArrayList()
    /**
     * Read with !! for resources while binding. That is safe in practice: binding only happens for
     * entries of customUiList, and every setList assigns both fields together.
     */
    var mContext: Context? = null
    private var defectObjectType: Int = 0
    /**
     * Receives every property event from the rows. The click and text callbacks dereference it
     * with !! and run outside the bind's try block, so it must be non-null for taps and typing to
     * work.
     */
    private var createIssueDynamicView: CreateIssueDynamicView? = null
    /**
     * Only one of these six fragment fields matters at a time. The token-listener step in
     * onBindViewHolder chooses which one by looking at objType.
     */
    private var createIssueTab1DynamicFragment: CreateIssueTab1DynamicFragment? = null
    private var editIssueTab1DynamicFragment: EditIssueTab1DynamicFragment? = null
    private var editSnagTab1DynamicFragment: EditSnagTab1DynamicFragment? = null
    private var editNcrTab1DynamicFragment: EditNcrTab1DynamicFragment? = null
    private var adapter_AuthoriseClosure: ArrayAdapter<Person>? = null
    /**
     * Approvers preloaded into the APPROVER picker. When this list is non-empty it takes
     * precedence over the row's DEFAULT_VALUE.
     */
    private var approverUsersList: List<IssueApproverUser>? = null
    private var fromGroupDetails: Boolean? = false
    /**
     * Users preloaded into the AUTHORIZED_CLOSURE, TO_BE_NOTIFIED_BY_USER and
     * TO_BE_RECTIFIED_BY_USER pickers, in that order of the fields below. Each Person's last
     * argument carries IS_CLOSED for closure users and 0 for the other two lists.
     */
    private var snagDetailsClosureUsersList: List<IssueClosureCustomUsers>? = null
    private var snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>? = null
    private var snagResolveUserList: List<IssueResolveUser>? = null

    /**
     * objType also selects which fragment becomes the token listener. It also selects which fields
     * are locked on screen, and which fields hide the clear button.
     */
    private var objType: Int = 0 //1 for create issue,2 for edit issue, 3 for snag edit and 4 for ncr edit
    /**
     * Zero until a 14-parameter overload sets it: 1 for create, 2 for edit. Any non-zero value
     * enables the resolution-team picker and locks a fixed set of fields. Values 1 and 2 also
     * route taps to controlOpenerThermax.
     */
    private var thermaxType: Int = 0
    private var createIssueThermaxTab1Fragment: CreateIssueThermaxTab1Fragment? = null
    private var editIssueThermaxTab1Fragment: EditIssueThermaxTab1Fragment? = null

    // Create an object for SharedPreferences.
    var sharedpreferences: SharedPreferences? = null

    // Constant variable for SharedPreferences.
    val mypreference: String = "mypref"
    var editor: SharedPreferences.Editor? = null

    /**
     * Kotlin picks among these overloads by the static type of the first argument. A caller with
     * no fragment must pass a typed null, for example null as EditSnagTab1DynamicFragment?. A bare
     * null is ambiguous among the four 12-parameter versions. This version serves the create
     * screen and sets objType to 1.
     */
    fun setList(
            createIssueTab1DynamicFragment: CreateIssueTab1DynamicFragment?,
            customUiList: List<UI_ITEMS>,
            mContext: Context,
            defectObjectType: Int,
            createIssueDynamicView: CreateIssueDynamicView?,
            adapter_approver: ArrayAdapter<Person>?,
            adapter_notify: ArrayAdapter<Person>?,
            adapter_AuthoriseClosure: ArrayAdapter<Person>?,
            fromGroupDetails: Boolean,
            snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
            snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
            approverUsersList: List<IssueApproverUser>
    ) {
        this.customUiList = customUiList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.createIssueTab1DynamicFragment = createIssueTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverUsersList = approverUsersList
        this.objType = 1
        // notifyDataSetChanged rebinds every visible row. That is needed because any stored
        // setting, not only the list, changes how each row is configured.
        notifyDataSetChanged()
    }

    /**
     * Create-screen version that also carries the resolution-team adapter and users. Setting
     * thermaxType to 1 later gives editable rows the bg_screen1 hint colour and sends taps to
     * controlOpenerThermax.
     */
    fun setList(
            createIssueThermaxTab1Fragment: CreateIssueThermaxTab1Fragment?,
            customUiList: List<UI_ITEMS>,
            mContext: Context,
            defectObjectType: Int,
            createIssueDynamicView: CreateIssueDynamicView?,
            adapter_approver: ArrayAdapter<Person>?,
            adapter_notify: ArrayAdapter<Person>?,
            adapter_AuthoriseClosure: ArrayAdapter<Person>?,
            fromGroupDetails: Boolean,
            snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
            snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
            approverUsersList: List<IssueApproverUser>,
            adapter_resolution_team: ArrayAdapter<Person>?,
            snagResolveUserList:  List<IssueResolveUser>?
    ) {
        this.customUiList = customUiList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.createIssueThermaxTab1Fragment = createIssueThermaxTab1Fragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.adapter_resolution_team = adapter_resolution_team
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverUsersList = approverUsersList
        this.snagResolveUserList=snagResolveUserList
        this.objType = 1
        this.thermaxType = 1
        notifyDataSetChanged()
    }

    /**
     * Edit-issue version. It sets objType to 2, so the edit-mode lock rules apply and
     * editIssueTab1DynamicFragment receives token events.
     */
    fun setList(
            editIssueTab1DynamicFragment: EditIssueTab1DynamicFragment?,
            customUiList: List<UI_ITEMS>,
            mContext: Context,
            defectObjectType: Int,
            createIssueDynamicView: CreateIssueDynamicView?,
            adapter_approver: ArrayAdapter<Person>?,
            adapter_notify: ArrayAdapter<Person>?,
            adapter_AuthoriseClosure: ArrayAdapter<Person>?,
            fromGroupDetails: Boolean,
            snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
            snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
            approverUsersList: List<IssueApproverUser>
    ) {
        this.customUiList = customUiList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.editIssueTab1DynamicFragment = editIssueTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverUsersList = approverUsersList
        this.objType = 2
        notifyDataSetChanged()
    }

    /**
     * Edit-screen version with resolution-team data. It sets objType 2 and thermaxType 2. In that
     * mode, editable rows get a grey hint when READ_ONLY_ATTRIBUTE is 1 and bg_screen1 otherwise.
     */
    fun setList(
            editIssueThermaxTab1Fragment: EditIssueThermaxTab1Fragment?,
            customUiList: List<UI_ITEMS>,
            mContext: Context,
            defectObjectType: Int,
            createIssueDynamicView: CreateIssueDynamicView?,
            adapter_approver: ArrayAdapter<Person>?,
            adapter_notify: ArrayAdapter<Person>?,
            adapter_AuthoriseClosure: ArrayAdapter<Person>?,
            fromGroupDetails: Boolean,
            snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
            snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
            approverUsersList: List<IssueApproverUser>,
            adapter_resolution_team: ArrayAdapter<Person>?,
            snagResolveUserList:  List<IssueResolveUser>?
    ) {
        this.customUiList = customUiList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.editIssueThermaxTab1Fragment = editIssueThermaxTab1Fragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverUsersList = approverUsersList
        this.snagResolveUserList=snagResolveUserList
        this.adapter_resolution_team = adapter_resolution_team
        this.objType = 2
        this.thermaxType = 2
        notifyDataSetChanged()
    }

    /**
     * Snag-edit version. objType 3 passes editSnagTab1DynamicFragment straight to
     * setTokenListener, with no null check.
     */
    fun setList(
            editSnagTab1DynamicFragment: EditSnagTab1DynamicFragment?,
            customUiList: List<UI_ITEMS>,
            mContext: Context,
            defectObjectType: Int,
            createIssueDynamicView: CreateIssueDynamicView?,
            adapter_approver: ArrayAdapter<Person>?,
            adapter_notify: ArrayAdapter<Person>?,
            adapter_AuthoriseClosure: ArrayAdapter<Person>?,
            fromGroupDetails: Boolean,
            snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
            snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
            approverUsersList: List<IssueApproverUser>
    ) {
        this.customUiList = customUiList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.editSnagTab1DynamicFragment = editSnagTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverUsersList = approverUsersList
        this.objType = 3
        notifyDataSetChanged()
    }

    /**
     * NCR-edit version. objType 4 is not tested by value anywhere: it takes the final else
     * branches wherever objType is compared with 1, 2 and 3.
     */
    fun setList(
            editNcrTab1DynamicFragment: EditNcrTab1DynamicFragment?,
            customUiList: List<UI_ITEMS>,
            mContext: Context,
            defectObjectType: Int,
            createIssueDynamicView: CreateIssueDynamicView?,
            adapter_approver: ArrayAdapter<Person>?,
            adapter_notify: ArrayAdapter<Person>?,
            adapter_AuthoriseClosure: ArrayAdapter<Person>?,
            fromGroupDetails: Boolean,
            snagDetailsClosureUsersList: List<IssueClosureCustomUsers>,
            snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>,
            approverUsersList: List<IssueApproverUser>
    ) {
        this.customUiList = customUiList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createIssueDynamicView = createIssueDynamicView
        this.editNcrTab1DynamicFragment = editNcrTab1DynamicFragment
        this.adapter_approver = adapter_approver
        this.adapter_notify = adapter_notify
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.adapter_AuthoriseClosure = adapter_AuthoriseClosure
        this.approverUsersList = approverUsersList
        this.objType = 4
        notifyDataSetChanged()
    }


    /**
     * Builds each row from create_defect_child_details_row. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.create_defect_child_details_row,
                        parent,
                        false
                )

        // load the app's private shared preferences
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

        return ViewHolder(v)
    }

    /**
     * The click lambdas capture the position passed to this bind. setOnClickListener replaces a
     * view's previous listener, so a recycled holder's taps always refer to the entry it now
     * shows. The rule blocks run in sequence, so a later block, such as the thermaxType lock near
     * the end, can undo what an earlier block enabled.
     */
    @SuppressLint("NewApi")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind the customUiList input in recycler row based on the object
        try {
            // Holders are reused across rows. Restoring the input type, enabled flag and text
            // colours captured at creation stops a locked or number-only row from passing those
            // settings to the next entry it shows.
            holder.txtCustomPropertyName.inputType = holder.defaultInputType
            holder.txtCustomPropertyName.isEnabled = true
            holder.txtCustomPropertyName.setTextColor(holder.defaultTextColors)
            holder.customPropertyHint.hint = customUiList[position].DISPLAY_FIELD_NAME
            // Only a non-null, non-empty DEFAULT_VALUE is written. It gets the Roboto regular font
            // from assets/fonts, which this line loads on every bind.
            if (customUiList[position].DEFAULT_VALUE != null && customUiList[position].DEFAULT_VALUE != "") {
                val typeface = Typeface.createFromAsset(
                        mContext!!.resources.assets,
                        "fonts/" + "roboto_regular.ttf"
                )
                holder.txtCustomPropertyName.setText(customUiList[position].DEFAULT_VALUE)
                holder.txtCustomPropertyName.setTypeface(typeface,Typeface.NORMAL);
            }
            // Non-system properties. Picker-style fields are made unfocusable with no cursor, so a
            // tap reaches the click listener and controlOpener instead of raising the keyboard.
            // Example: DATA_TYPE 0 with LOV_TYPE null becomes a one-line picker field, while
            // DATA_TYPE 1 with LOV_TYPE null falls to the final else and is typed text up to three
            // lines.
            if (customUiList[position].PROPERTY_TYPE != null && customUiList[position].PROPERTY_TYPE != EnumeratorValues.PropertyCustomType.System.propertyCustomType) {
                // These four branches apply the same settings and differ only in their test. They
                // cover DATA_TYPE 0 or 2 with no LOV or LOV_TYPE 0, DATA_TYPE 3, and LOV_TYPE 1 or
                // 2.
                if ((customUiList[position].DATA_TYPE == 0 || customUiList[position].DATA_TYPE == 2) && customUiList[position].LOV_TYPE == null) {
                    holder.txtCustomPropertyName.isFocusable = false
                    holder.txtCustomPropertyName.isCursorVisible = false
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    holder.txtCustomPropertyName.setSingleLine()
                } else if ((customUiList[position].DATA_TYPE == 0 || customUiList[position].DATA_TYPE == 2) && customUiList[position].LOV_TYPE == 0) {
                    holder.txtCustomPropertyName.isFocusable = false
                    holder.txtCustomPropertyName.isCursorVisible = false
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    holder.txtCustomPropertyName.setSingleLine()
                } else if (customUiList[position].DATA_TYPE == 3) {
                    holder.txtCustomPropertyName.isFocusable = false
                    holder.txtCustomPropertyName.isCursorVisible = false
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    holder.txtCustomPropertyName.setSingleLine()
                } else if (customUiList[position].LOV_TYPE == 1 || customUiList[position].LOV_TYPE == 2) {
                    holder.txtCustomPropertyName.isFocusable = false
                    holder.txtCustomPropertyName.isCursorVisible = false
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    holder.txtCustomPropertyName.setSingleLine()
                } else {
                    // Free-text fallback. It allows three lines and attaches the length filter and
                    // the text watcher that reports each edit.
                    holder.txtCustomPropertyName.maxLines = 3
                    textChangesFunction(holder.txtCustomPropertyName, position, holder)
                }
            } else if (customUiList[position].PROPERTY_TYPE != null) {
                // System properties. CONTROL_TYPE null or 0 gives one typed line, and 14 gives up
                // to three typed lines. Any other control type is one read-only line, except
                // COMPLIANCE_DURATION and REF_NO.
                if (customUiList.get(position).CONTROL_TYPE == null) {
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.setSingleLine()
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    textChangesFunction(holder.txtCustomPropertyName, position, holder)
                } else if (customUiList[position].CONTROL_TYPE == 0) {
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.setSingleLine()
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    textChangesFunction(holder.txtCustomPropertyName, position, holder)
                } else if (customUiList[position].CONTROL_TYPE == 14) {
                    holder.txtCustomPropertyName.maxLines = 3
                    textChangesFunction(holder.txtCustomPropertyName, position, holder)
                } else {
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    holder.txtCustomPropertyName.setSingleLine()
                    if (customUiList[position].FIELD_NAME == "COMPLIANCE_DURATION") {
                        holder.txtCustomPropertyName.isFocusable = true
                        holder.txtCustomPropertyName.isCursorVisible = true
                        // Number keyboard for COMPLIANCE_DURATION only. The reset at the top of
                        // the next bind restores the default input type for whatever row reuses
                        // this holder.
                        holder.txtCustomPropertyName.inputType = InputType.TYPE_CLASS_NUMBER
                        textChangesFunction(holder.txtCustomPropertyName, position, holder)
                    } else if (customUiList[position].FIELD_NAME == "REF_NO") {
                        holder.txtCustomPropertyName.isFocusable = true
                        holder.txtCustomPropertyName.isCursorVisible = true
                        textChangesFunction(holder.txtCustomPropertyName, position, holder)
                        // REF_NO stays typeable and also shows the reference icon, whose tap opens
                        // the property picker for this entry.
                        holder.moreRefNo.visibility = View.VISIBLE
                    } else {
                        // Other system controls become tap-only. The field click then reaches
                        // controlOpener.
                        holder.txtCustomPropertyName.isFocusable = false
                        holder.txtCustomPropertyName.isCursorVisible = false
                    }
                }
            } else {
                // PROPERTY_TYPE null: the field is treated as plain typed text.
                textChangesFunction(holder.txtCustomPropertyName, position, holder)
            }

            //details text view disable colour change based on object
            //object type == 1(create issue),2(edit issue),3(snag edit),4(ncr edit)
            if (objType == 1) {
                // Create screen. These five fields are always shown locked, with black text and a
                // grey hint.
                holder.completionViewUsers.allowCollapse(false)

                if (customUiList[position].FIELD_NAME == "ACTUAL_FINISH_DATE" || customUiList[position].FIELD_NAME == "ORDER_ID" || customUiList[position].FIELD_NAME == "AGENCY" || customUiList[position].FIELD_NAME == "AREA_DESCRIPTION" || customUiList[position].FIELD_NAME == "ORDER_DESCRIPTION") {
                    holder.txtCustomPropertyName.setTextColor(mContext!!.resources.getColor(R.color.text_color_black))
                    holder.txtCustomPropertyName.isEnabled = false
                    holder.customPropertyHint.setHintTextColor(
                            ColorStateList.valueOf(
                                    mContext!!.resources.getColor(
                                            R.color.text_sub_color_black
                                    )
                            )
                    )
                }

                // REF_NO with ALLOW_MANUAL_EDIT 0 cannot be typed into. Both icons are shown so
                // the value can still be chosen through the picker and removed through the clear
                // button, which are separate views and stay clickable.
                if (customUiList[position].FIELD_NAME == "REF_NO") {
                    if (customUiList[position].ALLOW_MANUAL_EDIT != null && customUiList[position].ALLOW_MANUAL_EDIT == 0) {
                        holder.txtCustomPropertyName.setTextColor(
                                mContext!!.resources.getColor(
                                        R.color.text_color_black
                                )
                        )
                        holder.txtCustomPropertyName.isEnabled = false
                        holder.customPropertyHint.setHintTextColor(
                                ColorStateList.valueOf(
                                        mContext!!.resources.getColor(
                                                R.color.text_sub_color_black
                                        )
                                )
                        )
                        holder.txtCustomPropertyName.isFocusable = false
                        holder.txtCustomPropertyName.isCursorVisible = false
                        holder.moreClearBtn.visibility = View.VISIBLE
                        holder.moreRefNo.visibility = View.VISIBLE
                    }
                    // For create screens where thermaxType is 0, the text hook is applied to
                    // REF_NO again here. Typed reference numbers therefore reach propertyTypeEvent
                    // whatever the REF_NO branch of the input-mode block decided.
                    if (thermaxType == 0) {
                        textChangesFunction(
                                holder.txtCustomPropertyName,
                                position, holder
                        )
                    }
                }
            } else {
                // Edit screens (objType 2, 3 and 4). A row with FIELD_NAME null drops to the last
                // else and is locked.
                if (customUiList[position].FIELD_NAME != null) {
                    // Edit mode locks two fields beyond the create-screen set: CREATED_BY_USER and
                    // DEFECT_STATUS.
                    if (customUiList[position].FIELD_NAME == "ACTUAL_FINISH_DATE"
                            || customUiList[position].FIELD_NAME == "CREATED_BY_USER"
                            || customUiList[position].FIELD_NAME == "DEFECT_STATUS"
                            || customUiList[position].FIELD_NAME == "ORDER_ID"
                            || customUiList[position].FIELD_NAME == "AGENCY"
                            || customUiList[position].FIELD_NAME == "AREA_DESCRIPTION"
                            || customUiList[position].FIELD_NAME == "ORDER_DESCRIPTION"
                    ) {
                        holder.txtCustomPropertyName.setTextColor(mContext!!.resources.getColor(R.color.text_color_black))
                        holder.txtCustomPropertyName.isEnabled = false
                        holder.customPropertyHint.setHintTextColor(
                                ColorStateList.valueOf(
                                        mContext!!.resources.getColor(
                                                R.color.text_sub_color_black
                                        )
                                )
                        )
                    } else if (customUiList[position].READ_ONLY_ATTRIBUTE != null && customUiList[position].READ_ONLY_ATTRIBUTE == 1) {
                        // READ_ONLY_ATTRIBUTE 1 locks both the picker and the text field. This
                        // test comes before the REF_NO test, so a read-only REF_NO row ends here.
                        holder.completionViewUsers.allowCollapse(false)
                        holder.completionViewUsers.isEnabled = false
                        holder.txtCustomPropertyName.setTextColor(
                                mContext!!.resources.getColor(
                                        R.color.text_color_black
                                )
                        )
                        holder.txtCustomPropertyName.isEnabled = false
                        holder.customPropertyHint.setHintTextColor(
                                ColorStateList.valueOf(
                                        mContext!!.resources.getColor(
                                                R.color.text_sub_color_black
                                        )
                                )
                        )
                    } else if (customUiList[position].READ_ONLY_ATTRIBUTE != null && customUiList[position].FIELD_NAME == "REF_NO") {
                        if (customUiList[position].READ_ONLY_ATTRIBUTE != null && customUiList[position].READ_ONLY_ATTRIBUTE == 1) {
                            holder.txtCustomPropertyName.setTextColor(
                                    mContext!!.resources.getColor(
                                            R.color.text_color_black
                                    )
                            )
                            holder.txtCustomPropertyName.isEnabled = false
                            holder.customPropertyHint.setHintTextColor(
                                    ColorStateList.valueOf(
                                            mContext!!.resources.getColor(
                                                    R.color.text_sub_color_black
                                            )
                                    )
                            )
                            holder.txtCustomPropertyName.isFocusable = false
                            holder.txtCustomPropertyName.isCursorVisible = false
                        } else if (customUiList[position].ALLOW_MANUAL_EDIT != null && customUiList[position].ALLOW_MANUAL_EDIT == 0) {
                            // A REF_NO that is not read-only but has ALLOW_MANUAL_EDIT 0 is locked
                            // for typing. Its picker and clear icons are shown, as on the create
                            // screen.
                            holder.txtCustomPropertyName.setTextColor(
                                    mContext!!.resources.getColor(
                                            R.color.text_color_black
                                    )
                            )
                            holder.txtCustomPropertyName.isEnabled = false
                            holder.customPropertyHint.setHintTextColor(
                                    ColorStateList.valueOf(
                                            mContext!!.resources.getColor(R.color.text_sub_color_black)
                                    )
                            )
                            holder.txtCustomPropertyName.isFocusable = false
                            holder.txtCustomPropertyName.isCursorVisible = false
                            holder.moreClearBtn.visibility = View.VISIBLE
                            holder.moreRefNo.visibility = View.VISIBLE
                        }
                    } else if (customUiList[position].READ_ONLY_ATTRIBUTE != null) {
                        // Any other non-null READ_ONLY_ATTRIBUTE, for example 0, re-enables the
                        // picker and the field and gives the hint the bg_screen1 colour.
                        holder.completionViewUsers.allowCollapse(false)
                        holder.completionViewUsers.isEnabled = true
                        holder.txtCustomPropertyName.isEnabled = true
                        holder.customPropertyHint.setHintTextColor(
                                ColorStateList.valueOf(
                                        mContext!!.resources.getColor(
                                                R.color.bg_screen1
                                        )
                                )
                        )
                    }
                } else {
                    holder.txtCustomPropertyName.setTextColor(mContext!!.resources.getColor(R.color.text_color_black))
                    holder.txtCustomPropertyName.isEnabled = false
                    holder.customPropertyHint.setHintTextColor(
                            ColorStateList.valueOf(
                                    mContext!!.resources.getColor(
                                            R.color.text_sub_color_black
                                    )
                            )
                    )
                }
            }

            //approver, authorise closure, notify and resolution team users in the auto complete text view
            if (customUiList[position].FIELD_NAME != null) {
                // && binds tighter than ||, so only TO_BE_RECTIFIED_BY_USER depends on thermaxType
                // being non-zero. APPROVER, TO_BE_NOTIFIED_BY_USER and AUTHORIZED_CLOSURE become
                // picker rows on every screen. A picker row swaps the text layout for the token
                // layout.
                if (thermaxType != 0 && customUiList[position].FIELD_NAME == "TO_BE_RECTIFIED_BY_USER" ||
                        customUiList[position].FIELD_NAME == "APPROVER" ||
                        customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER" ||
                        customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE"
                ) {
                    holder.linearUsers.visibility = View.VISIBLE
                    holder.relativeCustomProperty.visibility = View.GONE

                    holder.usersHint.setText(customUiList[position].DISPLAY_FIELD_NAME)
                    // A reused holder still holds the tokens of the row it showed before. They
                    // are all shown, then cleared, before this row's users are added.
                    holder.completionViewUsers.performCollapse(true)
                    holder.completionViewUsers.setText("", false)
                    // AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions
                    // appear after the first typed character.
                    holder.completionViewUsers.threshold = 0
                    if (customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER") {
                        holder.completionViewUsers.setAdapter(adapter_notify)
                    } else if (customUiList[position].FIELD_NAME == "TO_BE_RECTIFIED_BY_USER") {
                        holder.completionViewUsers.setAdapter(adapter_resolution_team)
                    } else if (customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE") {
                        holder.completionViewUsers.setAdapter(adapter_AuthoriseClosure)
                    } else {
                        // Reads the ncr_approverversion preference, which defaults to false when
                        // absent. When it is true, the approver picker takes any number of tokens.
                        // When it is false, the picker is tagged "Approver" and limited to one
                        // token.
                        val approverversion = sharedpreferences?.getBoolean(MyApplication.getAppContext().getString(R.string.ncr_approverversion),false)
                        if(approverversion!!){
                            holder.completionViewUsers.setAdapter(adapter_approver)
                        }
                        else{
                            holder.completionViewUsers.tag = "Approver"
                            holder.completionViewUsers.setAdapter(adapter_approver)
                            holder.completionViewUsers.setTokenLimit(1)
                        }
                    }

                    // Prefill order for APPROVER: approverUsersList wins when non-empty. Otherwise
                    // one Person is built from the row itself, with DEFAULT_VALUE as both login
                    // and display name and DEFAULT_VALUE_INTERNAL as the id; both must be
                    // non-empty. Its approval flag is 0.
                    if(customUiList[position].FIELD_NAME == "APPROVER" ){
                        if(approverUsersList!=null && !approverUsersList!!.isEmpty() && approverUsersList!!.size>0){
                            for(i in 0 until approverUsersList!!.size){
                                approverUsersList!![i].IS_APPROVED
                                // isapproved is IS_APPROVED unless that equals the empty string,
                                // in which case it is 0. A null IS_APPROVED throws at the !!, and
                                // the outer catch ends this bind.
                                var isapproved = if(!approverUsersList!![i].IS_APPROVED!!.equals("")) approverUsersList!![i].IS_APPROVED!! else 0
                                // Entries whose OPERATION_ID is 22 are left out. Example: three
                                // approvers, one with OPERATION_ID 22, yield two tokens.
                                if(approverUsersList!![i].OPERATION_ID != 22)
                                    holder.completionViewUsers.addObjectAsync(
                                            Person(
                                                    approverUsersList!![i].LOGIN_NAME,
                                                    approverUsersList!![i].USER_NAME,
                                                    approverUsersList!![i].USER_ID,
                                                    "snag_approver",
                                                    0,
                                                    isapproved
                                            )
                                    )
                            }}
                        else if(customUiList[position].DEFAULT_VALUE!=null && customUiList[position].DEFAULT_VALUE != ""  && customUiList[position].DEFAULT_VALUE_INTERNAL!=null && !customUiList[position].DEFAULT_VALUE_INTERNAL.equals("") ) {
                            holder.completionViewUsers.addObjectAsync(
                                    Person(
                                            customUiList[position].DEFAULT_VALUE,
                                            customUiList[position].DEFAULT_VALUE,
                                            customUiList[position].DEFAULT_VALUE_INTERNAL!!,
                                            "snag_approver",
                                            0,
                                            0
                                    )
                            )
                        }
                    }

                    // Token add and remove events go to the fragment of the current screen. For
                    // objType 1 and 2, both fragment fields are checked, because either the
                    // dynamic or the 14-parameter overload may have set them.
                    if (objType == 1) {
                        if (createIssueTab1DynamicFragment != null) {
                            holder.completionViewUsers.setTokenListener(createIssueTab1DynamicFragment)
                        }
                        if (createIssueThermaxTab1Fragment != null) {
                            holder.completionViewUsers.setTokenListener(createIssueThermaxTab1Fragment)
                        }
                    } else if (objType == 2) {
                        if (editIssueTab1DynamicFragment != null) {
                            holder.completionViewUsers.setTokenListener(editIssueTab1DynamicFragment)
                        }
                        if (editIssueThermaxTab1Fragment != null) {
                            holder.completionViewUsers.setTokenListener(editIssueThermaxTab1Fragment)
                        }
                    } else if (objType == 3) {
                        holder.completionViewUsers.setTokenListener(editSnagTab1DynamicFragment)
                    } else {
                        holder.completionViewUsers.setTokenListener(editNcrTab1DynamicFragment)
                    }
                    // Select style means a tap on a token selects it, rather than removing it at
                    // once.
                    holder.completionViewUsers.tokenClickStyle =
                            TokenCompleteTextView.TokenClickStyle.Select

                    //autho closure
                    if (customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE" && snagDetailsClosureUsersList != null) {
                        // IS_CLOSED null or empty becomes 0. The value is passed as the Person's
                        // last argument, next to the "snag_authoriseClosure" tag. USER_ID must be
                        // non-null, or the !! ends the bind through the catch.
                        if (snagDetailsClosureUsersList!!.size > 0) {
                            for (i in 0..snagDetailsClosureUsersList!!.size - 1) {
                                var isClosed =
                                        if (snagDetailsClosureUsersList!![i].IS_CLOSED != null && !snagDetailsClosureUsersList!![i].IS_CLOSED.equals(
                                                        ""
                                                )
                                        ) snagDetailsClosureUsersList!![i].IS_CLOSED!! else 0
                                holder.completionViewUsers.addObjectAsync(
                                        Person(
                                                snagDetailsClosureUsersList!![i].LOGIN_NAME,
                                                snagDetailsClosureUsersList!![i].USER_NAME,
                                                snagDetailsClosureUsersList!![i].USER_ID!!,
                                                "snag_authoriseClosure",
                                                0,
                                                isClosed
                                        )
                                )
                            }
                        }
                    }

                    //notify
                    if (customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER" && snagDetailsNotificationUsersList != null) {
                        // Notify users are added with flag 0 and the "snag_notify" tag. A null
                        // USER_ID throws, as in the closure loop.
                        if (snagDetailsNotificationUsersList!!.size > 0) {
                            for (i in 0..snagDetailsNotificationUsersList!!.size - 1) {
                                holder.completionViewUsers.addObjectAsync(
                                        Person(
                                                snagDetailsNotificationUsersList!![i].LOGIN_NAME,
                                                snagDetailsNotificationUsersList!![i].USER_NAME,
                                                snagDetailsNotificationUsersList!![i].USER_ID!!,
                                                "snag_notify",
                                                0,
                                                0
                                        )
                                )
                            }
                        }
                    }

                    //resolution team
                    if (customUiList[position].FIELD_NAME == "TO_BE_RECTIFIED_BY_USER"&& snagResolveUserList != null) {
                        // Resolution users come from snagResolveUserList, which only the
                        // 14-parameter overloads set. Display names come from its userName field.
                        if (snagResolveUserList!!.size > 0) {
                            for (i in 0..snagResolveUserList!!.size - 1) {
                                holder.completionViewUsers.addObjectAsync(
                                        Person(
                                                snagResolveUserList!![i].LOGIN_NAME,
                                                snagResolveUserList!![i].userName,
                                                snagResolveUserList!![i].USER_ID,
                                                "snag_resolution",
                                                0,
                                                0
                                        )
                                )
                            }
                        }
                    }
                } else {
                    // Ordinary rows show the text layout and hide the token layout, undoing a
                    // picker setup left by an earlier row in this holder.
                    holder.linearUsers.visibility = View.GONE
                    holder.relativeCustomProperty.visibility = View.VISIBLE
                }
            }

            //more_clear_btn icons for custom properties based on control type & data type
            if (customUiList[position].CONTROL_TYPE != null) {
                // Icon image: CONTROL_TYPE 11 gives a calendar, 2 gives a "more" icon, and any
                // other control gives a close icon. With no CONTROL_TYPE, DATA_TYPE 3 gives a
                // calendar and anything else gives a close icon.
                if (customUiList[position].CONTROL_TYPE == 11) {
                    holder.moreClearBtn.setImageResource(R.drawable.ic_date_range_black_24dp)
                } else if (customUiList[position].CONTROL_TYPE == 2) {
                    holder.moreClearBtn.setImageResource(R.drawable.ic_more_horiz_black)
                } else {
                    holder.moreClearBtn.setImageResource(R.drawable.ic_close_black_24dp_new)
                }
            } else if (customUiList[position].DATA_TYPE != null) {
                if (customUiList[position].DATA_TYPE == 3) {
                    holder.moreClearBtn.setImageResource(R.drawable.ic_date_range_black_24dp)
                } else {
                    holder.moreClearBtn.setImageResource(R.drawable.ic_close_black_24dp_new)
                }
            }

            //more clear btn visibility for custom properties based on object
            if (customUiList[position].FIELD_NAME != null) {
                // On the create screen, the listed fields hide the clear button. Every other field
                // keeps the visibility set by earlier steps, such as the REF_NO branch.
                if (objType == 1) {
                    if (customUiList[position].FIELD_NAME == "ACTUAL_FINISH_DATE"
                            || customUiList[position].FIELD_NAME == "RECTIFICATION_REMARKS"
                            || customUiList[position].FIELD_NAME == "RECTIFICATION_STATUS"
                            || customUiList[position].FIELD_NAME == "CREATED_BY_USER"
                            || customUiList[position].FIELD_NAME == "DEFECT_STATUS"
                            || customUiList[position].FIELD_NAME == "ORDER_ID"
                            || customUiList[position].FIELD_NAME == "AREA_DESCRIPTION"
                            || customUiList[position].FIELD_NAME == "AGENCY"
                            || customUiList[position].FIELD_NAME == "APPROVER"
                            || customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE"
                            || customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER"
                            || customUiList[position].FIELD_NAME == "ORDER_DESCRIPTION"
                    ) {
                        holder.moreClearBtn.visibility = View.GONE
                    }
                } else if (customUiList[position].FIELD_NAME == "ORDER_ID"
                        || customUiList[position].FIELD_NAME == "ORDER_DESCRIPTION"
                        || customUiList[position].FIELD_NAME == "AREA_DESCRIPTION"
                        || customUiList[position].FIELD_NAME == "AGENCY"
                ) {
                    // Edit screens hide the button for the four order and area fields, whatever
                    // their read-only flag.
                    holder.moreClearBtn.visibility = View.GONE

                }
                else {
                    // Otherwise, read-only 1 hides both icons and anything else shows the clear
                    // button.
                    if (customUiList[position].READ_ONLY_ATTRIBUTE != null && customUiList[position].READ_ONLY_ATTRIBUTE == 1) {
                        holder.moreClearBtn.visibility = View.GONE
                        holder.moreRefNo.visibility = View.GONE
                    } else {
                        holder.moreClearBtn.visibility = View.VISIBLE
                    }
                }


                // A non-zero thermaxType locks this fixed list, REF_NO included, after all the
                // earlier enable decisions. The text turns grey and the hint black.
                if (thermaxType != 0) {
                    if (customUiList[position].FIELD_NAME == "ORDER_ID"
                            || customUiList[position].FIELD_NAME == "ORDER_DESCRIPTION"
                            || customUiList[position].FIELD_NAME == "REF_NO"
                            || customUiList[position].FIELD_NAME == "ACTUAL_FINISH_DATE"
                            || customUiList[position].FIELD_NAME == "RECTIFICATION_REMARKS"
                            || customUiList[position].FIELD_NAME == "RECTIFICATION_STATUS"
                            || customUiList[position].FIELD_NAME == "CREATED_BY_USER"
                            || customUiList[position].FIELD_NAME == "DEFECT_STATUS"
                            || customUiList[position].FIELD_NAME == "AREA_DESCRIPTION"
                            || customUiList[position].FIELD_NAME == "AGENCY"
                            || customUiList[position].FIELD_NAME == "APPROVER"
                            || customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE"
                            || customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER"
                    ) {
                        holder.moreClearBtn.visibility = View.GONE
                        holder.txtCustomPropertyName.isEnabled = false
                        holder.txtCustomPropertyName.setTextColor(
                                ColorStateList.valueOf(
                                        mContext!!.resources.getColor(
                                                R.color.text_sub_color_black
                                        )
                                )
                        )
                        holder.customPropertyHint.setHintTextColor(
                                ColorStateList.valueOf(
                                        mContext!!.resources.getColor(
                                                R.color.black
                                        )
                                )
                        )

                    } else {
                        // Unlocked fields with thermaxType 1 always get the bg_screen1 hint. With
                        // thermaxType 2, a READ_ONLY_ATTRIBUTE of 1 gives a grey hint and anything
                        // else gives bg_screen1.
                        if (thermaxType == 1) {
                            holder.customPropertyHint.setHintTextColor(
                                    ColorStateList.valueOf(
                                            mContext!!.resources.getColor(
                                                    R.color.bg_screen1
                                            )
                                    )
                            )
                        } else if (customUiList[position].READ_ONLY_ATTRIBUTE != null && customUiList[position].READ_ONLY_ATTRIBUTE == 1)
                            holder.customPropertyHint.setHintTextColor(
                                    ColorStateList.valueOf(
                                            mContext!!.resources.getColor(
                                                    R.color.text_sub_color_black
                                            )
                                    )
                            )
                        else {
                            holder.customPropertyHint.setHintTextColor(
                                    ColorStateList.valueOf(
                                            mContext!!.resources.getColor(
                                                    R.color.bg_screen1
                                            )
                                    )
                            )
                        }
                    }
                }

            }

            holder.moreRefNo.setOnClickListener {
                // The reference icon opens the picker for this entry and hands over the EditText,
                // so the chosen value can be written into it.
                createIssueDynamicView!!.issuePropertySelected(
                        customUiList[position],
                        holder.txtCustomPropertyName
                )
            }

            //more_clear_btn is used to clear the selected custom properties based on data type & control type or display the respective custom properties on clicking the more icon
            holder.moreClearBtn.setOnClickListener {
                // A row with FIELD_NAME null ignores taps on this button.
                if (customUiList[position].FIELD_NAME != null) {
                    // REF_NO is cleared only when it has text, and it is the only caller that
                    // passes true to issuePropertyCLeared. setText("") then fires any watcher
                    // attached to this field, which sends propertyTypeEvent with an empty string.
                    if (customUiList[position].FIELD_NAME == "REF_NO") {
                        if (!TextUtils.isEmpty(holder.txtCustomPropertyName.text)) {
                            createIssueDynamicView!!.issuePropertyCLeared(
                                    customUiList[position],
                                    true
                            )

                            holder.txtCustomPropertyName.setText("")
                        }

                    } else if (customUiList[position].DATA_TYPE != null && customUiList[position].DATA_TYPE == 3) {
                        // A date field shows the calendar icon, so this tap opens the date control
                        // rather than clearing it.
                        controlOpener(position, holder)
                    } else {
                        clearProperty(position, holder)
                    }
                }
            }

            //clicking the field displays the respective custom properties based on data type and control type
            holder.txtCustomPropertyName.setOnClickListener {
                // The same routing as the icon: controlOpener decides between opening a picker and
                // making the field typeable.
                controlOpener(position, holder)
            }

        } catch (e: Exception) {
            // A failure anywhere in the bind is printed. The row keeps whatever settings were
            // applied before the failing step.
            e.printStackTrace()
        }

    }

    /**
     * Clears the text before notifying. For a field with a text watcher, propertyTypeEvent(item,
     * "") therefore reaches the view before issuePropertyCLeared(item, false).
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun clearProperty(
            pos: Int,
            holder: ViewHolder
    ) {//remove the selected custom properties in the list based on control type or display the respective custom properties on clicking the more icon
        if (customUiList[pos].CONTROL_TYPE != null) {
            // CONTROL_TYPE 2 shows the "more" icon, so this tap reopens the picker instead of
            // clearing.
            if (customUiList[pos].CONTROL_TYPE == 2) {
                controlOpener(pos, holder)
            } else {
                holder.txtCustomPropertyName.setText("")
                createIssueDynamicView!!.issuePropertyCLeared(customUiList[pos], false)

            }
        } else {//control type is null
            holder.txtCustomPropertyName.setText("")
            createIssueDynamicView!!.issuePropertyCLeared(customUiList[pos], false)
        }
    }

    /**
     * Used for thermaxType 0, and for any value other than 1 or 2. Field-name checks come before
     * type checks, so a listed field such as TARGET_DATE opens the picker whatever its DATA_TYPE.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun controlOpener(
            pos: Int,
            holder: ViewHolder
    ) {//display the respective custom properties on clicking the more icon based on data type and control type
        if (thermaxType != 1 && thermaxType != 2) {
            if (customUiList[pos].FIELD_NAME == "DEFECT_CATEGORY_ID"
                    || customUiList[pos].FIELD_NAME == "AREA_CODE"
                    || customUiList[pos].FIELD_NAME == "CREATED_ON"
                    || customUiList[pos].FIELD_NAME == "SEVERITY"
                    || customUiList[pos].FIELD_NAME == "ACTUAL_FINISH_DATE"
                    || customUiList[pos].FIELD_NAME == "TARGET_DATE"
                    || customUiList[pos].FIELD_NAME == "TO_BE_RECTIFIED_BY_USER"
                    || customUiList[pos].FIELD_NAME == "ISSUE_PRIORITY"
                    || customUiList[pos].FIELD_NAME == "ORIGIN_ID" || customUiList[pos].FIELD_NAME == "BOQ_ITEM_DESCRIPTION"
                    || customUiList[pos].FIELD_NAME == "VENDOR_NAME" || customUiList[pos].FIELD_NAME == "SPECIALISATION_NAME"
                    || customUiList[pos].FIELD_NAME == "COMPLIANCE_DURATION_TYPE" || customUiList[pos].FIELD_NAME == "COMMITMENT_REF_NO"){
                createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
            }
            else if(customUiList[pos].FIELD_NAME == "COMPLIANCE_DURATION"){
                // COMPLIANCE_DURATION is edited by typing. Focus and cursor are switched on, and
                // nothing is sent to the view.
                holder.txtCustomPropertyName.isFocusable = true
                holder.txtCustomPropertyName.isCursorVisible = true
            }
            else if((customUiList[pos].DATA_TYPE == 0 || customUiList[pos].DATA_TYPE == 2) && (customUiList[pos].LOV_TYPE == 0)){
                createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
            }
            else if (((customUiList[pos].DATA_TYPE == 3) || (customUiList[pos].LOV_TYPE == 1 && customUiList[pos].MULTIPLE_LOV == 0))) {
                // Every remaining picker case calls the same method; the branches only separate
                // which combinations of DATA_TYPE, LOV_TYPE and MULTIPLE_LOV count as pickers.
                createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
            } else if (customUiList[pos].LOV_TYPE == 1 && customUiList[pos].MULTIPLE_LOV == 1) {
                createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
            } else if (customUiList[pos].LOV_TYPE == 2) {
                createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
            } else {
                // No rule matched, so the field becomes typeable. Example: DATA_TYPE 1, LOV_TYPE 1
                // and MULTIPLE_LOV null fail every test above and land here.
                holder.txtCustomPropertyName.isFocusable = true
                holder.txtCustomPropertyName.isCursorVisible = true
            }
        } else {
            controlOpenerThermax(pos, holder)
        }

    }

    /**
     * Same rules and order as controlOpener, without TO_BE_RECTIFIED_BY_USER in the name list.
     * With thermaxType 1 or 2, that field is a picker row whose EditText is hidden.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun controlOpenerThermax(
            pos: Int,
            holder: ViewHolder
    ) {//display the respective custom properties on clicking the more icon based on data type and control type
        if (customUiList[pos].FIELD_NAME == "DEFECT_CATEGORY_ID"
                || customUiList[pos].FIELD_NAME == "AREA_CODE"
                || customUiList[pos].FIELD_NAME == "CREATED_ON"
                || customUiList[pos].FIELD_NAME == "SEVERITY"
                || customUiList[pos].FIELD_NAME == "ACTUAL_FINISH_DATE"
                || customUiList[pos].FIELD_NAME == "TARGET_DATE"
                || customUiList[pos].FIELD_NAME == "ISSUE_PRIORITY"
                || customUiList[pos].FIELD_NAME == "ORIGIN_ID" || customUiList[pos].FIELD_NAME == "BOQ_ITEM_DESCRIPTION"
                || customUiList[pos].FIELD_NAME == "VENDOR_NAME" || customUiList[pos].FIELD_NAME == "SPECIALISATION_NAME"
                || customUiList[pos].FIELD_NAME == "COMPLIANCE_DURATION_TYPE" || customUiList[pos].FIELD_NAME == "COMMITMENT_REF_NO"){
            createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
        }
        else if(customUiList[pos].FIELD_NAME == "COMPLIANCE_DURATION"){
            holder.txtCustomPropertyName.isFocusable = true
            holder.txtCustomPropertyName.isCursorVisible = true
        }
        else if((customUiList[pos].DATA_TYPE == 0 || customUiList[pos].DATA_TYPE == 2) && (customUiList[pos].LOV_TYPE == 0)){
            createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
        }
        else if (((customUiList[pos].DATA_TYPE == 3) || (customUiList[pos].LOV_TYPE == 1 && customUiList[pos].MULTIPLE_LOV == 0))) {
            createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
        } else if (customUiList[pos].LOV_TYPE == 1 && customUiList[pos].MULTIPLE_LOV == 1) {
            createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
        } else if (customUiList[pos].LOV_TYPE == 2) {
            createIssueDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
        } else {
            holder.txtCustomPropertyName.isFocusable = true
            holder.txtCustomPropertyName.isCursorVisible = true
        }
    }

    /**
     * Makes the field typeable and attaches a watcher that reports each change to
     * createIssueDynamicView.
     */
    private fun textChangesFunction(
            txtCustomPropertyName: EditText,
            position: Int,
            holder: ViewHolder
    ) {

        // LENGTH caps the number of characters. Example: LENGTH 50 rejects a 51st character.
        // Assigning filters replaces any filters the EditText had before.
        if (customUiList[position].LENGTH != null)
            txtCustomPropertyName.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(customUiList[position].LENGTH!!))

        // Undoes the unfocusable setup that picker-style rows apply, so a recycled holder can
        // accept typing again.
        txtCustomPropertyName.isFocusableInTouchMode = true
        txtCustomPropertyName.isFocusable = true
        txtCustomPropertyName.isCursorVisible = true

        txtCustomPropertyName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim() != "") {
                    val date = s.toString()
                    if (customUiList[position].FIELD_NAME != null && customUiList[position].FIELD_NAME == "REF_NO") {
                        holder.moreClearBtn.setImageResource(R.drawable.ic_close_black_24dp_new)
                    }
                    createIssueDynamicView!!.propertyTypeEvent(customUiList[position], date)
                } else {
                    // Text that is empty or only whitespace is reported as "". Any other text is
                    // sent untrimmed: "  " sends "", while " A1 " sends " A1 ". For REF_NO, the
                    // first non-blank text swaps the icon to the close image.
                    createIssueDynamicView!!.propertyTypeEvent(customUiList[position], "")
                    if (customUiList[position].FIELD_NAME != null && customUiList[position].FIELD_NAME == "REF_NO") {
                    }
                }
            }


        })

    }

    override fun getItemCount(): Int {
        return customUiList.size
    }

    /**
     * Looks up each row view once, when the holder is created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCustomPropertyName: EditText =
                itemView.findViewById(R.id.txt_custom_property_name)
        val moreClearBtn: ImageView = itemView.findViewById(R.id.more_clear_btn)
        val moreRefNo: ImageView = itemView.findViewById(R.id.more_refNo)
        val relativeCustomProperty: RelativeLayout =
                itemView.findViewById(R.id.relative_custom_property)
        val customPropertyHint: TextInputLayout = itemView.findViewById(R.id.custom_property_hint)
        val linearUsers: LinearLayout = itemView.findViewById(R.id.linear_users)
        val usersHint: TextView = itemView.findViewById(R.id.users_hint)
        val completionViewUsers: ContactsCompletionView =
                itemView.findViewById(R.id.completionView_users)
        /**
         * Captured from the freshly inflated EditText before any bind changes it. These are the
         * values onBindViewHolder restores at the start of each bind.
         */
        val defaultInputType: Int = txtCustomPropertyName.inputType
        val defaultTextColors: ColorStateList = txtCustomPropertyName.textColors
    }


}
