/*
 * Drives the whole app under Robolectric from one start method: it reads the start.argN system
 * properties, makes the device look in use and online, triggers one entry point, then lets the
 * main looper run until the screen stops changing. trigger picks the entry (launcher, deep link,
 * broadcast, screen toggle or push), settle advances the looper, and collectStarted drains the
 * activities and services the app asked to start. report prints the screen's texts, notifications,
 * work and started activities, then screenshot renders every window into one PNG. The fields
 * started and activity are filled along the way and only read by report, so report comes last.
 */
package com.lanvora.headlines.v2

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver
import com.lanvora.headlines.v2.services.HeadlinesMessagingService
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.NetworkCapabilities
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * The README's start (tools/start.sh), not a test: surefire's patterns leave it out. Robolectric creates the
 * manifest's Application; then, by the arguments (system properties start.arg0, start.arg1, ...), MainActivity
 * opens from the launcher or a deep link, a broadcast reaches the app's receivers, or a push reaches
 * HeadlinesMessagingService. Once the app settles it prints the screen's texts, notifications, work and started
 * activities, and writes target/start-<argument>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppLauncher {
    /**
     * The manifest's Application that Robolectric created for this run; every system service and
     * shadow below is taken from it.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Intents of activities the app asked to start, in order, appended by collectStarted; start
     * opens the first of the app's own, and report lists them all.
     */
    private val started = mutableListOf<Intent>()
    /**
     * The activity last opened by launch, null until one opens; start uses null to decide whether
     * to open a started or full-screen activity itself.
     */
    private var activity: Activity? = null

    @Test
    fun start() {
        // Reads start.arg0, start.arg1, ... up to the first missing index, so a gap ends the list:
        // with arg0 and arg2 set but not arg1, only arg0 counts.
        val args = generateSequence(0) { it + 1 }.map { System.getProperty("start.arg$it") }.takeWhile { it != null }.map { it!! }.toList()
        // An empty list always passes, so the message, built only when the check fails, can read
        // args[0].
        require(args.isEmpty() || args[0] in DEEP_LINKS + EVENTS) { "unknown argument '${args[0]}': none, ${(DEEP_LINKS + EVENTS).joinToString()}" }
        // Frames come a frame apart, as on a device, so an endless animation cannot hold the looper.
        ShadowChoreographer.setPaused(true)
        // With the choreographer paused, frames run only as the looper's clock advances, each 16
        // ms after the last, about 60 per second.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // WorkManager as the app configures it, else the testing one.
        runCatching { WorkManager.getInstance(app) }.onFailure { WorkManagerTestInitHelper.initializeTestWorkManager(app) }
        // A device in use: the app was installed now (Robolectric says 0), and the device is online.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            // Setting lastUpdateTime to the same instant makes the package read as never updated
            // since its install.
            firstInstallTime = System.currentTimeMillis()
            lastUpdateTime = firstInstallTime
        }
        // A failure anywhere in the run is kept rather than thrown, so the report and the PNG are
        // still written; it is rethrown after report.
        val failure = runCatching {
            // Online comes first, so network callbacks the app registered at its start already see
            // a validated network when the entry point runs.
            goOnline()
            trigger(args)
            settle()
            // Drains what the entry started, so the check below can look for an activity of the
            // app's own.
            collectStarted()
            // An activity that the app started itself opens, as Android would open it; so does a full-screen
            // notification's activity, which Android opens at once over the keyguard.
            if (activity == null) (started.firstOrNull { it.`package` == app.packageName || it.component?.packageName == app.packageName }
                ?: notifications().firstNotNullOfOrNull { posted -> posted.notification.fullScreenIntent?.let { shadowOf(it).savedIntent } })?.let {
                // A copy, so launch's setPackage and setClassName leave the intent kept in
                // started, and printed by report, unchanged.
                launch(Intent(it))
                settle()
                collectStarted()
            }
        }.exceptionOrNull()
        // The PNG's name follows the first argument: a plain run writes target/start-launcher.png,
        // a push writes target/start-push.png.
        report(args.firstOrNull() ?: "launcher")
        // Rethrown only after report, so the output always shows the state the failure left.
        failure?.let { throw it }
    }

    /**
     * Maps the first argument to one entry point; the later arguments are read only by the push
     * branch.
     */
    private fun trigger(args: List<String>) {
        when (val what = args.firstOrNull()) {
            // A null first argument means no arguments, so the app opens as from the home screen's
            // icon.
            null -> launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            in DEEP_LINKS -> launch(
                Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.deep_link_scheme)}://$what")).addCategory(Intent.CATEGORY_BROWSABLE),
            )
            "screen" -> {
                // the app's start-up work runs first (the essential configs sync needs a network), as on a device in use
                val session = SingletonCImpl.cacheSessionDataSourceProvider((app as MainApp).generatedComponent() as SingletonCImpl).get()
                // Waits up to 20 s of wall time, advancing the looper's clock 100 ms per turn,
                // until the session reports essential configs; a null answer counts as not yet.
                val end = System.currentTimeMillis() + 20_000
                while (runBlocking { session.hasEssentialConfigs() } != true && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(50)
                }
                // Robolectric's power manager turns the screen off and on, broadcasting each on the application.
                println("screen off")
                // Keyguard locked and screen off first; the settle between off and on lets the app
                // handle the off broadcast before the on one arrives.
                shadowOf(app.getSystemService(KeyguardManager::class.java)!!).setKeyguardLocked(true)
                shadowOf(app.getSystemService(PowerManager::class.java)!!).turnScreenOn(false)
                settle()
                println("screen on")
                // start settles again after this, so the app's reaction to screen on shows in the
                // report.
                shadowOf(app.getSystemService(PowerManager::class.java)!!).turnScreenOn(true)
            }
            "boot" -> broadcast(Intent.ACTION_BOOT_COMPLETED)
            "package_replaced" -> broadcast(Intent.ACTION_MY_PACKAGE_REPLACED)
            "reorder_tasks" -> broadcast(TasksReorderReceiver.ACTION_REORDER_TASKS)
            "push" -> {
                // Built through Robolectric so the service's onCreate has run before the message
                // arrives.
                val service = Robolectric.buildService(HeadlinesMessagingService::class.java).create().get()
                // The bundle a RemoteMessage reads its fields from: arg1 becomes the title and
                // arg2 the body, each empty when absent, and arg3, if given, goes under the
                // service's deep-link key.
                val data = Bundle().apply {
                    putString("gcm.n.e", "1")
                    putString("gcm.n.title", args.getOrElse(1) { "" })
                    putString("gcm.n.body", args.getOrElse(2) { "" })
                    args.getOrNull(3)?.let { putString(HeadlinesMessagingService.DEEP_LINK_URL, it) }
                }
                service.onMessageReceived(RemoteMessage(data))
            }
        }
    }

    /** A validated Wi-Fi network, told to the app's network callbacks as Android tells them. */
    private fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Requires an active network; the capabilities below are attached to that same network.
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        // Each callback the app registered is told onAvailable, then onCapabilitiesChanged with
        // the validated Wi-Fi capabilities, so code listening for either sees the device online.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
    }

    /** Opens the activity that the intent resolves to in the manifest. */
    private fun launch(intent: Intent) {
        // setPackage limits resolution to this app's activities; when none takes the intent, error
        // ends the run, which start still reports.
        val info = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)?.activityInfo
            ?: error("no activity of the manifest takes $intent")
        // The explicit component makes the intent name the same class that buildActivity
        // instantiates below.
        intent.setClassName(info.packageName, info.name)
        println("starting $intent")
        // setup takes the activity through create, start, post-create, resume and visible; it
        // replaces the field's previous activity, which is not closed.
        activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Delivers to every receiver that the manifest or the running app registered. */
    private fun broadcast(action: String) {
        println("broadcasting $action")
        // The intent carries only the action, no data or extras.
        app.sendBroadcast(Intent(action))
    }

    /** Runs the main looper (and its clock) until the screen and notifications stay unchanged 2 s, at most start.settle s. */
    private fun settle() {
        // The budget defaults to 20 s of wall time; -Dstart.settle=5 gives a 5000 ms budget.
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("start.settle")?.toLong() ?: 20)
        var lastScreen = ""
        var stableSince = System.currentTimeMillis()
        // Stops at the deadline, or once the fingerprint has stayed equal for 2 s of wall time;
        // every turn costs at least its 50 ms sleep.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 2000) {
            // Advances the looper's clock 100 ms per turn, so posts and frames due in that span
            // run; the sleep gives background threads time to post results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            // The fingerprint is every window's texts plus the notification count, so a change to
            // neither, such as an image finishing loading, does not reset the 2 s.
            val screen = rootViews().flatMap { texts(it) }.toString() + notifications().size
            if (screen != lastScreen) stableSince = System.currentTimeMillis()
            lastScreen = screen
        }
    }

    /** Started activities are listed; started services of the app run, as Android runs them. */
    private fun collectStarted() {
        // Each call returns and removes the next started activity, and null once none is left,
        // which ends the sequence.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            println("service started: $intent")
            // Services of other packages, and intents without a component, are only printed.
            val name = intent.component?.takeIf { it.packageName == app.packageName }?.className ?: return@forEach
            // Each intent gets a new service instance, created then started with flags 0 and start
            // id 1.
            Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create().startCommand(0, 1)
        }
    }

    private fun report(name: String) {
        // Names the class of the activity last opened, or no activity when none opened.
        println("== screen: ${activity?.javaClass?.name ?: "no activity"}")
        rootViews().flatMap { texts(it) }.forEach { println("  $it") }
        println("== notifications")
        notifications().forEach { posted ->
            val extras = posted.notification.extras
            println(
                "  #${posted.id} channel=${posted.notification.channelId} title=${extras.getCharSequence(Notification.EXTRA_TITLE)} " +
                    "text=${extras.getCharSequence(Notification.EXTRA_TEXT)} tap=${target(posted.notification.contentIntent)}" +
                    (posted.notification.fullScreenIntent?.let { " fullScreen=${target(it)}" } ?: ""),
            )
        }
        println("== work")
        // A query over every state lists enqueued, running, finished and cancelled work alike; get
        // blocks until WorkManager answers.
        WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get()
            .forEach { println("  ${it.state} ${it.tags.sorted().joinToString()}") }
        println("== activities started")
        started.forEach { println("  $it") }
        screenshot(File("target", "start-$name.png"))
    }

    /**
     * The posted notifications, read by settle's fingerprint, by start's full-screen lookup and by
     * report.
     */
    private fun notifications() = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.toList()

    /**
     * Where a PendingIntent leads: the class its intent names, else the intent's action and data;
     * null when there is no intent.
     */
    private fun target(intent: PendingIntent?) = intent?.let { shadowOf(it).savedIntent }?.let { it.component?.className ?: "${it.action} ${it.dataString}" }

    /** Every window on the screen, bottom first: the activity's, its dialogs', popups'. */
    private fun rootViews(): List<View> {
        // WindowManagerGlobal is a hidden platform class, reached by reflection; its mViews holds
        // the root view of every window added.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        // sortedBy is stable, so an activity (type 1) comes before its dialog (type 2), a popup
        // panel (type 1000) after both, and equal types keep the order they were added in.
        return ReflectionHelpers.getField<List<View>>(global, "mViews").sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
    }

    /** Texts of a window in tree order: Compose semantics, else the views' own. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    /**
     * Collects a semantics node's texts and those of everything below it, for texts to use on
     * Compose windows.
     */
    private fun nodeTexts(node: SemanticsNode): List<String> {
        // A node's own texts are its Text entries, then its EditableText if set, then its content
        // descriptions in brackets, so an icon described as Close reads [Close].
        val own = (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
        // Children come after the node, in a pre-order walk over the unmerged tree, so texts that
        // a merged parent would combine are listed one by one.
        return own + node.children.flatMap { nodeTexts(it) }
    }

    /** Draws each window (native graphics) where the window manager places it by its gravity, into one PNG, over black (no wallpaper is set). */
    private fun screenshot(file: File) {
        // Windows not laid out yet, with zero width or height, are left out of the picture.
        val windows = rootViews().filter { it.width > 0 && it.height > 0 }
        // println returns Unit, so this prints and returns in one statement.
        if (windows.isEmpty()) return println("== no window on the screen, no PNG")
        val metrics = app.resources.displayMetrics
        // The display's size: w360dp-h760dp at xhdpi (2x) gives a 720 x 1520 px bitmap.
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.BLACK) }
        windows.forEach { view ->
            val params = view.layoutParams as WindowManager.LayoutParams
            // A window with FLAG_DIM_BEHIND darkens everything drawn before it: a dimAmount of 0.6
            // lays 60% black over the windows below.
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
            // Places a rect of the window's size in the screen by its gravity, offset by x and y:
            // a centred 600 x 400 dialog lands at left (720 - 600) / 2 = 60, top (1520 - 400) / 2
            // = 560.
            val at = Rect().also { Gravity.apply(params.gravity, view.width, view.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, it) }
            // Save and restore around the translation, so one window's offset does not carry over
            // to the next.
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        // Creates target under the working directory when it is missing.
        file.absoluteFile.parentFile.mkdirs()
        // The quality of 100 does not matter for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to $file")
    }

    companion object {
        val DEEP_LINKS = listOf("lockscreen", "customize_topics", "home", "settings", "privacy_settings", "disable_headlines", "inapp_update")
        /**
         * Entry points handled by trigger's other branches; an argument in neither list fails
         * start's require.
         */
        val EVENTS = listOf("screen", "boot", "package_replaced", "reorder_tasks", "push")
    }
}
