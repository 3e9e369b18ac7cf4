package tracking

/** Marks that ad events are tracked; its presence turns the ad library's event tracking on. */
class AdEventTracker
