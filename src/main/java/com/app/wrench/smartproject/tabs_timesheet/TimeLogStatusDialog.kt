/*
 * Lets the user pick statuses from any enum type through a checkbox dialog. Statuses in
 * excludedStatuses get no checkbox, and boxes start checked for the statuses in
 * initialSelectedStatuses. Pressing OK with at least one box ticked passes the ticked statuses to
 * onStatusesSelected and closes the dialog.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.Toast
import com.app.wrench.smartproject.databinding.TimelogStatusDialogBinding

class TimeLogStatusDialog<T>(
    context: Context,
    private val enumClass: Class<T>,
    private val initialSelectedStatuses: List<T>,
    private val excludedStatuses: List<T> = emptyList(),
    private val onStatusesSelected: (List<T>) -> Unit
) : Dialog(context) where T : Enum<T> {

    private lateinit var binding: TimelogStatusDialogBinding
    /**
     * Built in setupUI, which onCreate calls only after the binding is inflated.
     */
    private lateinit var checkboxes: Map<T, CheckBox>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimelogStatusDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setupUI()
    }

    private fun setupUI() {
        val parentLinearLayout = binding.parentLinearLayout
        // With TimeLogStatus and Booked excluded, six constants become five checkboxes in
        // declaration order.
        val enumConstants = enumClass.enumConstants.filter { it !in excludedStatuses }

        // associateWith keeps insertion order, so the list passed to the callback follows enum
        // declaration order.
        checkboxes = enumConstants.associateWith { status ->
            val checkBox = CheckBox(context)
            checkBox.text = status.name
            checkBox.isChecked = status in initialSelectedStatuses
            parentLinearLayout.addView(checkBox)
            checkBox
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonOk.setOnClickListener {
            if (noneSelected()) {
                Toast.makeText(context, "Select at least one status.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // An initial status that was excluded has no checkbox, so it never appears in this
            // result.
            val selectedStatuses = checkboxes.filterValues { it.isChecked }.keys.toList()
            onStatusesSelected(selectedStatuses)
            dismiss()
        }
    }

    private fun noneSelected(): Boolean = checkboxes.values.all { !it.isChecked }
}
