package app.resource

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

// Sends one ping: a GET of its URL, with the user id when known.
class TrackingTask(hub: ResourceHub, private val event: TrackingEvent, private val userId: String?) : Runnable {
    override fun run() {
        try {
            val connection = URL(event.url).openConnection() as? HttpURLConnection ?: return
            connection.useCaches = event.forceCache
            if (userId != null) connection.setRequestProperty("User-Id", userId)
            connection.responseCode
            connection.disconnect()
        } catch (e: IOException) {
        }
    }
}
