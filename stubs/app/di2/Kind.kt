// Koin's definition kind under the name the re-expressed app.di2.BeanDefinition (unreached) uses.
package app.di2

typealias Kind = org.koin.core.definition.Kind
