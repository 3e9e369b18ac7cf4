// Stand-in for a library value consumer (DeferredTask case 25, unreached).
package sinks

interface ValueSink {
    fun accept(value: Any?)
}
