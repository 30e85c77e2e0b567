/*
 * A closable response with a success test and a body that may be null.
 */
package app.media.dispatch

import net.ClosableResponse
import net.ResponseBody

interface DownloadResponse : ClosableResponse {
    fun isSuccessful(): Boolean

    fun body(): ResponseBody?
}
