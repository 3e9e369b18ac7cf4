// Stand-in for a Play Billing request object (DispatchRunnable case 28, unreached).
package app.store

interface StoreRequest
