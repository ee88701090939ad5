/*
 * Gson type token that carries the OriginCustom type for deserialization.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.google.gson.reflect.TypeToken

class OriginCustomTypeToken : TypeToken<OriginCustom>()
