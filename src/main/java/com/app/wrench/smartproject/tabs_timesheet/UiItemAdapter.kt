/*
 * Renders a fixed list of UiItem rows in a RecyclerView, each as either a labelled text field or a
 * labelled switch. Each view holder is inflated once and then rebound for different positions, so
 * binding resets every view property it touches.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.R
import com.google.android.material.textfield.TextInputLayout

class UiItemAdapter(private val items: List<UiItem>) :
    RecyclerView.Adapter<UiItemAdapter.ViewHolder>() {

    /**
     * Caches the three child views of one row so that binding avoids repeated view lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fieldNameLayout: TextInputLayout = itemView.findViewById(R.id.textInputLayout)
        val editTextField: EditText = itemView.findViewById(R.id.editTextField)
        val switchToggle: SwitchCompat = itemView.findViewById(R.id.switchToggle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ui_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Set the field name (hint for EditText and label for Switch)
        holder.fieldNameLayout.hint = item.fieldName
        holder.editTextField.setText(item.fieldValue)
        holder.switchToggle.text = item.fieldName

        // Toggle visibility based on the condition
        if (item.isToggleSwitch) {
            // Hide the EditText and show the Switch
            holder.fieldNameLayout.visibility = View.GONE
            holder.switchToggle.visibility = View.VISIBLE
            // Only the exact string "1" checks the switch; "0", "true" or any other value leaves
            // it off.
            holder.switchToggle.isChecked = item.fieldValue == "1" // "1" represents ON
            holder.editTextField.isEnabled = false
        } else {
            // Show the EditText and hide the Switch
            holder.fieldNameLayout.visibility = View.VISIBLE
            holder.switchToggle.visibility = View.GONE
            // Both branches set visibility and enabled state because a recycled holder may still
            // show the other mode from its previous position.
            holder.editTextField.isEnabled = true
        }
    }

    override fun getItemCount(): Int = items.size
}
