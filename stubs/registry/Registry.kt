// Stand-ins for library registry names, all reached only from unreached code: a registry type held by DispatchHolder
// kind 22, Koin's root scope qualifier as app.di2 names it, and androidx.activity's ActivityResultRegistry state
// as app.dispatch2.DispatchTask names it.
package registry

class Registry

/** Koin's root scope qualifier ("_root_", ScopeRegistry.rootScopeQualifier), as app.di2 (unreached) names it. */
object CoreQualifiers {
    val rootScopeQualifier: org.koin.core.qualifier.Qualifier = org.koin.core.qualifier.StringQualifier("_root_")
}

/** Stand-in for androidx.activity's ActivityResultRegistry state (app.dispatch2.DispatchTask kinds 3/4, unreached). */
abstract class ResultRegistry {
    val keys: MutableMap<Int, String> = HashMap()
    val records: MutableMap<String, ResultRecord> = HashMap()
    val pending: MutableMap<String, Any?> = HashMap()
    val results: MutableMap<String, Any?> = HashMap()
    val callbacks: MutableList<String> = ArrayList()
    abstract fun dispatch(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean
}

interface ResultListener {
    fun onResult(result: Any?)
}

class ResultRecord(val callback: ResultListener?)
