package com.app.wrench.smartproject.model

import java.util.ArrayList

/**
 * hasChildren is not derived from children, so whoever builds the tree must keep the two in step.
 */
class BoqDetailsWithLevel {
    //All children items
    var children: List<BoqDetailsWithLevel> = ArrayList()

    //Items Parent
    var parentId = 0

    //Item or Task Id
    var itemId = 0

    //Item is Leaf or Has Sub Items
    var hasChildren = false

    //Data Model Details with Data
    var details: BoqItemsSelectionModel? = null

    var isSelected = 0
}
