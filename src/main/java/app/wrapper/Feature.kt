package app.wrapper

// A WebView feature; supported only by a WebView provider that ships the support-library glue.
class Feature private constructor(@JvmField val name: String) {
    fun isSupportedByWebView(): Boolean = try {
        Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    companion object {
        @JvmField
        val messagePayload = Feature("WEB_MESSAGE_ARRAY_BUFFER")
    }
}
