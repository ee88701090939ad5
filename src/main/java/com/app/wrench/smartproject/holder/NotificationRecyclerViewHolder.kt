/*
 * Sealed base holder for notification list rows, rooted at a binding's root view.
 */
package com.app.wrench.smartproject.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

sealed class NotificationRecyclerViewHolder(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
