// Koin's Qualifier under the renamed name app.di2.BeanDefinition (unreached) uses.
package qualifier

typealias ScopeQualifier = org.koin.core.qualifier.Qualifier
