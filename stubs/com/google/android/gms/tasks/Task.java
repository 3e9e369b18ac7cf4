// Stand-in for Play services' Task (play-services-tasks is served only from Google's Maven repository): the public
// members that kotlinx-coroutines-play-services' await() and the app call, completed by TaskCompletionSource.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds one outcome, set once through complete. A listener added before that waits in pending and
 * later runs on the completing thread, outside the lock; one added afterwards is handed to its
 * executor at once.
 */
public class Task<TResult> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {}

    public synchronized boolean isComplete() {
        return complete;
    }

    /** The stand-in's tasks are never canceled. */
    public boolean isCanceled() {
        return false;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    /** Obfuscated listener registrations that only unreached DispatchRunnable code calls: plain. */
    public Task<TResult> a(Executor executor, Object listener) {
        return this;
    }

    public Task<TResult> c(Executor executor, Object listener) {
        return this;
    }

    public Task<TResult> d(Executor executor, Object listener) {
        return this;
    }

    boolean complete(TResult value, Exception error) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
        return true;
    }
}
