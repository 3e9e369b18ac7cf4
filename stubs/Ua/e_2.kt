// Stand-in for an obfuscated random-source holder (e_2.b.d() gives the shared Random), as the unreached kind 5 of
// app.init.tasks.RemoteAdSupplier names it. Declarations only.
package Ua

object e_2 {
    val b = Source()

    class Source {
        fun d(): java.util.Random = TODO()
    }
}
