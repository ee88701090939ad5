/*
 * Loads the signed-in user's info list through LoginPagePresenter and parses it with
 * CommonService. The result is published on homeListItemsLiveData as Loading, then Success or
 * Failure. The class also keeps a bound UserDataNew and expand/collapse flags that a button click
 * flips.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.customDataClasses.HomePage.UserInfoDetails
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Masters.UserDataNew
import com.app.wrench.smartproject.model.SmartFolder.NucleusErrorDetail
import com.app.wrench.smartproject.presenter.LoginPagePresenter
import com.app.wrench.smartproject.repositories.NotificationRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CurrentResponsibilityViewModel @Inject constructor(private val repository: NotificationRepositories): ViewModel() {

   var sharedpreferences: SharedPreferences? =
        MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
    var userData: MutableLiveData<UserDataNew> = MutableLiveData()
    var commonService: CommonService? = null
    private val _homeListItemsLiveData = MutableLiveData<Resource<List<UserInfoDetails>>>()
    val homeListItemsLiveData: MutableLiveData<Resource<List<UserInfoDetails>>>
        get() = _homeListItemsLiveData
    var Str_User: String? = null
    var serverId: Int? = null
    var Token: String? = null
    val _isExpandedLiveData = mutableListOf<Boolean>()
    var isExpanded = MutableLiveData<Boolean>()

    val _isExpandedItemsLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the launched Job so callers can cancel or join it. Loading is posted before the
     * fetch, so observers see it first.
     */
    fun getUserdetails(): Job = viewModelScope.launch {
        _homeListItemsLiveData.postValue(Resource.Loading)
        commonService = CommonService()
        val parentList: DataResponse = LoginPagePresenter("CurrentResponsability").getUserListData(-1)

        // Needs processDetails to have at least one entry. Only the first entry's error list
        // decides the outcome, and an empty list counts as success.
        if (parentList.processDetails[0].errorDetails.size == 0) {

            var test = UserInfoDetails()

            val details: ArrayList<UserInfoDetails> = ArrayList<UserInfoDetails>()
            // The parsed result is cast unchecked to List<UserInfoDetails> and copied into a fresh
            // ArrayList before posting.
            var folderList: List<UserInfoDetails> =
                commonService!!.parseNucluesData(parentList.dataList.USER_INFO, test) as List<UserInfoDetails>
            details.addAll(folderList)
            _homeListItemsLiveData.postValue(Resource.Success(details))

        } else {
            val errorString = ArrayList<String>()
            // Only the first error's message is forwarded, and the cast assumes that error is a
            // NucleusErrorDetail.
            errorString.add((parentList.processDetails[0].errorDetails[0] as NucleusErrorDetail).errorMsg)
            _homeListItemsLiveData.postValue(
                Resource.Failure(
                    false, null, errorString
                )
            )

        }
    }

    @JvmName("getUserData1")
    fun getUserData1(): UserDataNew {
        // Throws if setUserData1 has not stored a value first.
        return userData.value!!
    }

    /**
     * Needs isExpanded to hold a value. isExpanded itself is never changed here, so repeated
     * clicks append and publish the same inverted value.
     */
    fun onButtonClick()
    {
            _isExpandedLiveData.add(!isExpanded.value!!)
        // Assigning value directly, unlike postValue, must happen on the main thread.
        _isExpandedItemsLiveData.value= !isExpanded.value!!


    }

    @JvmName("setUserData1")
    fun setUserData1(userBindaData: UserDataNew) {
        userData.value = userBindaData
    }

}
