/*
 * Shows a searchable list of tenders for the given id and lets the user open either a
 * re-submission or a cancellation route for one tender. TenderViewModel holds the data: it is
 * initialised once, its filteredTenderList is collected and drawn as rows, and the search field
 * reads and writes its searchText. Tapping a row turns the tender's raw status into a TenderStatus
 * and asks the view model whether the operation is allowed. If it is, the tender id is stored in
 * chooseOptionsTender, which opens a bottom sheet whose buttons navigate with that id and then
 * clear it.
 */
package com.app.wrench.smartproject.tender_resubmission

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.app.wrench.smartproject.tender_resubmission.components.TenderRow
import com.app.wrench.smartproject.tender_resubmission.models.TenderStatus
import kotlinx.coroutines.launch

@Composable
fun TenderListScreen(id: Int, navController: NavHostController) {
    val viewModel = hiltViewModel<TenderViewModel>()
    val context = LocalContext.current

    // Keyed on Unit, so init runs once when the screen enters composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.init(id, context) }


    Scaffold { paddingValues ->
        val chooseOptionsTender = remember { mutableStateOf<Int?>(null) }

        Surface(modifier = Modifier.padding(paddingValues)) {
            val sheetState = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            // The sheet is composed only while chooseOptionsTender holds an id, and null means
            // closed; for example, tapping an allowed tender with TENDER_ID 42 sets it to 42 and
            // the sheet appears.
            if (chooseOptionsTender.value != null) {
                ModalBottomSheet(
                    onDismissRequest = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // The id is cleared only after the hide animation finishes, so the
                            // sheet slides away before it leaves composition instead of vanishing
                            // at once.
                            chooseOptionsTender.value = null
                        }
                    }
                ) {
                    // Sheet content
                    Column(
                        modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The route is built before the id is cleared; swapping these two steps
                        // would navigate to "reSubmit/null" instead of, say, "reSubmit/42".
                        TextButton(onClick = {
                            navController.navigate("reSubmit/${chooseOptionsTender.value}")
                            chooseOptionsTender.value = null
                        }) {
                            Text("Tender Re-Submission")
                        }

                        // Same order as above for the cancellation route, and clearing the id here
                        // removes the sheet without the hide animation.
                        TextButton(onClick = {
                            navController.navigate("cancelSubmit/${chooseOptionsTender.value}")
                            chooseOptionsTender.value = null
                        }) {
                            Text("Tender Cancellation")
                        }

                        // Keeps the sheet content clear of the navigation bar
                        Spacer(
                            Modifier.windowInsetsBottomHeight(
                                WindowInsets.navigationBarsIgnoringVisibility
                            )
                        )
                    }
                }
            }

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Starts from an empty list, so no rows show until the view model's flow emits,
                // and every emission after a search change redraws the rows.
                val tenderList = viewModel.filteredTenderList.collectAsState(listOf())
                LazyColumn(
                    modifier = Modifier.Companion
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {

                    // The search field is the first lazy item, so it scrolls away with the rows
                    // rather than staying fixed.
                    item {
                        TextField(
                            value = viewModel.searchText,
                            onValueChange = { viewModel.searchText = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = {
                                Text("Search Your Tender")
                            },
                            trailingIcon = {
                                Icon(imageVector = Icons.Filled.Search, contentDescription = "Search")
                            },
                        )
                    }
                    items(tenderList.value) { tender ->
                        TenderRow(
                            tender, false, dateTimePattern = viewModel.dateTimePattern
                        ) {

                            // Matches the tender's raw TENDER_STATUS against each TenderStatus
                            // entry's value; a status with no matching entry gets a toast, and the
                            // return leaves only this click lambda.
                            val status =
                                TenderStatus.entries.find { it.value == tender.TENDER_STATUS }
                            if (status == null) {
                                Toast.makeText(context, "Unknown tender status", Toast.LENGTH_SHORT)
                                    .show()
                                return@TenderRow
                            }

                            // An allowed status opens the options sheet for this tender, while a
                            // disallowed one shows an alert through the view model's commonService
                            // and leaves the sheet closed.
                            if (viewModel.isOperationAllowed(status)) {
                                chooseOptionsTender.value = tender.TENDER_ID
                            } else {
                                viewModel.commonService.showAlert(
                                    "Operation disallowed in current Tender Status", context
                                )
                            }
                        }
                    }
                }


                // These overlays are placed after the list in a centre-aligned Box, so they draw
                // in the middle of the screen on top of the rows.
                if (viewModel.showNoDataMessage) {
                    Text("No tenders are available to list")
                }
                if (viewModel.isLoading) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
