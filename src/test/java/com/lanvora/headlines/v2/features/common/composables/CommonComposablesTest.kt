/*
 * Renders shared composables in a Robolectric-built ComponentActivity under AppTheme, driving them
 * through the empty compose rule, which finds whatever content [setContent] installed. The tests
 * cover three things. A dialog checkbox writes back to a MutableState its caller owns, and a
 * stateful button stops counting clicks while loading. A content card built from a native ad
 * through GoogleNativeUtils is rendered the way the lock screen would build it.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.FrontendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ContentCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class CommonComposablesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The manifest declares no ComponentActivity for createComposeRule to launch; build one here.
    private fun setContent(content: @Composable () -> Unit) {
        // setup() takes the activity through to resumed, so the content is composed before the
        // rule looks for nodes.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppTheme(content) }
    }

    @Test
    fun ticking_the_dialog_checkbox_writes_the_shared_state() {
        // The caller owns this state; the row both reads and writes it, so the test can check it
        // right after a click.
        val checked = mutableStateOf(true)
        // DialogCheckboxRowContent returns a composable, hence the trailing call.
        setContent { DialogCheckboxRowContent(label = "Too many ads", checked = checked)() }

        val box = compose.onNode(isToggleable())
        box.assertIsOn()
        box.performClick()

        assertFalse(checked.value)
        box.assertIsOff()
    }

    @Test
    fun a_loading_stateful_button_ignores_clicks() {
        var clicks = 0
        val loading = mutableStateOf(false)
        setContent { StatefulButton(text = "Save", isVisible = true, isLoading = loading.value, onClick = { clicks++ }) }

        // Not loading yet, so this click counts.
        compose.onNodeWithText("Save").performClick()
        loading.value = true
        // Lets the button recompose with isLoading = true before the next click.
        compose.waitForIdle()
        // Found by its click action rather than its text. The lookup needs exactly one clickable
        // node, so the button still offers a click while loading, and the count staying at 1 shows
        // the click is ignored.
        compose.onNode(hasClickAction()).performClick()

        assertEquals(1, clicks)
    }

    @Test
    fun an_ad_card_shows_the_ads_texts_badged_as_an_ad() {
        // The directive names the Google native strategy as both its content source and its
        // backend source.
        val directive = ContentDirectiveModel(FrontendFetchStrategy.GOOGLE_NATIVE_SOURCE, ConnectionTypeModel.Wifi, BackendSourceModel(FrontendFetchStrategy.GOOGLE_NATIVE_SOURCE, true))
        // Built over the ConnectivityManager of the Robolectric test application.
        val connection = ConnectionTypeUtil(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)!!)
        // Converts the native ad into the content item the lock screen shows, for an MPU slot
        // before any click.
        val ad = GoogleNativeUtils(connection, TimeUtilImpl()).toContentItem(
            NativeAd("unit-1"), "unit-1", ScreenItemModel(LayoutItemTypeModel.MPU, listOf(directive)), directive, UserActionModel.PRE_CLICK,
        )
        // Wrapped as Sponsored, the card shows the ad's own texts plus an "Ad" badge.
        setContent { ContentCard(ContentType.Sponsored(ad)) }

        // Headline and advertiser both come from NativeAd("unit-1").
        compose.onNodeWithText("Test ad: unit-1").assertExists()
        compose.onNodeWithText("Test advertiser").assertExists()
        compose.onNodeWithText("Ad").assertExists()
    }
}
