package com.app.wrench.smartproject.helper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays out the section tabs of the document creation screen in one row (the screen hands it the
 * orientation and direction).
 */
class SpacesItemDecoration(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
