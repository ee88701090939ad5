/*
 * When the header adapter reports a section change, scrolls the property list to the reported
 * position and tells the activity the section's title; the position must not be null.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.adapter.CreateDocumentTopHeaderAdapter
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding

class ScrollSectionChangeListener(private val binding: ActivityDocumentCreationLayoutBinding, private val creation: OnlineDocumentCreation) : CreateDocumentTopHeaderAdapter.ScrollChangeListener {
    override fun onValueChange(newValue: Int?, title: String) {
        val targetPosition = newValue!!
        binding.rvProperty.layoutManager!!.scrollToPosition(targetPosition)
        creation.scrollToSection(title)
    }
}
