/*
 * A RecyclerView adapter that shows one row per document property from a list of
 * ObjectPropertiesList and lets the user type or pick each value. setList supplies the list, the
 * owning OnlineDocumentCreation and the object type, then refreshes every row.
 * setValueChangeListener must be called before the user types, because the text watchers call the
 * listener through a non-null assertion. onCreateViewHolder reads the "Related Destination"
 * preference, and onBindViewHolder combines it with each item's field name, data type,
 * list-of-values type, read-only flag and control type to pick the layout, input limits, icons and
 * tap behaviour. Typed text is written straight into the item's displayValue, while picker fields,
 * the choose icon and the clear icon pass the item and its position to the activity's
 * actionControls.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.OnlineDocumentCreation
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.helper.DecimalDigitsInputFilter
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.view.TaskDefectNcView
import com.google.android.material.textfield.TextInputLayout

class CreateDocumentPropertiesAdapter : RecyclerView.Adapter<CreateDocumentPropertiesAdapter.ViewHolder>() {

    /**
     * Read from the "Related Destination" preference, defaulting to "Link", and compared
     * case-sensitively with "Refer" and "Link" while binding.
     */
    var destination: String? = null
    var editor: SharedPreferences.Editor? = null
    var imageId: Int = 0
    /**
     * Set through setList; binding and every click path dereference it with !!, so setList must
     * run before any row is shown.
     */
    var activity: OnlineDocumentCreation? = null
    /**
     * Starts as an empty list, so getItemCount returns 0 until setList runs; the item objects are
     * changed in place by the text watchers.
     */
    var mList: List<ObjectPropertiesList>
    var taskDefectNcview: TaskDefectNcView? = null
    /**
     * Called with !! from the text watchers, so setValueChangeListener must be called before any
     * text is typed.
     */
    private var onValueChange: ScrollChangeListener? = null


    //SharedPreferences
    val mypreference = "mypref"
    /**
     * Loaded in onCreateViewHolder and used with !! during binding, which works because
     * RecyclerView always creates a holder before it binds one.
     */
    var sharedpreferences: SharedPreferences? = null
    var statusType: Int = 0
    /**
     * Holds the item of the latest bind and is shared by all rows, so it only means something
     * inside a single onBindViewHolder call.
     */
    var itemsViewModel: ObjectPropertiesList? = null
    var commonService: CommonService = CommonService()
    /**
     * Set by setList; the value 1 together with destination "Link" locks DOC_NO and CLIENT_DOC_NO
     * rows that already have a value.
     */
    var objectType: Int? = null

    init {
        mList = ArrayList<ObjectPropertiesList>()

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Every position gets its own view type, so a holder is only reused for the same position, and
     * filters, watchers and visibility left on its views never carry over to a different property.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Swaps in a new empty list without calling any notify method itself.
     */
    fun clearList() {
        mList = ArrayList<ObjectPropertiesList>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_createdocument_properties_raw, parent, false)
        // Re-read each time a holder is created, so the latest destination preference is used for
        // rows created afterwards.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        destination = sharedpreferences?.getString("Related Destination", "Link")
        return ViewHolder(v)
    }

    /**
     * getColor is called on the application context further down in this method.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemsViewModel = mList[position]
        // Each bind starts with the field non-focusable and without a cursor, so a tap reaches the
        // click listener, which then decides between opening a picker and allowing typing.
        holder.et_property.isFocusable = false
        holder.et_property.isCursorVisible = false
        holder.ll_rlease_layout.visibility = View.GONE

        // The add-as-released property swaps the normal editor for the switch layout.
        if (itemsViewModel?.fieldName.equals("ADD_AS_RELEASED_DESC", ignoreCase = true)) {
            holder.ll_rlease_layout.visibility=View.VISIBLE
            holder.ll_basicView.visibility=View.GONE
            if (itemsViewModel?.mandatoryProperty == 1) {
                holder.tv_addAsReleased.text =
                    mList[position].fieldDescription + activity!!.getString(R.string.mandatory)
            } else {
                holder.tv_addAsReleased.text =
                    mList[position].fieldDescription
            }
            // The switch is on unless defaultValueInternal equals "0" (ignoring case), and a null
            // value also gives on: "0" gives false, while "1" or null gives true.
            holder.sw_addAsRelased.isChecked = itemsViewModel?.defaultValueInternal?.equals("0", true)?.not() ?: true
            // Reports the starting switch state to the activity before the change listener is
            // attached below, so the activity receives the default without any user action.
            holder.onCheckedChangeListener(holder.sw_addAsRelased.isChecked, activity!!)

        }else if (itemsViewModel?.fieldName.equals("REVISION_STATUS_DESC", ignoreCase = true)) {
            // Revision status, revision date and GENO_KEY rows hide their editor entirely.
            holder.ll_basicView.visibility=View.GONE
        } else if (itemsViewModel?.fieldName.equals("REVISED_ON", ignoreCase = true)) {
            holder.ll_basicView.visibility=View.GONE
        }else if (itemsViewModel?.fieldName.equals("GENO_KEY", ignoreCase = true)){
            holder.ll_basicView.visibility=View.GONE
        } else {
            // Mandatory properties get the mandatory string appended to their label; optional ones
            // need a non-null fieldDescription because of the !! below.
            if (itemsViewModel?.mandatoryProperty == 1) {
                holder.tv_property_hint.text =
                    mList[position].fieldDescription + activity!!.getString(R.string.mandatory)
            } else {
                holder.tv_property_hint.text =
                    mList[position].fieldDescription!!
            }
        }
        // Only when destination is exactly "Refer" is the DOC_DESCRIPTION value replaced by the
        // "taskName" preference, and it is stored on the item before the text is filled in below.
        if (itemsViewModel?.fieldName.equals("DOC_DESCRIPTION", ignoreCase = true) && destination.equals(
                "Refer",
                false
            )
        ) {
            itemsViewModel?.displayValue = sharedpreferences?.getString("taskName", "")
        }
        holder.tv_property_hint.setTextIsSelectable(true)
        //Data Type based Inputtype for editText
        if (mList[position].dataType == EnumeratorValues.DataTypes.Int32.getDataTypes()) {
            holder.et_property.inputType= InputType.TYPE_CLASS_NUMBER
            // A length cap is only applied when the property has no list of values and a non-zero
            // fieldSize, so fieldSize 10 limits typing to 10 characters.
            if (mList[position].lovType == null && mList[position].fieldSize != 0) {
                holder.et_property.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mList[position].fieldSize))
            }
        }else if (mList[position].dataType == EnumeratorValues.DataTypes.String.getDataTypes() ) {
            holder.et_property.inputType= InputType.TYPE_CLASS_TEXT
            if (mList[position].lovType == null && mList[position].fieldSize != 0) {
                holder.et_property.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mList[position].fieldSize))
            }
        }else if (mList[position].dataType == EnumeratorValues.DataTypes.DateTime.getDataTypes() ) {
            holder.et_property.inputType= InputType.TYPE_CLASS_TEXT
            if (mList[position].lovType == null && mList[position].fieldSize != 0) {
                holder.et_property.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mList[position].fieldSize))
            }
        }
        else
        {
            // Every data type not matched above, including Decimal, gets a numeric keyboard that
            // allows a decimal point.
            holder.et_property.inputType= InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            if (mList[position].fieldSize != 0 && mList[position].lovType == null) {
                // The digits allowed before the point are the total size minus the scale:
                // fieldSize 10 with scale 2 gives 8 before and 2 after, passed to
                // DecimalDigitsInputFilter.
                val beforeDecimal = mList[position].fieldSize - mList[position].scale
                holder.et_property.filters = arrayOf<InputFilter>(
                    DecimalDigitsInputFilter(
                        beforeDecimal,
                        mList[position].scale
                    )
                )
            }
        }

        //Display value set to editable text and clear property text
        if (!TextUtils.isEmpty(mList[position].displayValue)) {
            holder.et_property.setText(mList[position].displayValue)
            holder.iv_clear.visibility = View.VISIBLE
        } else {
            holder.et_property.setText("")
            holder.iv_clear.visibility = View.GONE
        }

        //Set Readonly for Permissions
        if (mList[position].isReadOnly == null) {
            holder.tv_property_hint.setTextColor(MyApplication.getAppContext().getColor(R.color.bg_screen1))
            holder.et_property.isClickable = true
            holder.et_property.isEnabled = true
            // When the docNumAtogenEnabled flag is true and the auto-generation preference equals
            // 1, DOC_NO stays disabled. This name check is case-sensitive, unlike the other
            // checks.
            if(sharedpreferences!!.getBoolean("docNumAtogenEnabled",false)
                && sharedpreferences!!.getInt(MyApplication.getAppContext().getString(R.string.docnumautogen_str),0) == 1)
            {
                if(mList[position].fieldName.equals("DOC_NO"))
                    holder.et_property.isEnabled = false
            }

        } else if (mList[position].isReadOnly !=null && mList[position].isReadOnly==0) {
            holder.tv_property_hint.setTextColor(MyApplication.getAppContext().getColor(R.color.bg_screen1))
            holder.et_property.isClickable = true
            holder.et_property.isEnabled = true
            if(sharedpreferences!!.getBoolean("docNumAtogenEnabled",false)
                && sharedpreferences!!.getInt(MyApplication.getAppContext().getString(R.string.docnumautogen_str),0) == 1)
            {
                if(mList[position].fieldName.equals("DOC_NO"))
                    holder.et_property.isEnabled = false
            }
            // Only an explicit 0 flag sets black text; the null case leaves the text colour as it
            // is.
            holder.et_property.setTextColor(MyApplication.getAppContext().getColor(R.color.text_color_black))
        } else {
            holder.et_property.isClickable = false
            holder.et_property.isEnabled = false
            holder.iv_clear.visibility=View.GONE
        }

        // Choose Icon Visibility
        if (mList[position].fieldName.equals("DOC_NO"
                , ignoreCase = true)
            || mList[position].fieldName.equals("CLIENT_DOC_NO"
                , ignoreCase = true)
            || mList[position].fieldName.equals("VENDOR_DOC_NO"
                , ignoreCase = true)
            || mList[position].fieldName.equals("REV_NO_VALUE"
                , ignoreCase = true)
            || mList[position].fieldName.equals("INT_REV_NO"
                , ignoreCase = true)
        ) {
            // INT_REV_NO shows no icons and grey text.
            if (mList[position].fieldName.equals("INT_REV_NO"
                    , ignoreCase = true)) {
                holder.iv_choose.visibility = View.GONE
                holder.iv_clear.visibility = View.GONE
                holder.et_property.setTextColor(MyApplication.getAppContext().getColor(R.color.gray_color))
            } else {
                val fieldDescription= mList[position].displayValue

                // Example: objectType 1, destination "Link" and a DOC_NO value of "D-1" hide both
                // icons and disable the field, so an existing number cannot be changed.
                if ((mList[position].fieldName.equals("DOC_NO", ignoreCase = true) || mList[position].fieldName.equals("CLIENT_DOC_NO", ignoreCase = true))
                    && objectType == 1
                    && destination.equals("Link",false)
                    && !fieldDescription.isNullOrEmpty()) {
                    holder.iv_choose.visibility = View.GONE
                    holder.iv_clear.visibility = View.GONE
                    holder.tv_property_hint.setTextColor(MyApplication.getAppContext().getColor(R.color.gray_color))
                    holder.et_property.isClickable = false
                    holder.et_property.isEnabled = false
                } else {
                    // Otherwise the choose icon is shown, and the clear icon appears only for
                    // DOC_NO or CLIENT_DOC_NO rows that have a non-blank value.
                    holder.iv_choose.visibility = View.VISIBLE
                    holder.iv_clear.visibility = View.GONE
                    if ((mList[position].fieldName.equals("DOC_NO", ignoreCase = true) || mList[position].fieldName.equals("CLIENT_DOC_NO", ignoreCase = true))) {
                        mList[position]?.let {
                            if (it.displayValue?.isNullOrBlank() == false) {
                                holder.iv_clear.visibility = View.VISIBLE
                            }
                        }
                    }
                    // This 100-character cap replaces any filter set earlier in this bind, such as
                    // the data-type length filter.
                    holder.et_property.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
                }
            }
        } else {
            holder.iv_choose.visibility = View.GONE
        }
        //Get switch status for Add As Released
        holder.sw_addAsRelased.setOnCheckedChangeListener { compoundButton, b ->
            activity!!.addasReleasedStaus(b)
        }

        //EditText Widget onClick for both DropDown & Date
        holder.et_property.setOnClickListener {
            // Control types 1, 2 and 7 open the activity's picker, except for the four number
            // fields, which switch to typing instead.
            if (mList[position].controlType == 1 || mList[position].controlType == 2 || mList[position].controlType == 7) {
                if (!mList[position].fieldName.equals("DOC_NO"
                        , ignoreCase = true)
                    && !mList[position].fieldName.equals("CLIENT_DOC_NO"
                        , ignoreCase = true)
                    && !mList[position].fieldName.equals("VENDOR_DOC_NO"
                        , ignoreCase = true)
                    && !mList[position].fieldName.equals("REV_NO_VALUE"
                        , ignoreCase = true)
                ) {
                    holder.et_property.isCursorVisible = false
                    holder.et_property.isFocusable = false
                    // A false third argument is the normal pick; the clear icon passes true.
                    activity!!.actionControls(mList[position], position, false)
                } else {
                    holder.et_property.isFocusableInTouchMode = true
                    holder.et_property.requestFocus()
                    holder.et_property.isFocusable = true
                    holder.et_property.isCursorVisible = true
                    // The previous watcher is removed first, so a holder never has more than one;
                    // otherwise repeated taps would stack watchers, each updating the item and
                    // calling the listener on every keystroke.
                    holder.textWatcher?.let { holder.et_property.removeTextChangedListener(it) }
                    holder.et_property.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            // A typed revision number also sets userRevisionNumberStatus to 1 on
                            // the item.
                            if (mList[position].fieldName.equals("REV_NO_VALUE", ignoreCase = true)) {
                                mList[position].userRevisionNumberStatus = 1
                                mList[position].displayValue = s.toString()
                            } else {
                                mList[position].displayValue = s.toString()
                            }
                            // DOC_NO and CLIENT_DOC_NO show the clear icon even when empty, while
                            // VENDOR_DOC_NO shows it only when text is present; REV_NO_VALUE hides
                            // it.
                            if (mList[position].fieldName.equals("DOC_NO"
                                    , ignoreCase = true) || mList[position].fieldName.equals("CLIENT_DOC_NO"
                                    , ignoreCase = true) ||
                                (mList[position].fieldName.equals("VENDOR_DOC_NO"
                                    , ignoreCase = true) && !TextUtils.isEmpty(
                                    s.toString()
                                ))
                            ) {
                                holder.iv_clear.visibility = View.VISIBLE
                            } else {
                                holder.iv_clear.visibility = View.GONE
                            }
                            // Reports the row position, its groupId and the updated item after
                            // every change.
                            onValueChange!!.onValueChange(position,  mList[position].groupId, mList[position])
                        }
                    }.also { holder.textWatcher = it })

                }
            } else {
                // Other control types: lovType 2 or 1 goes to the activity, as do Int32 or Decimal
                // fields with lovType 0.
                if (mList[position].lovType != null && mList[position].lovType == 2) {
                    activity!!.actionControls(mList[position], position, false)
                } else if (mList[position].lovType != null && mList[position].lovType == 1) {
                    activity!!.actionControls(mList[position], position, false)
                } else if (((mList[position].dataType == EnumeratorValues.DataTypes.Int32.getDataTypes() || mList[position].dataType == EnumeratorValues.DataTypes.Decimal.getDataTypes()) && mList[position].lovType != null && mList[position].lovType == 0))
                    activity!!.actionControls(mList[position], position, false)
                else if (mList[position].dataType == EnumeratorValues.DataTypes.DateTime.getDataTypes() || mList[position].dataType == EnumeratorValues.DataTypes.Decimal.getDataTypes() && mList[position].lovType == null) {
                    activity!!.actionControls(mList[position], position, false)
                } else {
                    // Free typing: the field becomes focusable, takes focus and shows its cursor,
                    // and a fresh watcher replaces the old one.
                    holder.et_property.isFocusableInTouchMode = true
                    holder.et_property.requestFocus()
                    holder.et_property.isFocusable = true
                    holder.et_property.isCursorVisible = true
                    holder.textWatcher?.let { holder.et_property.removeTextChangedListener(it) }
                    holder.et_property.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            // Each keystroke stores the full current text as the display value,
                            // and the clear icon follows whether that text is empty.
                            mList[position].displayValue = s.toString()
                            if (!TextUtils.isEmpty(s.toString()))
                                holder.iv_clear.visibility = View.VISIBLE
                            else
                                holder.iv_clear.visibility = View.GONE
                            onValueChange!!.onValueChange(position,  mList[position].groupId, mList[position])
                        }
                    }.also { holder.textWatcher = it })
                }
            }
        }


        //EditText HasFocusChange
        holder.et_property.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus asks the input method to show the soft keyboard for this field.
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(holder.et_property, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        //Clear the property value
        holder.iv_clear.setOnClickListener {
            // Emptying the text also fires any attached watcher, which stores "" and notifies the
            // listener before the activity is called with true.
            holder.iv_clear.visibility = View.GONE
            holder.et_property.setText("")
            activity!!.actionControls(mList[position], position, true)

        }

        // The choose icon always hands the item to the activity as a normal pick.
        holder.iv_choose.setOnClickListener {
            activity!!.actionControls(mList[position], position, false)
        }
    }

    /**
     * Keeps the given list reference rather than a copy, stores the activity and object type, then
     * redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(mList: List<ObjectPropertiesList>, activity: OnlineDocumentCreation,objectType: Int?) {
        this.mList = mList
        this.activity = activity
        this.objectType=objectType
        notifyDataSetChanged()
    }

    /**
     * Needed before typing starts, because the watchers call this listener with !!.
     */
    fun setValueChangeListener(valueChangeListener: ScrollChangeListener) {
        this.onValueChange=valueChangeListener
    }

    /**
     * onValueChange receives the row position as newValue, plus the item's groupId and the item
     * itself.
     */
    interface ScrollChangeListener {
        fun onValueChange(newValue: Int?, groupId: Int, get: ObjectPropertiesList)
    }


    /**
     * Looks up each row's views once, and they are reused on every bind.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tv_property_hint: TextView = itemView.findViewById(R.id.tv_property_hint)
        val tl_property: TextInputLayout = itemView.findViewById(R.id.tl_property)
        val iv_clear: ImageView = itemView.findViewById(R.id.iv_clear)
        val et_property: EditText = itemView.findViewById(R.id.et_property)
        val iv_choose: ImageView = itemView.findViewById(R.id.iv_choose)
        val sw_addAsRelased : Switch = itemView.findViewById(R.id.sw_add_as_released)
        val tv_addAsReleased : TextView = itemView.findViewById(R.id.tv_addAsReleased)
        val ll_basicView: LinearLayout = itemView.findViewById(R.id.ll_basicView)
        val ll_rlease_layout : LinearLayout = itemView.findViewById(R.id.ll_rlease_layout)
        /**
         * The watcher most recently attached to et_property, kept so the next tap can remove it
         * before adding another.
         */
        var textWatcher: TextWatcher? = null

        /**
         * Forwards a checked state to the activity; binding uses it only to report the switch's
         * starting value.
         */
        val onCheckedChangeListener: (Boolean, OnlineDocumentCreation) -> Unit = { isChecked: Boolean, activity: OnlineDocumentCreation ->
                activity.addasReleasedStaus(isChecked)
        }

    }

}
