/*
 * Builds the recipient list for a notification from up to two sources and returns it without
 * repeated user names. The first source, Api1ResponseAction, is queried only for documentId 0 or 1
 * with a fileType other than 2; the second, Api2ResponseAction, is always queried with roomId.
 * Each call is awaited right after it starts, so the two run one after the other. Their users are
 * turned into "to" Person entries and appended in that order, and later entries whose userName is
 * already in the list are dropped.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.helper.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchUsersList(
    documentId: Int?,
    fileType: Int?,
    viewModel: MultipleNotifyViewModel,
    documentDetails: List<Int>,
    roomId: Int
): List<Person> {

    val userList = mutableListOf<Person>()

    // A null documentId, any other id, or fileType 2 skips this source, so only the second
    // source's users are returned.
    if (documentId != null && (documentId == 0 || documentId == 1) && fileType != 2) {
        val deferred = async {
            Api1ResponseAction(
                viewModel,
                documentId,
                documentDetails,
                fileType
            ).run()
        }
        val result = deferred.await()
        if (result is Resource.Success) {
            // A null or empty user list from a successful call adds nothing; a failed call is
            // ignored.
            val userListResp = (result.value?.userDetailsListResponse?.isNotEmpty() == true).let {
                if (it) {
                    result.value?.userDetailsListResponse!!.map { temp ->
                        Person(
                            temp.loginName!!,
                            temp.userName,
                            temp.userID,
                            "to",
                            0,
                            0
                        )
                    }
                } else {
                    listOf()
                }
            }
            userList.addAll(userListResp)
        }
    }
    val savedUserList =
        async { Api2ResponseAction(viewModel, documentId, roomId, fileType).run() }.await()
    if (savedUserList is Resource.Success) {
        val userListResp = savedUserList.value?.userDetailsListResponse?.map { temp ->
            Person(
                temp.loginName!!,
                temp.userName,
                temp.userID,
                "to",
                0,
                0
            )
        }
        // A null user list adds nothing.
        userList.addAll(userListResp ?: listOf())
    }

    if (userList.isNotEmpty()) {
        val seenUserNames = HashSet<String?>()
        val uniqueList = mutableListOf<Person>()
        for (item in userList) {
            // The first entry with each userName is kept and later ones are dropped; a null
            // userName is treated as one name. For example, [A "x", B "y", C "x"] gives [A, B].
            if (seenUserNames.add(item.userName)) { // Returns true if the userName was not already in the set
                uniqueList.add(item)
            }
        }
        return uniqueList.toMutableList() // Return the new list with duplicates removed
    }
    return userList
}
