/*
 * Callbacks raised while picking Boq items from a hierarchy: plain selection, selection with name
 * and child flag, header rows, child rows, and check or uncheck of an item.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.model.BoqDetailsWithLevel
import com.app.wrench.smartproject.model.BoqItemsSelectionModel

interface SelectionBoqItemView {
    fun getSelectedItem(itemId: Int?, parentId: Int)
    fun getItemSelectedForHierarchy(itemId: Int?, parentId: Int, selectedItemName:String, isChild:Boolean)
    fun getHeaderDetails(itemId: Int?, position: Int?, headerList:List<BoqDetailsWithLevel>)
    fun getChildBoq(flag: String?, childBoqList: List<BoqDetailsWithLevel>)
    fun getCheckBoqUnCheck(itemId: Int?, boqItemList: BoqItemsSelectionModel?, isSelected: Boolean)
}
