/*
 * Packs many unrelated deferred jobs into one Runnable: the int kind picks a branch of run(), and
 * the Object slots owner and subject carry that branch's inputs, cast back to their expected types
 * only when run() executes. Branches cover measurement consent, session and screen work, service
 * connection handling, task continuations and listener delivery, batched coroutine dispatch,
 * permission polling, billing timeouts and a queue-draining worker. Typed constructors fix the
 * kind, while the generic ones leave the caller to pair kind with matching objects. subject is
 * mutable because kinds 14 and 15 overwrite it with the task in progress, which toString reports
 * for kind 15.
 */
package app.runtime;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.elbevik.global.base.flutter.MainActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.billing.BillingOutcome;
import app.billing.BillingOutcomes;
import app.billing.BillingService;
import app.callbacks.PermissionCallback;
import app.channel.PluginChannel;
import app.component.HostedComponent;
import androidx.core.content.ContextCompat;
import app.coroutines.BoundedDispatcher;
import app.dispatch.ActionRunnable;
import app.events.EventHook;
import app.exec.InlineExecutor;
import app.flow.CallDispatcher;
import app.flow.PendingCall;
import app.flow.ResumablePendingCall;
import app.prefs.LongPreference;
import app.purchase.PurchaseCallback;
import app.scheduling.ErrorHandling;
import app.scheduling.DispatcherCalls;
import app.store.StoreRequest;
import app.tasks.ContinuationJob;
import app.tasks.ExecutionFailure;
import app.tasks.ExecutorHolder;
import app.tasks.FailureCallback;
import app.tasks.ListenerEntry;
import app.tasks.ResultMapper;
import app.tasks.SuccessCallback;
import app.tasks.TaskState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
    /**
     * Mutable, unlike the other fields: kinds 14 and 15 replace it with the task currently
     * running, and kind 15 resets it to null after each task.
     */
    public Object subject;
    /**
     * Chooses the branch of run() and, for 15 only, the format of toString; a value with no case
     * of its own runs the default future-timeout branch.
     */
    public final int kind;
    /**
     * Second input slot whose type depends on kind, such as the callback for permission polling,
     * the Callable for kind 23 or the queue owner for kind 15.
     */
    public final Object owner;

    /**
     * Nothing checks that the objects match kind, so a mismatch surfaces only as a
     * ClassCastException inside run().
     */
    public DispatchRunnable(int kind, Object owner, Object subject) {
        this.kind = kind;
        this.subject = subject;
        this.owner = owner;
    }

    /**
     * The argument order is the reverse of the other general constructor: subject first, then
     * owner; the flag only tells the two constructors apart.
     */
    public DispatchRunnable(Object subject, Object owner, int kind, boolean subjectFirst) {
        this.kind = kind;
        this.subject = subject;
        this.owner = owner;
    }

    /**
     * Fixes kind 1; requireNonNull rejects a null frontend at construction instead of when run()
     * later reads its host.
     */
    public DispatchRunnable(MeasurementFrontend frontend, com.google.android.gms.internal.measurement.L_2 listener) {
        this.kind = 1;
        this.subject = listener;
        Objects.requireNonNull(frontend);
        this.owner = frontend;
    }

    /**
     * Fixes kind 7; screenInfo may be null, in which case run() reports screen id 0 with no name
     * or class.
     */
    public DispatchRunnable(ServiceClient serviceClient, ScreenInfo screenInfo) {
        this.kind = 7;
        this.subject = screenInfo;
        Objects.requireNonNull(serviceClient);
        this.owner = serviceClient;
    }

    /**
     * Fixes kind 10 with the core in subject and the runnable in owner, the slots run() reads when
     * it queues the runnable on the core.
     */
    public DispatchRunnable(JobServiceHelper helper, MeasurementCore core, Runnable runnable) {
        this.kind = 10;
        this.subject = core;
        this.owner = runnable;
    }

    /**
     * Fixes kind 15; subject stays null until workOnQueue takes the first runnable, which lets
     * toString report the owner's state instead.
     */
    public DispatchRunnable(i7.i_2 sequentialExecutor) {
        this.kind = 15;
        this.owner = sequentialExecutor;
    }

    /**
     * Fixes kind 26 with the behavior as owner and the view as subject; the boolean only tells
     * this overload apart.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean unused) {
        this.kind = 26;
        this.owner = swipeDismissBehavior;
        this.subject = view;
    }

    /**
     * Drains the owner's b one runnable at a time on the calling thread. The first pass claims the
     * queue by setting c to 4 (printed RUNNING by toString) under the lock on b, and backs off at
     * once if c is already 4, so a second call made during a drain returns without running
     * anything. Later passes only poll. The loop ends when a poll returns null, which resets c to
     * 1 (IDLE) so a later call can claim again.
     */
    public void workOnQueue() {
        boolean running = false;
        boolean interrupted = false;
        try {
            while (true) {
                i7.i_2 executor = (i7.i_2) this.owner;
                synchronized (executor.b) {
                    if (!running) {
                        // another worker already drains the queue
                        if (executor.c == 4) {
                            break;
                        }
                        // d goes up once per successful claim, not once per task.
                        executor.d += 1L;
                        executor.c = 4;
                        running = true;
                    }
                    // Polling inside the same synchronized block as the claim keeps the check of c
                    // and the removal of the task atomic for every holder of that lock.
                    this.subject = (Runnable) executor.b.poll();
                    if (this.subject == null) {
                        // Returning to 1 in the same critical section as the empty poll means the
                        // next call of this method finds the queue unclaimed and can start
                        // draining.
                        executor.c = 1;
                        break;
                    }
                }
                // Thread.interrupted() reads and clears the flag, so an interrupt left by one task
                // is not seen by the next; the combined status is reapplied once the loop exits.
                interrupted |= Thread.interrupted();
                // The task runs outside the lock, so other threads can still use b while it
                // executes.
                try {
                    ((Runnable) this.subject).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged at SEVERE and the loop moves on
                    // to the next task; an Error escapes to the outer catch.
                    i7.i_2.f.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.subject, e);
                } finally {
                    // Clearing subject after every task makes toString fall back to the state text
                    // between tasks.
                    this.subject = null;
                }
            }
        } catch (Throwable e) {
            // Even when a task throws an Error, the collected interrupt status is restored before
            // rethrowing.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw e;
        }
        // Normal exit: re-raise any interrupt swallowed while draining so the caller's thread
        // still sees it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 applies a conditional property: a null attribute value clears it and any
            // other value sets it, both against the AppInfo found for its appId; if no AppInfo
            // exists nothing changes.
            case 0: {
                MeasurementCore core = ((CoreBinder) this.owner).core;
                core.ensureInitialized();
                ConditionalProperty property = (ConditionalProperty) this.subject;
                if (property.attribute.getValue() == null) {
                    String appId = property.appId;
                    // checkNotNull throws before findAppInfo when the property carries no appId.
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(appId);
                    AppInfo appInfo = core.findAppInfo(appId);
                    if (appInfo != null) {
                        core.clearConditionalProperty(property, appInfo);
                    }
                } else {
                    String appId = property.appId;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(appId);
                    AppInfo appInfo = core.findAppInfo(appId);
                    if (appInfo != null) {
                        core.setConditionalProperty(property, appInfo);
                    }
                }
                return;
            }
            // Kind 1 answers a session id request through the listener, reading the id from
            // persisted config only when consent and expiry allow it.
            case 1: {
                com.google.android.gms.internal.measurement.L_2 listener =
                        (com.google.android.gms.internal.measurement.L_2) this.subject;
                HostedComponent component = (MeasurementFrontend) this.owner;
                MeasurementHost host = (MeasurementHost) component.host;
                SessionTracker tracker = host.sessionTracker;
                MeasurementHost.checkInitialized(tracker);
                MeasurementHost trackerHost = (MeasurementHost) tracker.host;
                PersistedConfig config = trackerHost.config;
                MeasurementHost.checkReady(config);
                Long sessionId;
                // Without analytics storage consent the stored id is not read at all and the
                // listener receives null.
                if (!config.getConsent().allows(ConsentCategory.ANALYTICS_STORAGE)) {
                    MeasurementLog log = trackerHost.log;
                    MeasurementHost.checkActive(log);
                    log.debug.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementHost.checkReady(config);
                    LongPreference sessionIdPreference = config.sessionIdPreference;
                    // An id is returned only if the session has not expired at the current time
                    // and the stored value is nonzero; for example a stored 0 yields null even for
                    // a fresh session.
                    if (!config.isSessionExpired(System.currentTimeMillis()) && sessionIdPreference.get() != 0L) {
                        sessionId = sessionIdPreference.get();
                    } else {
                        sessionId = null;
                    }
                }
                // A found id goes through the utils helper; otherwise null is passed to zzb
                // directly, and a RemoteException there is only logged.
                if (sessionId != null) {
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.checkReady(utils);
                    utils.sendLongResult(listener, sessionId);
                } else {
                    try {
                        listener.zzb(null);
                    } catch (RemoteException e) {
                        MeasurementLog log = host.log;
                        MeasurementHost.checkActive(log);
                        log.error.logWithArg("getSessionId failed with exception", e);
                    }
                }
                return;
            }
            // Kind 2 applies the Boolean in subject to the frontend's enabled state, passing true
            // as the second argument.
            case 2:
                ((MeasurementFrontend) this.owner).applyEnabledState((Boolean) this.subject, true);
                return;
            // Kind 3 stores a proposed DMA consent setting if its source outranks the stored one,
            // then pushes the change toward the measurement service.
            case 3: {
                HostedComponent component = (MeasurementFrontend) this.owner;
                MeasurementHost host = (MeasurementHost) component.host;
                PersistedConfig config = host.config;
                MeasurementLog log = host.log;
                MeasurementHost.checkReady(config);
                config.checkAccess();
                config.checkAccess();
                // The stored settings come from the dma_consent_settings preference; parse is
                // given null when nothing was saved yet.
                DmaConsentSettings stored = DmaConsentSettings.parse(config.getPreferences().getString("dma_consent_settings", null));
                DmaConsentSettings proposed = (DmaConsentSettings) this.subject;
                int source = proposed.source;
                // hasPrecedence compares the proposed source with the stored source; on false the
                // preference is left untouched and only a warning carrying the proposed source is
                // logged.
                if (ConsentRules.hasPrecedence(source, stored.source)) {
                    SharedPreferences.Editor editor = config.getPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    // apply() writes to disk asynchronously, but the in-memory preferences already
                    // hold the new string for the steps below.
                    editor.apply();
                    MeasurementHost.checkActive(log);
                    log.info.logWithArg("Setting DMA consent(FE)", proposed);
                    MeasurementHost current = (MeasurementHost) component.host;
                    // With remote consent the service client runs a ServiceClientTask of kind 1;
                    // otherwise app info is built and uploaded, but only when canSendConsent
                    // allows it.
                    if (current.getServiceClient().usesRemoteConsent()) {
                        ServiceClient serviceClient = current.getServiceClient();
                        serviceClient.checkAccess();
                        serviceClient.checkState();
                        serviceClient.runOnService(new ServiceClientTask(serviceClient, 1));
                    } else {
                        ServiceClient serviceClient = current.getServiceClient();
                        serviceClient.checkAccess();
                        serviceClient.checkState();
                        if (serviceClient.canSendConsent()) {
                            AppInfo appInfo = serviceClient.buildAppInfo(false);
                            serviceClient.runOnService(new AppInfoUploadTask(serviceClient, appInfo));
                        }
                    }
                } else {
                    MeasurementHost.checkActive(log);
                    log.warning.logWithArg("Lower precedence consent source ignored, proposed source", source);
                }
                return;
            }
            // Kind 4 installs an event interceptor on the frontend after the access and state
            // checks.
            case 4: {
                MeasurementFrontend frontend = ((AppMeasurementDynamiteService) this.owner).a.frontend;
                MeasurementHost.checkInitialized(frontend);
                EventHook interceptor = (EventHook) this.subject;
                frontend.checkAccess();
                frontend.checkState();
                EventHook current = frontend.eventInterceptor;
                // Setting the same instance again is allowed; replacing a different non-null
                // interceptor fails checkState with an IllegalStateException.
                if (interceptor != current) {
                    com.google.android.gms.common.internal.Preconditions.checkState(current == null, "EventInterceptor already set.");
                }
                frontend.eventInterceptor = interceptor;
                return;
            }
            // Kind 5 queues pending triggers, but only on API level 30 or higher; on older devices
            // the list is ignored.
            case 5: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.subject;
                frontend.checkAccess();
                if (Build.VERSION.SDK_INT >= 30) {
                    List triggers = (List) this.owner;
                    PersistedConfig config = ((MeasurementHost) frontend.host).config;
                    MeasurementHost.checkReady(config);
                    SparseArray timestamps = config.getTriggerTimestamps();
                    for (PendingTrigger trigger : (List<PendingTrigger>) triggers) {
                        // Example: with a recorded timestamp of 100 for key 3, triggers for key 3
                        // at 90 or 100 are dropped and one at 101 is queued; keys with no record
                        // are always queued.
                        int key = trigger.key;
                        // skip triggers that were already recorded at this time or later
                        if (timestamps.contains(key) && (Long) timestamps.get(key) >= trigger.timestamp) {
                            continue;
                        }
                        frontend.getPendingTriggers().add(trigger);
                    }
                    // Processing runs once after all survivors are added, even when none were.
                    frontend.processPendingTriggers();
                }
                return;
            }
            // Kind 6 records a tracked id and resets identity state when it changes.
            case 6: {
                MeasurementHost host = (MeasurementHost) ((MeasurementFrontend) this.subject).host;
                IdentityState identity = host.getIdentityState();
                String id = (String) this.owner;
                String current = identity.trackedId;
                // Only a change away from a non-null id counts: null to a gives no reset, a to b
                // resets, and a to null also resets because equals(null) is false.
                boolean changed = current != null && !current.equals(id);
                identity.trackedId = id;
                if (changed) {
                    host.getIdentityState().reset();
                }
                return;
            }
            // Kind 7 reports the current screen to the bound service, if there is one.
            case 7: {
                ServiceClient serviceClient = (ServiceClient) this.owner;
                MeasurementService service = serviceClient.service;
                MeasurementHost host = (MeasurementHost) serviceClient.host;
                // With no bound service the screen is dropped and only an error is logged.
                if (service == null) {
                    MeasurementLog log = host.log;
                    MeasurementHost.checkActive(log);
                    log.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screenInfo = (ScreenInfo) this.subject;
                        if (screenInfo == null) {
                            // A null ScreenInfo is sent as screen id 0 with null name and class,
                            // still tagged with this package name.
                            service.sendCurrentScreen(0L, null, null, host.context.getPackageName());
                        } else {
                            service.sendCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass,
                                    host.context.getPackageName());
                        }
                        // onServiceUsed is reached only after a send that did not throw.
                        serviceClient.onServiceUsed();
                    } catch (RemoteException e) {
                        MeasurementLog log = host.log;
                        MeasurementHost.checkActive(log);
                        log.error.logWithArg("Failed to send current screen to the service", e);
                    }
                }
                return;
            }
            // Kind 8 forwards a disconnect for the given component to the client.
            case 8:
                ((ServiceConnectionHandler) this.owner).client.onServiceDisconnected((ComponentName) this.subject);
                return;
            // Kind 9 handles a failed connection; the service reference is dropped first, so later
            // sends see no service.
            case 9: {
                ServiceClient serviceClient = ((ServiceConnectionHandler) this.owner).client;
                serviceClient.service = null;
                // Only result code 7777 triggers a delayed reconnect; every other code goes to
                // onConnectionFailed.
                if (((ConnectionResult) this.subject).b == 7777) {
                    // The single-thread scheduler is created on first need and reused for later
                    // reconnects.
                    if (serviceClient.reconnectExecutor == null) {
                        serviceClient.reconnectExecutor = Executors.newScheduledThreadPool(1);
                    }
                    // The retry wraps this runnable in an ActionRunnable with kind 27 and waits
                    // the delay read from RECONNECT_DELAY_MS.
                    serviceClient.reconnectExecutor.schedule(new ActionRunnable(this, 27),
                            ((Long) MeasurementFlags.RECONNECT_DELAY_MS.get(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    serviceClient.onConnectionFailed();
                }
                return;
            }
            // Kind 10 queues a runnable on the core and runs the pending list; initialization and
            // the scheduler's access check come before the list is touched.
            case 10: {
                MeasurementCore core = (MeasurementCore) this.subject;
                core.ensureInitialized();
                Runnable task = (Runnable) this.owner;
                core.getScheduler().checkAccess();
                // The pending list is created lazily on the first queued task.
                if (core.pendingTasks == null) {
                    core.pendingTasks = new ArrayList<>();
                }
                core.pendingTasks.add(task);
                core.runPendingTasks();
                return;
            }
            // Kind 11 logs and then finishes the job for the given parameters through the helper's
            // service.
            case 11: {
                JobServiceHelper helper = (JobServiceHelper) this.subject;
                JobParameters params = (JobParameters) this.owner;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobFinisher) (Service) helper.service).finishJob(params);
                return;
            }
            // Kind 12 sends the event map over the plugin channel under the method name onAdEvent,
            // with no result callback.
            case 12:
                ((PluginChannel) ((AdEventBridge) this.owner).channel).send("onAdEvent", (HashMap) this.subject, null);
                return;
            // Kind 13 starts mobile ads initialization with the context and completion listener.
            case 13:
                MobileAds.initialize((Context) this.subject, (OnInitializationCompleteListener) this.owner);
                return;
            // Kind 14 runs tasks from a bounded dispatcher as a batch on one thread, starting with
            // the task in subject.
            case 14: {
                BoundedDispatcher bounded = (BoundedDispatcher) this.owner;
                DispatcherCalls dispatcher = bounded.dispatcher;
                int processed = 0;
                // Trace: the first 16 tasks run back to back; from then on the dispatcher's
                // needsDispatch is asked after each task, and a true answer ends the batch with
                // the next task already stored in subject. An empty queue ends it at any point.
                do {
                    try {
                        ((Runnable) this.subject).run();
                    } catch (Throwable e) {
                        // A throwing task is reported to the coroutine error handler with an empty
                        // context, so one failure does not stop the batch.
                        ErrorHandling.handle(e, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                    }
                    Runnable next = bounded.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.subject = next;
                    // after 16 tasks, hand the thread back if the dispatcher asks for it
                } while (++processed < 16 || !dispatcher.needsDispatch(bounded));
                // Handing this same runnable back to the dispatcher resumes the batch later from
                // subject, so the task already fetched is not lost.
                dispatcher.dispatchTo(bounded, this);
                return;
            }
            // Kind 15 drains the queue via workOnQueue.
            case 15:
                try {
                    workOnQueue();
                    return;
                } catch (Error e) {
                    // An Error leaves the loop with c still 4; resetting it to 1 under the lock
                    // keeps later calls of workOnQueue from backing off as if a drain were still
                    // running.
                    synchronized (((i7.i_2) this.owner).b) {
                        ((i7.i_2) this.owner).c = 1;
                    }
                    throw e;
                }
            // Kind 16 resumes the pending call on the dispatcher with Unit as its value.
            case 16: {
                PendingCall call = (PendingCall) this.subject;
                CallDispatcher dispatcher = (CallDispatcher) this.owner;
                Unit unit = Unit.INSTANCE;
                ((ResumablePendingCall) call).resume(dispatcher, unit);
                return;
            }
            // Kind 17 runs a continuation on a finished task and completes the job's state with
            // its result or failure.
            case 17: {
                ContinuationJob job = (ContinuationJob) this.owner;
                Task task = (Task) this.subject;
                // When the task is canceled the job is canceled without calling the continuation.
                if (task.isCanceled()) {
                    job.state.setCanceled();
                } else {
                    Object result;
                    try {
                        result = job.continuation.then(task);
                    } catch (ExecutionFailure failure) {
                        // An ExecutionFailure is unwrapped when its cause is an Exception, so the
                        // state records the underlying exception; a non-Exception cause leaves the
                        // wrapper itself.
                        if (failure.getCause() instanceof Exception) {
                            Exception cause = (Exception) failure.getCause();
                            job.state.setException(cause);
                            return;
                        }
                        job.state.setException(failure);
                        return;
                    } catch (Exception e) {
                        job.state.setException(e);
                        return;
                    }
                    // Only a continuation that returned normally sets a result, which may be null.
                    job.state.setResult(result);
                }
                return;
            }
            // Kind 18 runs a continuation that yields another Task and chains the job onto it;
            // failures are unwrapped as in kind 17.
            case 18: {
                ContinuationJob job = (ContinuationJob) this.owner;
                Task task;
                try {
                    task = (Task) job.continuation.then((Task) this.subject);
                } catch (ExecutionFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        Exception cause = (Exception) failure.getCause();
                        job.state.setException(cause);
                        return;
                    }
                    job.state.setException(failure);
                    return;
                } catch (Exception e) {
                    job.state.setException(e);
                    return;
                }
                // A null Task cannot be chained, so the job fails with a NullPointerException
                // instead.
                if (task == null) {
                    job.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The job is passed with the shared executor from ExecutorHolder to the
                    // returned task's d, c and a.
                    InlineExecutor executor = ExecutorHolder.direct;
                    task.d(executor, job);
                    task.c(executor, job);
                    task.a(executor, job);
                }
                return;
            }
            // Kinds 19 to 21 deliver a finished task to a listener kept in the entry's secondary
            // slot, reading it under the lock on primary; a null listener skips the call.
            case 19: {
                ListenerEntry entry = (ListenerEntry) this.owner;
                synchronized (entry.primary) {
                    OnCompleteListener listener = (OnCompleteListener) entry.secondary;
                    if (listener != null) {
                        listener.onComplete((Task) this.subject);
                    }
                }
                return;
            }
            // Kind 20 passes the task's exception to a failure callback.
            case 20: {
                ListenerEntry entry = (ListenerEntry) this.owner;
                synchronized (entry.primary) {
                    FailureCallback listener = (FailureCallback) entry.secondary;
                    if (listener != null) {
                        Exception exception = ((Task) this.subject).getException();
                        // The task must carry an exception here; checkNotNull throws a
                        // NullPointerException otherwise.
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                }
                return;
            }
            // Kind 21 passes the task's result to a success callback.
            case 21: {
                ListenerEntry entry = (ListenerEntry) this.owner;
                synchronized (entry.primary) {
                    SuccessCallback listener = (SuccessCallback) entry.secondary;
                    if (listener != null) {
                        listener.onSuccess(((Task) this.subject).getResult());
                    }
                }
                return;
            }
            // Kind 22 maps a successful task's result to a new Task and chains the entry onto it,
            // as kind 18 does, with the entry taking every outcome.
            case 22: {
                ListenerEntry entry = (ListenerEntry) this.owner;
                Task task;
                try {
                    task = ((ResultMapper) entry.primary).map(((Task) this.subject).getResult());
                } catch (ExecutionFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        entry.onFailure((Exception) failure.getCause());
                        return;
                    }
                    entry.onFailure(failure);
                    return;
                } catch (CancellationException e) {
                    // A CancellationException from the mapper cancels the entry rather than
                    // failing it.
                    entry.cancel();
                    return;
                } catch (Exception e) {
                    entry.onFailure(e);
                    return;
                }
                // A null mapped task fails the entry with a NullPointerException.
                if (task == null) {
                    entry.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    InlineExecutor executor = ExecutorHolder.direct;
                    task.d(executor, entry);
                    task.c(executor, entry);
                    task.a(executor, entry);
                }
                return;
            }
            // Kind 23 runs the Callable and stores its value or failure in the task state.
            case 23: {
                TaskState state = (TaskState) this.subject;
                try {
                    state.setResult(((Callable) this.owner).call());
                } catch (Exception e) {
                    state.setException(e);
                } catch (Throwable e) {
                    // Throwables that are not Exceptions, such as Errors, are wrapped in
                    // RuntimeException so the state always receives an Exception.
                    state.setException(new RuntimeException(e));
                }
                return;
            }
            // Kind 24 polls every 500 ms until camera permission is granted, then reports TRUE,
            // stops polling and starts MainActivity with the flags below.
            case 24: {
                MainActivity activity = (MainActivity) this.subject;
                // checkSelfPermission returns 0 for PERMISSION_GRANTED; any other value schedules
                // this same runnable again.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                    ((PermissionCallback) this.owner).invoke(Boolean.TRUE);
                    // removeCallbacks drops any still-posted copy of this runnable so polling
                    // stops after the grant.
                    activity.getMainHandler().removeCallbacks(this);
                    Intent intent = new Intent(activity, MainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    intent.addFlags(603979776);
                    activity.startActivity(intent);
                } else {
                    // poll again until the permission is granted
                    activity.getMainHandler().postDelayed(this, 500L);
                }
                return;
            }
            // Kind 25 is the same polling loop for RECORD_AUDIO.
            case 25: {
                MainActivity activity = (MainActivity) this.subject;
                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                    ((PermissionCallback) this.owner).invoke(Boolean.TRUE);
                    activity.getMainHandler().removeCallbacks(this);
                    Intent intent = new Intent(activity, MainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    intent.addFlags(603979776);
                    activity.startActivity(intent);
                } else {
                    // poll again until the permission is granted
                    activity.getMainHandler().postDelayed(this, 500L);
                }
                return;
            }
            // Kind 27 reports a billing timeout: the TIMED_OUT outcome is logged with codes 24 and
            // 9 and then passed to the purchase callback.
            case 27: {
                BillingService service = (BillingService) this.subject;
                PurchaseCallback callback = (PurchaseCallback) this.owner;
                BillingOutcome outcome = BillingOutcomes.TIMED_OUT;
                service.logResult(24, 9, outcome);
                com.google.android.gms.internal.play_billing.z_2 sharedInstance =
                        com.google.android.gms.internal.play_billing.C_2.b;
                callback.onResult(outcome, com.google.android.gms.internal.play_billing.S_2.e);
                return;
            }
            // Kind 28 fails the store request with TIMED_OUT and code 24.
            case 28: {
                BillingService service = (BillingService) this.subject;
                StoreRequest request = (StoreRequest) this.owner;
                service.fail(request, BillingOutcomes.TIMED_OUT, 24, null);
                return;
            }
            // Enforces a timeout on a Future: if it has neither finished nor been cancelled, it is
            // cancelled with interruption, a log line is written and the optional onTimeout
            // runnable in owner runs; a finished future is left alone.
            default: {
                Future future = (Future) this.subject;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable onTimeout = (Runnable) this.owner;
                    future.cancel(true);
                    com.google.android.gms.internal.play_billing.o0_2.g("BillingClient",
                            "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
        }
    }

    /**
     * For kind 15, shows the runnable being executed, or between tasks the owner's state: 1 IDLE,
     * 2 QUEUING, 3 QUEUED, 4 RUNNING, anything else the text null. Other kinds use Object's
     * default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 15: {
                Runnable running = (Runnable) this.subject;
                String str;
                if (running != null) {
                    str = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((i7.i_2) this.owner).c;
                    str = builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING"
                            : "IDLE").append("}").toString();
                }
                return str;
            }
            default:
                return super.toString();
        }
    }
}
