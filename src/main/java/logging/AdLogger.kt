package logging

/** Marks that the ad library logs its events. */
class AdLogger
