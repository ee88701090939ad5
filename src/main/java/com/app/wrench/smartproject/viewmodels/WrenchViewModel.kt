/*
 * Gives view models one shared base that reads the saved session, date patterns and user ids from
 * the private preference store once, at construction, and lets any BaseRequest be stamped with
 * that session through applyToken.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import java.text.SimpleDateFormat
import java.util.Locale

open class WrenchViewModel: ViewModel() {
    val sharedPreferences: SharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
    /**
     * Falls back to a day-month-year pattern when none is stored, and the formatter below is built
     * once from it.
     */
    val datePattern: String = sharedPreferences.getString("dateFormatOnly", "dd-MMM-yyyy")!!
    val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
    val loginName: String? = sharedPreferences.getString("Login", null)
    val userName: String? = sharedPreferences.getString("UserName", null)
    val dateTimePattern: String = sharedPreferences.getString("CommonDateFormat", "dd-MMM-yyyy HH:mm")!!
    val dateTimeFormat = SimpleDateFormat(dateTimePattern, Locale.getDefault())
    val token: String? = sharedPreferences.getString("Token", null)
    /**
     * -1 marks a server or user id that was never saved.
     */
    val serverId = sharedPreferences.getInt("ServerId", -1)
    val userId = sharedPreferences.getInt("UserId", -1)
    val commonService = CommonService()

    /**
     * Copies the token, server id and login name onto the request and returns the same instance,
     * so a request can be built and stamped in one expression.
     */
    fun <T : BaseRequest> T.applyToken(): T {
        this.token = this@WrenchViewModel.token
        this.serverId = this@WrenchViewModel.serverId
        this.loginName = this@WrenchViewModel.loginName
        return this
    }
}
