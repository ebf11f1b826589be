/*
 * A callback on the main looper keeps the ids of unavailable cameras in a set that any thread can
 * read through isCameraInUse.
 */
package com.lanvora.headlines.v2.utils

import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap

/** Whether any app has a camera open, as the camera service reports each camera's availability. */
class CameraStateUtil(cameraManager: CameraManager) {

    /**
     * Concurrent, because callbacks write on the main thread while callers may read from other
     * threads.
     */
    private val camerasInUse = ConcurrentHashMap.newKeySet<String>()

    init {
        cameraManager.registerAvailabilityCallback(
            object : CameraManager.AvailabilityCallback() {
                override fun onCameraAvailable(cameraId: String) {
                    // Removing an id that is not in the set changes nothing.
                    camerasInUse.remove(cameraId)
                }

                override fun onCameraUnavailable(cameraId: String) {
                    camerasInUse.add(cameraId)
                }
            },
            Handler(Looper.getMainLooper()),
        )
    }

    fun isCameraInUse(): Boolean = camerasInUse.isNotEmpty()
}
