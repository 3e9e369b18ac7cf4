// Stand-in for the Flutter embedding's KeyboardChannel owner (DispatchHolder kind 7, unreached). Declarations only.
package bridge

interface KeyboardStateHolder {
    val manager: Any?
}
