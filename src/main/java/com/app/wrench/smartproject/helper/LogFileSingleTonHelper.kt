/*
 * Keeps the user's name and a device phone number and, when logging is switched on in preferences,
 * uploads log text headed by them through a CorrespondencePresenter. At initialization it reads
 * the name, creates the presenter with itself and fills an empty phone number from the active SIM
 * subscriptions. setData then checks two preference flags before each upload, and setPhone can
 * replace the number afterwards.
 */
package com.app.wrench.smartproject.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.model.Documents.CreateTempFile
import com.app.wrench.smartproject.model.Documents.CreateTempFileRequest
import com.app.wrench.smartproject.presenter.CorrespondencePresenter

object LogFileSingleTonHelper {
    var savevalue: Boolean = false
    private val mypreference = "mypref"
    private val instance: LogFileSingleTonHelper = LogFileSingleTonHelper
    private var userPhoneNumber: String? = ""
    private var flag = true
    /**
     * Read once when the object is created, so later changes to the Login preference are not seen
     * here.
     */
    private var userName: String? = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE).getString("Login", null)
    var correspondencePresenter: CorrespondencePresenter? = null

    init {
        correspondencePresenter = CorrespondencePresenter(instance)

        // userPhoneNumber starts as an empty string, so on creation every number found is set in
        // turn and the last one is kept.
        if(TextUtils.isEmpty(instance.getPhome())) {
            for (phoneNumber in instance.getPhoneNumbers()) {
                userPhoneNumber = phoneNumber;
                instance.setPhone(userPhoneNumber!!)
                println("phoneNumber found:" + phoneNumber)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getPhoneNumbers(): ArrayList<String> {
        val ret = ArrayList<String>()
        // Below API 23 no subscriptions are queried and the list stays empty.
        if (isFromAPI(Build.VERSION_CODES.M)) {
            val subscriptionManager: SubscriptionManager =
                ContextCompat.getSystemService(
                    MyApplication.getAppContext(),
                    SubscriptionManager::class.java
                )!!
            val subsInfoList: List<SubscriptionInfo> =
                try { subscriptionManager.activeSubscriptionInfoList ?: emptyList() } catch (e: SecurityException) { emptyList() }
            for (subscriptionInfo in subsInfoList) {
                val subscriptionId: Int =
                    subscriptionInfo.subscriptionId
                val phoneNumber: String? = if (isFromAPI(Build.VERSION_CODES.TIRAMISU)) {
                    subscriptionManager.getPhoneNumber(subscriptionId)
                } else {
                    subscriptionInfo.number
                }
                // Null or blank numbers are skipped, so the result can be empty even with active
                // subscriptions.
                if(phoneNumber != null && !phoneNumber.isBlank())
                    ret.add(phoneNumber)
            }
        }

        return ret
    }

    fun getInstance(): LogFileSingleTonHelper {
        return instance
    }

    fun getPhome(): String {
        return userPhoneNumber!!
    }

    fun isFromAPI(apiLevel: Int): Boolean {
        // For example, SDK_INT 33 checked against TIRAMISU (33) gives true.
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    fun setSaveStatus(status: Boolean){
        savevalue = status
    }

    @SuppressLint("SuspiciousIndentation")
    fun setData(logActionType: Int, dataRequest: String) {
        val isOn: Boolean = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
            .getBoolean("save_switch", false)

        // Nothing is built or sent unless save_switch is true, and it defaults to false.
        if(isOn){
        // The header is the name, the phone in parentheses, then a dashed line above the request
        // text.
        val data:String = userName +"("+ userPhoneNumber +")\n" + "---------------------" +"\n" +dataRequest

            val createTempFile = CreateTempFile()
            createTempFile.setCONTENT(data)
            createTempFile.setFileType(2)
            createTempFile.setPROCESS_ID(1)

            val createTempFileRequest = CreateTempFileRequest()

            createTempFileRequest.setCreateTempFile(createTempFile)


             val prefrence: SharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        var value = prefrence.getBoolean("createTempFileFlag", true)
            // createTempFileFlag defaults to true, so the upload runs unless it was stored as
            // false.
            if(value) {
                // The presenter is set in init but is public, so it must stay non-null while
                // logging is on.
                correspondencePresenter!!.manageAuthAPICall(createTempFileRequest)
            }
        }


    }

    fun setPhone(phone: String) {
        userPhoneNumber = phone
    }
}
