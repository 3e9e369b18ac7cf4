/*
 * Describes one injectable binding; the scope qualifier and primary type identify it, while the
 * creation lambda, kind and extra bound types ride along unused by equality.
 */
package app.di2

import naming.TypeNameFormatter
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import registry.CoreQualifiers
import kotlin.reflect.KClass

class BeanDefinition<T>(
    val scopeQualifier: Qualifier,
    val primaryType: KClass<*>,
    val definition: (Any?, Any?) -> T,
    val kind: Kind,
    var secondaryTypes: List<KClass<*>>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as BeanDefinition<*>
        // Two definitions are equal when primary type and scope qualifier match, even if their
        // lambda, kind or secondary types differ.
        if (primaryType != other.primaryType) return false
        if (scopeQualifier != other.scopeQualifier) return false
        return true
    }

    override fun hashCode(): Int {
        var result = primaryType.hashCode()
        // Combines the same two fields that equals compares, so equal definitions always hash
        // alike.
        result = scopeQualifier.hashCode() + 31 * result
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append('[')
        sb.append(kind).append(": '").append( "" +
                TypeNameFormatter.format(primaryType)
        ).append('\'')
        // The root scope is left out of the text; only other scopes and a non-empty bind list add
        // segments.
        if (scopeQualifier != CoreQualifiers.rootScopeQualifier)
            sb.append(",scope:").append(scopeQualifier)
        if (secondaryTypes.isNotEmpty()) {
            sb.append(",binds:")
            secondaryTypes.joinTo(sb, ",") {
                TypeNameFormatter.format(it)
            }
        }
        return sb.append(']').toString()
    }
}
