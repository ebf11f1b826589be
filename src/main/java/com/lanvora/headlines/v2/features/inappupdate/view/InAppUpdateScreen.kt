/*
 * Shows only a centred spinner while the ViewModel starts the update flow once, when the screen
 * enters composition.
 */
package com.lanvora.headlines.v2.features.inappupdate.view

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel

/** Starts Play's update flow; shows progress while Play answers. */
@Composable
fun InAppUpdateScreen(viewModel: InAppUpdateViewModel = hiltViewModel()) {
    // The cast assumes an Activity hosts the screen directly; any other context throws
    // ClassCastException.
    val activity = LocalContext.current as Activity
    // Keyed on Unit, so recomposition does not restart the flow, but leaving and re-entering
    // composition does.
    LaunchedEffect(Unit) { viewModel.startUpdate(activity) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
