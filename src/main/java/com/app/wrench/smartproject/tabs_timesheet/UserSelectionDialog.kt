/*
 * Shows a full-screen dialog that lists users with a search box and returns the chosen users to a
 * callback set by the caller. The initial selection is copied into a mutable set. That set is
 * shared with UserAdapter, whose check callback adds or removes users, so it always holds the
 * current choice. Search text goes to the adapter's filter. OK hands a snapshot of the set to the
 * listener and closes the dialog, and it refuses when nothing is chosen. Call setOkListener before
 * OK is pressed, or the default no-op listener runs.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.databinding.UserSelectionDialogBinding
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse

class UserSelectionDialog(
    context: Context,
    private val userList: List<GetUserListResponse>,
    selectedUsers: List<GetUserListResponse>,
    private val multiselectEnabled: Boolean
) : Dialog(context) {

    /**
     * Being a set, it drops duplicate entries, and membership depends on GetUserListResponse
     * equality.
     */
    private val selectedUsers = selectedUsers.toMutableSet()
    private var okClickListener: (List<GetUserListResponse>) -> Unit = {}
    private lateinit var binding: UserSelectionDialogBinding
    private lateinit var adapter: UserAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserSelectionDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.userSelectSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This only runs after the user edits the text. By then setupRecyclerView has assigned
            // adapter, even though this watcher is registered before it.
            override fun afterTextChanged(s: Editable?) {
                adapter.filter.filter(s)
            }
        })
        val params = WindowManager.LayoutParams()

        // Copying the current attributes first means only width and height change here.
        params.copyFrom(getWindow()?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setupRecyclerView()
        setupButtons()
    }

    private fun setupButtons() {
        binding.userSelectCancelBtn.setOnClickListener { dismiss() }
        binding.userSelectOkBtn.setOnClickListener {
            // With an empty selection the dialog stays open and shows a toast instead of calling
            // the listener.
            if (selectedUsers.isEmpty()) {
                Toast.makeText(context, "Select a user.", Toast.LENGTH_LONG).show()
            } else {
                // toList gives the listener its own list, so later changes to the set do not reach
                // it.
                okClickListener(selectedUsers.toList())
                dismiss()
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = UserAdapter(userList, selectedUsers, multiselectEnabled) { user, isChecked ->
            if (isChecked) selectedUsers.add(user) else selectedUsers.remove(user)
        }

        binding.userSelectRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.userSelectRecyclerView.adapter = adapter

        val drawable = ContextCompat.getDrawable(context, R.drawable.divider)
        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(drawable!!)
        binding.userSelectRecyclerView.addItemDecoration(itemDecorator)

    }

    fun setOkListener(listener: (List<GetUserListResponse>) -> Unit) {
        okClickListener = listener
    }
}
