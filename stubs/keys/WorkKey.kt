// Stand-in for WorkManager's WorkGenerationalId (DeferredTask case 24, unreached).
package keys

interface WorkKey
