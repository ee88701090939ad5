/*
 * Shows a title-less dialog that holds a vertical list and a close button. The caller's adapter
 * alone decides which rows the list shows and how they look. The close button only dismisses the
 * dialog.
 */
package com.app.wrench.smartproject

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.databinding.AlertMandatoryPropertyFailureLayoutBinding

/**
 * Lists the mandatory properties left empty when a document is saved, grouped as the adapter
 * gives them.
 */
class MandatoryPropertyFailureDialog(
    context: Context,
    private val adapter: RecyclerView.Adapter<*>
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android throws if a window feature is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = AlertMandatoryPropertyFailureLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.setText(R.string.Str_Document_Add_Mandatory_Details_Not_Provided)
        // Without a layout manager the RecyclerView lays out no rows, even with an adapter
        // attached.
        binding.rvJmsfailurelist.layoutManager = LinearLayoutManager(context)
        binding.rvJmsfailurelist.adapter = adapter
        binding.bnClose.setOnClickListener { dismiss() }
    }
}
