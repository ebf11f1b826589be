/*
 * Builds, for one test, the running app with its Hilt component against a local backend
 * replacement, and takes it down again. The constructor's order matters: WorkManager's static
 * instance is cleared, the server starts and both address properties are set before the
 * application context is first taken, which is when MainApp starts. stop cancels the app's IO
 * scope, stops the server and puts the properties back. viewModel builds view models from the same
 * component, and setOnline changes what ConnectivityManager reports.
 */
package com.lanvora.headlines.v2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import com.lanvora.headlines.stubs.BackendServer
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.ViewModelCBuilder
import com.lanvora.headlines.v2.data.network.BackendConfig
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import java.io.File
import kotlinx.coroutines.cancel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as Android starts it (MainApp from the manifest, with its Hilt component) against the
 * backend replacement on loopback. The tests load the application lazily (package-info), so the
 * backend runs and the address settings point at it before MainApp starts. stop() after use.
 */
class TestApp {
    /**
     * Serves the stub data in stubs/data/backend.json, a path relative to the working directory;
     * start returns the port it listens on.
     */
    val server = BackendServer(File("stubs/data/backend.json"))
    /**
     * The two address properties' previous values, null where unset, taken before init overwrites
     * them so stop can restore them.
     */
    private val addressSettings = listOf(BackendConfig.ADDRESS_PROPERTY, EventServiceConfig.ADDRESS_PROPERTY).associateWith(System::getProperty)
    val app: MainApp
    val component: SingletonCImpl

    init {
        // WorkManager keeps its instance in statics that outlive each test's app: this app starts its own, as a new process does
        WorkManagerImpl.setDelegate(null)
        // Also clears the private static default instance, which setDelegate leaves in place.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        val port = server.start()
        addressSettings.keys.forEach { System.setProperty(it, "127.0.0.1:$port") }
        // The first access creates MainApp, which then reads the addresses set above.
        app = ApplicationProvider.getApplicationContext()
        component = app.generatedComponent() as SingletonCImpl
        // Online by default; a test can go offline with setOnline(false).
        setOnline(true)
    }

    /** The default network with validated internet access over Wi-Fi, or no active network at all. */
    fun setOnline(online: Boolean) {
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Offline keeps the same active network but gives it empty capabilities: no transport, no
        // internet, not validated.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    /** A view model as HiltViewModelFactory makes it: from a new view model component. */
    inline fun <reified T : ViewModel> viewModel(handle: SavedStateHandle = SavedStateHandle()): T {
        // Every call builds a new view model component over a new activity-retained component, so
        // two calls never share instances scoped to either; the handle defaults to an empty
        // SavedStateHandle.
        val viewModelComponent = ViewModelCBuilder(component, ActivityRetainedCImpl(component))
            .savedStateHandle(handle).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // getValue throws when T has no entry in the map of Hilt view models.
        return (viewModelComponent as DaggerMainApp_HiltComponents_SingletonC.ViewModelCImpl)
            .getHiltViewModelMap().getValue(T::class.java).get() as T
    }

    fun stop() {
        // the app's start-up work ends with the test, as with a process that Android ends
        app.coroutineScopeIo.cancel()
        server.stop()
        // A property unset before the test is cleared again rather than left pointing at the
        // stopped server.
        addressSettings.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }
}
