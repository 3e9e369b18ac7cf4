// Stand-in for WorkManager's WorkGenerationalId (e_2 case 24, unreached).
package keys

interface WorkKey
