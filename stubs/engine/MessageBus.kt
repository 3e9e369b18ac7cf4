// The Flutter engine's BinaryMessenger under the renamed name DispatchHolder's unreached channel kinds use.
package engine

typealias MessageBus = io.flutter.plugin.common.BinaryMessenger
