// Stand-in for an obfuscated library accessor (d_2.b.x()) that the unreached kind 6 of
// app.init.tasks.RemoteAdSupplier returns; what it stands for is unknown. Declarations only.
package b3

object d_2 {
    val b = Accessor()

    class Accessor {
        fun x(): Any = TODO()
    }
}
