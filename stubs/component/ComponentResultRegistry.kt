// Stand-in for androidx.activity's ComponentActivity result registry (app.dispatch2.DispatchTask kinds 3/4, unreached).
package component

import registry.ResultRegistry

abstract class ComponentResultRegistry : ResultRegistry()
