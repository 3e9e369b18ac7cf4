// Stand-in for WorkManager's EnqueueRunnable (TaskDispatcher kind 8).
package tasks;

import work.WorkChain;

public final class ChainEnqueuer {
    private ChainEnqueuer() {
    }

    public static void enqueue(WorkChain chain) {
    }
}
