// Stand-in for Firebase Sessions' session-configs defaults (SwitchLambda 21, unreached).
package sessions

object SessionConfigsStore {
    val defaults: Any = SessionConfigsStore
}
