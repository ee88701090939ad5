/*
 * Shows the tender screens of one project in Compose and routes between them. onCreate reads
 * projectId from the intent and builds a NavHost whose start route lists the tenders. The resubmit
 * and cancel routes each take an Int tenderId, and both open TenderMail, passing different mail
 * operation modes. TenderMail gets a TenderDetailsViewModel from Hilt, starts it once with a
 * callback that pops back to the list, and shows a spinner until the details are there. It then
 * hands the view model's state and handlers to TenderDetailsScreen.
 */
package com.app.wrench.smartproject.tender_resubmission

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the tender screens of one project (extra "projectId"): the tender list, and from a
 * tender's options the resubmission ("reSubmit/{id}") or cancellation ("cancelSubmit/{id}") mail.
 * The screens sit in the navigation drawer's content frame like the other screens.
 */
@AndroidEntryPoint
class TenderResubmissionActivity : Hilt_TenderResubmissionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives project id 0.
        val projectId = intent.getIntExtra("projectId", 0)
        setContentView(ComposeView(this).apply {
            setContent {
                AppTheme {
                    val navController = rememberNavController()
                    // Routes match by string, so TenderListScreen must navigate to "reSubmit/" or
                    // "cancelSubmit/" followed by an integer id for the routes below to match.
                    NavHost(navController = navController, startDestination = "tenders") {
                        composable("tenders") {
                            TenderListScreen(projectId, navController)
                        }
                        // IntType reads the path segment as an Int; if the arguments bundle is
                        // null the id falls back to 0.
                        composable(
                            "reSubmit/{tenderId}",
                            arguments = listOf(navArgument("tenderId") { type = NavType.IntType })
                        ) { entry ->
                            TenderMail(
                                entry.arguments?.getInt("tenderId") ?: 0,
                                EnumeratorValues.MailOperationList.AllowReSubmission.MailOperationMode,
                                navController
                            )
                        }
                        composable(
                            "cancelSubmit/{tenderId}",
                            arguments = listOf(navArgument("tenderId") { type = NavType.IntType })
                        ) { entry ->
                            TenderMail(
                                entry.arguments?.getInt("tenderId") ?: 0,
                                EnumeratorValues.MailOperationList.CancelReSubmission.MailOperationMode,
                                navController
                            )
                        }
                    }
                }
            }
        })
    }
}

/**
 * The mail to a tender's vendors; submissionType tells a resubmission from a cancellation. A sent
 * mail or a failed load goes back to the list.
 */
@Composable
private fun TenderMail(tenderId: Int, submissionType: Int, navController: NavHostController) {
    // hiltViewModel scopes the view model to this back-stack entry, so each visit to a mail route
    // gets its own instance.
    val viewModel = hiltViewModel<TenderDetailsViewModel>()
    val context = LocalContext.current
    // With the key Unit, init runs once when this entry enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init(tenderId, submissionType, context) { navController.popBackStack() }
    }
    val details = viewModel.tenderDetails
    // Until tenderDetails is non-null only the centred spinner is drawn, and the early return
    // skips the details screen.
    if (details == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    TenderDetailsScreen(
        tenderDetails = details,
        vendorDetails = viewModel.vendorDetails,
        selectedVendors = viewModel.selectedVendors,
        onVendorSelect = viewModel::onVendorSelect,
        attachmentMandatoryList = viewModel.attachmentMandatoryList,
        onAttachmentMandatoryClick = viewModel::onAttachmentMandatory,
        subject = viewModel.subject,
        message = viewModel.mailMessage,
        onSubjectChange = viewModel::onSubjectChange,
        onMessageChange = viewModel::onMailMessageChange,
        onSend = { viewModel.onSend(context) { navController.popBackStack() } },
        resubmissionDate = viewModel.bidResubmissionDate,
        resubmissionDateChange = viewModel::onResubmissionDateChange,
        // Only a resubmission asks for a new bid date.
        enabled = submissionType == EnumeratorValues.MailOperationList.AllowReSubmission.MailOperationMode,
        resubmissionDateMillis = viewModel.bidResubmissionDateLong
    )
}
