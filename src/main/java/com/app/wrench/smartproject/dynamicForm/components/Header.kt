/*
 * Draws a form header, either as a banner image decoded from base64 when the element's properties
 * flag it as a banner, or as a plain label otherwise.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.util.Base64

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.app.wrench.smartproject.dynamicForm.FormElement

@Composable
fun Header(element: FormElement) {
    if (element.controlProperties?.isForBanner == true) {
        // substringAfter returns the whole string when "base64," is absent, so both a data URL and
        // raw base64 decode.
        val encoded = element.controlProperties?.base64Url?.substringAfter("base64,")
        val byteArray: ByteArray? = encoded?.let { Base64.decode(it, Base64.DEFAULT) }
        // With no base64Url the model is null. The image fills the width, is capped at 100dp high
        // and keeps its aspect ratio.
        AsyncImage(
            model = byteArray,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .heightIn(max = 100.dp),
            contentScale = ContentScale.Fit,
        )
    } else {
        Label(element)
    }
}
