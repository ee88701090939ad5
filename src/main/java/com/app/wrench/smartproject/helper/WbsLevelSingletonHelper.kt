/*
 * Holds process-wide mutable values in companion fields that every caller shares: a folder id, a
 * project id and a dashboard flag, plus a lazily created instance. The ids start at the
 * placeholders -1 and -2 until someone assigns them.
 */
package com.app.wrench.smartproject.helper

class WbsLevelSingletonHelper {
    companion object {
        @Volatile
        var INSTANCE: WbsLevelSingletonHelper? = null

        var folderId: Int? = -1

        @Volatile
        var projectId: Int? = -2

        @Volatile
        var isDashboard: Boolean? = false

        fun getFolderId_2(): Int {
            // The !! throws if folderId was assigned null directly, since setFolderId only ever
            // stores non-null values.
            return folderId!!
        }

        fun setFolderId(id: Int) {
            folderId = id
        }

        fun getInstance(): WbsLevelSingletonHelper {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = WbsLevelSingletonHelper()
                    INSTANCE = instance
                }
            }
            return instance!!
        }
    }
}
