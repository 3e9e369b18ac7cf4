// Stand-in for the Flutter embedding's KeyboardManager.Responder and KeyEmbedderResponder (DispatchHolder kind 7,
// unreached). Declarations only.
package keys

interface KeyResponder

interface KeyStateResponder : KeyResponder {
    val pressedKeys: Map<Any?, Any?>
}
