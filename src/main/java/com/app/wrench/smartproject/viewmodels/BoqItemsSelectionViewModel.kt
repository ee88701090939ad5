/*
 * Loads the BOQ items of one commitment from the repository and posts them as a Resource through a
 * LiveData. It also keeps a map of item nodes keyed by item id, on which a three-state selection
 * is worked out: 0 for none, 1 for partial and 2 for full. setupLevels must run first to fill that
 * map. The selection methods dereference entries with !!, so an id missing from the map throws. A
 * click first runs down through setupBottomSelection, which sets every descendant, then up through
 * setupTopLevelSelection, which recomputes each ancestor from its children.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.SharedPreferences
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.BoqDetailsWithLevel
import com.app.wrench.smartproject.model.BoqItemsSelectionModel
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.JmsBoqItemSelectionResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.repositories.JmsRespositories
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class BoqItemsSelectionViewModel @Inject constructor(
    private val repository: JmsRespositories
) : ViewModel() {
    /**
     * Item id to node; filled by setupLevels, mutated by both selection passes, and returned by
     * reference, so callers hold this same map.
     */
    private var boqItemWithLevels = HashMap<Int, BoqDetailsWithLevel>()
    var sharedpreferences: SharedPreferences? = MyApplication.getAppContext().getSharedPreferences("mypref", 0)
    var Token: String? = null
    var Str_User: String? = null
    var serverId: Int? = null
    var commonService: CommonService? = null
    /**
     * Recursively applies one status to an item and all its descendants. With a null status, an
     * item at 2 becomes 0 and an item at 0 or 1 becomes 2. The child objects in a node's children
     * list are separate from the map entries for those ids, so the status is written to the child
     * object and then, through the recursive call, to the map entry.
     */
    private fun setupBottomSelection(clickedItemId: Int, selectedStatus: Int?) {
        //for final level just set the status
        val isFinalLevelItem = !boqItemWithLevels.get(clickedItemId)!!.hasChildren

        //if no selection status is provided, toggle between full selection and no selection
        val myStatus = selectedStatus ?: (
                if (boqItemWithLevels.get(clickedItemId)!!.isSelected == 2) 0
                else 2)

        //update status of current item
        boqItemWithLevels.get(clickedItemId)!!.isSelected = myStatus

        //if it's final item, no need to set status to anything else
        if (isFinalLevelItem) {
            var msg = "leafItems"+ myStatus+ boqItemWithLevels.get(clickedItemId)!!.details?.BOQ_ITEM_CODE
            println(msg)
        } else {
            var msg = "level"+ myStatus+ boqItemWithLevels.get(clickedItemId)!!.details?.BOQ_ITEM_CODE
            println(msg)
            val child: List<BoqDetailsWithLevel?> = boqItemWithLevels[clickedItemId]!!.children
            for (tnn in child) {
                val ndii: Int? = tnn!!.itemId
                tnn!!.isSelected = myStatus
                setupBottomSelection(ndii!!, myStatus)
            }
        }
    }
    /**
     * Receives either Success with the parsed item list or Failure from getBoqItemForSelection;
     * the public getter exposes this same mutable instance.
     */
    private val _jmsBoqItemSelectionLiveData = MutableLiveData<Resource<JmsBoqItemSelectionResponse>>()
    val jmsBoqItemSelectionLiveData: MutableLiveData<Resource<JmsBoqItemSelectionResponse>>
        get() = _jmsBoqItemSelectionLiveData
    /**
     * Walks the map for the parent entry, because HashMap keys are unique, so at most one entry
     * matches. It copies the child's new status into the parent's children list, then derives the
     * parent's status from all its children. The recursion changes only entry values, never keys,
     * while the outer iterators are open.
     */
    private fun setupTopLevelSelection(topItemId: Int, childId: Int, status: Int) {

        val it: MutableIterator<*> = boqItemWithLevels.entries.iterator()
        var mmd: MutableMap.MutableEntry<Int?, BoqDetailsWithLevel?>
        while (it.hasNext()) {
            mmd = it.next() as MutableMap.MutableEntry<Int?, BoqDetailsWithLevel?>
            if (mmd.key!! == topItemId) {
                var bdwl = mmd.value!!
                val currentChildren: List<BoqDetailsWithLevel?> = bdwl.children
                for (tnn in currentChildren) {
                    val tem: Int? = tnn!!.itemId
                    if (tem == childId) {
                        tnn.isSelected = status
                    }
                }
                // hasChild counts children at 0 and fullChild those at 2. Example: three children
                // at 0, 2, 2 give 1 and 2, neither equal to 3, so the parent becomes 1. A parent
                // with no children counts 0 of 0 and becomes 0.
                var hasChild = 0
                var fullChild = 0
                val totalChild = currentChildren.size
                for (tnn in currentChildren) {
                    if (tnn!!.isSelected == 0) {
                        hasChild++
                    }
                    if (tnn.isSelected == 2) {
                        fullChild++
                    }
                }
                val myStatus = if (totalChild == hasChild) 0 else if (totalChild == fullChild) 2 else 1
                mmd.value!!.isSelected = myStatus
                val nextParent: Int = mmd.value!!.parentId
                // A parentId of 0 marks a top-level item, so the climb stops at the root.
                if (nextParent != 0) {
                    setupTopLevelSelection(nextParent, topItemId, myStatus)
                }
            }
        }
    }

    fun getBoqItemForSelection(commitmentId: Int) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                // Login name and token come from the "mypref" preferences; a missing key yields
                // null and is sent as such.
                Str_User = sharedpreferences?.getString("Login",null)
                Token = sharedpreferences?.getString("Token",null)
                serverId = sharedpreferences?.getInt("ServerId", -1)
                val dataRequestFile = DataRequest()
                val objectParams: MutableList<NucleusObjectProperties> = java.util.ArrayList()
                val property_value1 = NucleusObjectProperties()
                property_value1.setPROPERTY("COMMITMENT_PROPERTIES")
                // The request carries two properties: COMMITMENT_PROPERTIES set to an int array
                // holding 2, and COMMITMENT_ID set to the given commitment.
                property_value1.setPROPERTY_VALUE(intArrayOf(2))
                objectParams.add(property_value1)
                val property_value2 = NucleusObjectProperties()
                property_value2.setPROPERTY("COMMITMENT_ID")
                property_value2.setPROPERTY_VALUE(commitmentId)
                objectParams.add(property_value2)
                dataRequestFile.setObjectProperties(objectParams)
                dataRequestFile.setToken(Token)
                dataRequestFile.setLoginName(Str_User)
                // Awaiting right after async makes the repository call sequential within this
                // coroutine.
                val filesResponseTask = async { repository.getBoqItemsForSelecting(dataRequestFile) }
                val filesResponse = filesResponseTask.await()
                if (filesResponse is Resource.Success) {
                    // Only the first processDetails entry is checked. An empty processDetails list
                    // throws here and ends in the catch.
                    if (filesResponse.value.processDetails.get(0).errorDetails.size == 0) {
                        val ndd = filesResponse.value.dataList
                        // A null or empty BOQ_DETAILS still posts Success, with an empty list.
                        val boqItemsList  = if(ndd.getBOQ_DETAILS() != null && ndd.getBOQ_DETAILS().size > 0){
                            commonService!!.parseNucluesData(ndd.getBOQ_DETAILS(), BoqItemsSelectionModel()) as List<BoqItemsSelectionModel>
                        }else arrayListOf<BoqItemsSelectionModel>()

                        println("boqItemsListresponse:"+ Gson().toJson(boqItemsList))
                        val responseDataToSend = JmsBoqItemSelectionResponse()
                        responseDataToSend.boqItemsResponses = boqItemsList
                        _jmsBoqItemSelectionLiveData.postValue(Resource.Success(responseDataToSend))
                    } else {
                        var errorMsg = filesResponse.value.processDetails.get(0).errorDetails.get(0).errorMsg
                        val errorList= arrayListOf<String>()
                        errorList.add(errorMsg)
                        // When the first error message is empty, the response-level errorMsg is
                        // posted instead.
                        if(TextUtils.isEmpty(errorMsg))
                            _jmsBoqItemSelectionLiveData.postValue(Resource.Failure(false,null,filesResponse.value.errorMsg))
                        else _jmsBoqItemSelectionLiveData.postValue(Resource.Failure(false,null,errorList))
                    }
                } else if (filesResponse is Resource.Failure) {
                    _jmsBoqItemSelectionLiveData.postValue( Resource.Failure(false,null,null))
                }

            } catch (e: Exception) {
                // A caught exception leaves the LiveData unchanged, so observers receive no update
                // for this request.
                e.message
            }
        }
    }

    /**
     * Entry point for a click: the downward pass runs first so the clicked item's own status is
     * settled. The upward pass then reads that status from the map. Example: parent 10 (parentId
     * 0) has children 11 at 0 and 12 at 2; clicking 11 sets it to 2, both children are then full,
     * and 10 becomes 2.
     */
    fun setupBoqLevelItemSelection(clickedItemId:Int): HashMap<Int, BoqDetailsWithLevel> {
        setupBottomSelection(clickedItemId,null)
        println("setUpBottomLevelBoqItemOrLevelSelection done")
        val it: MutableIterator<*> =  boqItemWithLevels.entries.iterator()
        var mmd: MutableMap.MutableEntry<Int?, BoqDetailsWithLevel?>
        while (it.hasNext()) {
            mmd = it.next() as MutableMap.MutableEntry<Int?, BoqDetailsWithLevel?>
            if (mmd.key == clickedItemId) {
                val status = mmd.value!!.isSelected
                val topItemId: Int = mmd.value!!.parentId
                if (topItemId != 0) {
                    setupTopLevelSelection(topItemId, clickedItemId, status)
                }
            }
        }
        println("boqItemWithLevelsdata:"+ Gson().toJson(boqItemWithLevels))
        return boqItemWithLevels
    }
    /**
     * Builds parent links from the flat list. The map is never cleared, so each call adds to what
     * earlier calls built, including appending to children lists.
     */
    fun setupLevels(boqItemsList: ArrayList<BoqItemsSelectionModel>):HashMap<Int, BoqDetailsWithLevel>{
        for (item in boqItemsList) {
            // The casts throw if either id is null or not an Int.
            var itemId:Int = item.BOQ_ITEM_ID as Int
            val parentId:Int = item.BOQ_PARENT_ITEM_ID as Int
            if (boqItemWithLevels[itemId] == null) {
                val mm = BoqDetailsWithLevel()
                mm.details = item
                mm.itemId = itemId
                mm.parentId = parentId
                boqItemWithLevels[itemId] = mm
            } else {
                // The entry may already exist as a placeholder made for a child seen earlier; its
                // children are kept and only details and ids are filled in.
                boqItemWithLevels[itemId]?.details = item
                boqItemWithLevels[itemId]?.itemId = itemId
                boqItemWithLevels[itemId]?.parentId = parentId
            }
            if (parentId != 0) { //meaning it's not the top level item
                // A placeholder parent is created with only its id, this child and hasChildren
                // set. Its details and parentId arrive when the parent's own row is read.
                if (boqItemWithLevels[parentId] == null) {
                    val mm = BoqDetailsWithLevel()
                    mm.details = item
                    mm.itemId = itemId
                    val pp = BoqDetailsWithLevel()
                    pp.children = pp.children + mm
                    pp.itemId = parentId
                    pp.hasChildren = true
                    boqItemWithLevels.put(parentId, pp)
                } else {
                    val mm = BoqDetailsWithLevel()
                    mm.details = item
                    mm.itemId = itemId
                    // List plus returns a new list, so the parent's children are replaced rather
                    // than edited in place.
                    boqItemWithLevels[parentId]!!.children = boqItemWithLevels[parentId]!!.children + mm
                    boqItemWithLevels[parentId]!!.hasChildren = true
                }
            }
        }
        println("boqItemWithLevelsdata:"+ Gson().toJson(boqItemWithLevels))
        return boqItemWithLevels
    }
}
