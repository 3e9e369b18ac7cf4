// Stand-in for a library value consumer (e_2 case 25, unreached).
package sinks

interface ValueSink {
    fun accept(value: Any?)
}
