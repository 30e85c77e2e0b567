package app.media.dispatch

import java.io.IOException

// Result of an HTTP request: the transport error or the response.
interface ResponseCallback {
    fun onFailure(error: IOException)

    @Throws(IOException::class)
    fun onResponse(response: Response)
}
