// Stand-in for Koin's Module as the app.di2 definitions (unreached) use it: its id and the
// index-a-factory call. Declarations only.
package module

import instance.Factory

class ModuleBuilder {
    val id: String = ""
    fun add(factory: Factory) {}
}
