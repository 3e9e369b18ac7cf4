// Stand-in for Koin's InstanceFactory, SingleInstanceFactory and FactoryInstanceFactory over the
// app.di2.BeanDefinition (unreached). Declarations only.
package instance

import app.di2.BeanDefinition

abstract class Factory

class SingletonFactory(definition: BeanDefinition<*>) : Factory()

class NewInstanceFactory(definition: BeanDefinition<*>) : Factory()
