/*
 * A bottom sheet offers two choices, Document and Forms. It reports the choice, together with the
 * operation string, to a listener and then closes. The two-argument constructor supplies the
 * listener. The framework uses the no-argument one when it re-creates the sheet, and onCreate then
 * dismisses it.
 */
package com.app.wrench.smartproject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LInkedDocumentBottomSheetDialog() : BottomSheetDialogFragment() {

    private lateinit var listener: BottomSheetListener
    private lateinit var operation: String

    /**
     * Only this constructor sets both lateinit fields. The no-argument constructor leaves them
     * unset.
     */
    constructor(listener: BottomSheetListener, operation: String) : this() {
        this.listener = listener
        this.operation = operation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One the system makes again after a rotation or a restore has no listener of its screen,
        // so it closes.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.document_form_link_bottom_sheet_layout, container, false)
        val documentButton = view.findViewById<TextView>(R.id.btnDocument)
        val formsButton = view.findViewById<TextView>(R.id.btnForms)

        documentButton.setOnClickListener {
            // The listener is called before dismiss, and the operation string is passed back
            // unchanged.
            listener.onOptionSelected(OptionType.DOCUMENT,operation)
            dismiss()
        }
        formsButton.setOnClickListener {
            listener.onOptionSelected(OptionType.FORMS,operation)
            dismiss()
        }
        return view
    }

    /**
     * These are the two choices that the sheet's buttons can report.
     */
    enum class OptionType {
        DOCUMENT,FORMS
    }

    interface BottomSheetListener {
        fun onOptionSelected(option: OptionType, operation:String)
    }
}
