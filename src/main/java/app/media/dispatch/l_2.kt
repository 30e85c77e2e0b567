package app.media.dispatch

// An HTTP response: body (null when none), URL, headers and status code.
interface l_2 {
    fun a(): Body?

    fun b(): String

    fun c(): Headers

    fun g(): Int

    interface Body {
        fun b(): String
    }

    // Count, then name and value by index.
    interface Headers {
        fun a(): Int

        fun b(index: Int): String

        fun c(index: Int): String
    }
}
