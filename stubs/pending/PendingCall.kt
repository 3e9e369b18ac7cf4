// Stand-in for a Play services pending API call (ActionRunnable kind 5, unreached).
package pending

interface PendingCall
