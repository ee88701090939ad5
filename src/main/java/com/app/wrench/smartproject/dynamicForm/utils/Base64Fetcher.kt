/*
 * Lets Coil load images from data-URI strings. The Factory hands a Base64Fetcher only strings
 * starting with "data:image" and returns null for anything else, so Coil moves on to its other
 * fetchers. fetch decodes the Base64 payload on the IO dispatcher and serves the bytes from an
 * in-memory buffer, always labelled as PNG.
 */
package com.app.wrench.smartproject.dynamicForm.utils

import android.content.Context
import android.util.Base64
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.Source
import okio.buffer

class Base64Fetcher(
    private val data: String,
    private val context: Context,
) : Fetcher {
    override suspend fun fetch(): FetchResult = withContext(Dispatchers.IO) {
        // If "base64," is absent, substringAfter returns the whole string, so the entire input is
        // passed to the decoder.
        val base64 = data.substringAfter("base64,")
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        SourceResult(
            source = ImageSource(
                source = (Buffer().write(bytes) as Source).buffer(),
                context = context
            ),
            mimeType = "image/png",
            dataSource = DataSource.MEMORY
        )
    }

    class Factory : Fetcher.Factory<String> {
        override fun create(data: String, options: Options, imageLoader: ImageLoader): Fetcher? {
            return if (data.startsWith("data:image")) Base64Fetcher(data, options.context) else null
        }
    }
}
