// Stand-in for small library state types reached only from ActionRunnable kind 8 and DeferredTask case 25 (unreached).
package state

interface Phase {
    object Initial : Phase
}

interface StateMachine {
    fun canReset(): Boolean
    fun transition(phase: Phase, value: Any)
}

interface StateSource {
    fun snapshot(): Any?
}
