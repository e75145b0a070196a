package webview

/**
 * A page to show: its [url], under [title].
 */
data class WebViewRequest(val title: String, val url: String)
