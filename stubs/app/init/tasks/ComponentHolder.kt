// Stand-in for a library component holder that the unreached kinds 0 and 1 of app.init.tasks.RemoteAdSupplier create;
// its role is unknown. Declarations only.
package app.init.tasks

class ComponentHolder(kind: Int)
