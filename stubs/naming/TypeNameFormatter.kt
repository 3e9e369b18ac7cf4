// Koin's KClass.getFullName() under the renamed name app.di2 (unreached) calls.
package naming

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object TypeNameFormatter {
    fun format(type: KClass<*>): String = type.getFullName()
}
