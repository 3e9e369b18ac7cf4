// Stand-in for the Int set that Room's InvalidationTracker builds (ActionRunnable kind 11, unreached), under the reused
// placeholder name the code gives it (not the app's AppOpenManager).
package sets

class AppOpenManager : LinkedHashSet<Int>()
