package ad.preload

/** A native ad helper's cache slot. */
class AdCache
