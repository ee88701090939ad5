/*
 * Renders one row per UI_ITEMS entry of a dynamic NCR form. A row is either a text field with a
 * trailing icon button, or a token-completion user picker for the APPROVER, TO_BE_NOTIFIED_BY_USER
 * and AUTHORIZED_CLOSURE fields. setList must run first, because it supplies the rows, the
 * context, the CreateNcrDynamicView callback, the suggestion adapters and the pre-selected users;
 * onCreateViewHolder then loads the shared preferences that approver rows read while binding.
 * onBindViewHolder resets each recycled holder, then sets input mode, colours, icons and listeners
 * from PROPERTY_TYPE, CONTROL_TYPE, DATA_TYPE, LOV_TYPE and FIELD_NAME. Typing is forwarded
 * through propertyTypeEvent, taps reach issuePropertySelected through controlOpener, and clears
 * reach issuePropertyCLeared.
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
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab1DynamicFragment
import com.app.wrench.smartproject.TokenAutoComplete.ContactsCompletionView
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.TokenAutoComplete.TokenCompleteTextView
import com.app.wrench.smartproject.customDataClasses.IssueCreate.IssueClosureCustomUsers
import com.app.wrench.smartproject.customDataClasses.IssueCreate.IssueNotificationCustomUsers
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser
import com.app.wrench.smartproject.model.UI_ITEMS
import com.app.wrench.smartproject.view.CreateNcrDynamicView
import com.google.android.material.textfield.TextInputLayout

class NcrQualityAndSafetyChildAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<NcrQualityAndSafetyChildAdapter.ViewHolder>() {

    /**
     * One entry per adapter position. setList replaces the list and getItemCount returns its size.
     */
    private var customUiList: List<UI_ITEMS> = ArrayList()
    /**
     * Must be non-null before binding any row that has a default value or is read-only, because
     * those paths dereference it with !!.
     */
    private var mContext: Context? = null
    private var defectObjectType: Int = 0
    /**
     * Receives typing, picking and clearing events. Most calls use !!, so it must be set through
     * setList before a row is typed into or tapped.
     */
    private var createNcrDynamicView: CreateNcrDynamicView? = null
    /**
     * Suggestion sources for the three user-picker rows. Each row is given the adapter that
     * matches its FIELD_NAME.
     */
    private var adapterApprover: ArrayAdapter<Person>? = null
    private var adapterNotify: ArrayAdapter<Person>? = null
    private var adapterAuthoriseClosure: ArrayAdapter<Person>? = null
    private var fromGroupDetails: Boolean? = false
    private var commonService: CommonService = CommonService()
    /**
     * Passed to each user-picker row as its token listener, so the fragment hears when tokens are
     * added or removed.
     */
    private var createNcrTab1DynamicFragment: CreateNcrTab1DynamicFragment? = null
    /**
     * Pre-selected users that are turned into tokens when the APPROVER, AUTHORIZED_CLOSURE or
     * TO_BE_NOTIFIED_BY_USER row is bound.
     */
    private var approverUsersList: List<IssueApproverUser>? = null
    private var snagDetailsClosureUsersList: List<IssueClosureCustomUsers>? =null
    private var snagDetailsNotificationUsersList: List<IssueNotificationCustomUsers>? = null

    /**
     * Name of the private preferences file that onCreateViewHolder opens.
     */
    private val mypreference = "mypref"
    /**
     * Null until the first onCreateViewHolder call. APPROVER rows read it with !!, which is safe
     * because a holder is always created before it is bound.
     */
    private var sharedpreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null


    /**
     * Looks up every child view once per inflated row. It also records the row's untouched colours
     * and clear-button visibility, so a recycled holder can be put back to that state before it is
     * rebound.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCustomPropertyName: EditText = itemView
                .findViewById<View>(R.id.txt_custom_property_name) as EditText
        val moreClearBtn: ImageView =
            itemView.findViewById<View>(R.id.more_clear_btn) as ImageView
        val moreRefNo: ImageView = itemView.findViewById<View>(R.id.more_refNo) as ImageView
        val relativeCustomProperty: RelativeLayout =
                itemView.findViewById<View>(R.id.relative_custom_property) as RelativeLayout
        val customPropertyHint: TextInputLayout =
                itemView.findViewById<View>(R.id.custom_property_hint) as TextInputLayout
        val linearUsers: LinearLayout =
                itemView.findViewById<View>(R.id.linear_users) as LinearLayout
        val usersHint: TextView = itemView.findViewById<View>(R.id.users_hint) as TextView
        val completionViewUsers: ContactsCompletionView =
                itemView.findViewById<View>(R.id.completionView_users) as ContactsCompletionView
        /**
         * The watcher that textChangesFunction attached for the current binding. The next bind
         * uses it to detach that watcher, so a reused EditText never reports to an earlier row's
         * item.
         */
        var textWatcher: TextWatcher? = null
        /**
         * These three values are read at construction, before any binding changes the views, so
         * they always hold the layout's defaults.
         */
        val defaultTextColors: ColorStateList = txtCustomPropertyName.textColors
        val defaultHintColors: ColorStateList? = customPropertyHint.hintTextColor
        val defaultClearBtnVisibility: Int = moreClearBtn.visibility
    }

    fun getCommonService(): CommonService {
        return commonService
    }

    fun setCommonService(commonService: CommonService) {
        this.commonService = commonService
    }

    fun getEditor(): SharedPreferences.Editor? {
        return editor
    }

    fun setEditor(editor: SharedPreferences.Editor?) {
        this.editor = editor
    }

    fun getMContext(): Context? {
        return mContext
    }

    fun setMContext(mContext: Context?) {
        this.mContext = mContext
    }

    fun getMypreference(): String {
        return mypreference
    }

    /**
     * Returns null until onCreateViewHolder has run at least once.
     */
    fun getSharedpreferences(): SharedPreferences? {
        return sharedpreferences
    }

    fun setSharedpreferences(sharedpreferences: SharedPreferences?) {
        this.sharedpreferences = sharedpreferences
    }

    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            holder.customPropertyHint.hint = customUiList[position].DISPLAY_FIELD_NAME
            // The old watcher is removed before any setText below. Otherwise setting this row's
            // text would fire the previous row's watcher, and that watcher would report the text
            // as a value of the previous item.
            holder.textWatcher?.let { holder.txtCustomPropertyName.removeTextChangedListener(it) }
            holder.textWatcher = null
            holder.txtCustomPropertyName.isEnabled = true
            holder.txtCustomPropertyName.setTextColor(holder.defaultTextColors)
            holder.customPropertyHint.setHintTextColor(holder.defaultHintColors)
            holder.moreClearBtn.visibility = holder.defaultClearBtnVisibility
            // Applied only when a non-empty default exists. Otherwise the field text is
            // emptied.
            if (customUiList[position].DEFAULT_VALUE != null && customUiList[position].DEFAULT_VALUE != "") {
                // The font is loaded from assets again on every bind that has a default value.
                val typefaceNormalRefNos = Typeface.createFromAsset(
                    mContext!!.resources.assets, "fonts/roboto_regular.ttf"
                )
                holder.txtCustomPropertyName.setText(customUiList[position].DEFAULT_VALUE)
                holder.txtCustomPropertyName.setTypeface(typefaceNormalRefNos, Typeface.NORMAL)
            } else {
                // No watcher is attached yet at this point. As a result, neither the default text
                // nor this clearing triggers propertyTypeEvent.
                holder.txtCustomPropertyName.setText("")
            }

            //system properties
            if (customUiList[position].PROPERTY_TYPE != null
                && customUiList[position].PROPERTY_TYPE == EnumeratorValues.PropertyCustomType.System.propertyCustomType
            ) {
                if (customUiList[position].CONTROL_TYPE == null) {
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.isSingleLine = true
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    textChangesFunction(holder.txtCustomPropertyName, position, holder)
                } else {
                    if (customUiList[position].CONTROL_TYPE != 0
                        && customUiList[position].CONTROL_TYPE != 14
                    ) {
                        holder.txtCustomPropertyName.maxLines = 1
                        holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                        holder.txtCustomPropertyName.isSingleLine = true
                        if (customUiList[position].FIELD_NAME == "COMPLIANCE_DURATION") {
                            holder.txtCustomPropertyName.focusable = View.FOCUSABLE
                            holder.txtCustomPropertyName.isCursorVisible = true
                            holder.txtCustomPropertyName.inputType = InputType.TYPE_CLASS_NUMBER
                            textChangesFunction(holder.txtCustomPropertyName, position, holder)
                        } else {
                            if (customUiList[position].FIELD_NAME == "REF_NO") {
                                holder.txtCustomPropertyName.focusable = View.FOCUSABLE
                                holder.txtCustomPropertyName.isCursorVisible = true
                                textChangesFunction(holder.txtCustomPropertyName, position, holder)
                                holder.moreRefNo.visibility = View.VISIBLE
                            } else {
                                holder.txtCustomPropertyName.focusable = View.NOT_FOCUSABLE
                                holder.txtCustomPropertyName.isCursorVisible = false
                            }
                        }

                    } else if (customUiList[position].CONTROL_TYPE == 14) {
                        holder.txtCustomPropertyName.maxLines = 3
                        textChangesFunction(holder.txtCustomPropertyName, position, holder)
                    } else {
                        holder.txtCustomPropertyName.maxLines = 1
                        holder.txtCustomPropertyName.isSingleLine = true
                        holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                        textChangesFunction(holder.txtCustomPropertyName, position, holder)
                    }
                }
            }
            //other property types
            else if (customUiList[position].PROPERTY_TYPE != null) {

                //picker-style fields are not typed into
                if (
                    customUiList[position].LOV_TYPE == 2
                    || customUiList[position].LOV_TYPE == 1
                    || customUiList[position].DATA_TYPE == 3
                    || (customUiList[position].DATA_TYPE == 0
                        || customUiList[position].DATA_TYPE == 2)
                    && (customUiList[position].LOV_TYPE == null
                        || customUiList[position].LOV_TYPE == 0)
                ) {
                    holder.txtCustomPropertyName.focusable = View.NOT_FOCUSABLE
                    holder.txtCustomPropertyName.isCursorVisible = false
                    holder.txtCustomPropertyName.maxLines = 1
                    holder.txtCustomPropertyName.ellipsize = TextUtils.TruncateAt.END
                    holder.txtCustomPropertyName.isSingleLine = true
                } else {
                    holder.txtCustomPropertyName.maxLines = 3
                    textChangesFunction(holder.txtCustomPropertyName, position, holder)
                }
            } else {
                // A row with no PROPERTY_TYPE is always typed into, and no line limit is set for
                // it.
                textChangesFunction(holder.txtCustomPropertyName, position, holder)
            }

            // These fields are shown disabled, with black text and a sub-colour hint. This step
            // runs after the input-mode setup, so it overrides whatever that setup chose.
            if (customUiList[position].FIELD_NAME == "ACTUAL_FINISH_DATE" ||
                    customUiList[position].FIELD_NAME == "CREATED_BY_USER" ||
                    customUiList[position].FIELD_NAME == "DEFECT_STATUS" ||
                    customUiList[position].FIELD_NAME == "ORDER_ID" ||
                    customUiList[position].FIELD_NAME == "AGENCY" ||
                    customUiList[position].FIELD_NAME == "AREA_DESCRIPTION" ||
                    customUiList[position].FIELD_NAME == "ORDER_DESCRIPTION"){
                holder.txtCustomPropertyName.setTextColor(mContext!!.resources.getColor(R.color.text_color_black))
                holder.txtCustomPropertyName.isEnabled = false
                holder.customPropertyHint
                    .setHintTextColor(ColorStateList.valueOf(mContext!!.resources.getColor(R.color.text_sub_color_black)))
            }

            // When manual edit is off, REF_NO is locked but both the clear and moreRefNo buttons
            // are shown, so the value can change only through them. A null or non-zero
            // ALLOW_MANUAL_EDIT keeps the editable setup from above.
            if (customUiList[position].FIELD_NAME == "REF_NO") {
                if (customUiList[position].ALLOW_MANUAL_EDIT != null && customUiList[position].ALLOW_MANUAL_EDIT == 0) {
                    holder.txtCustomPropertyName.setTextColor(mContext!!.resources.getColor(R.color.text_color_black))
                    holder.txtCustomPropertyName.isEnabled = false
                    holder.customPropertyHint
                        .setHintTextColor(ColorStateList.valueOf(mContext!!.resources.getColor(R.color.text_sub_color_black)))
                    holder.txtCustomPropertyName.focusable = View.NOT_FOCUSABLE
                    holder.txtCustomPropertyName.isCursorVisible = false
                    holder.moreClearBtn.visibility = View.VISIBLE
                    holder.moreRefNo.visibility = View.VISIBLE
                }
            }

            // User-picker rows hide the text-field layout and show the token view instead. The
            // hint moves to usersHint.
            if (customUiList[position].FIELD_NAME!= null &&
                (customUiList[position].FIELD_NAME == "APPROVER" ||
                        customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER" ||
                        customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE")
            ) {
                holder.linearUsers.visibility = View.VISIBLE
                holder.relativeCustomProperty.visibility = View.GONE
                holder.usersHint.text = customUiList[position].DISPLAY_FIELD_NAME
                holder.completionViewUsers.threshold = 0//will start working from first character
                if (customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER") {
                    holder.completionViewUsers.setAdapter(adapterNotify)
                } else if (customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE") {
                    holder.completionViewUsers.setAdapter(adapterAuthoriseClosure)
                } else {
                    // The preference key comes from a string resource. When the flag is true, the
                    // approver picker takes any number of tokens. When it is false, the view is
                    // tagged "Approver" and limited to one token.
                    if (sharedpreferences!!.getBoolean(MyApplication.getAppContext().getString(R.string.ncr_approverversion), false)){
                        holder.completionViewUsers.setAdapter(adapterApprover)
                    }else {
                        holder.completionViewUsers.tag = "Approver"
                        holder.completionViewUsers.setAdapter(adapterApprover)
                        holder.completionViewUsers.setTokenLimit(1)
                    }

                }
                holder.completionViewUsers.allowCollapse(false)
                // A reused holder still holds the tokens of the row it showed before, so they are
                // cleared before this row's users are added.
                holder.completionViewUsers.setText("", false)


                // Tokens from approverUsersList take precedence. The DEFAULT_VALUE fallback below
                // runs only when that list is null or empty. Entries with a null USER_NAME or an
                // OPERATION_ID of 22 are skipped. Example: three approvers, one with OPERATION_ID
                // 22, give two tokens.
                if (customUiList[position].FIELD_NAME == "APPROVER" && !approverUsersList.isNullOrEmpty()  && approverUsersList!!.size > 0){
                    for (i in approverUsersList!!.indices) {
                        // A null or empty IS_APPROVED becomes 0. The status is passed as the last
                        // Person argument.
                        val approvedStatus: Int = if (approverUsersList!![i].IS_APPROVED != null && !approverUsersList!![i].IS_APPROVED.equals(""))
                            approverUsersList!![i].IS_APPROVED!!
                        else {
                            0
                        }
                        if (approverUsersList!![i].USER_NAME != null && approverUsersList!![i].OPERATION_ID != 22) {
                            holder.completionViewUsers.addObjectAsync(
                                Person(
                                approverUsersList!![i].LOGIN_NAME, approverUsersList!![i].USER_NAME,
                                    approverUsersList!![i].USER_ID,
                                "snag_approver",
                                0,
                                approvedStatus)
                            )
                        }
                    }
                }
                else if (customUiList[position].FIELD_NAME == "APPROVER" && customUiList[position].DEFAULT_VALUE != null && customUiList[position].DEFAULT_VALUE != ""
                    && customUiList[position].DEFAULT_VALUE_INTERNAL != null && customUiList[position].DEFAULT_VALUE_INTERNAL.toString()!=""){
                    holder.completionViewUsers.addObjectAsync(
                            Person(
                                    customUiList[position].DEFAULT_VALUE!!, customUiList[position].DEFAULT_VALUE!!,
                              customUiList[position].DEFAULT_VALUE_INTERNAL!! ,
                                    "snag_approver",
                                    0,0
                            )
                    )
                }

                holder.completionViewUsers.setTokenListener(createNcrTab1DynamicFragment)
                holder.completionViewUsers.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select)

                // A null USER_ID in either pre-selected list throws at the !!. The outer catch
                // then prints it, and the rest of this row stays unbound.
                if (customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE" &&  snagDetailsClosureUsersList != null) {
                    if (snagDetailsClosureUsersList!!.size > 0) {
                        for (i in snagDetailsClosureUsersList!!.indices) {
                            holder.completionViewUsers.addObjectAsync(
                                Person(
                                    snagDetailsClosureUsersList!![i].LOGIN_NAME,
                                    snagDetailsClosureUsersList!![i].USER_NAME,
                                    snagDetailsClosureUsersList!![i].USER_ID!!,
                                    "snag_authoriseClosure",
                                    0, 0)
                            )
                        }
                    }
                }
                if (customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER" && snagDetailsNotificationUsersList != null) {
                    if (snagDetailsNotificationUsersList!!.size > 0) {
                        for (i in snagDetailsNotificationUsersList!!.indices) {
                            holder.completionViewUsers.addObjectAsync(
                                Person(
                                    snagDetailsNotificationUsersList!![i].LOGIN_NAME,
                                    snagDetailsNotificationUsersList!![i].USER_NAME,
                                    snagDetailsNotificationUsersList!![i].USER_ID!!,
                                    "snag_notify",
                                    0, 0)
                            )
                        }
                    }
                }

            } else if (customUiList[position].FIELD_NAME != null) {
                // Any named field outside the three user fields shows the text layout and hides
                // the token view.
                holder.linearUsers.visibility = View.GONE
                holder.relativeCustomProperty.visibility = View.VISIBLE
            }

            // CONTROL_TYPE wins over DATA_TYPE when choosing the icon: 11 gets the date-range
            // icon, 2 gets the "more" icon, and any other value gets the close icon. With no
            // CONTROL_TYPE, DATA_TYPE 3 gets the date-range icon and any other value gets the
            // close icon.
            if (customUiList[position].CONTROL_TYPE != null) {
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


            // The button is hidden for read-only fields, for the user pickers, and for the two
            // rectification fields, whatever icon was set above.
            if (customUiList[position].FIELD_NAME != null) {
                if (  customUiList[position].FIELD_NAME == "ACTUAL_FINISH_DATE" ||
                    customUiList[position].FIELD_NAME == "RECTIFICATION_REMARKS" ||
                    customUiList[position].FIELD_NAME == "RECTIFICATION_STATUS" ||
                    customUiList[position].FIELD_NAME == "CREATED_BY_USER"  ||
                    customUiList[position].FIELD_NAME == "DEFECT_STATUS" ||
                    customUiList[position].FIELD_NAME == "ORDER_ID" ||
                    customUiList[position].FIELD_NAME == "AREA_DESCRIPTION" ||
                    customUiList[position].FIELD_NAME == "AGENCY" ||
                    customUiList[position].FIELD_NAME == "APPROVER" ||
                    customUiList[position].FIELD_NAME == "AUTHORIZED_CLOSURE" ||
                    customUiList[position].FIELD_NAME == "TO_BE_NOTIFIED_BY_USER" ||
                    customUiList[position].FIELD_NAME == "ORDER_DESCRIPTION") {
                    holder.moreClearBtn.visibility = View.GONE
                }
            }
            // Listeners are reassigned on every bind, so each one captures the position of the
            // current binding.
            holder.moreRefNo.setOnClickListener {
                createNcrDynamicView!!.issuePropertySelected(customUiList[position], holder.txtCustomPropertyName)
            }
            // For REF_NO, the clear button acts only when the field has text; it reports the clear
            // with true and then empties the field. DATA_TYPE 3 rows, which show a date icon, open
            // the picker instead. All other rows go to clearProperty. Emptying the text also fires
            // an attached watcher, so propertyTypeEvent(item, "") is sent as well.
            holder.moreClearBtn.setOnClickListener {
                if (customUiList[position].FIELD_NAME != null) {
                    if (customUiList[position].FIELD_NAME == "REF_NO"){
                        if (!TextUtils.isEmpty(holder.txtCustomPropertyName.text)){
                            createNcrDynamicView!!.issuePropertyCLeared(customUiList[position], true)
                            holder.txtCustomPropertyName.setText("")
                        }
                    }
                    else if(customUiList[position].DATA_TYPE != null){
                        if (customUiList[position].DATA_TYPE == 3){
                            controlOpener(position , holder )
                        }
                        else{
                            clearProperty(position , holder)
                        }
                    }else{
                        clearProperty(position , holder)
                    }
                }
            }
            // A tap on the field itself never clears it. The tap only opens a picker or enables
            // typing, through controlOpener.
            holder.txtCustomPropertyName.setOnClickListener {
                controlOpener(position, holder)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * CONTROL_TYPE 2 rows show the "more" icon, so for them the button opens the picker rather
     * than clearing. Every other row is emptied first and then reported to issuePropertyCLeared
     * with false.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun clearProperty(pos: Int, holder:ViewHolder){
        if (customUiList[pos].CONTROL_TYPE != null){
            if (customUiList[pos].CONTROL_TYPE == 2){
                controlOpener(pos , holder )
            }else{
                holder.txtCustomPropertyName.setText("")
                createNcrDynamicView!!.issuePropertyCLeared(customUiList[pos], false)

            }
        }else{
            holder.txtCustomPropertyName.setText("")
            createNcrDynamicView!!.issuePropertyCLeared(customUiList[pos], false)
        }
    }
    /**
     * Field names in the first list always open the picker; the call is a safe call, so nothing
     * happens when the view is null. COMPLIANCE_DURATION becomes typeable. Other fields are routed
     * by type: LOV_TYPE 1 opens the picker when MULTIPLE_LOV is 0 or 1, but a null MULTIPLE_LOV
     * falls through to the last branch and the field becomes focusable. Example: DATA_TYPE 2 with
     * LOV_TYPE null matches no picker branch, so it also becomes focusable.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun controlOpener(pos: Int, holder:ViewHolder){
        when (customUiList[pos].FIELD_NAME) {
            "DEFECT_CATEGORY_ID" ,
            "AREA_CODE" ,
            "CREATED_ON" ,
            "SEVERITY" ,
            "ACTUAL_FINISH_DATE" ,
            "TARGET_DATE" ,
            "TO_BE_RECTIFIED_BY_USER" ,
            "ISSUE_PRIORITY" ,
            "ORIGIN_ID" ,
            "BOQ_ITEM_DESCRIPTION" ,
            "VENDOR_NAME",
            "SPECIALISATION_NAME",
            "COMPLIANCE_DURATION_TYPE",
            "COMMITMENT_REF_NO" -> {
                createNcrDynamicView?.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
            }
            "COMPLIANCE_DURATION" -> {
                holder.txtCustomPropertyName.focusable = View.FOCUSABLE
                holder.txtCustomPropertyName.isCursorVisible = true
            }

            else -> {
                if ((customUiList[pos].DATA_TYPE == 0
                    || customUiList[pos].DATA_TYPE == 2)
                    && customUiList[pos].LOV_TYPE != null
                    && customUiList[pos].LOV_TYPE == 0) {
                    createNcrDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
                }
                else if (customUiList[pos].DATA_TYPE == 3){
                    createNcrDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
                }
                else if (customUiList[pos].LOV_TYPE == 1 && customUiList[pos].MULTIPLE_LOV!= null &&
                    customUiList[pos].MULTIPLE_LOV== 0 ) {
                    createNcrDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
                }
                else if (customUiList[pos].LOV_TYPE == 1 && customUiList[pos].MULTIPLE_LOV!= null &&
                    customUiList[pos].MULTIPLE_LOV== 1 ) {
                    createNcrDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
                }
                else if (customUiList[pos].LOV_TYPE == 2 ) {
                    createNcrDynamicView!!.issuePropertySelected(customUiList[pos], holder.txtCustomPropertyName)
                }
                else {
                    holder.txtCustomPropertyName.focusable = View.FOCUSABLE
                    holder.txtCustomPropertyName.isCursorVisible = true
                }
            }
        }
    }

    /**
     * Makes the field typeable and attaches one watcher, which is stored in the holder so the next
     * bind can detach it. A non-null LENGTH installs a length filter as the only input filter.
     * Example: with LENGTH 50, a 51st character is rejected.
     */
    private fun textChangesFunction(
            txtCustomPropertyName: EditText,
            position: Int,
            holder: ViewHolder
    ) {
        if (customUiList[position].LENGTH != null) {
            val FilterArray = arrayOfNulls<InputFilter>(1)
            FilterArray[0] =
                InputFilter.LengthFilter(
                    customUiList[position].LENGTH!!
                )
            txtCustomPropertyName.filters = FilterArray
        }
        txtCustomPropertyName.isFocusableInTouchMode = true
        txtCustomPropertyName.isFocusable = true
        txtCustomPropertyName.isCursorVisible = true

        txtCustomPropertyName.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is only whitespace is reported as "". Other text is sent untrimmed;
                // for example, "  " is reported as "" and " ab " as " ab ".
                if (text.toString().trim() != "") {
                    val s = text.toString()
                    if(customUiList[position].FIELD_NAME != null &&
                            customUiList[position].FIELD_NAME=="REF_NO" ) {
                        // Typing into REF_NO switches its button to the close icon. That matters
                        // when the button was showing a different icon before.
                        holder.moreClearBtn.setImageResource(R.drawable.ic_close_black_24dp_new)
                    }
                    createNcrDynamicView!!.propertyTypeEvent(customUiList[position], s)
                } else {
                    createNcrDynamicView!!.propertyTypeEvent(customUiList[position], "")
                }
            }

            override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun afterTextChanged(charSequence: Editable?) {
            }
        }.also { holder.textWatcher = it })

    }

    override fun getItemCount(): Int {
        return customUiList.size
    }

    /**
     * Every holder creation reopens the same private preferences file and overwrites the adapter
     * field with it. Binding depends on this for APPROVER rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NcrQualityAndSafetyChildAdapter.ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.create_defect_child_details_row, parent, false)
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return NcrQualityAndSafetyChildAdapter.ViewHolder(itemView)
    }


    /**
     * Replaces all of the adapter's state at once and redraws every row. The lists are stored as
     * the given references, and all three user lists are non-null from this point on.
     */
    fun setList(createNcrTab1DynamicFragment: CreateNcrTab1DynamicFragment? ,customUiList: List<UI_ITEMS>,
                mContext: Context, defectObjectType: Int,
                createNcrDynamicView: CreateNcrDynamicView?, adapter_approver: ArrayAdapter<Person>?,
                adapter_notify: ArrayAdapter<Person>?, adapter_AuthoriseClosure:ArrayAdapter<Person>?,
                fromGroupDetails: Boolean,
                snagDetailsClosureUsersList:List<IssueClosureCustomUsers>,
                snagDetailsNotificationUsersList:List<IssueNotificationCustomUsers>,
                approverDetailsClosureUsersList : List<IssueApproverUser>
    ) {
        this.customUiList = customUiList
        this.mContext = mContext
        this.defectObjectType = defectObjectType
        this.createNcrDynamicView = createNcrDynamicView
        this.createNcrTab1DynamicFragment = createNcrTab1DynamicFragment
        this.adapterApprover = adapter_approver
        this.adapterNotify = adapter_notify
        this.adapterAuthoriseClosure = adapter_AuthoriseClosure
        this.fromGroupDetails = fromGroupDetails
        this.snagDetailsClosureUsersList = snagDetailsClosureUsersList
        this.snagDetailsNotificationUsersList = snagDetailsNotificationUsersList
        this.approverUsersList = approverDetailsClosureUsersList
        notifyDataSetChanged()
    }
}
