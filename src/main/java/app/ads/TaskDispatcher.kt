/*
 * Runs one of several unrelated deferred tasks, chosen by kind when invoke is called, on a target
 * whose type depends on that kind. A caller must pair each kind with a matching target, or the
 * cast in that branch throws ClassCastException. Some branches return a value such as consent
 * info, an iterator, a UUID string or a provider authority, and others return Unit. Any kind
 * outside 0 to 8 takes the last branch, which cancels scheduled jobs, runs a stored update
 * statement and then reschedules WorkManager work.
 */
package app.ads

import actions.ActionDispatcher
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.lifecycle.Q
import androidx.lifecycle.c0
import com.lorlerix.b098.R
import com.lorlerix.b098.remote_config.remoteAds
import com.lorlerix.b098.ui.feature.B098FeatureActivity
import com.lorlerix.b098.ui.feature.FeatureAdapter
import com.lorlerix.b098.ui.splash.B098NativeSplashActivity
import com.lorlerix.b098.ui.splash.nativeAdProvider
import consent.ConsentComponent
import consent.ConsentInfoImpl
import consent.ConsentInfoProvider
import app.core.DispatchHolder
import handlers.HandlerDispatcher
import jobs.JobSchedulerAccess
import jobs.JobSchedulerHelper
import share.ShareHelper
import state.StateOwner
import state.StateRestorer
import tasks.ChainEnqueuer
import text.Strings
import work.SchedulerHelper
import work.WorkChain
import work.WorkManagerCore
import java.util.UUID

/** Runs one of several deferred tasks on [target], selected by [kind]. */
class TaskDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (kind) {
            0 -> (ConsentComponent.get(((target as DispatchHolder).activity as Activity).applicationContext)
                .consentInfoProvider as ConsentInfoProvider).get() as ConsentInfoImpl
            1 -> {
                val owner = target as StateOwner
                owner.lifecycle.a(StateRestorer(owner))
                Unit
            }
            2 -> Q.f(target as c0)
            3 -> (target as B098NativeSplashActivity).run {
                // Returns null when no splash native ad is set. Otherwise, metaCtrLow picks the
                // meta_low layout as layoutHighFloor, and the meta_high layout is used when it is
                // false.
                B098NativeSplashActivity.nativeAdSplash?.let {
                    nativeAdProvider(
                        adUnit = it.adUnit,
                        isAds = remoteAds.isAdsEnable,
                        layoutRes = R.layout.b098_layout_native_full_screen_onb,
                        layoutHighFloor = if (remoteAds.metaCtrLow) R.layout.b098_layout_native_full_screen_meta_low
                        else R.layout.b098_layout_native_full_screen_meta_high
                    )
                }
            }
            // A fresh random UUID string on each call.
            4 -> UUID.randomUUID().toString()
            5 -> (target as B098FeatureActivity).let { FeatureAdapter(ActionDispatcher(it, 8), HandlerDispatcher(it, 1)) }
            6 -> (target as Iterable<*>).iterator()
            7 -> {
                val share = target as ShareHelper
                // Uses the activity's package name when an activity is set, and the context's
                // otherwise. For example, package com.example gives
                // com.example.flutter.share_provider.
                val activity = share.activity as Activity?
                Strings.concat((activity ?: share.context as Context).packageName, ".flutter.share_provider")
            }
            8 -> {
                ChainEnqueuer.enqueue(target as WorkChain)
                Unit
            }
            else -> {
                val workManager = target as WorkManagerCore
                val database = workManager.workDatabase
                val sdk = Build.VERSION.SDK_INT
                val context = workManager.context
                val tag = JobSchedulerHelper.tag
                // On API 34 and above, all jobs are cancelled through JobSchedulerAccess before
                // the pending-job sweep below.
                if (sdk >= 34) JobSchedulerAccess.getJobScheduler(context).cancelAll()
                val scheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = JobSchedulerHelper.getPendingJobs(context, scheduler)
                // A null or empty pending list skips the per-job cancellation, and otherwise each
                // pending job is cancelled by its id.
                if (pendingJobs != null && pendingJobs.isNotEmpty()) {
                    for (jobInfo in pendingJobs) JobSchedulerHelper.cancelJob(scheduler, (jobInfo as JobInfo).id)
                }
                val specQueries = database.u()
                val db = specQueries.database
                db.b()
                val statement = specQueries.updateStatement
                // The acquired statement is released in the outer finally, even if the update or
                // the calls around it throw.
                val compiled = statement.acquire()
                try {
                    db.c()
                    try {
                        compiled.executeUpdateDelete()
                        // p runs only after executeUpdateDelete returns normally, while k in the
                        // finally runs in every case.
                        db.p()
                    } finally {
                        db.k()
                    }
                } finally {
                    statement.release(compiled)
                }
                // Rescheduling comes last, after the existing jobs have been cancelled and the
                // update has run.
                SchedulerHelper.schedule(workManager.configuration, database, workManager.schedulers)
                Unit
            }
        }
}
