package com.app.wrench.smartproject

import android.content.Context
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.service.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the additional information of one task that the WBS screen needs when it leaves
 * selection mode: the checklists triggered on the task, from the route the checklist screens use.
 * The consumer gets null when the request fails or the server sends no body.
 */
class GetTaskAdditionalInfoPresenter(private val consumer: (TaskAdditionalInfo?) -> Unit) {

    class TaskAdditionalInfo(val checkList: List<List<Common_Format>>?)

    fun getTaskAdditionalInfo(taskId: Int) {
        val preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val objectId = NucleusObjectProperties()
        objectId.setPROPERTY("OBJECT_ID")
        objectId.setPROPERTY_VALUE(taskId)
        val objectType = NucleusObjectProperties()
        objectType.setPROPERTY("OBJECT_TYPE")
        objectType.setPROPERTY_VALUE(EnumeratorValues.ObjectType.TASK.objectType)
        val dataRequest = DataRequest()
        dataRequest.setObjectProperties(listOf(objectId, objectType))
        dataRequest.setToken(preferences.getString("Token", null))

        ApiService().getNucleusAPI().getTriggeredCheckListsDetails(dataRequest).enqueue(object : Callback<DataResponse> {
            override fun onResponse(call: Call<DataResponse>, response: Response<DataResponse>) {
                consumer(response.body()?.let { TaskAdditionalInfo(it.dataList?.TRIGGER_DETAILS) })
            }

            override fun onFailure(call: Call<DataResponse>, t: Throwable) {
                consumer(null)
            }
        })
    }
}
