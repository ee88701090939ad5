/*
 * Captures the generic type List<UserGroupDetails> in a Guava TypeToken, because type erasure
 * hides it from a plain class literal.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.UserGroupDetails
import com.google.common.reflect.TypeToken

class UserGroupDetailsListType internal constructor() :
    TypeToken<List<UserGroupDetails>>()
