// Stand-in for Crashlytics' background worker set (DeferredTask case 12, unreached).
package workers

import java.util.concurrent.ExecutorService

interface BackgroundWorkers {
    val background: ExecutorService
}
