// Stand-in for Room's InvalidationTracker internals (ActionRunnable kind 11, unreached). Declarations only.
package invalidation

import android.database.Cursor
import app.codec.CodecInfo
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

interface WritableDatabase {
    fun isInTransaction(): Boolean
    fun beginTransaction()
    fun markSuccessful()
    fun endTransaction()
}

interface OpenHelper {
    fun getWritableDatabase(): WritableDatabase
}

interface TrackedDatabase {
    val readWriteLock: ReentrantReadWriteLock
    fun openHelper(): OpenHelper
    fun query(query: CodecInfo): Cursor
}

interface CloseScheduler {
    fun release()
}

interface TableInvalidationTracker {
    val database: TrackedDatabase
    val pendingRefresh: AtomicBoolean
    val observerMap: Iterable<Any?>
    val closeScheduler: CloseScheduler?
    fun isOpen(): Boolean
}

interface ObserverEntry {
    fun notifyTables(tables: Set<*>)
}
