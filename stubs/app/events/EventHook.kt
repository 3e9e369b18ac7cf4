// Stand-in for the measurement SDK's event interceptor (DispatchRunnable case 4, unreached).
package app.events

interface EventHook
