/*
 * Pairs a module builder with a factory added to it, giving that pair value equality and a
 * readable form.
 */
package app.di2

import instance.Factory
import module.ModuleBuilder

class ModuleDefinition(val module: ModuleBuilder, val factory: Factory) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleDefinition) return false
        if (module != other.module) return false
        if (factory != other.factory) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the module's id while equals compares whole modules; this stays consistent only
        // if equal modules share an id.
        var result = module.id.hashCode()
        result = 31 * result + factory.hashCode()
        return result
    }

    override fun toString(): String {
        return "KoinDefinition(module=$module, factory=$factory)"
    }
}
