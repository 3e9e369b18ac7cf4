package app.adjust

/** Receives full-screen ad revenue events for Adjust. */
interface FullAdCallback
