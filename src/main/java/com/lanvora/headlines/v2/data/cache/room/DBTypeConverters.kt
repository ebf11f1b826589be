/*
 * Converts entity fields that SQLite cannot hold directly into JSON text with one shared Gson
 * instance, and parses that text back. Room calls the methods marked @TypeConverter when it binds
 * and reads columns. The unmarked ones are called by name from DAO code, such as the chips DAO's
 * gradient colour list, and most of them end up in listToString and stringToList for lists of
 * strings.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import timber.log.Timber

/**
 * Turns the list, map and object fields of the entities into the JSON text stored in their
 * columns, and back. A NULL column reads as an empty list or map.
 */
class DBTypeConverters {
    private val gson = Gson()

    fun jsonParser(): Gson = gson

    /**
     * Builds the full generic type through an anonymous TypeToken subclass so Gson keeps the
     * element type, for example List<ShortcutButtonEntity> rather than a list of plain maps; a
     * null column skips parsing and yields null.
     */
    private inline fun <reified T> fromJson(value: String?): T? =
        value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    /**
     * A null list is written as "[]" rather than NULL, so every value stored through this path is
     * parseable JSON.
     */
    @TypeConverter
    fun listToString(list: List<String>?): String = gson.toJson(list.orEmpty())

    @TypeConverter
    fun stringToList(value: String?): List<String> = fromJson<List<String>>(value).orEmpty()

    @TypeConverter
    fun mapToString(map: Map<String, String>?): String = gson.toJson(map.orEmpty())

    @TypeConverter
    fun stringToMap(value: String?): Map<String, String> = fromJson<Map<String, String>>(value).orEmpty()

    fun fromStringListToString(list: List<String>?): String = listToString(list)

    fun fromStringToStringList(value: String?): List<String> = stringToList(value)

    @TypeConverter
    fun fromBackendSourceObjectToString(backendSource: BackendSourceEntity?): String = gson.toJson(backendSource)

    fun fromShortcutButtonList(list: List<ShortcutButtonEntity>): String = gson.toJson(list)

    fun toShortcutButtonList(value: String?): List<ShortcutButtonEntity> =
        fromJson<List<ShortcutButtonEntity>>(value).orEmpty()

    fun fromNativeAdConfigList(list: List<String>): String = listToString(list)

    fun toNativeAdConfigList(value: String?): List<String> = stringToList(value)

    fun fromAdaptiveBannerList(list: List<String>): String = listToString(list)

    fun toAdaptiveBannerList(value: String?): List<String> = stringToList(value)

    fun fromGradientColorList(list: List<String>): String = listToString(list)

    fun toGradientColorList(value: String?): List<String> = stringToList(value)

    companion object {
        @JvmStatic
        fun reportConversionFailure(from: String, to: String) {
            Timber.w("Could not convert $from to $to")
        }
    }
}
