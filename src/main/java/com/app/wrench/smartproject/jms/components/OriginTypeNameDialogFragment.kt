/*
 * Lets the user choose an origin type from a dropdown, then loads the origins of that type and
 * pick one of them from a searchable list. The fragment holds the chosen type in Compose state. A
 * LaunchedEffect keyed on that type calls getOriginItems, which either returns one built-in entry
 * or waits on the presenter's master-data callback and turns the response rows into items with
 * parseOriginData. OriginTypeNameDialog draws the dropdown, the search field and the list, and
 * keeps the highlighted item itself until OK hands it to onConfirm, after which the fragment
 * dismisses.
 */
package com.app.wrench.smartproject.jms.components

import android.view.LayoutInflater
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.dynamicForm.components.OkCancelButtonRow
import com.app.wrench.smartproject.dynamicForm.components.rememberInteractionSource
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.presenter.CreateSnagPresenter
import com.app.wrench.smartproject.tender_resubmission.StaticTextField
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * selectedOriginItem seeds both the starting origin type and the highlighted row, and onConfirm
 * gets the confirmed item just before the dialog closes.
 */
class OriginTypeNameDialogFragment(
    private val selectedOriginItem: OriginItem?,
    val onConfirm: (OriginItem) -> Unit
) : DialogFragment() {

    // The fragment manager re-creates a shown dialog from its class alone after a rotation or a
    // process restore. The item and the callback don't come back with it, so the dialog opens
    // with nothing chosen and a pick confirmed there only closes it.
    constructor() : this(null, {})

    /**
     * Both are lazy, so neither is built until getOriginItems first needs it for a non-Internal
     * type.
     */
    val presenter: CreateSnagPresenter by lazy { CreateSnagPresenter() }
    val commonService by lazy { CommonService() }

    private suspend fun getOriginItems(originId: Int): List<OriginItem> {
        // The Internal type makes no request: it yields a single entry named and coded "Internal"
        // with id -1 and the requested type.
        if (originId == EnumeratorValues.OriginType.Internal.originType) return listOf(
            OriginItem(
                "Internal",
                "Internal",
                -1,
                originId
            )
        )
        else {
            // Turns the presenter's callback into a suspension point, so the LaunchedEffect waits
            // here until getMasterDataPre reports its response.
            val response = suspendCancellableCoroutine { cont ->
                presenter.getMasterDataPre(originId) { response ->
                    cont.resume(response) }
            }

            // Gathers every error message from every process detail into one flat list for
            // showError.
            val errorData = response.processDetails.flatMap { it.errorDetails }.map { it.errorMsg }

            // The rows are parsed only when showError returns true for these messages, and any
            // other result gives an empty list; requireContext throws if the fragment is no longer
            // attached.
            if (commonService.showError(errorData, requireContext())) {
                return parseOriginData(response)
            } else {
                return emptyList()
            }
        }
    }


    /**
     * Each entry of dataList.origin is one row of field-name/value pairs, and each row becomes one
     * OriginItem. Field names match regardless of case, pairs with a null value are skipped, and
     * unknown fields are ignored. Example: a row with origin=2, Origin_Name="Site" and
     * ORIGIN_ID=15 gives OriginItem("Site", "", 15, 2).
     */
    private fun parseOriginData(getMasterDataResponse: GetMasterDataResponse): List<OriginItem> {
        val list = mutableListOf<OriginItem>()

        getMasterDataResponse.dataList.origin?.let { origin ->
            origin.indices.forEach { i ->
                var originName = ""
                // Each -100 and empty default stays in the item when the row has no usable value
                // for that field.
                var originId = -100
                var originType = -100
                var originCode = ""
                origin[i].forEach { res ->
                    res.value?.let { value ->
                        when (res.fieldName.uppercase()) {
                            "ORIGIN" -> {
                                // toInt throws NumberFormatException if ORIGIN or ORIGIN_ID is not
                                // a whole number, which stops the whole parse.
                                originType = value.toInt()
                            }

                            "ORIGIN_NAME" -> {
                                originName = value
                            }

                            "ORIGIN_ID" -> {
                                originId = value.toInt()
                            }

                            "ORIGIN_CODE" -> {
                                originCode = value
                            }
                        }
                    }
                }
                // A row is added even when none of its fields matched, so it shows with empty name
                // and code.
                list.add(OriginItem(originName, originCode, originId, originType))
            }
        }

        return list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // A single progress dialog is made for the view and reused by every fetch the effect
        // starts.
        val progressDialog = TransparentProgressDialog(requireContext())
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The starting type is the enum entry whose OriginType equals the passed
                    // item's originType, paired with its display name. With no item or no matching
                    // entry it is null, and the list stays empty until the user picks a type.
                    var selectedOriginType =  remember {
                        mutableStateOf(
                            selectedOriginItem?.let{  origin ->
                                EnumeratorValues.OriginType.entries.find { it.OriginType == origin.originType }
                            }?.let{
                                Pair(first = it.OriginType,second = EnumeratorValues.OriginType.getNameByValue(it.originType)) }
                        )
                    }

                    var originItems = remember {
                        mutableStateOf<List<OriginItem>>(emptyList())
                    }

                    // Picking a new type changes the key, which cancels a fetch still running and
                    // starts one for the new type.
                    LaunchedEffect(key1 = selectedOriginType.value){
                        selectedOriginType.value?:return@LaunchedEffect
                        progressDialog.show()
                        // The fetched list replaces the previous one entirely rather than being
                        // merged with it.
                        originItems.value = getOriginItems(selectedOriginType.value!!.first)
                        progressDialog.dismiss()
                    }
                    OriginTypeNameDialog(
                        originItems = originItems.value,
                        onDismiss = { dismiss() },
                        onConfirm = { origin ->
                            onConfirm(origin)
                            dismiss()
                        },
                        selectedOriginType =  selectedOriginType.value,
                        onOriginTypeSelected = { selectedOriginType.value = it },
                        item = selectedOriginItem
                    )
                }
            }
        }
    }
}

/**
 * Draws one origin row, with code and name splitting the width equally. Its background fades
 * between light gray and white as the row's selection changes.
 */
@Composable
private fun Item(item: OriginItem, selected: Boolean, onClick: () -> Unit) {
    val source = remember { MutableInteractionSource() }
    val color =
        animateColorAsState(if (selected) Color.LightGray else Color.White)
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = source,
                indication = ripple(),
                onClick = onClick
            )
            .background(color = color.value)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item.code,
                modifier = Modifier
                    .padding(vertical = 6.dp).weight(1f),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = item.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 6.dp).align(Alignment.CenterVertically),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * A compact single-line search field with an outlined look and no inner padding. The clear button
 * appears only while there is text, and it empties the field through onValueChange("").
 */
@Composable
private fun MyTextField(
    placeholder: String,
    icon: ImageVector,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.background(Color.White),
        decorationBox = {
            OutlinedTextFieldDefaults.DecorationBox(
                value = value, contentPadding = PaddingValues(all = 0.dp),
                innerTextField = it,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = rememberInteractionSource(),
                placeholder = { Text(placeholder) },
                leadingIcon = { Icon(imageVector = icon, contentDescription = null) },
                trailingIcon = {
                    if (value.isNotEmpty()) {
                        IconButton(onClick = { onValueChange("") }) {
                            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                        }
                    }
                })
        })
}

/**
 * A read-only field that opens a menu of (value, name) pairs. The field shows the selected pair's
 * name, or an empty string when nothing is chosen, and a null label is shown as empty. Choosing an
 * entry reports it and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OriginTypeDropdown(
    fieldLabel: String? = "Origin Type*",
    options: List<Pair<Int,String>>,
    selectedOption: Pair<Int,String>?,
    onOptionSelected: (Pair<Int,String>) -> Unit,
) {

    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
    ) {
        StaticTextField(
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryEditable).fillMaxWidth(),
            label = fieldLabel.orEmpty(),
            value = (selectedOption?.second)?:"",
        ) {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
        }

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
           ) {
            options.forEach { selectionOption ->

                DropdownMenuItem(
                    text = { Text(text = selectionOption.second) },
                    onClick = {
                        onOptionSelected(selectionOption)
                        expanded = false
                    }
                )
            }
        }
    }

}


/**
 * Draws the dialog from the items and type passed in. It keeps only the highlighted item and the
 * search text itself, and sends type changes and the confirmed pick back out through callbacks.
 */
@Composable
fun OriginTypeNameDialog(
    originItems: List<OriginItem>,
    onDismiss: () -> Unit,
    onConfirm: (OriginItem) -> Unit,
    selectedOriginType: Pair<Int,String>?,
    onOriginTypeSelected: (Pair<Int,String>) -> Unit,
    item: OriginItem?
) {
    // Only preselect an item that has a name or a code
    val myVal = remember(item) {
        // Keyed on item, so a different incoming item resets the highlight.
        mutableStateOf(if (item != null && (item.name.isNotEmpty() || item.code.isNotEmpty())) item else null)
    }
    Surface {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list the height left over, which keeps the OK/Cancel row at the
            // bottom.
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text("Origins", style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(24.dp))
                // Built once from every OriginType entry, so the dropdown always lists all types,
                // Internal included.
                val originTypes = remember {  EnumeratorValues.OriginType.entries.map { originType ->  Pair(originType.OriginType, EnumeratorValues.OriginType.getNameByValue(originType.OriginType))  }}
                // The search text is not cleared when the type or the item list changes.
                val searchText = remember { mutableStateOf("") }
                OriginTypeDropdown(options = originTypes, selectedOption = selectedOriginType, onOptionSelected = onOriginTypeSelected)
                Spacer(modifier = Modifier.height(12.dp))
                val icon = Icons.Default.Search
                // The filter reruns when originItems changes, because that is the remember key,
                // and when the search text changes, because derivedStateOf reads it. Matching is a
                // case-sensitive substring test on name or code, and an empty search keeps every
                // item. Example: "AB" matches the code "XAB1" but not the name "ab".
                val filteredList by remember(originItems) { derivedStateOf { originItems.filter { it.name.contains(searchText.value) || it.code.contains(searchText.value) } } }
                MyTextField(
                    "Search",icon,searchText.value,{searchText.value=it}, Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(6.dp))
                LazyColumn {
                    items(filteredList) {
                        // Tapping a row highlights it. The highlight stays even if a later search
                        // hides that row.
                        Item(it, myVal.value == it) { myVal.value = it }
                    }
                }
            }
            val context = LocalContext.current
            OkCancelButtonRow(
                onDismiss,
                {
                    // With nothing highlighted, OK shows a long toast and leaves the dialog open;
                    // otherwise the fragment's handler passes the item on and then dismisses.
                    myVal.value?.let { selected -> onConfirm(selected) }?:CustomToast.makeLongToast(context, "Error. Please try again")
                },
            )
        }
    }
}



/**
 * The preview shows only an empty AppTheme.
 */
@Preview(showBackground = true)
@Composable
private fun OriginTypePreview(){

    AppTheme{
    }

}
