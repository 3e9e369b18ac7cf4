// Stand-in for the Flutter embedding's KeyboardManager (DispatchHolder kind 7, unreached). Declarations only.
package keyboard

interface KeyboardManager {
    val responders: Any
}
