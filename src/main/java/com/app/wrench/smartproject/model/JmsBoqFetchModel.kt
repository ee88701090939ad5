/*
 * Bundles a list of JmsListResponseModel details with two JmsItemModel lists, all reassignable.
 */
package com.app.wrench.smartproject.model

data class JmsBoqFetchModel(
    var detailsList: ArrayList<JmsListResponseModel>,
    var itemList: List<JmsItemModel>,
    var JMS_REFERENCE: ArrayList<JmsItemModel>
)
