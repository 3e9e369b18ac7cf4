// Stand-in for the Facebook SDK's view-indexing request builder (DeferredTask case 22, unreached).
package requests

object IndexRequestBuilder {
    fun build(tree: String, token: String?, appId: String?): Any? = null
}
