// Stand-in for a web-view owner (ActionRunnable kind 9, unreached).
package webview

import android.webkit.WebView

interface WebViewHolder {
    val webView: WebView
}
