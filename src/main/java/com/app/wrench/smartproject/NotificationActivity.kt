/*
 * Lists notification mails page by page, with a search box and a filter and sort panel, and gets
 * its data from NotificationViewModel. onCreate sets the default sort and filter on the view
 * model, then sets up the list, the UI events and the scroll pager in that order. The pager reads
 * the layout manager that the list setup installs. Every request, whether from a search, a cleared
 * search or a scroll, sets the page on the view model and calls getNotificationItems. A single
 * observer in manageAdapter receives each result, appends it to notificationList and updates the
 * adapter and the empty view, and notificationList, searchEnabled, searchString and loadMore are
 * shared between these handlers.
 */
package com.app.wrench.smartproject

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ListPopupWindow
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.adapter.NotificationFilterAdapter
import com.app.wrench.smartproject.adapter.NotificationListAdapter
import com.app.wrench.smartproject.databinding.ActivityNotoficationsBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Mail.FilterMailRecyclerViewItem
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse
import com.app.wrench.smartproject.viewmodels.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {
    internal val viewModel by viewModels<NotificationViewModel>()
    private var listPopupWindow: ListPopupWindow? = null
    private val homeRecyclerViewAdapter = NotificationListAdapter()
    private val filterRecyclerViewAdapter = NotificationFilterAdapter()
    var commonService: CommonService? = null
    /**
     * Holds the last text typed or submitted, so later pages of a search use the same query.
     */
    private var searchString = ""
    /**
     * True while the search box holds text; the observer then gives the adapter the whole
     * accumulated list, otherwise only the newest page.
     */
    var searchEnabled = false
    /**
     * Holds every item received since the last reset, across all pages; the pager compares its
     * size with the last visible position.
     */
    var notificationList = ArrayList<NotificationMailResponse>()
    /**
     * Guards against overlapping page requests: it is cleared when a scroll requests a page and
     * set again when the observer gets a success or a failure.
     */
    var loadMore = true
    lateinit var progress: TransparentProgressDialog
    private lateinit var binding: ActivityNotoficationsBinding

    /**
     * Must run before managePagination, which casts the layout manager set here. The progress
     * dialog shown here stays up until the first result reaches the observer.
     */
    private fun manageAdapter() {
        progress.show()
        binding.recyclerViewMails.setHasFixedSize(true)
        binding.recyclerViewMails.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMails.adapter = homeRecyclerViewAdapter

        binding.rvFilter.setHasFixedSize(true)
        binding.rvFilter.layoutManager = LinearLayoutManager(this)
        binding.rvFilter.adapter = filterRecyclerViewAdapter

        viewModel.homeListItemsLiveData.observe(this) { resource ->
            when (resource) {

                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    progress.dismiss()
                    loadMore = true
                    // Pages build up here; only a new search, a cleared search or
                    // clearNotifictionList empties the list.
                    notificationList.addAll(resource.value)

                    // With a search, the adapter receives the shared accumulated list; for
                    // example, after pages of 20 and 5 results it is handed all 25.
                    if (searchEnabled) {
                        if (notificationList.size > 0) {
                            binding.recyclerViewMails.visibility = View.VISIBLE
                            binding.tvNodata.visibility = View.GONE
                            homeRecyclerViewAdapter.setList(notificationList, searchEnabled)
                        }else
                        {
                            binding.tvNodata.visibility = View.VISIBLE
                            binding.recyclerViewMails.visibility = View.GONE
                        }

                    } else {
                        // Checks the accumulated list, so a later page that comes back empty keeps
                        // the existing rows on screen and passes the adapter an empty page.
                        if (notificationList.isEmpty()) {
                            binding.tvNodata.visibility = View.VISIBLE
                            binding.recyclerViewMails.visibility = View.GONE
                        } else {
                            binding.recyclerViewMails.visibility = View.VISIBLE
                            binding.tvNodata.visibility = View.GONE

                            homeRecyclerViewAdapter.setList(resource.value as ArrayList<NotificationMailResponse>, searchEnabled)
                        }
                    }
                    homeRecyclerViewAdapter.notifyDataSetChanged()
                }
                is Resource.Failure -> {
                    progress.dismiss()
                    loadMore = true
                    // commonService is set in onCreate before manageAdapter registers this
                    // observer, so it is not null here.
                    commonService!!.showError(resource.errorBody, this)
                }
            }
        }
    }

    private fun manageEvents() {
        // Toggles the filter panel; tapping the surrounding frame only closes it.
        binding.ivMailFilters.setOnClickListener {

            if (binding.moreMailFilter.visibility == View.VISIBLE)
                hideVisibility()
            else
                showVisibility()
        }
        binding.flytFilter.setOnClickListener {
            if (binding.moreMailFilter.visibility == View.VISIBLE)
                binding.moreMailFilter.visibility = View.GONE
        }
        // Requesting focus here fires the focus listener below, which opens the keyboard.
        binding.ivMailSerch.setOnClickListener {
            binding.txtNotifications.visibility = View.GONE
            binding.svMails.visibility = View.VISIBLE
            binding.svMails.isFocusable = true
            binding.svMails.requestFocus()
        }

        binding.svMails.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showInputMethod(view.findFocus())
            }
        }

        binding.svMails.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // An empty submitted query switches back to the unfiltered list. In both cases the
            // list and adapter are emptied and page 1 is requested with the query; returning false
            // leaves SearchView its default submit handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                searchEnabled = !TextUtils.isEmpty(query)
                searchString = query

                if (searchEnabled) {
                    binding.ivMailSerch.visibility = View.GONE
                } else {
                    binding.ivMailSerch.visibility = View.VISIBLE
                }
                binding.svMails.isFocusable = false
                binding.svMails.clearFocus()

                homeRecyclerViewAdapter.clearList()
                notificationList.clear()
                viewModel.setPage(query, 1)
                viewModel.getNotificationItems()
                // The adapter shares notificationList here, so pages that the observer appends
                // show up in it.
                homeRecyclerViewAdapter.setList(notificationList, searchEnabled)
                return false
            }

            // Typing alone fetches nothing; only clearing the text reloads, fetching the
            // unfiltered first page. The focus is dropped and requested again around that reload.
            override fun onQueryTextChange(newText: String): Boolean {
                if (TextUtils.isEmpty(newText)) {
                    binding.svMails.isFocusable = false
                    binding.svMails.clearFocus()
                    homeRecyclerViewAdapter.clearList()
                    notificationList.clear()
                    viewModel.setPage("", 1)
                    viewModel.getNotificationItems()
                    // The plain listing that follows gives the adapter a list of its own; sharing
                    // notificationList with it, as a search does, listed the first page twice.
                    binding.svMails.isFocusable = true
                    binding.svMails.requestFocus()

                }
                // Text stored here is what the pager sends for later pages, even before the user
                // submits it.
                searchEnabled = !TextUtils.isEmpty(newText)
                searchString = newText

                if (searchEnabled) {
                    binding.ivMailSerch.visibility = View.GONE
                } else {
                    binding.ivMailSerch.visibility = View.VISIBLE
                }

                return false
            }
        })

    }

    /**
     * Shows the progress dialog for a page request; the observer dismisses it and sets loadMore
     * back to true.
     */
    internal fun manageLoadmethod() {
        progress.show()
        loadMore = false
    }

    private fun managePagination() {
        val layoutManager = binding.recyclerViewMails.layoutManager as LinearLayoutManager
        binding.recyclerViewMails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 20 rows loaded, a downward scroll that shows row 19 completely
                // asks for page getPageNo() + 1, for instance 2.
                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Any scroll closes the filter panel.
                hideVisibility()
                println("lastVisiblePosition:$lastVisiblePosition")
                println("childCount:" + notificationList.size)
                // Scrolled down to the end of the list: request the next page once. A layout pass
                // (dy 0, e.g. on the list emptied for a new search) is no scroll.
                if (dy > 0 && lastVisiblePosition == notificationList.size - 1) {
                    binding.svMails.clearFocus()
                    if(loadMore) {
                        loadMore = false
                        manageLoadmethod()
                        // A search pages through with the saved searchString; otherwise the query
                        // is blank.
                        if (searchEnabled)
                            viewModel.setPage(searchString, viewModel.getPageNo() + 1)
                        else
                            viewModel.setPage("", viewModel.getPageNo() + 1)
                        viewModel.getNotificationItems()

                    }
                }
            }
        })
    }



    private fun showInputMethod(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * Builds the panel's fixed entries: two titles, three filters and three sort keys. The entries
     * marked selected, All with id 1 and Date, match the defaults onCreate sets on the view model.
     */
    private fun showListPopupWindow() {

        val filterItems = ArrayList<FilterMailRecyclerViewItem>()
        val sortByItems = ArrayList<FilterMailRecyclerViewItem>()
        filterItems.add(FilterMailRecyclerViewItem.Title(1, "Filter"))
        filterItems.add(FilterMailRecyclerViewItem.Filter(1, "All", true))
        filterItems.add(FilterMailRecyclerViewItem.Filter(2, "Received Mails", false))
        filterItems.add(FilterMailRecyclerViewItem.Filter(3, "System Notifications", false))
        filterItems.add(FilterMailRecyclerViewItem.Title(2, "Sort By"))
        filterItems.add(FilterMailRecyclerViewItem.SortBy(1, "Date", true, true))
        filterItems.add(FilterMailRecyclerViewItem.SortBy(2, "From", false, true))
        filterItems.add(FilterMailRecyclerViewItem.SortBy(3, "Subject", false, true))

        filterRecyclerViewAdapter.items = filterItems
        filterRecyclerViewAdapter.viewModel = viewModel
        filterRecyclerViewAdapter.activiy = this

    }

    /**
     * Opens the panel only when it is GONE; a panel set to INVISIBLE stays as it is.
     */
    private fun showVisibility() {
        if (binding.moreMailFilter.visibility == View.GONE) {
            binding.moreMailFilter.visibility = View.VISIBLE
        }
    }


    /**
     * Empties the accumulated list and resets the view model to page 1 with the saved
     * searchString, but fetches nothing, so a caller must request items afterwards. Setting
     * searchEnabled makes the next success hand the adapter the whole list.
     */
    fun clearNotifictionList()
    {
        notificationList.clear()
        searchEnabled = true
        viewModel.setPage(searchString, 1)

    }

    fun hideVisibility() {
        if (binding.moreMailFilter.visibility == View.VISIBLE) {
            binding.moreMailFilter.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotoficationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The non-null assertion throws if the theme supplies no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        progress = TransparentProgressDialog(this)
        commonService = CommonService()

        listPopupWindow = ListPopupWindow(this)
        viewModel.setSortingCriteria("DATE_SENT DESC")
        viewModel.setFilterCriteria(1)

        manageAdapter()
        manageEvents()
        managePagination()
        showListPopupWindow()

    }

    override fun onResume() {
        super.onResume()

            // Closes the filter panel whenever the screen returns to the foreground.
            if (binding.moreMailFilter.visibility == View.VISIBLE) {
                binding.moreMailFilter.visibility = View.GONE
            }
        }
}
