/*
 * Keeps one FIFO queue per ad unit ID: put appends to the tail and take removes from the head, so
 * ads leave in the order they arrived.
 */
package com.lanvora.headlines.v2.ads.google.datasource

import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/** Native ads loaded but not shown yet (those that came after their request had given up), by ad unit. */
class CacheNativeDataSource {
    private val ads = ConcurrentHashMap<String, ConcurrentLinkedQueue<NativeAd>>()

    fun put(adUnitId: String, ad: NativeAd) {
        // Creates the unit's queue on its first put; queues stay in the map after they empty, and
        // take returns null for an unknown unit or an empty queue.
        ads.getOrPut(adUnitId) { ConcurrentLinkedQueue() }.add(ad)
    }

    /** The oldest waiting ad of [adUnitId], taken out of the cache. */
    fun take(adUnitId: String): NativeAd? = ads[adUnitId]?.poll()
}
