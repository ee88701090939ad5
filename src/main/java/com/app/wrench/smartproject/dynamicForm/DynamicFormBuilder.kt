/*
 * Decodes form layouts written as JSON arrays into FormElement lists and shows them as a scrolling
 * Compose list. Text passes through the shared parser, and the resulting elements go to
 * DynamicFormBuilder, which places each one in a LazyColumn and hands its drawing to BuildElement.
 * FormPreview runs that whole path for the tooling preview. It decodes the text from buildJson on
 * a background dispatcher, stores the list in remembered state, and repeats the decode each time
 * the floating button bumps a version counter. newJson holds a second, fixed sample in the same
 * array format.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * One Json instance shared by every decode, so all samples are read with the same relaxed rules.
 * Some sample elements leave keys out: the last element built by buildJson has no x, y, width,
 * size or height. With kotlinx.serialization, such an element decodes only if FormElement gives
 * those fields defaults; otherwise a missing-field exception is thrown.
 */
val parser = Json {
    parserConfig()
}

// Unknown keys are skipped, quoted numbers and nulls for defaulted fields are accepted.
private fun JsonBuilder.parserConfig() {
    ignoreUnknownKeys = true
    // Quoted values can reach a numeric field only because of this flag, for example the "380"
    // widths on buildJson's child elements. Strict mode would reject them.
    isLenient = true
    // Beyond nulls, this flag also replaces an enum value the model does not know with the field's
    // default instead of failing the whole list.
    coerceInputValues = true
}

/**
 * Fixed-height gap whose Int argument is read as dp, so VerticalSpace(12) is exactly 12.dp tall.
 */
@Composable
fun VerticalSpace(height: Int) {
    Spacer(modifier = Modifier.height(height.dp))
}
/**
 * Fixed sample array with six top-level elements. Some carry a "mapping" object with document
 * property details, and others have an empty "mapping". The last one is a horizontal-div whose two
 * children omit keys such as security, size and height. Those children decode only if the model
 * supplies defaults for the missing keys.
 */
val newJson = """
[
  {
    "id": "1b23a4cc-05fa-4da4-8e79-0908b3eb38df",
    "dontShowLabel": false,
    "x": 194,
    "y": 459,
    "newElement": false,
    "type": "text-field",
    "security": [],
    "label": "Form",
    "width": 200,
    "size": "small",
    "placeholder": "Text Field",
    "height": 56,
    "childrens": [],
    "value": [],
    "items": [],
    "mapping": {
      "DocPropertyId": 1,
      "TemplatePropertyName": "1b23a4cc-05fa-4da4-8e79-0908b3eb38df",
      "DocumentPropertyName": "Document Number",
      "IsCustom": 0,
      "DocProperty": "DOC_NO",
      "IsLov": 0,
      "UseValue": 0,
      "ClassId": 0
    }
  },
  {
    "id": "f4d290d0-f508-43a2-ac90-03491f3a8407",
    "dontShowLabel": false,
    "x": 99,
    "y": 392,
    "newElement": false,
    "type": "text-area",
    "security": [
      {
        "GroupDescription": "ADMIN",
        "GroupCode": 1
      }
    ],
    "label": "Form Description",
    "width": 200,
    "size": "small",
    "placeholder": "Text Area",
    "height": 56,
    "childrens": [],
    "value": [],
    "items": [],
    "mapping": {
      "DocPropertyId": 374,
      "TemplatePropertyName": "f4d290d0-f508-43a2-ac90-03491f3a8407",
      "DocumentPropertyName": "Dyna Ref",
      "IsCustom": 1,
      "DocProperty": "CHAR_374_000",
      "IsLov": 0,
      "UseValue": 0,
      "ClassId": 77
    }
  },
  {
    "id": "cf0a3414-719d-4722-bfcd-661bbb3b25ca",
    "dontShowLabel": false,
    "x": 106,
    "y": 57,
    "newElement": false,
    "type": "text-field",
    "security": [],
    "label": "Form Project",
    "width": 200,
    "size": "small",
    "placeholder": "Text Field",
    "height": 56,
    "childrens": [],
    "value": [],
    "items": [],
    "mapping": {
      "DocPropertyId": 21,
      "TemplatePropertyName": "cf0a3414-719d-4722-bfcd-661bbb3b25ca",
      "DocumentPropertyName": "Project ID",
      "IsCustom": 0,
      "DocProperty": "ORDER_ID",
      "IsLov": 0,
      "UseValue": 0,
      "ClassId": 0
    }
  },
  {
    "id": "8d00708c-56fa-45bb-9275-d5f104c7709d",
    "dontShowLabel": false,
    "x": 122,
    "y": 231,
    "newElement": false,
    "type": "file-upload",
    "security": [
      {
        "GroupDescription": "ADMIN",
        "GroupCode": 1
      }
    ],
    "label": "File Upload",
    "width": 200,
    "size": "small",
    "placeholder": "",
    "height": 56,
    "childrens": [],
    "value": [],
    "items": [],
    "mapping": {}
  },
  {
    "id": "572a3567-0f10-4088-a8bb-4ef887b7172d",
    "dontShowLabel": false,
    "x": 195,
    "y": 366,
    "newElement": false,
    "type": "file-upload",
    "security": [],
    "label": "File Upload",
    "width": 200,
    "size": "small",
    "placeholder": "",
    "height": 56,
    "childrens": [],
    "value": [],
    "items": [],
    "mapping": {}
  },
  {
    "id": "a191e0ae-3ad7-45c8-9449-cc8f5b40c4ca",
    "dontShowLabel": false,
    "x": 87,
    "y": 603,
    "newElement": false,
    "type": "horizontal-div",
    "security": [],
    "label": "",
    "width": 200,
    "size": "small",
    "placeholder": "",
    "height": 56,
    "childrens": [
      {
        "id": "8c76ff2b-9b6b-4ebd-a5a8-07a4c8ee3c1c",
        "x": 66,
        "y": 1024,
        "type": "text-field",
        "width": 300,
        "label": "Text Field",
        "placeholder": "Text Field",
        "mapping": {},
        "newElement": false
      },
      {
        "id": "dfd7eeaf-187a-4a00-ba39-e75f16a4c232",
        "x": 605,
        "y": 1109,
        "type": "drop-down",
        "width": 300,
        "label": "List",
        "placeholder": "List",
        "items": [
          {
            "label": "label"
          },
          {
            "label": "labeldsfsdf"
          },
          {
            "label": "labelsdfwer23"
          }
        ],
        "newElement": false
      }
    ],
    "value": [],
    "items": [],
    "mapping": {}
  }
]
""".trimIndent()


/**
 * Lays out the given elements top to bottom in the order of the list. The caller owns listState,
 * so the scroll position lives wherever that state is remembered rather than inside this function.
 * Only the top and bottom of paddingValues are used.
 */
@Composable
fun DynamicFormBuilder(
    formElements: List<FormElement>,
    listState: LazyListState,
    paddingValues : PaddingValues
) {
    // One value serves both as the horizontal content padding and as the gap between list items,
    // so changing it moves both together.
    val spacing = 12.dp

    // The start and end insets from paddingValues are replaced by the 12dp spacing. The top and
    // bottom insets are kept so the list clears a Scaffold's bars.
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            top = paddingValues.calculateTopPadding(),
            bottom = paddingValues.calculateBottomPadding(),
            start = spacing,
            end = spacing
        ),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // spacedBy also puts a 12dp gap after this spacer. The first real element therefore starts
        // 12 + 12 = 24dp below the top padding. At the end, the last element sits 12 + 20 = 32dp
        // above the bottom padding.
        item { VerticalSpace(12) }
        // No key function is passed, so items are identified by position. Duplicate element ids,
        // which buildJson produces across its copies, do not clash here.
        items(formElements) { element ->
            BuildElement(element)
        }
        item { VerticalSpace(20) }
    }
}

/**
 * Preview-only screen. It exercises decoding and layout with generated sample data and a button
 * that reloads it.
 */
@Preview
@Composable
fun FormPreview() {
    // Acts as the LaunchedEffect key. Each increment cancels a decode still in progress and starts
    // a fresh one.
    var version by remember { mutableStateOf(1) }
    // Starts empty, so the first frame shows a blank list until the first decode stores its
    // result.
    var elements by remember { mutableStateOf<List<FormElement>>(emptyList()) }
    // Starts false even though the first decode begins right away. Only a button tap sets it true,
    // so the spinner never appears for the initial load.
    var isLoading by remember { mutableStateOf(false) }
    LaunchedEffect(version) {
        // Building and decoding the text runs on the Default dispatcher, off the main thread. The
        // state writes below happen from that thread.
        withContext(Dispatchers.Default) {
            // With times = 2 the text holds two copies of an 11-element block, so 22 top-level
            // elements are decoded.
            val jsonString = buildJson(2)
            // Decoded the same way as FormPreviewLoader decodes its sample.
            val formElements = parser.decodeFromString<List<FormElement>>(jsonString)
            // The list is stored before isLoading is cleared, so the spinner stays until the new
            // elements are in place. If decoding throws, neither assignment runs.
            elements = formElements
            isLoading = false
        }
    }
    // Wraps the preview in the app theme so BuildElement output is drawn with the app's colours
    // and typography.
    AppTheme {
        // The Scaffold's paddingValues are passed on to DynamicFormBuilder, which uses only their
        // top and bottom parts.
        Scaffold(
            floatingActionButton = {
                FloatingActionButton(onClick = {
                    version++
                    isLoading = true
                }) {
                    // While a reload is pending, a 20dp progress ring takes the place of the add
                    // icon, inside the same button.
                    if(isLoading){
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 1.dp)
                    } else {
                        Icon(Icons.Default.Add, contentDescription = "Add")
                    }
                }
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 4.dp, end = 4.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // The list state is remembered at this call site. Replacing elements after a
                // reload therefore keeps the current scroll offset instead of jumping back to the
                // top.
                DynamicFormBuilder(elements, rememberLazyListState(), paddingValues)
            }
        }
    }
}

/**
 * Returns a JSON array made of times copies of one fixed 11-element block. times = 0 gives "[]",
 * which decodes to an empty list. A negative value makes List throw IllegalArgumentException.
 */
fun buildJson(times: Int = 1): String {
    // i is the one-based copy number and is interpolated only into the child id "inject-field-$i".
    // Copy 1 gets inject-field-1 and copy 2 gets inject-field-2, while every other id repeats
    // across copies. Each block ends without a trailing comma, so the default ", " separator of
    // joinToString supplies the comma between copies. trimIndent changes only whitespace, which
    // JSON ignores.
    return List(times) { index ->
            val i = index + 1
            """
                    {
                      "id": "e97ac0de-b3bd-4921-aea0",
                      "dontShowLabel": false,
                      "x": 33,
                      "y": 28,
                      "newElement": false,
                      "type": "header",
                      "security": [],
                      "label": "CONSTRUCTION WORK ORDER TEMPLATE",
                      "width": 200,
                      "size": "small",
                      "placeholder": "",
                      "height": 56,
                      "childrens": [],
                      "value": [],
                      "items": []
                    },
                    {
                      "id": "2c17a1df-f332-424e-ae57-2a8b759da151",
                      "dontShowLabel": false,
                      "x": 61,
                      "y": 185,
                      "newElement": false,
                      "type": "horizontal-div",
                      "security": [{
                        "GroupDescription": "test",
                         "GroupCode" : 1 
                      }],
                      "label": "",
                      "width": 200,
                      "size": "small",
                      "placeholder": "",
                      "height": 56,
                      "childrens": [
                        {
                          "id": "inject-field-id",
                          "x": 41,
                          "y": 221,
                          "type": "text-field",
                          "width": "380",
                          "label": "Hint",
                          "placeholder": "Text Field",
                          "newElement": false
                        },
                        {
                          "id": "inject-field-$i",
                          "x": 41,
                          "y": 221,
                          "type": "text-field",
                          "width": "380",
                          "label": "Field Hint",
                          "placeholder": "Text Field",
                          "newElement": false
                        },
                        {
                          "id": "160f9b73-93c2-4603-9c37-6114abb41a34",
                          "x": 358,
                          "y": 243,
                          "type": "text-field",
                          "width": "380",
                          "label": "ORDER NUMBER",
                          "placeholder": "Text Field",
                          "newElement": false
                        },
                        {
                          "id": "1e72861e-4264-46b2-a6f7-13642ac10fb9",
                          "x": 712,
                          "y": 251,
                          "type": "text-field",
                          "width": "380",
                          "label": "CLIENT PHONE",
                          "placeholder": "Text Field",
                          "newElement": false
                        },
                        {
                          "id": "afd087ea-3488-4e7f-a576-b681d5613442",
                          "x": 478,
                          "y": 440,
                          "type": "text-field",
                          "width": "380",
                          "label": "CUSTOMER ID",
                          "placeholder": "Text Field",
                          "newElement": false
                        },
                        {
                          "id": "4a668195-fd7e-4f1f-be09-5e1809a4b515",
                          "x": 684,
                          "y": 420,
                          "type": "text-field",
                          "width": "380",
                          "label": "CLIENT EMAIL",
                          "placeholder": "Text Field",
                          "newElement": false
                        },
                        {
                          "id": "d9970b97-01de-40ab-b647-c13dd696b290",
                          "x": 399,
                          "y": 560,
                          "type": "text-field",
                          "width": "380",
                          "label": "ORDER RECEIVED BY",
                          "placeholder": "Text Field",
                          "newElement": false
                        }
                      ],
                      "value": [],
                      "items": []
                    },
                    {
                      "id": "e452406c-5ac8-4ce4-b2e0-c4faef14b58e",
                      "dontShowLabel": false,
                      "x": -5,
                      "y": 697,
                      "newElement": false,
                      "type": "horizontal-div",
                      "security": [],
                      "label": "",
                      "width": 200,
                      "size": "small",
                      "placeholder": "",
                      "height": 56,
                      "childrens": [
                        {
                          "id": "80d7bbe4-eca5-4785-9f46-dd70fd8edcdd",
                          "x": 29,
                          "y": 757,
                          "type": "date-picker",
                          "width": "215",
                          "label": "ORDER DATE",
                          "newElement": false
                        },
                        {
                          "id": "e06ed3f2-d4ed-45f0-b72e-5bf4559a5be1",
                          "x": 401,
                          "y": 794,
                          "type": "date-picker",
                          "width": "215",
                          "label": "EXPECTED START DATE",
                          "newElement": false
                        },
                        {
                          "id": "4358722e-213e-481f-9483-0a42ed63c6ae",
                          "x": 721,
                          "y": 780,
                          "type": "date-picker",
                          "width": "215",
                          "label": "EXPECTED END DATE",
                          "newElement": false
                        }
                      ],
                      "value": [],
                      "items": []
                    },
                    {
                      "id": "44d6fcb9-9c15-4a41-8cc2-ca5910413701",
                      "dontShowLabel": false,
                      "x": -3,
                      "y": 878,
                      "newElement": false,
                      "type": "horizontal-div",
                      "security": [],
                      "label": "",
                      "width": 200,
                      "size": "small",
                      "placeholder": "",
                      "height": 56,
                      "childrens": [
                        {
                          "id": "a2d3990c-64ac-40a7-b773-61ac30fc477d",
                          "x": 20,
                          "y": 936,
                          "type": "text-field",
                          "width": "366",
                          "label": "WORK AUTHORIZED BY",
                          "placeholder": "Text Field",
                          "newElement": false
                        },
                        {
                          "id": "3029fe7e-0902-4c68-bc13-2017ad6cbd17",
                          "x": 411,
                          "y": 960,
                          "type": "image-upload",
                          "width": 300,
                          "label": "SIGNATURE",
                          "newElement": false
                        }
                      ],
                      "value": [],
                      "items": []
                    },
                    {
                      "id": "49118c57-1b49-44a0-8a2a-7ddaf40cd7c1",
                      "dontShowLabel": false,
                      "x": 63,
                      "y": 865,
                      "newElement": false,
                      "type": "text-area",
                      "security": [
                        {
                          "GroupDescription": "Carpenter",
                          "GroupCode": 107
                        }
                      ],
                      "label": "WORK DESCRIPTION",
                      "width": 200,
                      "size": "small",
                      "placeholder": "Text Area",
                      "height": 56,
                      "childrens": [],
                      "value": [],
                      "items": []
                    },
                    {
                      "id": "6100c317-f46e-4b61-88b8-e4fc7b404f1f",
                      "dontShowLabel": false,
                      "x": 27,
                      "y": 1254,
                      "newElement": false,
                      "type": "text-area",
                      "security": [],
                      "label": "ADDITIONAL COMMENTS",
                      "width": 200,
                      "size": "small",
                      "placeholder": "Text Area",
                      "height": 56,
                      "childrens": [],
                      "value": [],
                      "items": []
                    },
                    {
                      "id": "560d7618-0803-4389-95a8-b2f9761d336a",
                      "dontShowLabel": false,
                      "x": 194,
                      "y": 1514,
                      "newElement": false,
                      "type": "header",
                      "security": [],
                      "label": "Extra Components",
                      "width": 200,
                      "size": "small",
                      "placeholder": "",
                      "height": 56,
                      "childrens": [],
                      "value": [],
                      "items": []
                    },
                     {
    "id": "d0535b11-0747-4c33-bae3-6369df29e2d2",
    "dontShowLabel": false,
    "x": 64,
    "y": 1416,
    "newElement": false,
    "type": "file-upload",
    "security": [],
    "label": "Documents",
    "width": 200,
    "size": "small",
    "placeholder": "",
    "height": 56,
    "childrens": [],
    "value": [],
    "items": []
  },
  {
    "id": "9dbec214-9f44-481b-adac-aa02db12ddc5",
    "dontShowLabel": false,
    "x": -3,
    "y": 1770,
    "newElement": false,
    "type": "radio-button",
    "security": [],
    "label": "Radio Button",
    "width": 200,
    "size": "small",
    "placeholder": "",
    "height": 56,
    "childrens": [],
    "value": [],
    "items": [
      {
        "label": "Yes"
      },
      {
        "label": "No"
      }
    ]
  },
  {
    "id": "36404be8-37b3-49fc-b23c-bed033be3d5e",
    "dontShowLabel": false,
    "x": 55,
    "y": 1800,
    "newElement": false,
    "type": "checkbox",
    "security": [],
    "label": "Checkbox",
    "width": 200,
    "size": "small",
    "placeholder": "",
    "height": 56,
    "childrens": [],
    "value": [],
    "items": [
      {
        "label": "First"
      },
      {
        "label": "Second"
      },
      {
        "label": "Third"
      }
    ]
  },
  {
    "id": "718e324b-0027-4c73-b447-ea7e968d0dfc",
    "dontShowLabel": false,
    "type": "wrench-doc-upload",
    "security": [],
    "label": "Wrench Document",
    "placeholder": "",
    "childrens": [],
    "value": [],
    "items": []
  }
                  
    """.trimIndent()
        }
        .joinToString(prefix = "[", postfix = "]")
}
