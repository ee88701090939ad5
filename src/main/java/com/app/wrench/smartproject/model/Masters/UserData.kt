package com.app.wrench.smartproject.model.Masters

// User data model
data class UserData(var USER_ID: Int,
                    var LOGIN_NAME: String,
                    var USER_NAME: String,
                    var ORIGIN_NAME: String,
                    var ORIGIN_CODE: String,
                    var EXT_MAIL_ID: String)
