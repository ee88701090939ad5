package com.app.wrench.smartproject.dynamicForm

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.viewmodels.WrenchViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel @Inject constructor() : WrenchViewModel() {

    private val _formElements = mutableStateOf<List<FormElement>>(listOf())
    val formElements: State<List<FormElement>> = _formElements
    private val _loadingElement = mutableStateOf("")
    private var selectedFormElement: FormElement? = null

    companion object

    @SuppressLint("NewApi")
    fun uploadImage(uris: List<Uri>, context: Context) {
        // Nothing happens until a form element has been selected.
        val formElement = selectedFormElement ?: return
        when (FieldTypes.fromId(formElement.type)) {
            FieldTypes.FileUpload -> {
                // File-upload fields skip the per-file size check below.
                uploadFilesToVault(uris, context)
            }
            else -> {
                // A missing or non-positive limit means no size limit
                val limit = formElement.controlProperties?.limit?.takeIf { it > 0 }?.toDouble()
                    ?: Double.MAX_VALUE
                val filesSizes = uris.map {
                    // A size that cannot be read counts as 1 byte, so that file is not rejected by
                    // the limit.
                    getFileSize(it, context) ?: 1L
                }

                // One oversized file rejects the whole batch, and nothing is uploaded.
                filesSizes.forEach { size ->
                    if (bytesToMb(size) > limit) {
                        Toast.makeText(
                            context,
                            "image exceed the size limit of $limit MB.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return
                    }
                }

                selectedFormElement?.let { formElement ->
                    viewModelScope.launch {
                        // Holds the id of the element whose upload is in progress. It is cleared
                        // once the field has been updated.
                        _loadingElement.value = formElement.id
                        // The upload runs on the IO dispatcher, and the state writes after it
                        // resume on the view model scope's main dispatcher.
                        val uploadedUris = withContext(Dispatchers.IO) {
                            uploadImageValues(
                                uris = uris,
                                viewModel = this@DynamicFormViewModel,
                                context = context
                            )
                        }
                        // A new list is assigned rather than changed in place, so observers of
                        // formElements see the update.
                        _formElements.value = updateFormFieldValue(
                            formElements.value,
                            formElementId = formElement.id,
                            newValues = uploadedUris,
                            transform = { uploadImageFieldUpdate(it, uploadedUris) }
                        )
                        _loadingElement.value = ""
                    }
                }

            }
        }
    }

    fun validate(): List<FormElement> {
        val result = ArrayList<FormElement>()
        formElements.value.flatForEach(validateFlatFilter(result))
        return result
    }
}
