/*
 * Runs CustomizeContentViewModel from TestApp against its in-process backend. The view model loads
 * the topics and the user adds one. Saving must then reach both the server and the topics cache
 * before the view model navigates back. Every wait is bounded by withTimeout, so a state that
 * never arrives fails the test instead of blocking.
 */
package com.lanvora.headlines.v2.features.customizeContent

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentSideEffects
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CustomizeContentTest {
    private lateinit var testApp: TestApp

    @Before
    fun setUp() {
        testApp = TestApp()
    }

    @After
    fun tearDown() = testApp.stop()

    @Test
    fun theUserAddsATopicAndTheSelectionReachesTheBackend() = runBlocking {
        val viewModel = testApp.viewModel<CustomizeContentViewModel>()
        // The first state that is no longer loading holds the topics the server reports as
        // selected.
        val loaded = withTimeout(5_000) { viewModel.container.stateFlow.first { !it.isLoading } }
        assertEquals(listOf("topic-local", "topic-weather"), loaded.topics.filter { it.isSelected }.map { it.id })
        // Nothing has changed yet, so saving stays off.
        assertFalse(loaded.isSaveEnabled)

        viewModel.onTopicClick("topic-sport")
        // Waiting for saving to turn on keeps onSave from running against the unchanged selection.
        withTimeout(5_000) { viewModel.container.stateFlow.first { it.isSaveEnabled } }
        viewModel.onSave()

        assertEquals(CustomizeContentSideEffects.NavigateBack, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertEquals(setOf("topic-local", "topic-weather", "topic-sport"), testApp.server.selectedTopicIds)
        // The cache lists the selection with the new topic after the two loaded ones.
        assertEquals(
            listOf("topic-local", "topic-weather", "topic-sport"),
            SingletonCImpl.createCacheTopicsDataSource(testApp.component).get().filter { it.isSelected }.map { it.id },
        )
    }
}
