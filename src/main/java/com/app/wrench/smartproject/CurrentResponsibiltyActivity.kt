/*
 * Binds the view model's responsibility list to a RecyclerView and starts a single user lookup
 * when the device is online. Each Resource state the view model posts drives the screen: Loading
 * shows the progress dialog, Success dismisses it and hands the list to the adapter, and Failure
 * dismisses it and toasts an error.
 */
package com.app.wrench.smartproject

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.adapter.UserResponsabilityAdapter
import com.app.wrench.smartproject.databinding.ActivityResponsabilityLayoutMainBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.viewmodels.CurrentResponsibilityViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the user currently responsible for a defect. The login name comes through the
 * "Str_user_responsible" preference, which the view model's user lookup reads.
 */
@AndroidEntryPoint
class CurrentResponsibiltyActivity : Hilt_CurrentResponsibiltyActivity() {

    private lateinit var binding: ActivityResponsabilityLayoutMainBinding
    private val viewModel: CurrentResponsibilityViewModel by viewModels()
    private val responsibilityAdapter = UserResponsabilityAdapter()
    private lateinit var progress: TransparentProgressDialog
    private val service = CommonService()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResponsabilityLayoutMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progress = TransparentProgressDialog(this)
        binding.rvResponsability.layoutManager = LinearLayoutManager(this)
        binding.rvResponsability.adapter = responsibilityAdapter

        // The observer follows the activity's lifecycle, so states posted while the activity is
        // stopped arrive, latest only, when it becomes active again.
        viewModel.homeListItemsLiveData.observe(this) { resource ->
            when (resource) {
                Resource.Loading -> progress.show()
                is Resource.Success -> {
                    progress.dismiss()
                    responsibilityAdapter.setList(resource.value, this)
                }
                is Resource.Failure -> {
                    progress.dismiss()
                    // Only the first entry of errorBody is shown; a null or empty errorBody gives
                    // no toast, though the dialog is still dismissed.
                    resource.errorBody?.firstOrNull()?.let { service.showToast(it, this) }
                }
            }
        }
        // Offline, no lookup starts, so the list stays empty and only the error toast appears.
        if (service.checkConnection()) {
            viewModel.getUserdetails()
        } else {
            service.showToast(getString(R.string.Str_Show_Toast_Error), this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
