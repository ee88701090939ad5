/*
 * Lists users with one checkbox each and supports two modes. In multi-select mode every toggle is
 * passed straight to the caller's callback. In single-select mode, checking a user first reports
 * the previously selected user as unchecked. Displayed rows come from userListFiltered, which the
 * Filter replaces with a case-insensitive match on user name or login name, while userList keeps
 * the full source. Checkbox state on bind is read from selectedUsers, and selection changes are
 * only reported through onCheckedChangeListener.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse
import java.util.Locale

class UserAdapter(
    private var userList: List<GetUserListResponse>,
    private val selectedUsers: Set<GetUserListResponse>,
    private val multiselectEnabled: Boolean,
    private val onCheckedChangeListener: (GetUserListResponse, Boolean) -> Unit
) : RecyclerView.Adapter<UserAdapter.UserViewHolder>(), Filterable {

    private var userListFiltered = userList
    /**
     * Tracks the single-select choice, starting from one element of selectedUsers, or null when
     * the set is empty.
     */
    private var selectedItem: GetUserListResponse? = selectedUsers.firstOrNull() //For single user mode

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val userNameTextView: TextView = itemView.findViewById(R.id.userName_userSelection)
        private val checkBox: CheckBox = itemView.findViewById(R.id.checkBox_userSelection)

        fun bind(user: GetUserListResponse) {
            userNameTextView.text = user.userName + "(" + user.loginName + ")"
            // Setting isChecked while a listener is attached would fire that listener, so
            // rebinding a recycled row would report a selection change the user never made.
            checkBox.setOnCheckedChangeListener(null)   // Detach listener before setting state
            checkBox.isChecked = selectedUsers.contains(user)   //update checkbox state based on selectedUsers set

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if(multiselectEnabled) {
                    onCheckedChangeListener(user, isChecked)
                } else {
                    // bindingAdapterPosition is read inside the lambda, so it gives the row's
                    // position at click time rather than at bind time.
                    handleSingleSelect(user, isChecked, bindingAdapterPosition)
                }
            }
        }
    }
    private fun handleSingleSelect(user: GetUserListResponse, isChecked: Boolean, adapterPosition: Int) {
        if(isChecked) {
            // Uncheck the previously selected user
            selectedItem?.let { previousUser ->
                onCheckedChangeListener(previousUser, false)
                // Redraws the previous row so that its checkbox is rebound from selectedUsers.
                notifyItemChanged(userListFiltered.indexOf(previousUser)) // Notify UI update
            }
            selectedItem = user
            onCheckedChangeListener(user, true)
        } else {
            onCheckedChangeListener(user, false)
            selectedItem =null
        }
        notifyItemChanged(adapterPosition) // Notify UI update
        onCheckedChangeListener(user, isChecked)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Runs on a worker thread; a null or blank constraint returns the full list
                // unfiltered.
                val filteredList = if (constraint.isNullOrBlank()) {
                    userList
                } else {
                    // For example, " AD " becomes "ad" and keeps a user whose userName is "Admin";
                    // null names never match.
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()
                    userList.filter {
                        it.userName?.lowercase(Locale.ROOT)?.contains(filterPattern) == true ||
                                it.loginName?.lowercase(Locale.ROOT)?.contains(filterPattern) == true
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Called on the main thread; null results show an empty list instead of failing.
                userListFiltered = results?.values as List<GetUserListResponse>? ?: emptyList()
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_check_box_item, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(userListFiltered[position])
    }

    override fun getItemCount() = userListFiltered.size

    /**
     * Replaces both lists, so any active filter text is dropped until the filter is run again.
     */
    fun updateList(newList: List<GetUserListResponse>) {
        userList = newList
        userListFiltered = newList
        notifyDataSetChanged()
    }
}
