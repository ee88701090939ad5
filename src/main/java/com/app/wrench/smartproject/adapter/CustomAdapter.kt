/*
 * Shows a list of editable property rows in a RecyclerView. Each row is an EditText, and the
 * entry's dataType and lovType decide how it is edited: free text, a number picker, a date picker
 * followed by a time picker, or a single, multiple or lovType 2 value list. setList must run
 * first, because it supplies the context, lifecycle owner, progress dialog and view model that
 * binding and every click handler dereference. A row click records selectedPosition, selectedData
 * and selectedText, and every later asynchronous step reads and writes the entry through those
 * shared fields: view-model fetches in lifecycleScope, presenter callbacks through the CustomView
 * methods, and dialog listeners. Picked values go back into the entry's defaultValue and lovIds.
 * For DOCUMENT objects a pick can start a dependent fetch that updates other rows and may cascade
 * further.
 */
package com.app.wrench.smartproject.adapter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonLovDialogMultiple
import com.app.wrench.smartproject.CommonLovDialogSingle
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CustomPropertyUpdateWFDialog
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.NumberPickerDialog
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.CustomView
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel
import com.google.android.material.textfield.TextInputLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class CustomAdapter : RecyclerView.Adapter<CustomAdapter.ViewHolder>(),
    CustomView {
    /**
     * Context used for dialogs, toasts and string lookups. setList assigns it from the dialog's
     * requireContext, and it is dereferenced with !! throughout, so it must be set before any row
     * is created.
     */
    var activity: Context? = null
    /**
     * Owner of the scope that runs the view-model calls. When it is null, the safe calls skip
     * those launches without any message.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var revMappingCount = 0
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * Name of the private SharedPreferences file that holds the date-format and 24-hour settings.
     */
    val mypreference = "mypref"
    /**
     * Replaced on every date-row click, so the callback always targets the EditText of the row
     * tapped last.
     */
    var date: DatePickerDialog.OnDateSetListener? = null
    /**
     * Holds the date picked in the DatePickerDialog until updateLabel formats it. It is reset to
     * now when a row is created and when the row's text can't be parsed.
     */
    var myCalendar: Calendar? = null
    /**
     * Holds one of the single, multiple or lovType 2 marker strings from resources.
     * getCustompropertyLovResponse compares against it to choose which list dialog to open.
     */
    var customPropertyCalledFrom = ""
    var commonService = CommonService()
    /**
     * Assigned only by a successful fetchDependentPropertyLovs, so reading it before that throws,
     * as with any lateinit.
     */
    lateinit var customPropertyResponse: List<CustomPropertyLOVResponse>
    /**
     * The entry that dependent requests describe. It is set on row click and reassigned by
     * checkAndCallDependentApi during a cascade. It refers to the same object as the list entry,
     * so values written through mList are visible here.
     */
    var selectedData: ObjectPropertiesList? = null
    /**
     * Compared with the DOCUMENT and TASK enumerator values to choose between the view-model path,
     * the presenter path and the two dialog styles.
     */
    private var objectType = 0
    /**
     * Dependency entries. A pick triggers a dependent fetch only when an entry with this adapter's
     * genoKey has the picked value's charId.
     */
    private lateinit var genealogyDependentCharacterList: List<ClassCharDependenciesModel>
    /**
     * Target EditText and index of the last clicked row. Presenter results and LOV dialog
     * listeners write to whichever row these name when they fire, not to the row that started the
     * request.
     */
    lateinit var selectedText: EditText
    var selectedPosition = 0
    /**
     * Backing rows. Entries are mutated in place (defaultValue, lovIds, selectedValueId), and only
     * setList swaps the list itself.
     */
    var mList: List<ObjectPropertiesList> = ArrayList()
    /**
     * projectID and documentId are passed with !! to the presenter, so both must be non-null when
     * a presenter LOV call is made.
     */
    var projectID: Int? = 0
    var genoKey: Int? = 0
    var documentId: Int? = 0

    /**
     * Shown before each remote call and dismissed on its result. setList must assign it before any
     * click that reaches a fetch.
     */
    private lateinit var pd: TransparentProgressDialog

    /**
     * Inflates one row. On every call it also reloads the preference file and resets myCalendar to
     * now, and it throws if activity has not been set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_each_row, parent, false)
        activity!!.let {
            sharedpreferences = it.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        }
        myCalendar = Calendar.getInstance()
        return ViewHolder(view)
    }

    /**
     * Configures a row for its entry: text and hint, the more/clear button, enabled and focus
     * state, an optional TextWatcher, and the click handler that opens the matching picker. Any
     * exception during binding is printed and leaves the row partly configured.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.txtCustomPropertyName.tag = position
            // The old watcher comes off before setText. Otherwise setText would fire it and write
            // into the list, and a recycled row that is no longer a text row would keep copying
            // its text into the list.
            holder.textWatcher?.let { holder.txtCustomPropertyName.removeTextChangedListener(it) }
            holder.txtCustomPropertyName.setText(mList[position].defaultValue)
            holder.customPropertyHint.hint = mList[position].fieldDescription
            // For a lovType 1 entry whose value is null or empty, a tap on the button does
            // nothing. Otherwise the tap empties both the field and defaultValue. On a text row,
            // clearing also fires the watcher, which writes the same empty string.
            holder.moreClearBtn.setOnClickListener {
                val lovType = mList[position].lovType
                if (lovType != null && lovType == 1 && (mList[position].defaultValue == null || mList[position].defaultValue!!.isEmpty())) {

                } else {
                    holder.txtCustomPropertyName.setText("")
                    mList[position].defaultValue = ""
                }
            }
            // The 'more' icon appears only for lovType 1 with a non-null, empty value. A null
            // value shows the clear icon even for lovType 1.
            if (mList[position].defaultValue != null) {
                val lovType = mList[position].lovType
                if (lovType != null && lovType == 1 && mList[position].defaultValue.toString() == "") {
                    holder.moreClearBtn.setImageResource(R.drawable.ic_more_horiz_black)
                } else {
                    holder.moreClearBtn.setImageResource(R.drawable.ic_clear)
                }
            } else {
                holder.moreClearBtn.setImageResource(R.drawable.ic_clear)
            }

            // A row is disabled outright only when both the editor and the browse button are off
            // (both 0). The branches below can disable it further.
            holder.txtCustomPropertyName.isEnabled =
                !(mList[position].enableEditor == 0 && mList[position].enableBrowseButton == 0)
            val lovType = mList[position].lovType
            // Only dataType 1 with lovType 0 is typed directly. Every other kind is made
            // non-focusable, so a tap reaches the click handler instead of opening the keyboard.
            if (mList[position].dataType == 1 && lovType != null && lovType == 0) {
                holder.txtCustomPropertyName.isFocusable = true
                holder.txtCustomPropertyName.isFocusableInTouchMode = true
                holder.txtCustomPropertyName.isCursorVisible = true
                if (mList[position].enableEditor == 0) {
                    holder.txtCustomPropertyName.isEnabled = false
                }
                // The watcher copies every change into defaultValue. It looks up adapterPosition
                // at each change rather than using the captured position, so it follows the holder
                // if rows move.
                holder.textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                        mList[holder.adapterPosition].defaultValue = s.toString()
                    }

                    override fun afterTextChanged(editable: Editable) {}
                }
                holder.txtCustomPropertyName.addTextChangedListener(holder.textWatcher)
            } else {
                // A non-text row stays usable only when its browse button is enabled. It never
                // takes focus, so the click handler is the only way to change it.
                if (mList[position].enableBrowseButton == 0) {
                    holder.txtCustomPropertyName.isEnabled = false
                }
                holder.txtCustomPropertyName.isFocusable = false
                holder.txtCustomPropertyName.isCursorVisible = false
            }
            // Captures the bind-time position and publishes the row into selectedPosition,
            // selectedData and selectedText before opening any dialog, because the later callbacks
            // read those fields, not the position.
            holder.txtCustomPropertyName.setOnClickListener {
                selectedPosition = position
                selectedData = mList[position]
                selectedText = holder.txtCustomPropertyName
                // dataType 0 or 2 with lovType 0 opens the number picker, seeded with precision,
                // scale and the current text, then returns so no other branch runs. Numeric rows
                // with lovType 1 fall through to the list branches.
                if (mList[position].dataType == 0 || mList[position].dataType == 2) {
                    val lovType1 = mList[position].lovType
                    if (lovType1 != null && lovType1 == 0) {
                        val dialog = NumberPickerDialog(
                            activity!!, mList[position].precision, mList[position].scale,
                            mList[position].fieldDescription, holder.txtCustomPropertyName.text.toString()
                        )
                        dialog.show()
                        dialog.setNumberPickerDialogListener(object : NumberPickerDialogListener {
                            override fun numberpickerdialogCanceled() {}
                            override fun numberpickerdialogvalue(values: String) {
                                mList[position].defaultValue = values
                                holder.txtCustomPropertyName.setText(values)
                            }
                        })
                        return@setOnClickListener
                    }
                }
                // Date rows parse the current text with the user's date format from preferences,
                // falling back to the default format resource. If parsing fails, the stack trace
                // is printed and the picker opens at today.
                if (mList[position].dataType == 3) {
                    val customText = holder.txtCustomPropertyName.text.toString()
                    val dateFormat = SimpleDateFormat(
                        sharedpreferences!!.getString(
                            activity!!.getString(R.string.str_custom_common_date),
                            activity!!.getString(R.string.str_custom_date_default)
                        ), Locale.getDefault()
                    )
                    // Once a date is picked, updateLabel writes the date and then asks for a time.
                    date = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                        myCalendar!![Calendar.YEAR] = year
                        myCalendar!![Calendar.MONTH] = monthOfYear
                        myCalendar!![Calendar.DAY_OF_MONTH] = dayOfMonth
                        updateLabel(holder.txtCustomPropertyName)
                    }
                    var parsed: Date? = null
                    try {
                        parsed = dateFormat.parse(customText)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    if (parsed != null) {
                        // The fields come from formatting the parsed date with dd, MM and yyyy, so
                        // month is one-based here. The constructor receives that one-based month,
                        // and updateDate then corrects it to Calendar's zero-based index: MM 03 is
                        // shown through index 2.
                        val day = Integer.parseInt(
                            DateFormat.format("dd", parsed).toString()
                        )
                        val month = Integer.parseInt(
                            DateFormat.format("MM", parsed).toString()
                        )
                        val year = Integer.parseInt(
                            DateFormat.format("yyyy", parsed).toString()
                        )
                        val dialog = DatePickerDialog(
                            activity!!,
                            date,
                            year,
                            month,
                            day
                        )
                        dialog.datePicker.updateDate(year, month - 1, day)
                        dialog.show()
                    } else {
                        myCalendar = Calendar.getInstance()
                        DatePickerDialog(
                            activity!!, date, myCalendar!![Calendar.YEAR],
                            myCalendar!![Calendar.MONTH], myCalendar!![Calendar.DAY_OF_MONTH]
                        ).show()
                    }
                } else if (mList[position].lovType != null && mList[position].lovType == 1 && mList[position].isMultipleLOV == 0) {
                    customPropertyCalledFrom = activity!!.getString(R.string.str_single_lov)
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.objectType) {
                        callDependentLovApi(0)
                    } else {
                        val mobileObjectFieldSettings = MobileObjectFieldSettings()
                        mobileObjectFieldSettings.classId =
                            mList[position].defaultValueInternalId
                        mobileObjectFieldSettings.fieldName = mList[position].defaultValueInternal
                        callLovSection(mobileObjectFieldSettings, holder.txtCustomPropertyName)
                    }
                } else if (mList[position].lovType != null && mList[position].lovType == 1 && mList[position].isMultipleLOV == 1) {
                    customPropertyCalledFrom = activity!!.getString(R.string.str_multiple_lov)
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.objectType) {
                        callDependentLovApi(0)
                    } else {
                        val mobileObjectFieldSettings = MobileObjectFieldSettings()
                        mobileObjectFieldSettings.classId =
                            mList[position].defaultValueInternalId
                        mobileObjectFieldSettings.fieldName = mList[position].defaultValueInternal
                        callLovSection(mobileObjectFieldSettings, holder.txtCustomPropertyName)
                    }
                } else if (mList[position].lovType != null && mList[position].lovType == 2) {
                    customPropertyCalledFrom = activity!!.getString(R.string.str_wrench_lov)
                    val mobileObjectFieldSettings = MobileObjectFieldSettings()
                    mobileObjectFieldSettings.classId = mList[position].defaultValueInternalId
                    mobileObjectFieldSettings.fieldName = mList[position].defaultValueInternal
                    callLovSection(mobileObjectFieldSettings, holder.txtCustomPropertyName)
                } else {
                    holder.txtCustomPropertyName.isFocusable = true
                    holder.txtCustomPropertyName.isCursorVisible = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Builds a request from selectedData plus every other filled single-id lovType 1 row, then
     * runs it in the lifecycle scope. With c == 1 it fetches dependent values and applies them to
     * the list. With c == 0 it fetches the selected row's filtered LOV and shows it, falling back
     * to the presenter when that comes back empty.
     */
    private fun callDependentLovApi(c: Int) {
        var property1: CustomProperty
        var dependentProperties: java.util.ArrayList<CustomProperty>
        dependentProperties = java.util.ArrayList()

        var property = CustomProperty()
        property.classId = selectedData?.defaultValueInternalId
        property.charName = selectedData?.fieldName
        property.charValue = selectedData?.defaultValue
        // lovID is taken only when lovIds holds exactly one positive integer. For example, 12
        // gives 12, while 3,5 or a blank string leave it null, and it becomes -1 below.
        if (selectedData != null && selectedData?.lovIds != null && selectedData!!.lovIds!!.isNotBlank() && selectedData!!.lovIds!!.split(",").size == 1 && selectedData!!.lovIds!!.toInt() > 0) {
            property.lovID = selectedData!!.lovIds?.toInt()
        }
        if (property.lovID == null) {
            property.lovID = -1
        }
        // Context sent with the request: every other row of lovType 1 with a non-empty value and a
        // single positive id. A row with value A and lovIds 7 adds its charName, charValue A and
        // lovID 7. The selected row itself is excluded by fieldName.
        for (i in mList.indices) {
            if (mList[i].lovType != null && mList[i].lovType == 1 && mList[i].defaultValue != null && mList[i].defaultValue!!.isNotEmpty() && mList[i].lovIds != null && mList[i].lovIds!!.isNotBlank() && mList[i].lovIds!!.split(
                    ","
                ).size == 1 && mList[i].lovIds!!.toInt() > 0
            ) {
                if (mList[i].fieldName != selectedData?.fieldName) {
                    property1 = CustomProperty()
                    property1.classId = mList[i].defaultValueInternalId
                    property1.charValue = mList[i].defaultValue
                    property1.charName = mList[i].fieldName
                    property1.lovID = mList[i].lovIds!!.toInt()
                    dependentProperties.add(property1)
                }
            }
        }
        // The request object is complete before launch, so a later change to selectedData does not
        // alter it. If lifecycleOwner is null, nothing is sent and the progress dialog is not
        // shown.
        lifecycleOwner?.lifecycleScope?.launch {
            pd.show()
            // Every outcome of this branch returns, so the LOV fetch below never runs when c is 1.
            if (c == 1) {  // when it is dependent call
                val res = customViewModel.fetchCustomPropertyDependentValues(genoKey ?: 0,
                    projectID ?: 0,
                    property,
                    dependentProperties,
                    0,
                    0)
                when (res) {
                    is Resource.Failure -> {
                        pd.dismiss()
                        Toast.makeText(activity!!,
                            res.errorBody?.firstOrNull() ?: "Error",
                            Toast.LENGTH_LONG).show()
                        return@launch
                    }
                    is Resource.Loading -> {
                        if (pd.isShowing)
                            pd.show()
                        return@launch
                    }
                    is Resource.Success -> {
                        pd.dismiss()
                        handleSuccess(res = res.value)
                        return@launch
                    }
                }
            }
            // The c == 0 path fetches the selected row's LOV values, filtered by the context rows.
            val res = customViewModel.fetchDependentPropertyLovs(genoKey ?: 0,
                projectID ?: 0,
                property,
                dependentProperties,
                0,
                0)
            when (res) {
                is Resource.Failure -> {
                    pd.dismiss()
                    Toast.makeText(activity!!,
                        res.errorBody?.firstOrNull() ?: "Error",
                        Toast.LENGTH_LONG).show()
                    return@launch
                }
                is Resource.Loading -> {
                    if (pd.isShowing)
                        pd.show()
                    return@launch
                }
                is Resource.Success -> {
                    customPropertyResponse = res.value
                    // Only the first response entry is read. A null or empty value list hands over
                    // to the presenter through callLovAPIs, and the progress dialog stays up until
                    // the presenter callback dismisses it.
                    if (customPropertyResponse[0].customPropertyLOVValues == null ||
                        customPropertyResponse[0].customPropertyLOVValues!!.isEmpty()
                    ) {
                        callLovAPIs()
                    } else {
                        pd.dismiss()
                        val customPropertyLOVTemp: MutableList<CustomPropertyLOV> =
                            ArrayList()
                        // Preselection here matches by id. With lovIds 4,9, the values whose ids
                        // are 4 and 9 are flagged selected and collected, each at most once
                        // because of the break.
                        if (mList[selectedPosition].defaultValue != null &&
                            mList[selectedPosition].defaultValue!!.isNotEmpty()
                        ) {
                            val lovArray = mList[selectedPosition].lovIds!!.split(",")
                            if (lovArray.isNotEmpty()) {
                                for (filterres in customPropertyResponse[0].customPropertyLOVValues!!) {
                                    for (j in lovArray) {
                                        if (j == filterres.id.toString()) {
                                            filterres.isSelected = 1
                                            filterres.temporySelection = 1
                                            customPropertyLOVTemp.add(filterres)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // The selected row's isMultipleLOV chooses the dialog, and both dialogs
                        // write back through selectedPosition.
                        if (mList[selectedPosition].isMultipleLOV == 1) {
                            showMultipleLovPopup(
                                customPropertyResponse[0].customPropertyLOVValues!!,
                                customPropertyLOVTemp
                            )
                        } else {
                            showSingleLovPopup(
                                customPropertyResponse[0].customPropertyLOVValues!!,
                                customPropertyLOVTemp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Dismisses the dialog and applies the dependent properties of the first result to the
     * matching rows, then lets processCustomProperties start follow-up dependent calls. It expects
     * that first result to carry dependentCustomProperties, and an empty list changes nothing.
     */
    private fun handleSuccess(res: List<ClassCharDependenciesValuesResponse>?) {
        pd.dismiss()
        val filterResponse = ArrayList<CustomProperty>()
        filterResponse.addAll(res?.get(0)?.dependentCustomProperties!!)
        if (filterResponse.isNotEmpty()) {
            updateAllTheListFields(filterresponseList = filterResponse)
            processCustomProperties(filterResponseList = filterResponse)
        }
    }

    /**
     * Fallback when the dependent response is empty: asks the presenter for the selected row's
     * full list, with selectedText as the target field.
     */
    private fun callLovAPIs() {
        val mobileObjectFieldSettings = MobileObjectFieldSettings()
        mobileObjectFieldSettings.classId =
            mList[selectedPosition].defaultValueInternalId
        mobileObjectFieldSettings.fieldName = mList[selectedPosition].defaultValueInternal
        callLovSection(mobileObjectFieldSettings, selectedText)
    }

    /**
     * Shows the progress dialog and asks a new DocumentAddPresenter for the LOV. The presenter
     * reports back to this adapter through getCustompropertyLovResponse or
     * getCustomPropertyLovResponseError, and both dismiss the dialog. The object type sent is
     * DOCUMENT in every case.
     */
    private fun callLovSection(
        mobileObjectFieldSettings: MobileObjectFieldSettings,
        textBox: EditText
    ) {
        try {
            pd.show()
            val presenter = DocumentAddPresenter(this, "")
            presenter.getCustomPropertyDetailsLov(
                mobileObjectFieldSettings,
                -1,
                EnumeratorValues.ObjectType.DOCUMENT.objectType,
                projectID!!,
                documentId!!,
                -1,
                null,
                textBox
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Only lovType 1 properties can start a follow-up call.
     */
    private fun processCustomProperties(filterResponseList: ArrayList<CustomProperty>) {
        for (filterResponse in filterResponseList) {
            if (filterResponse.lovType != null && filterResponse.lovType == 1) {
                processDependentLOV(filterResponse)
            }
        }
    }

    /**
     * A dependent property cascades when its returned LOV has exactly one value or none. With two
     * or more, nothing is sent and the user must choose: 1 value calls, 0 values call, 3 values do
     * not.
     */
    private fun processDependentLOV(filterResponse: CustomProperty) {
        if (filterResponse.customPropertyLOVValues.isNotEmpty()) {
            if (filterResponse.customPropertyLOVValues.size == 1) {
                checkAndCallDependentApi(filterResponse)
            }
        } else {
            checkAndCallDependentApi(filterResponse)
        }
    }

    /**
     * Matches rows by name, ignoring case, and starts a c == 1 call for every match, retargeting
     * selectedData each time. selectedPosition is left unchanged.
     */
    private fun checkAndCallDependentApi(filterResponse: CustomProperty) {
        for (property in mList) {
            if (filterResponse.charName.equals(property.fieldName, true) == true) {
                selectedData = property
                callDependentLovApi(1)
            }
        }
    }

    /**
     * Copies each returned property onto the row with the same fieldName and redraws that row. The
     * name match here is case-sensitive, unlike in checkAndCallDependentApi.
     */
    private fun updateAllTheListFields(filterresponseList: ArrayList<CustomProperty>) {
        try {
            pd.show()
            lifecycleOwner?.lifecycleScope?.launch {
                for (filterres in filterresponseList) {
                    mList.forEachIndexed { index, property ->
                        if (filterres.charName == property.fieldName) {
                            // Date properties (dataType 3) take dateValue reformatted by
                            // DateParsorAtomFormat. All other types take charValue.
                            val charValue =
                                if (filterres.dataType != null && filterres.dataType == 3) {
                                    commonService.DateParsorAtomFormat(filterres.dateValue)
                                } else {
                                    filterres.charValue
                                }
                            // lovID -1 means the id comes from selectedValuesId. So lovID -1 with
                            // selectedValuesId 42 stores 42, lovID 7 stores 7, and a null on the
                            // chosen side stores an empty string.
                            val lovids =
                                if (filterres.lovID != null && filterres.lovID == -1) {
                                    filterres.selectedValuesId?.toString() ?: ""
                                } else {
                                    filterres.lovID?.toString() ?: ""
                                }
                            mList[index].defaultValue = charValue
                            mList[index].lovIds = lovids
                            mList[index].selectedValueId = filterres.selectedValuesId
                            this@CustomAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            pd.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            pd.dismiss()
        }
    }

    /**
     * Must run before the adapter binds rows. It supplies every lateinit and !! dependency
     * (context, lifecycle owner, progress dialog, view model, dependency list) and then redraws
     * all rows. orderID is stored as projectID.
     */
    fun setList(
        mList: List<ObjectPropertiesList>,
        genoKey: Int,
        orderID: Int,
        documentId: Int,
        context: CustomPropertyUpdateWFDialog,
        pd: TransparentProgressDialog,
        genealogyDependentCharacterList: List<ClassCharDependenciesModel>,
        viewModel: OnlineCreateDocumentViewModel,
        objectType: Int
    ) {
        this.mList = mList
        this.genoKey = genoKey
        projectID = orderID
        this.documentId = documentId
        activity = context.requireContext()
        lifecycleOwner = context
        this.pd = pd
        customViewModel = viewModel
        this.genealogyDependentCharacterList = genealogyDependentCharacterList
        this.objectType = objectType
        notifyDataSetChanged()
    }

    private lateinit var customViewModel: OnlineCreateDocumentViewModel

    /**
     * Holds a row's views and the TextWatcher currently attached to its EditText. The watcher is
     * kept so that binding can detach it.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtCustomPropertyName: EditText = itemView.findViewById(R.id.txt_custom_property_name)
        val moreClearBtn: ImageView = itemView.findViewById(R.id.more_clear_btn)

        val relativeCustomProperty: RelativeLayout = itemView.findViewById(R.id.relative_custom_property)
        val customPropertyHint: TextInputLayout = itemView.findViewById(R.id.custom_property_hint)
        var textWatcher: TextWatcher? = null
    }

    /**
     * Only dismisses the progress dialog. No message is shown here.
     */
    override fun getCustomPropertyLovResponseError(error: String?) {
        try {
            if (pd.isShowing)
                pd.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Presenter callback for a LOV request. When commonService.showError approves the response,
     * values whose description matches a comma-separated piece of the row's current text are
     * preselected. Then customPropertyCalledFrom and objectType decide which dialog opens.
     */
    override fun getCustompropertyLovResponse(
        customPropertyLOVResponse: CustomPropertyLOVResponse?,
        textBox: EditText?
    ) {
        try {
            if (pd.isShowing)
                pd.dismiss()
            val gotoSuccess: Boolean = commonService.showError(
                customPropertyLOVResponse!!.errorMsg,
                activity!!
            )
            if (gotoSuccess) {
                val customPropertyLOVTemp: MutableList<CustomPropertyLOV> =
                    ArrayList()
                if (mList[selectedPosition].defaultValue != null &&
                    mList[selectedPosition].defaultValue.toString() != ""
                ) {
                    // Matching here is by description, not id, and ignores case. A current value
                    // of Red,blue selects LOV entries described as red or Blue.
                    val lovArray = mList[selectedPosition].defaultValue.toString().split(",")
                    for (i in lovArray.indices) {
                        for (filterres in customPropertyLOVResponse.customPropertyLOVValues!!) {
                            if (filterres.valueDescription != null && lovArray[i].equals(
                                    filterres.valueDescription,
                                    true
                                )
                            ) {
                                customPropertyLOVTemp.add(filterres)
                            }
                        }
                    }
                }
                for (i in customPropertyLOVTemp.indices) {
                    customPropertyLOVTemp[i].isSelected = 1
                    customPropertyLOVTemp[i].temporySelection = 1
                }
                // Single and lovType 2 requests share the single dialog. TASK objects get
                // openSingleLovDialog, which writes into the passed text box. Other objects get
                // showSingleLovPopup, which redraws the row and may start a dependent call.
                if (customPropertyCalledFrom == activity!!.getString(R.string.str_single_lov) ||
                    customPropertyCalledFrom == activity!!
                        .getString(R.string.str_wrench_lov)
                ) {
                    if (objectType == EnumeratorValues.ObjectType.TASK.objectType) {
                        openSingleLovDialog(
                            customPropertyLOVResponse.customPropertyLOVValues,
                            customPropertyLOVTemp,
                            mList[selectedPosition],
                            textBox
                        )
                    } else {
                        showSingleLovPopup(
                            customPropertyLOVResponse.customPropertyLOVValues!!,
                            customPropertyLOVTemp
                        )
                    }
                }
                if (customPropertyCalledFrom == activity!!.getString(R.string.str_multiple_lov)) {
                    if (objectType == EnumeratorValues.ObjectType.TASK.objectType) {
                        openMultipleLovDialog(
                            customPropertyLOVResponse.customPropertyLOVValues,
                            customPropertyLOVTemp,
                            mList[selectedPosition],
                            textBox
                        )
                    } else {
                        showMultipleLovPopup(
                            customPropertyLOVResponse.customPropertyLOVValues!!,
                            customPropertyLOVTemp
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the single-choice dialog. On selection, the first chosen value's description and id
     * replace the row's value and lovIds. Then a c == 1 dependent call runs once for each
     * dependency entry of this genoKey whose charId equals the chosen value's charId.
     */
    private fun showSingleLovPopup(
        filterresponseList: List<CustomPropertyLOV>,
        customPropertyLOVSTemp: List<CustomPropertyLOV?>?
    ) {
        val customPropertyLOV1 = CommonLovDialogSingle(
            activity!!,
            filterresponseList,
            customPropertyLOVSTemp,
            mList[selectedPosition].fieldDescription,
            mList[selectedPosition].lovType, "fromEdit"
        )
        customPropertyLOV1.show()
        customPropertyLOV1.setCommonLovDialogMultipleListener { customPropertyLOVValues ->
            mList[selectedPosition].defaultValue =
                customPropertyLOVValues[0]!!.valueDescription
            mList[selectedPosition].lovIds = customPropertyLOVValues[0]!!.id.toString()
            val list = genealogyDependentCharacterList.filter {
                it.genoKey == genoKey
            }
            for (j in list.indices) {
                if (list[j].charId != null && list[j].charId == customPropertyLOVValues[0]?.charId) {
                    callDependentLovApi(1)
                }
            }
            // Redraws the row so its EditText shows the new value.
            this@CustomAdapter.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Shows the multiple-choice dialog and writes the joined picks back to the row at
     * selectedPosition.
     */
    private fun showMultipleLovPopup(
        filterresponseList: List<CustomPropertyLOV>,
        selectionList: List<CustomPropertyLOV?>?
    ) {
        val customPropertyLOVMultiple = CommonLovDialogMultiple(
            activity!!,
            filterresponseList,
            selectionList,
            mList[selectedPosition].fieldDescription, "fromEdit"
        )
        customPropertyLOVMultiple.show()
        customPropertyLOVMultiple.setCommonLovDialogMultipleListener {
            customPropertyLOVValues ->
            var lovValues = ""
            var lovIds = ""
            // Joins the picks in order: descriptions A and B with ids 4 and 9 give the value A,B
            // and lovIds 4,9.
            for (i in customPropertyLOVValues.indices) {
                if (lovValues.length == 0) {
                    lovValues = customPropertyLOVValues[i].valueDescription!!
                } else {
                    lovValues = lovValues + "," + customPropertyLOVValues[i].valueDescription
                }
                if (lovIds.length == 0) {
                    lovIds = customPropertyLOVValues[i].id.toString()
                } else {
                    lovIds = lovIds + "," + customPropertyLOVValues[i].id
                }
            }
            mList[selectedPosition].defaultValue = lovValues
            mList[selectedPosition].lovIds = lovIds
            // Dependents are fetched only for a single pick, because callDependentLovApi sends a
            // lovID only when lovIds holds one positive id.
            if (customPropertyLOVValues.size == 1) {
                val list = genealogyDependentCharacterList.filter {
                    it.genoKey == genoKey
                }
                for (j in list.indices) {
                    if (list[j].charId != null && list[j].charId == customPropertyLOVValues[0]?.charId) {
                        callDependentLovApi(1)
                    }
                }
            }
            this@CustomAdapter.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Single dialog for TASK objects. On selection it joins the picks into defaultValue and lovIds
     * and sets the text box directly, without notifyItemChanged. For lovType 2 the stored text is
     * each value's value field, for other types its valueDescription. Ids are joined the same way
     * in both cases.
     */
    fun openSingleLovDialog(
        customPropertyLOVValues: MutableList<CustomPropertyLOV>?,
        customPropertyLOVSTemp: MutableList<CustomPropertyLOV>,
        objectPropertiesList: ObjectPropertiesList,
        textBox: EditText?
    ) {
        try {
            val customPropertyLOV1 =
                CommonLovDialogSingle(
                    activity!!,
                    customPropertyLOVValues, customPropertyLOVSTemp,
                    objectPropertiesList.fieldDescription,
                    objectPropertiesList.lovType, "editDialog"
                )
            customPropertyLOV1.show()
            customPropertyLOV1.setCommonLovDialogMultipleListener {
                var lovValues = ""
                var lovIds = ""
                for (i in it.indices) {
                    if (objectPropertiesList.lovType != null && objectPropertiesList.lovType == 2) {
                        if (lovValues.equals("", ignoreCase = true)) {
                            lovValues = lovValues + it[i].value
                        } else {
                            lovValues = lovValues + "," + it[i].value
                        }
                    } else {
                        if (lovValues.equals("", ignoreCase = true)) {
                            lovValues = lovValues + it[i].valueDescription
                        } else {
                            lovValues = lovValues + "," + it[i].valueDescription
                        }
                    }
                    if (objectPropertiesList.lovType != null && objectPropertiesList.lovType == 2) {
                        if (lovIds.equals("", ignoreCase = true)) {
                            lovIds = lovIds + it[i].id
                        } else {
                            lovIds = lovIds + "," + it[i].id
                        }
                    } else {
                        if (lovIds.equals("", ignoreCase = true)) {
                            lovIds = lovIds + it[i].id
                        } else {
                            lovIds = lovIds + "," + it[i].id
                        }
                    }
                }
                mList[selectedPosition].defaultValue = lovValues
                mList[selectedPosition].lovIds = lovIds
                textBox!!.setText(lovValues)
            }
            // After the listener is set, every value already flagged isSelected 1 is appended to
            // the passed selection list.
            for (customPropertyLOVS in customPropertyLOVValues!!) {
                if (customPropertyLOVS.isSelected == 1) {
                    customPropertyLOVSTemp.add(customPropertyLOVS)
                }
            }
        } catch (e: Exception) {
            val exception = "openSingleLovDialog: " + e.message
        }
    }

    /**
     * Multiple dialog for TASK objects. It joins the descriptions and ids of the picks (for
     * example A,B and 4,9) into the row at selectedPosition and writes the text box directly. No
     * dependent call is made.
     */
    fun openMultipleLovDialog(
        customPropertyLOVValues: MutableList<CustomPropertyLOV>?,
        customPropertyLOVSTemp: MutableList<CustomPropertyLOV>,
        objectPropertiesList: ObjectPropertiesList,
        textBox: EditText?
    ) {
        try {
            val customPropertyLOVMultiple = CommonLovDialogMultiple(
                activity!!,
                customPropertyLOVValues, customPropertyLOVSTemp,
                objectPropertiesList.fieldDescription, "editDialog"
            )
            customPropertyLOVMultiple.show()
            customPropertyLOVMultiple.setCommonLovDialogMultipleListener {
                var lovValues = ""
                var lovIds = ""
                for (i in it.indices) {
                    if (lovValues.equals("", ignoreCase = true)) {
                        lovValues = lovValues + it[i].valueDescription
                    } else {
                        lovValues = lovValues + "," + it[i].valueDescription
                    }
                    if (lovIds.equals("", ignoreCase = true)) {
                        lovIds = lovIds + it[i].id
                    } else {
                        lovIds = lovIds + "," + it[i].id
                    }
                }
                mList[selectedPosition].defaultValue = lovValues
                mList[selectedPosition].lovIds = lovIds
                textBox!!.setText(lovValues)
            }
        } catch (e: Exception) {
            val exception = "openMultipleLovDialog: " + e.message
        }
    }

    /**
     * Opens a time picker at the current time, then writes the picked date in the user's format
     * into the row and the field. The date is written right after the dialog is shown, before any
     * time is chosen, so the time listener finds it in defaultValue.
     */
    private fun updateLabel(editText: EditText) {
        try {
            val defaultFormat =
                SimpleDateFormat(
                    activity!!.getString(R.string.str_custom_date_format),
                    Locale.getDefault()
                )
            val sdf = SimpleDateFormat(
                sharedpreferences!!.getString(
                    activity!!.getString(R.string.str_custom_common_date),
                    activity!!.getString(R.string.str_custom_date_default)
                ), Locale.getDefault()
            )
            var hour: Int
            var minute: Int
            val mcurrentTime = Calendar.getInstance()
            hour = mcurrentTime[Calendar.HOUR_OF_DAY]
            minute = mcurrentTime[Calendar.MINUTE]
            if (sharedpreferences == null) sharedpreferences =
                activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
            // true when the 24-hour clock preference is set
            val isTwelveHour = sharedpreferences!!.getBoolean(
                activity!!.getString(R.string.str_twenty_four_hour),
                false
            )
            // The listener converts hourOfDay to 12-hour form: 0 becomes 12 AM, 1 to 11 stay AM,
            // 12 is 12 PM, and 13 to 23 lose 12 and are PM. So 15:07 gives 03:07 PM. With the
            // 24-hour preference, the raw hour is used with no suffix, giving 15:07.
            val mTimePicker =
                TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, selectedMinute ->
                    var selectedHour = hourOfDay
                    var ampm = ""
                    if (selectedHour > 12) {
                        selectedHour -= 12
                        ampm = activity!!.getString(R.string.Str_PM)
                    } else if (selectedHour == 0) {
                        selectedHour += 12
                        ampm = activity!!.getString(R.string.Str_AM)
                    } else if (selectedHour == 12) {
                        ampm = activity!!.getString(R.string.Str_PM)
                    } else {
                        ampm = activity!!.getString(R.string.Str_AM)
                    }
                    // Minutes and hours are zero-padded to two digits.
                    var min =
                        if (selectedMinute < 10) "0$selectedMinute"
                        else selectedMinute.toString()
                    var hr = if (selectedHour < 10) "0$selectedHour" else selectedHour.toString()
                    if (isTwelveHour) {
                        hr =
                            if (hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
                    }
                    // Replaces the month abbreviation Sept with Sep in the stored value before it
                    // is split.
                    if (mList[selectedPosition].defaultValue!!.contains("Sept")) {
                        mList[selectedPosition].defaultValue =
                            Regex("Sept").replace(mList[selectedPosition].defaultValue!!, "Sep")
                    }
                    val dateval = mList[selectedPosition].defaultValue.toString()
                    // The date part is everything before the first space, so the stored value must
                    // contain a space. The new time replaces whatever followed it.
                    val nowDate = dateval.substring(0, dateval.indexOf(" "))
                    var result: String
                    if (isTwelveHour) {
                        result = "$nowDate $hr:$min"
                        mList[selectedPosition].defaultValue = result
                        editText.setText(result)
                    } else {
                        result = "$nowDate $hr:$min $ampm"
                        mList[selectedPosition].defaultValue = result
                        editText.setText(result)
                    }
                }
            // The dialog's 24-hour flag follows the same preference that decides whether a suffix
            // is added.
            TimePickerDialog(activity!!, mTimePicker, hour, minute, isTwelveHour).show()
            // Formats myCalendar, which holds the date just picked, with the user's format and
            // changes am and pm to upper case.
            var resultDate = sdf.format(myCalendar!!.time)
            resultDate = resultDate.replace("am", "AM").replace("pm", "PM")
            mList[selectedPosition].defaultValue = resultDate
            editText.setText(resultDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
