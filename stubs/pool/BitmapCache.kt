// Stand-in for Glide's BitmapPool (DispatchHolder's unreached encodeBitmap).
package pool

interface BitmapCache
