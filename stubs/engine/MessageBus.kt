// Stand-in for the Flutter engine's BinaryMessenger under the renamed name DispatchHolder's unreached channel kinds use.
package engine

interface MessageBus
