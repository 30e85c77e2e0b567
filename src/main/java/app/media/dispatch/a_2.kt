package app.media.dispatch

import java.io.IOException

// Result of an HTTP request: the transport error or the response.
interface a_2 {
    fun a(error: IOException)

    @Throws(IOException::class)
    fun l(status: l_2)
}
