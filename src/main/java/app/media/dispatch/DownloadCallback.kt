/*
 * Receives either the IOException that ended a download or its DownloadResponse.
 */
package app.media.dispatch

import java.io.IOException

interface DownloadCallback {
    fun onFailure(e: IOException)

    fun onResponse(response: DownloadResponse)
}
