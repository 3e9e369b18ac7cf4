/*
 * Holds two untyped slots, primary and secondary, whose contents are fixed by whichever
 * constructor set kind. Each method casts those slots to the types it needs, so a method called on
 * a holder built for another kind fails with a cast error. The code covers several unrelated jobs:
 * routing media tracks and creating asynchronous codecs, running a suspend-based consent flow that
 * logs to Firebase Analytics, converting Firestore-style JSON into protobuf values and filters,
 * keeping synchronized registries of resource entries, editing a flat header list, and answering
 * Flutter method calls. Consent calls rely on the slots set by the kind 27 constructor, and
 * Firestore conversion relies on those set by the kind 14 constructor.
 */
package app.core

import com.ads.control.consent.ConsentCheck
import app.handler.MethodChannelHandler
import channel.StandardCodec
import channel.JsonCodec
import channel.ChannelHost
import io.flutter.plugin.common.MethodChannel
import tracks.TrackBundle
import samples.SampleQueue
import collect.CollectionUtils
import collect.ByteSource
import extract.TrackOutput
import extract.DiscardingTrackOutput
import extract.CaptionReader
import extract.TrackProvider
import consent.FormLoaderProvider
import consent.ConsentInformation
import consent.ConsentRequestRunnable
import consent.ConsentComponent
import consent.FormLoader
import consent.ConsentForm
import keyboard.KeyboardManager
import keys.KeyResponder
import keys.KeyStateResponder
import proto.RoomDbUtils
import proto.ValueBuilder
import proto.FirestoreValue
import proto.DocumentFactory
import proto.ArrayValue
import androidx.core.os.bundleOf
import media.MimeUtils
import media.TrackFormat
import media.TrackFormatBuilder
import resource.DrawableResource
import maps.MapHelpers
import util.DebugUtil
import util.ParsableBuffer
import util.Platform
import codec.HandlerThreadSupplier
import codec.AsyncCodecAdapter
import codec.BufferEnqueuer
import codec.CodecInfo
import codec.MediaCodecAdapterFactory
import config.CodecConfiguration
import bridge.KeyboardStateHolder
import bridge.ListenerRelay
import handlers.HandlerRelay
import callbacks.CallbackRelay
import listeners.SuccessRelay
import app.ads.TaskDispatcher as ConsentInfoLoader
import app.ads.ResultCallback as DismissRelay
import ads.ConsentErrorType
import result.AdResult
import result.AdResultFailure
import result.AdResultSuccess
import consentdata.RequestParameters
import consentdata.ConsentError
import messaging.MethodChannelWrapper
import io.flutter.plugin.common.BinaryMessenger
import review.ReviewClient
import review.ReviewRequestCallback
import playcore.PlayLogger
import playcore.ServiceTask
import errors.ReviewErrors
import taskutil.TaskUtils
import tasks.TaskSource
import tasks.PendingTask
import api.ApiError
import api.StatusError
import api.PendingResult
import ipc.MessengerCompat
import registry.Registry
import solver.RowCache
import solver.StringBuilders
import solver.SolverRow
import fonts.TypefaceRunnable
import fontload.CallbackExecutor
import fontload.FailureRunnable
import typeface.TypefaceResult
import formats.FormatOutput
import query.FieldFilter
import query.FilterOperator
import model.FieldPathRef
import model.ModelValues
import model.ResourcePath
import model.DatabaseId
import room.RoomQuery
import entries.ResourceEntry
import entries.HeaderList
import bitmaps.BitmapFileEncoder
import bitmaps.PooledBitmap
import pool.BitmapCache
import time.TimestampValue
import encoding.ResourceEncoder
import encoding.EncodeOptions
import geo.GeoPointValue
import text.Strings
import com.google.protobuf.D0_2
import com.lorlerix.b098.ui.splash.B098SplashActivity
import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.view.Surface
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

/**
 * Multi-purpose holder; what [primary] and [secondary] hold depends on [kind].
 */
class DispatchHolder : MethodChannelHandler, ResourceEncoder, MediaCodecAdapterFactory {
    /**
     * Set once by a constructor and never changed. Only toString and the constructors branch on
     * it; every other method assumes the matching slot types without checking.
     */
    @JvmField
    val kind: Int

    /**
     * First slot, typed by the constructor. Examples are the Activity for kind 27, the
     * SimpleDateFormat for kind 14, and the cached key map for kind 7.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, also typed by the constructor. Examples are the lazy consent information for
     * kind 27, the serializer for kind 14, and the keyboard holder for kind 7.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The Char parameter only tells this overload apart from the others and is unused; both slots
     * stay null.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Generic form for kinds whose slot contents the caller builds itself, such as the bitmap pool
     * and encoder used by encodeBitmap.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Needs at least 9 bytes: two 4-byte ints plus one unsigned byte. Shorter buffers are skipped
     * without reading anything. When all three header values match, the rest of the buffer is
     * passed on with secondary as the caption output array that createCaptionTracks fills.
     */
    fun parseMetadataBox(timeUs: Long, buffer: ParsableBuffer) {
        if (buffer.bytesLeft() >= 9) {
            val providerCode = buffer.readInt()
            val userIdentifier = buffer.readInt()
            val userDataType = buffer.readUnsignedByte()
            // user identifier "GA94" carrying caption data (type 3)
            if (providerCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
                CaptionReader.consume(timeUs, buffer, secondary as Array<TrackOutput?>)
            }
        }
    }

    /**
     * Scans primary as a list of track types that runs parallel to the sample queues in secondary,
     * and returns the queue at the first matching index. For example, with primary [1, 2] and type
     * 2 it returns secondary[1]; a later duplicate type is never reached.
     */
    fun trackForType(trackType: Int): TrackOutput {
        for (i in (primary as IntArray).indices) {
            if (trackType == (primary as IntArray)[i]) {
                return (secondary as Array<SampleQueue>)[i]
            }
        }
        // An unmatched type is only logged. Returning a discarding output lets the caller keep
        // writing samples, which are then thrown away.
        DebugUtil.warn("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return DiscardingTrackOutput()
    }

    /**
     * Kind 23 gets two synchronized WeakHashMaps, whose entries vanish once their keys are
     * garbage-collected. Kind 25 gets the name list and the name-to-entries map used by
     * getOrCreateList and getResourceClasses. Any other kind gets a single HashMap in primary.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> {
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }

            25 -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }

            else -> {
                primary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Both maps are copied while holding their own locks, and the loops run over the copies. A
     * callback can therefore change the original maps without a ConcurrentModificationException.
     * With force set, every entry is failed; otherwise only entries whose value is true are. For
     * example, {a: true, b: false} with force false fails only a.
     */
    fun notifyFailure(force: Boolean, status: Status) {
        val pending = primary as Map<*, *>
        val listenerToEnabledMap = synchronized(pending) {
            HashMap<Any?, Any?>(pending)
        }
        val sources = secondary as Map<*, *>
        val listenerToPausedMap = synchronized(sources) {
            HashMap<Any?, Any?>(sources)
        }
        for ((key, value) in listenerToEnabledMap) {
            // A null value fails the Boolean cast, so every entry must map to a real Boolean.
            if (force || value as Boolean) {
                (key as PendingResult).forceFailureUnlessReady(status)
            }
        }
        for ((key, value) in listenerToPausedMap) {
            if (!force && !(value as Boolean)) {
                continue
            }
            (key as TaskSource).trySetError(ApiError(status))
        }
    }

    /**
     * A success result is ignored. A failure is logged and sent as an analytics event under the
     * given name with its code and message. The event is attached to primary as an Activity, so
     * this is meant for kind 27 holders.
     */
    fun logConsentError(result: AdResult, eventName: String) {
        if (result is AdResultFailure) {
            val error = result.error as ConsentError
            val code = error.errorCode
            val message = error.message
            Log.w(
                "AdsConsentManager2",
                String.format("%s: %s", code, message)
            )
            FirebaseAnalytics.getInstance(primary as Activity).logEvent(
                eventName, bundleOf(
                    Pair(
                        "error_code",
                        code
                    ), Pair("error_msg", message)
                )
            )
        }
    }

    /**
     * Returns null when secondary is null. Otherwise it reads from either a Map or a JSONObject,
     * and opt gives null for a missing key. The cast is unchecked, so a wrong T only fails where
     * the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> lookup(str: String): T? {
        val any = secondary ?: return null
        return if (any is Map<*, *>) {
            any[str]
        } else {
            (any as JSONObject).opt(str)
        } as T?
    }

    /**
     * Suspends twice: first until the form loader's relays resume with an AdResult, then, if
     * needed, until the shown form is dismissed. A load failure is returned unchanged. If ads can
     * already be requested, the form is never shown.
     */
    suspend fun obtainConsent(): AdResult {
        val activity = primary as Activity
        val result = suspendCoroutine<Any?> {
            ((ConsentComponent.from(activity).formLoaderProvider as FormLoaderProvider).get() as FormLoader).load(
                ListenerRelay(it, 14), CallbackRelay(
                    it,
                    16
                )
            )
        } as AdResult
        if (result !is AdResultSuccess) {
            if (result !is AdResultFailure) {
                // Only success and failure results are expected; any other AdResult subtype ends
                // the flow with this exception.
                throw NoWhenBranchMatchedException()
            }
            return result
        }
        val form = result.value as ConsentForm
        if (ConsentCheck.canRequestAds(
                primary as Activity
            )
        ) {
            return AdResultSuccess(Unit)
        }
        // The dismiss relay resumes this continuation with the AdResult of closing the form.
        val d = suspendCoroutine<Any?> {
            form.show(
                primary as Activity, DismissRelay(
                    it,
                    0
                )
            )
        } as AdResult
        // The dismissal result is logged as a failure if needed, and the current consent state is
        // then logged whatever the outcome was.
        logConsentError(d, "ump_consent_failed")
        val current = primary as Activity
        FirebaseAnalytics.getInstance(current).logEvent(
            "ump_consent_result", bundleOf(
                Pair(
                    "consent",
                    ConsentCheck.canRequestAds(
                        current
                    )
                )
            )
        )
        return d
    }

    /**
     * Skips the network request when the consent information is ready and its stored status is 1.
     * Otherwise it sends a request with the under-age tag off and suspends until the success or
     * failure relay resumes it. On success it may go on to obtainConsent. Failure codes are
     * finally mapped to ConsentErrorType.
     */
    suspend fun requestConsentInfo(tag: String?): AdResult {
        val activity = primary as Activity
        val information = (secondary as Lazy<*>).value as ConsentInformation
        // Information that is not ready counts as status 0, so it never takes the early return.
        if ((if (!information.isReady()) 0 else information.store.prefs.getInt("consent_status", 0)) == 1) {
            return AdResultSuccess(Unit)
        }
        val builder = RequestParameters()
        builder.underAgeTag = false
        val parameters = RequestParameters(builder)
        val consentInformation = (secondary as Lazy<*>).value as ConsentInformation
        var result = suspendCoroutine<Any?> {
            val onSuccess = SuccessRelay(it, 19)
            val onFailure = HandlerRelay(it, 17)
            // The in-progress flag is set under the information's lock before the request runnable
            // is queued on the component's executor. The pending parameters are stored outside
            // that lock.
            synchronized(consentInformation.lock) {
                consentInformation.requestInProgress = true
            }
            consentInformation.pendingParameters = parameters
            // A missing component throws here, inside the suspend block, instead of resuming the
            // continuation.
            val component = consentInformation.component!!
            val runnable = ConsentRequestRunnable(component, activity, parameters, onSuccess, onFailure, 0)
            (component.executor as Executor).execute(runnable)
        } as AdResult
        // A successful request only refreshes the information. Ads may still be blocked, and in
        // that case the form flow runs and its result replaces this one.
        if (result is AdResultSuccess) {
            result = if (ConsentCheck.canRequestAds(primary as Activity)) {
                AdResultSuccess(Unit)
            } else {
                obtainConsent()
            }
        } else if (result !is AdResultFailure) {
            throw NoWhenBranchMatchedException()
        }
        // Logs failures from the request itself and failures passed up from obtainConsent under
        // the same event name.
        logConsentError(result, "ump_request_failed")
        if (result is AdResultSuccess) {
            return AdResultSuccess(result.value)
        }
        if (result !is AdResultFailure) {
            throw NoWhenBranchMatchedException()
        }
        val code = (result.error as ConsentError).errorCode
        // For example, code 2 becomes INTERNET_ERROR. Any code outside 1 to 4 throws instead of
        // returning a failure.
        val errorType = when (code) {
            1 -> ConsentErrorType.INTERNAL_ERROR
            2 -> ConsentErrorType.INTERNET_ERROR
            3 -> ConsentErrorType.INVALID_OPERATION
            4 -> ConsentErrorType.TIME_OUT
            else -> throw IllegalArgumentException(Strings.join("Unknown umpErrorCode ", code))
        }
        return AdResultFailure(errorType)
    }

    /**
     * Drops both references, for example to stop holding an Activity. Any later method that casts
     * a slot to a non-null type will then throw.
     */
    fun clear() {
        primary = null
        secondary = null
    }

    /**
     * Kind 21. The supplier built with index 0 provides the adapter's callback thread and the one
     * built with index 1 provides the enqueuer's thread; createCodec reads them in that order.
     */
    constructor(trackType: Int) {
        kind = 21
        primary = HandlerThreadSupplier(trackType, 0)
        secondary = HandlerThreadSupplier(trackType, 1)
    }

    /** Kind 27: the activity the consent flow runs for. */
    val activity: Activity
        get() = primary as Activity

    /**
     * Kind 27. Secondary is lazy, so the consent information is only created the first time
     * requestConsentInfo reads it.
     */
    constructor(activity: B098SplashActivity) {
        kind = 27
        primary = activity
        secondary = lazy(ConsentInfoLoader(this, 0))
    }

    /**
     * Kind 22 keeps the registry in secondary and an empty map in primary.
     */
    constructor(registry: Registry) {
        kind = 22
        primary = HashMap<Any?, Any?>()
        secondary = registry
    }

    /**
     * Kind 24. The review client goes in primary; secondary holds a Handler bound to the main
     * looper.
     */
    constructor(client: ReviewClient) {
        kind = 24
        secondary = Handler(Looper.getMainLooper())
        primary = client
    }

    /**
     * Kind 1 keeps the cache in secondary and leaves primary null.
     */
    constructor(cache: RowCache) {
        kind = 1
        secondary = cache
    }

    /**
     * Creates the codec by name, then wraps it in an enqueuer running on the secondary supplier's
     * thread and an adapter running on the primary supplier's thread. The trace section covers
     * only this construction. Configuration then happens through AsyncCodecAdapter.initialize.
     */
    @Throws(IOException::class)
    override fun createCodec(configuration: CodecConfiguration): AsyncCodecAdapter {
        val name = (configuration.codecInfo as CodecInfo).name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val enqueuer = BufferEnqueuer(
                codec,
                (secondary as HandlerThreadSupplier).get() as HandlerThread
            )
            adapter = AsyncCodecAdapter(
                codec,
                (primary as HandlerThreadSupplier).get() as HandlerThread,
                enqueuer,
                configuration.loudnessController as CodecController?
            )
            Trace.endSection()
            val surface = configuration.surface as Surface?
            var flags = 0
            // Flags become 8 only when all three hold: there is no output surface, the codec
            // reports detached-surface support, and the SDK level is 35 or higher. Otherwise they
            // stay 0.
            if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Platform.sdkInt >= 35) {
                flags = 8
            }
            AsyncCodecAdapter.initialize(
                adapter,
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            return adapter
        } catch (e: Exception) {
            // Once the adapter exists it owns the codec, so releasing the adapter is enough.
            // Before that, only the raw codec, if one was created, needs releasing. The exception
            // is rethrown in both cases.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * For each caption format at index i, this asks the provider for a new track of type 3 and
     * sends it a format copied from the source. It then stores the track in secondary[i], where
     * parseMetadataBox later finds it.
     */
    fun createCaptionTracks(output: TrackProvider, trackBundle: TrackBundle) {
        val outputs = secondary as Array<TrackOutput?>
        for (i in outputs.indices) {
            // A new id is generated and confirmed before trackId is read, so each caption track
            // gets its own id.
            trackBundle.generateNewId()
            trackBundle.ensureGenerated()
            val track = output.track(trackBundle.trackId, 3)
            val format = (primary as List<*>)[i] as TrackFormat
            val mimeType = format.sampleMimeType
            // Only CEA-608 and CEA-708 MIME types pass; anything else fails the argument check.
            DebugUtil.checkArgument(
                "Invalid closed caption MIME type provided: $mimeType",
                "application/cea-608" == mimeType || "application/cea-708" == mimeType
            )
            val builder = TrackFormatBuilder()
            trackBundle.ensureGenerated()
            // Only the id, normalized MIME type, selection flags, language, accessibility channel
            // and initialization data are copied; other fields of the source format are left at
            // the builder's defaults.
            builder.id = trackBundle.formatId as String
            builder.sampleMimeType = MimeUtils.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            FormatOutput.apply(builder, track)
            outputs[i] = track
        }
    }

    /**
     * Kind 7. Primary starts as an empty map and later caches the last pressed-key snapshot that
     * onMethodCall returns.
     */
    constructor(keyboard: KeyboardStateHolder) {
        kind = 7
        secondary = keyboard
        primary = HashMap<Any?, Any?>()
    }

    /**
     * For kind 1 the text lists the first 9 strengths of the row, then the row itself; a null row
     * yields just the brackets and null.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> {
                val row = primary as SolverRow?
                var text =
                    "[ "
                if (row != null) {
                    for (i in 0 until 9) {
                        text =
                            StringBuilders.start(
                                text
                            ).append((primary as SolverRow).strengths[i]).append(
                                " "
                            ).toString()
                    }
                }
                StringBuilders.startWith(text, "] ").append(primary as SolverRow?).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 5 pairs the crypto info with an encryption pattern of 0 encrypted and 0 skipped blocks.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 5
        primary = cryptoInfo
        secondary = MediaCodec.CryptoInfo.Pattern(
            0,
            0
        )
    }

    constructor(source: ByteSource, trackTypes: IntArray) {
        kind = 2
        primary = CollectionUtils.copyOf(source)
        secondary = trackTypes
    }

    /**
     * Every set of options gets the same strategy value, 2.
     */
    override fun getEncodeStrategy(options: EncodeOptions): Int {
        return 2
    }

    /**
     * Kind 13. The output array matches the format list in size and holds nulls until
     * createCaptionTracks fills each slot.
     */
    constructor(formats: List<*>) {
        kind = 13
        primary = formats
        secondary = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * Kind 17 accepts two interface descriptors, and exactly one slot ends up non-null. A plain
     * Messenger goes in primary, the compat wrapper goes in secondary, and any other descriptor is
     * logged and throws RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 17
        val interfaceName =
            binder.interfaceDescriptor
        if (Objects.equals(interfaceName, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (!Objects.equals(interfaceName, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w(
                    "MessengerIpcClient",
                    "Invalid interface descriptor: $interfaceName"
                )
                throw RemoteException()
            }
            secondary = MessengerCompat(binder)
            primary = null
        }
    }

    @Throws(CameraAccessException::class)
    constructor(cameraId: String, manager: CameraManager) {
        kind = 15
        secondary = cameraId
        primary = manager.getCameraCharacteristics(cameraId)
    }

    /**
     * Kind 14. The format has no fractional seconds and no zone; parseTimestamp strips both before
     * calling it. A Gregorian change date of Long.MIN_VALUE makes the calendar purely Gregorian,
     * so early dates are not switched to Julian rules.
     */
    constructor(serializer: FirestoreSerializer) {
        kind = 14
        secondary = serializer
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        primary = format
        val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        calendar.gregorianChange = Date(Long.MIN_VALUE)
        format.calendar = calendar
    }

    /**
     * Here call is itself a holder whose primary holds the method name. With no keyboard manager,
     * every call is answered with the cached map, which may be null.
     */
    override fun onMethodCall(result: MethodChannel.Result, call: DispatchHolder) {
        val holder = secondary as KeyboardStateHolder
        if (holder.manager == null) {
            result.success(primary as Map<*, *>?)
            return
        }
        val method = call.primary as String
        if (method != "getKeyboardState") {
            result.notImplemented()
            return
        }
        // Only the first responder is read and assumed to be a key-state responder. Its pressed
        // keys are wrapped read-only, cached in primary and returned. An IllegalStateException
        // becomes an error reply, and the old cache is kept.
        try {
            primary = Collections.unmodifiableMap(
                (((holder.manager as KeyboardManager).responders as Array<KeyResponder>)[0] as KeyStateResponder).pressedKeys
            )
        } catch (e: IllegalStateException) {
            result.error("error", e.message, null)
            return
        }
        result.success(primary as Map<*, *>?)
    }

    constructor(context: Context) {
        kind = 10
        primary = context
    }

    /**
     * Wraps the drawable's bitmap together with the pool from primary, then passes it to the
     * encoder in secondary, whose return value is the result.
     */
    override fun encodeBitmap(data: Any, file: File, options: EncodeOptions): Boolean {
        val resource = data as DrawableResource
        val encoder = secondary as BitmapFileEncoder
        val bitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = primary as BitmapCache
        return encoder.encodeBitmap(
            PooledBitmap(
                pool,
                bitmap
            ), file, options
        )
    }

    /**
     * Kind 0 keeps the database in primary and an adapter over the same database in secondary.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = DatabaseAdapter(database, 0)
    }

    /**
     * Kind 9 opens the text-input channel with the JSON codec; any other kind opens the
     * platform-views channel with the standard codec. In both cases the channel is stored in
     * primary before its handler, which points back at this holder, is registered.
     */
    constructor(messenger: BinaryMessenger, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                val handler = HandlerRelay(this, 8)
                val methodChannel =
                    MethodChannelWrapper(messenger, "flutter/textinput", JsonCodec.shared, 5)
                primary = methodChannel
                methodChannel.setHandler(handler)
            }

            else -> {
                val viewChannelHandler = ListenerRelay(this, 3)
                val methodChannel =
                    MethodChannelWrapper(
                        messenger,
                        "flutter/platform_views",
                        StandardCodec.shared,
                        5
                    )
                primary = methodChannel
                methodChannel.setHandler(viewChannelHandler)
            }
        }
    }

    /**
     * Result code 0 means success: the typeface is posted to the callback. Any other code is
     * posted as a failure with that code. Both are delivered through the executor, not on the
     * calling thread.
     */
    fun onFontRetrieved(result: TypefaceResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as CallbackRelay
        val resultCode = result.resultCode
        if (resultCode == 0) {
            val typeface = result.typeface
            executor.execute(TypefaceRunnable(callback, typeface, 14, false))
            return
        }
        executor.execute(FailureRunnable(callback, resultCode, 1))
    }

    /**
     * Binds the single parameter, refuses to run inside a suspending transaction, and collects
     * column 0 of each row. No rows gives an empty list. The finally block closes the cursor and
     * releases the statement even if reading fails.
     */
    fun queryDependentIds(id: String): ArrayList<String> {
        val acquire = RoomQuery.acquire(
            1,
            "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        )
        acquire.bindString(1, id)
        val database: WorkDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val query = RoomDbUtils.query(database, acquire)
        try {
            val idList = ArrayList<String>(query.count)
            while (query.moveToNext()) {
                idList.add(query.getString(0))
            }
            return idList
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Synchronized on this holder. A name is added to the ordered list only the first time it is
     * seen, and its entry list is created lazily. The same list is returned on every call, so
     * callers add entries to it directly.
     */
    @Synchronized
    fun getOrCreateList(s: String): MutableList<Any?> {
        if (!(primary as ArrayList<String?>).contains(s)) {
            (primary as ArrayList<String?>).add(s)
        }
        var arrayList = (secondary as HashMap<String?, MutableList<Any?>?>)[s]
        if (arrayList == null) {
            arrayList = ArrayList()
            (secondary as HashMap<String?, MutableList<Any?>?>)[s] = arrayList
        }
        return arrayList
    }

    /**
     * Walks names in the order they were first registered and skips names with no entry list. An
     * entry matches when its data class is a supertype of dataClass and its resource class is a
     * subtype of resourceClass. Each resource class is returned once, in the order first found.
     */
    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val classes = ArrayList<Any?>()
        val names = primary as ArrayList<*>
        val size = names.size
        var i = 0
        while (i < size) {
            val name = names[i] as String
            i++
            val entries = (secondary as HashMap<*, *>)[name] as List<*>? ?: continue
            for (entry in entries as List<ResourceEntry>) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !classes.contains(entry.resourceClass)
                ) {
                    classes.add(entry.resourceClass)
                }
            }
        }
        return classes
    }

    /**
     * The read-only copy is built once and cached in secondary. Later changes to primary do not
     * show up until secondary is set back to null.
     */
    @Synchronized
    fun snapshot(): Map<*, *> {
        if (secondary as Map<*, *>? == null) {
            secondary = Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as HashMap<*, *>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Checks the name (non-empty) and the value (non-null), and allows only characters from 0x20
     * to 0x7e in each. Then it replaces every existing pair whose name matches case-insensitively.
     * All checks run before the list is touched, so a rejected header leaves it unchanged.
     */
    fun setHeader(name: String, value: String?) {
        val namesAndValues = (secondary as HeaderList).namesAndValues
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (index in 0 until name.length) {
            val ch = name[index]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", ch.code, index, name
                    )
                )
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (index in 0 until value.length) {
            val ch = value[index]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", ch.code, index, value
                    )
                )
            }
        }
        // The list alternates names and values. Removing twice at i drops one pair; the -2 and +2
        // cancel out, so the pair that slid into i is checked next. For example, [A,1,B,2,a,3]
        // with name a ends as [B,2], before the new pair is added.
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
        namesAndValues.add(name)
        // The value is trimmed but the name is stored as given.
        namesAndValues.add(value.trim())
    }

    /**
     * Returns a task that completes later. If the review service is missing, the task is already
     * failed with status code -1. Otherwise a ServiceTask is posted to the service's handler, and
     * the callback completes the shared TaskSource.
     */
    fun requestReviewFlow(): PendingTask {
        val client = primary as ReviewClient
        val log = ReviewClient.logger
        log.info("requestInAppReview (%s)", client.packageName)
        val service = client.service
        if (service == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    PlayLogger.format(log.tag, "Play Store app is either not installed or not the official version")
                )
            }
            val messages = ReviewErrors.messages
            // If the error table has no entry for -1, the message part is empty.
            val message = String.format(
                Locale.getDefault(), "Review Error(%d): %s", -1,
                if (!messages.containsKey(-1)) ""
                else (messages[-1] as String?) +
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                    (ReviewErrors.codeNames[-1] as String?) + ")"
            )
            val status = Status(-1, message, null, null)
            return TaskUtils.forError(StatusError(status))
        }
        val source = TaskSource()
        val callback = ReviewRequestCallback(client, source, source)
        val task = ServiceTask(
            service, source, source, callback
        )
        val handler = service.handler()
        handler.post(task)
        return source.task
    }

    /**
     * A missing "values" array gives an empty list; otherwise each element is converted in order
     * through convertValue.
     */
    @Throws(JSONException::class)
    fun parseValues(value: JSONObject): ArrayList<Any?> {
        val values = ArrayList<Any?>()
        val array = value.optJSONArray("values")
        if (array != null) {
            for (i in 0 until array.length()) {
                values.add(convertValue(array.getJSONObject(i)))
            }
        }
        return values
    }

    /**
     * A null fields object still sets an empty map value. Each field is converted recursively
     * through convertValue.
     */
    @Throws(JSONException::class)
    fun writeFields(res: ValueBuilder, fields: JSONObject?) {
        val fields1 = DocumentFactory.newBuilder()
        fields?.let {
            for (fieldName in fields.keys()) {
                val value = convertValue(fields.getJSONObject(fieldName))
                fields1.putFields(fieldName, value)
            }
        }
        res.setMapValue(fields1)
    }

    /**
     * Works recursively. An AND composite adds its nested filters to the same flat list, and any
     * other composite op throws. An object with none of the three filter keys adds nothing. A
     * field filter's op must name a FilterOperator constant exactly, or valueOf throws.
     */
    @Throws(JSONException::class)
    fun parseFilters(filters: ArrayList<Any?>, value: JSONObject) {
        if (value.has("compositeFilter")) {
            val compositeFilter = value.getJSONObject("compositeFilter")
            if (compositeFilter.getString("op") != "AND") {
                throw IllegalArgumentException("The Android SDK only supports composite filters of type 'AND'")
            }
            val filterOperators = compositeFilter.optJSONArray("filters")
            if (filterOperators != null) {
                for (i in 0 until filterOperators.length()) {
                    val filterOperator = filterOperators.getJSONObject(i)
                    parseFilters(filters, filterOperator)
                }
            }
        } else if (value.has("fieldFilter")) {
            val fieldFilter = value.getJSONObject("fieldFilter")
            filters.add(
                FieldFilter.create(
                    FieldPathRef.fromServerFormat(fieldFilter.getJSONObject("field").getString("fieldPath")),
                    FilterOperator.valueOf(fieldFilter.getString("op")),
                    convertValue(fieldFilter.getJSONObject("value"))
                )
            )
        } else if (value.has("unaryFilter")) {
            val unaryFilter = value.getJSONObject("unaryFilter")
            val field = FieldPathRef.fromServerFormat(unaryFilter.getJSONObject("field").getString("fieldPath"))
            val operator = unaryFilter.getString("op")
            // Unary filters become equality tests against a sentinel value; for example,
            // IS_NOT_NULL becomes NOT_EQUAL against the null value.
            val unaryOperator = when (operator) {
                "IS_NAN" -> FilterOperator.EQUAL
                "IS_NULL" -> FilterOperator.EQUAL
                "IS_NOT_NAN" -> FilterOperator.NOT_EQUAL
                "IS_NOT_NULL" -> FilterOperator.NOT_EQUAL
                else -> throw IllegalArgumentException("Unexpected unary filter: $operator")
            }
            val value1 = when (operator) {
                "IS_NAN" -> ModelValues.nanValue
                "IS_NULL" -> ModelValues.nullValue
                "IS_NOT_NAN" -> ModelValues.nanValue
                "IS_NOT_NULL" -> ModelValues.nullValue
                else -> throw IllegalArgumentException("Unexpected unary filter: $operator")
            }
            filters.add(FieldFilter.create(field, unaryOperator, value1))
        }
    }

    /**
     * Segment 1 must equal the project id and segment 3 the database id. For example,
     * projects/p/databases/d/documents/c/x passes only for project p and database d. The document
     * path is then returned.
     */
    fun decodeResourceName(name: String): ResourcePath {
        val path = ResourcePath.fromString(name)
        val databaseId = (secondary as FirestoreSerializer).databaseId as DatabaseId
        if (!FirestoreSerializer.isValidResourceName(path) || path.segment(1) != databaseId.projectId ||
            path.segment(3) != databaseId.databaseId
        ) {
            throw IllegalArgumentException("Resource name is not valid for current instance: $name")
        }
        return path.documentPath() as ResourcePath
    }

    fun parseTimestamp(value: Any?): TimestampValue {
        if (value is String) {
            try {
                val tIndex = value.indexOf('T')
                if (tIndex == -1) {
                    throw IllegalArgumentException("Invalid timestamp: $value")
                }
                // The search starts at T, so hyphens in the date part are never taken as an
                // offset. Z is looked for first, then +, then -.
                var offsetIndex = value.indexOf('Z', tIndex)
                if (offsetIndex == -1) {
                    offsetIndex = value.indexOf('+', tIndex)
                }
                if (offsetIndex == -1) {
                    offsetIndex = value.indexOf('-', tIndex)
                }
                if (offsetIndex == -1) {
                    throw IllegalArgumentException("Invalid timestamp: Missing valid timezone offset: $value")
                }
                val isoTimeString = value.substring(0, offsetIndex)
                var nanos = 0
                var nanoString = ""
                val dot = isoTimeString.indexOf('.')
                var subsecondString = isoTimeString
                if (dot != -1) {
                    subsecondString = isoTimeString.substring(0, dot)
                    nanoString = isoTimeString.substring(dot + 1)
                }
                // The base text is parsed in UTC and truncated to whole seconds. A ParseException
                // from here is rethrown below as IllegalArgumentException.
                var baseSeconds = (this.primary as SimpleDateFormat).parse(subsecondString).time / 1000
                if (nanoString.isNotEmpty()) {
                    // Nine passes, each multiplying by 10, pad or cut the fraction to nanoseconds.
                    // For example, .5 gives 500000000, and .123456789123 gives 123456789 because
                    // the extra digits are ignored.
                    for (i in 0..8) {
                        nanos *= 10
                        if (i < nanoString.length) {
                            nanos += if (nanoString[i] in '0'..'9') {
                                nanoString[i] - '0'
                            } else {
                                throw IllegalArgumentException("Invalid nanoseconds: $nanoString")
                            }
                        }
                    }
                }
                // A Z suffix must end the string; anything after it throws.
                if (value[offsetIndex] == 'Z') {
                    if (value.length != offsetIndex + 1) {
                        throw IllegalArgumentException("Invalid timestamp: Invalid trailing data \"" + value.substring(offsetIndex) + "\"")
                    }
                } else {
                    val offsetString = value.substring(offsetIndex + 1)
                    val offsetColon = offsetString.indexOf(':')
                    if (offsetColon == -1) {
                        throw IllegalArgumentException("Invalid offset value: $offsetString")
                    }
                    val offsetHourString = offsetString.substring(0, offsetColon)
                    val offsetMinuteString =
                        offsetString.substring(offsetColon + 1)
                    // Hours and minutes are combined into seconds. For example, +05:30 gives (30 +
                    // 300) * 60 = 19800. Non-numeric parts throw NumberFormatException.
                    val offsetHourMinutes = offsetHourString.toLong() * 60
                    val offsetSeconds = (offsetMinuteString.toLong() + offsetHourMinutes) * 60
                    // A plus offset means local time is ahead of UTC, so the offset is subtracted
                    // to reach UTC; a minus offset is added.
                    if (value[offsetIndex] == '+') {
                        baseSeconds -= offsetSeconds
                    } else {
                        baseSeconds += offsetSeconds
                    }
                }
                return TimestampValue(baseSeconds, nanos)
            } catch (e: ParseException) {
                throw IllegalArgumentException("Failed to parse timestamp", e)
            }
        } else if (value is JSONObject) {
            // The object form takes seconds and nanos directly, and either one defaults to 0 when
            // absent.
            return TimestampValue(
                value.optLong("seconds"), value.optInt("nanos")
            )
        } else {
            throw IllegalArgumentException("Timestamps must be either ISO 8601-formatted strings or JSON objects")
        }
    }

    /**
     * The type keys are checked in a fixed order and the first present key wins. For example, an
     * object that has both nullValue and stringValue becomes a null value. Arrays and maps
     * recurse, and an object with no known key throws.
     */
    @Throws(JSONException::class)
    fun convertValue(value: JSONObject): FirestoreValue {
        val valueBuilder = FirestoreValue.newBuilder()
        if (value.has("nullValue")) {
            valueBuilder.e()
            FirestoreValue.setNullValue(valueBuilder.b as FirestoreValue)
        } else if (value.has("booleanValue")) {
            val boolean = value.optBoolean("booleanValue", false)
            valueBuilder.e()
            FirestoreValue.setBooleanValue(valueBuilder.b as FirestoreValue, boolean)
        } else if (value.has("integerValue")) {
            // has() has already confirmed the key, so optLong returns 0 only when the value cannot
            // be read as a number.
            val long = value.optLong("integerValue")
            valueBuilder.setIntegerValue(long)
        } else if (value.has("doubleValue")) {
            val double = value.optDouble("doubleValue")
            valueBuilder.setDoubleValue(double)
        } else if (value.has("timestampValue")) {
            val timestamp = parseTimestamp(value.get("timestampValue"))
            val timestampBuilder = D0_2.y()
            timestampBuilder.g(timestamp.seconds)
            val nanos = timestamp.nanoseconds
            timestampBuilder.e()
            D0_2.u(timestampBuilder.b as D0_2, nanos)
            valueBuilder.setTimestampValue(timestampBuilder)
        } else if (value.has("stringValue")) {
            val string = value.optString("stringValue", "")
            valueBuilder.setStringValue(string)
        } else if (value.has("bytesValue")) {
            val base64 = value.getString("bytesValue")
            // Decodes with Base64 flag 0, the default alphabet with padding; invalid input throws
            // IllegalArgumentException.
            val bytes = Base64.decode(base64, 0)
            val byteString = com.google.protobuf.m.o(
                0,
                bytes.size, bytes
            )
            valueBuilder.e()
            FirestoreValue.setBytesValue(valueBuilder.b as FirestoreValue, byteString)
        } else if (value.has("referenceValue")) {
            val referenceValue = value.getString("referenceValue")
            valueBuilder.e()
            FirestoreValue.setReferenceValue(referenceValue, valueBuilder.b as FirestoreValue)
        } else if (value.has("geoPointValue")) {
            val geoJson = value.getJSONObject("geoPointValue")
            val geoBuilder = GeoPointValue.newBuilder()
            val latitude = geoJson.optDouble("latitude")
            geoBuilder.e()
            GeoPointValue.setLatitude(geoBuilder.b as GeoPointValue, latitude)
            val longitude = geoJson.optDouble("longitude")
            geoBuilder.e()
            GeoPointValue.setLongitude(geoBuilder.b as GeoPointValue, longitude)
            valueBuilder.e()
            FirestoreValue.setGeoPointValue(valueBuilder.b as FirestoreValue, geoBuilder.b() as GeoPointValue)
        } else if (value.has("arrayValue")) {
            val arrayValue = value.getJSONObject("arrayValue")
            val valuesJson = arrayValue.optJSONArray("values")
            val arrayTypeBuilder = ArrayValue.newBuilder()
            if (valuesJson != null) {
                for (i in 0 until valuesJson.length()) {
                    val arrayValueObject = valuesJson.getJSONObject(i)
                    val v = convertValue(arrayValueObject)
                    arrayTypeBuilder.e()
                    ArrayValue.addValues(arrayTypeBuilder.b as ArrayValue, v)
                }
            }
            valueBuilder.setArrayValue(arrayTypeBuilder)
        } else if (value.has("mapValue")) {
            val mapValue = value.getJSONObject("mapValue")
            val fields = mapValue.optJSONObject("fields")
            writeFields(valueBuilder, fields)
        } else {
            throw IllegalArgumentException("Unexpected value type: $value")
        }
        return valueBuilder.b() as FirestoreValue
    }

    /**
     * Kind 16. A non-empty suffix is stored with a leading dot, and an empty one is stored as an
     * empty string.
     */
    constructor(host: ChannelHost, suffix: String) {
        kind = 16
        primary = host
        secondary = if (suffix.isEmpty()) "" else ".$suffix"
    }

    companion object {
        /**
         * Adds selectionBase/selectionExtent and composingBase/composingExtent through
         * MapHelpers.putInts, which takes each value before the map and then the key names in
         * between. The map started on the first line is returned.
         */
        @JvmStatic
        fun editingState(
            text: String,
            selectionBase: Int,
            selectionExtent: Int,
            composingBase: Int,
            composingExtent: Int
        ): HashMap<Any?, Any?> {
            val state = androidx.datastore.preferences.protobuf.e_2.p("text", text)
            MapHelpers.putInts(selectionBase, state, "selectionBase", selectionExtent, "selectionExtent")
            MapHelpers.putInts(composingBase, state, "composingBase", composingExtent, "composingExtent")
            return state
        }
    }
}
