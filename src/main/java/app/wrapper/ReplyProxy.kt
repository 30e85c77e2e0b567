package app.wrapper

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

// Lets a web message listener answer the page through the WebView's reply boundary.
class ReplyProxy(@JvmField val boundary: JsReplyProxyBoundaryInterface)
