/*
 * Gives Gson the generic type of a nullable list of nullable TaskProperty items.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.google.gson.reflect.TypeToken

class OnlineDocumentCreationTaskPropertyTypeToken : TypeToken<List<TaskProperty?>?>() {
}
