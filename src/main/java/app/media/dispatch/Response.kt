package app.media.dispatch

// An HTTP response: body (null when none), URL, headers and status code.
interface Response {
    fun body(): Body?

    fun url(): String

    fun headers(): Headers

    fun code(): Int

    interface Body {
        fun string(): String
    }

    // Count, then name and value by index.
    interface Headers {
        fun size(): Int

        fun name(index: Int): String

        fun value(index: Int): String
    }
}
