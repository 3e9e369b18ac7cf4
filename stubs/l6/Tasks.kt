// Stand-in for Play services' obfuscated TaskCompletionSource (h_2: a = setException, b = setResult,
// d = trySetResult) and Task (n_2), as the unreached app.init.tasks runnables name them. Declarations only.
package l6

interface n_2<T>

interface h_2<T> {
    fun a(error: Exception)
    fun b(value: T)
    fun d(value: T)
}
