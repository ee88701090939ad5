package com.app.wrench.smartproject.pagingdatasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.Mail.ReceivedMailRequest
import com.app.wrench.smartproject.model.Mail.ReceivedMailResponse

class UserPagingDataSource(
    private val userService: ApiInterfaceNew
) : PagingSource<Int, ReceivedMailResponse.UserNotification>() {

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }

    /**
     * Example: if the closest page has prevKey 2, the refresh key is 3. If it has no prevKey, a
     * nextKey of 4 also gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, ReceivedMailResponse.UserNotification>): Int? {
        // Try to find the page key of the closest page to [state.anchorPosition], from
        // either the [state.closestPageToPosition.prevKey] or the [state.closestPageToPosition.nextKey],
        // Fallback to null if no page can be found, jumping to the initial page when refreshing.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReceivedMailResponse.UserNotification> {
        // Start from the page key defined in the initialKey state if available, otherwise
        // fallback to the default STARTING_PAGE_INDEX.
        val pageNumber = params.key ?: STARTING_PAGE_INDEX

        return try {
            // Call the network service and fetch the next page.
            val request = ReceivedMailRequest(1,20,"")
            request.Page = pageNumber
            request.PageSize = 20
            val response = userService.GetNotificationsList(request)

            LoadResult.Page(
                data = response.UserNotificationList,
                // Relative-number of the previous page. If this value is `null` then
                // prepending is not possible.
                prevKey = if (pageNumber == STARTING_PAGE_INDEX) null else pageNumber - 1,
                // Relative-number of the next page. If this value is `null` then this
                // indicates appending is not possible.
                nextKey = if (response.UserNotificationList.isNotEmpty()) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            // Any Exception is returned as LoadResult.Error rather than thrown out of load.
            LoadResult.Error(e)
        }
    }

}
