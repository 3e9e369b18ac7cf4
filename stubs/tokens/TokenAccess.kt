// Stand-in for the Facebook SDK's current access-token lookup (DeferredTask case 22, unreached).
package tokens

object TokenAccess {
    fun current(): String? = null
}
