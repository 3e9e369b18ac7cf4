// Stand-in for the compiled appModule's definition lambdas (SwitchLambda 22, unreached); their bodies are not part of
// this code. Declarations only.
package providers

class DefinitionLambda(kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(scope: Any?, parameters: Any?): Any = TODO()
}
