/*
 * Row kinds for a mail filter list as a sealed class; isVisible and orderUp are mutable, so rows
 * can be toggled in place.
 */
package com.app.wrench.smartproject.model.Mail

sealed class FilterMailRecyclerViewItem {
    class Title(val id: Int, val title: String) : FilterMailRecyclerViewItem()
    class Filter(val id: Int, val title: String, var isVisible: Boolean) : FilterMailRecyclerViewItem()
    class SortBy(val id: Int, val name:String, var isVisible: Boolean, var orderUp: Boolean) : FilterMailRecyclerViewItem()
}
