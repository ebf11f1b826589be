/*
 * Draws the onboarding dialogs in Compose in two layers. The stateless composables take a model
 * and callbacks, and the previews call these. The overloads with a view model parameter collect
 * its state, return early while their model is null, and pass its intent methods in as callbacks.
 * Every dialog sits in OnboardingDialogFrame and builds its body from private helpers that skip
 * empty texts and images. A tapped link phrase reports its label and URL through onLinkClicked,
 * and the caller decides where the URL opens.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.LabeledToggle
import com.lanvora.headlines.v2.features.common.composables.TextActionButton
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.dialogContainerColor
import com.lanvora.headlines.v2.features.common.resources.dialogContentTextColor
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel

/** The welcome dialog: texts, the opt-in switch and the continue button. */
@Composable
fun WelcomeOnboardingDialog(
    model: WelcomeDialogModel,
    onOptInChanged: (Boolean) -> Unit,
    onLinkClicked: (String, String) -> Unit,
    onContinueClicked: () -> Unit = {},
    isOptedIn: Boolean = true,
) {
    // On screen the headings and texts come first, then the opt-in switch, then the continue
    // button. The switch is left out when optInTitle is empty.
    OnboardingDialogFrame {
        WelcomeContent(model = model, onLinkClicked = onLinkClicked)
        OptInToggle(model = model, isOptedIn = isOptedIn, onOptInChanged = onOptInChanged)
        ContinueButton(onClick = onContinueClicked, btnText = model.buttonText)
    }
}

/** The welcome dialog with a button (and the back action) that puts the onboarding off. */
@Composable
fun WelcomeOnboardingDialogCancellable(
    model: WelcomeDialogModel,
    onOptInChanged: (Boolean) -> Unit,
    onContinueClicked: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
    onDismissClicked: () -> Unit = {},
    isOptedIn: Boolean = true,
) {
    // Passing onDismissClicked both turns on back press in the frame and makes back call it. Back
    // therefore puts the onboarding off, just like the cancel button.
    OnboardingDialogFrame(onDismissRequest = onDismissClicked) {
        WelcomeContent(model = model, onLinkClicked = onLinkClicked)
        OptInToggle(model = model, isOptedIn = isOptedIn, onOptInChanged = onOptInChanged)
        ContinueButton(onClick = onContinueClicked, btnText = model.buttonText)
        // An empty cancel label hides the button, which leaves back as the only way to dismiss.
        if (model.cancelButtonText.isNotEmpty()) {
            TextActionButton(label = model.cancelButtonText, onClick = onDismissClicked)
        }
    }
}

/** The welcome dialog of the "do not sell or share" variant: no opt-in, the notice in its subtext. */
@Composable
fun WelcomeOnboardingDialogDNSS(
    model: WelcomeDialogModel,
    onContinueClicked: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
) {
    // Has no OptInToggle, so continuing uses the view model's opt-in value, which is true by
    // default.
    OnboardingDialogFrame {
        WelcomeContent(model = model, onLinkClicked = onLinkClicked)
        ContinueButton(onClick = onContinueClicked, btnText = model.buttonText)
    }
}

/**
 * Shows the image, heading and first paragraph, then paragraph2 with its privacy links, then the
 * continue button. An empty imageUrl or paragraph is skipped.
 */
@Composable
fun CCPAOnboardingDialog(
    model: CCPADialogModel,
    onContinueClicked: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
) {
    OnboardingDialogFrame {
        DialogImage(model.imageUrl)
        Heading(model.heading)
        Paragraph(model.paragraph1)
        TextWithLinks(text = model.paragraph2, links = model.privacyLink, onLinkClicked = onLinkClicked)
        ContinueButton(onClick = onContinueClicked, btnText = model.buttonText)
    }
}

/**
 * Two plain paragraphs, each skipped when empty, then paragraph3 with the links, then the continue
 * button.
 */
@Composable
fun ProminentDisclosureDialog(
    model: ProminentDisclosureDialogModel,
    onContinueClicked: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
) {
    OnboardingDialogFrame {
        Heading(model.heading)
        Paragraph(model.paragraph1)
        Paragraph(model.paragraph2)
        TextWithLinks(text = model.paragraph3, links = model.privacyLink, onLinkClicked = onLinkClicked)
        ContinueButton(onClick = onContinueClicked, btnText = model.buttonText)
    }
}

/**
 * Image, heading, text and a continue button only; with no links it needs no link callback.
 */
@Composable
fun UpgradeDialog(
    model: UpgradeDialogModel,
    onContinueClicked: () -> Unit = {},
) {
    OnboardingDialogFrame {
        DialogImage(model.imageUrl)
        Heading(model.heading)
        Paragraph(model.paragraph)
        ContinueButton(onClick = onContinueClicked, btnText = model.buttonText)
    }
}

/** The welcome dialog of the view model's variant, bound to the view model. */
@Composable
fun WelcomeOnboardingDialog(viewModel: DialogOnboardingViewModel = hiltViewModel()) {
    val state by viewModel.container.stateFlow.collectAsState()
    // Nothing is drawn until the welcome model is loaded, and nothing at all for a configuration
    // without a welcome screen.
    val model = state.welcomeModel ?: return
    // Only DEFAULT and CANCELLABLE get isOptedIn and onOptInChanged. Only CANCELLABLE gets
    // onDismissClicked, so only that variant can put the onboarding off.
    when (state.welcomeVariant) {
        WelcomeDialogVariantModel.WelcomeDialogVariant.DEFAULT -> WelcomeOnboardingDialog(
            model = model,
            onOptInChanged = viewModel::onOptInChanged,
            onLinkClicked = viewModel::onLinkClicked,
            onContinueClicked = viewModel::onContinueClicked,
            isOptedIn = state.isOptedIn,
        )

        WelcomeDialogVariantModel.WelcomeDialogVariant.CANCELLABLE -> WelcomeOnboardingDialogCancellable(
            model = model,
            onOptInChanged = viewModel::onOptInChanged,
            onContinueClicked = viewModel::onContinueClicked,
            onLinkClicked = viewModel::onLinkClicked,
            onDismissClicked = viewModel::onDismissClicked,
            isOptedIn = state.isOptedIn,
        )

        WelcomeDialogVariantModel.WelcomeDialogVariant.DNSS -> WelcomeOnboardingDialogDNSS(
            model = model,
            onContinueClicked = viewModel::onContinueClicked,
            onLinkClicked = viewModel::onLinkClicked,
        )
    }
}

/** The California privacy notice, bound to the view model. */
@Composable
fun CCPAOnboardingDialog(viewModel: DialogOnboardingViewModel = hiltViewModel()) {
    val state by viewModel.container.stateFlow.collectAsState()
    val model = state.ccpaModel ?: return
    CCPAOnboardingDialog(model = model, onContinueClicked = viewModel::onContinueClicked, onLinkClicked = viewModel::onLinkClicked)
}

/** The prominent disclosure, bound to the view model. */
@Composable
fun ProminentDisclosureDialog(viewModel: DialogOnboardingViewModel = hiltViewModel()) {
    val state by viewModel.container.stateFlow.collectAsState()
    val model = state.prominentDisclosureModel ?: return
    ProminentDisclosureDialog(model = model, onContinueClicked = viewModel::onContinueClicked, onLinkClicked = viewModel::onLinkClicked)
}

/** The upgrade notice, bound to the view model. */
@Composable
fun UpgradeDialog(viewModel: DialogOnboardingViewModel = hiltViewModel()) {
    val state by viewModel.container.stateFlow.collectAsState()
    val model = state.upgradeModel ?: return
    UpgradeDialog(model = model, onContinueClicked = viewModel::onContinueClicked)
}

/** Sample content of the welcome dialog, for previews. */
fun generateWelcomeModel() = WelcomeDialogModel(
    regularHeading = "Welcome to",
    optionalHeading = "",
    largeHeading = "Headlines",
    paragraph = "The day's top stories, right on your lock screen.",
    optInTitle = "Receive breaking news",
    optInSubtext = "By continuing, you agree to our Terms of use and Privacy Policy",
    buttonText = "CONTINUE",
    privacyLinks = mapOf(
        "Terms of use" to "https://legal.company.example/policies/terms_of_use.html",
        "Privacy Policy" to "https://legal.company.example/policies/privacy-policy.html",
    ),
    cancelButtonText = "NOT NOW",
)

/** Sample content of the "do not sell or share" welcome dialog, for previews. */
fun generateWelcomeDNSSModel() = generateWelcomeModel().copy(
    optInTitle = "",
    optInSubtext = "By continuing, you agree to our Terms of use and Privacy Policy. " +
        "You can opt out at any time: Do Not Sell or Share My Personal Information",
    privacyLinks = generateWelcomeModel().privacyLinks +
        ("Do Not Sell or Share My Personal Information" to "https://legal.company.example/policies/dnss.html"),
)

/**
 * Text block shared by all welcome variants. privacyLinks are drawn only in optInSubtext, so each
 * key must appear there exactly as written to become a link.
 */
@Composable
private fun WelcomeContent(model: WelcomeDialogModel, onLinkClicked: (String, String) -> Unit) {
    if (model.regularHeading.isNotEmpty()) Paragraph(model.regularHeading)
    if (model.optionalHeading.isNotEmpty()) Paragraph(model.optionalHeading)
    Heading(model.largeHeading)
    Paragraph(model.paragraph)
    TextWithLinks(text = model.optInSubtext, links = model.privacyLinks, onLinkClicked = onLinkClicked)
}

@Composable
private fun OptInToggle(model: WelcomeDialogModel, isOptedIn: Boolean, onOptInChanged: (Boolean) -> Unit) {
    // With no title there is no switch. This holds for the DNSS variant and also for the default
    // variant when the checkbox label is missing.
    if (model.optInTitle.isEmpty()) return
    // The switch state is seeded from isOptedIn once and kept across recompositions. Later changes
    // of isOptedIn do not reset it.
    val checkState = remember { mutableStateOf(isOptedIn) }
    // Runs on the first composition and again after each toggle. On the first run both values
    // match, so nothing is reported. After that, a toggle is reported only when it differs from
    // the value last passed in.
    LaunchedEffect(checkState.value) {
        if (checkState.value != isOptedIn) onOptInChanged(checkState.value)
    }
    LabeledToggle(text = model.optInTitle, checkState = checkState)
}

/** A dialog over the lock screen that only its own buttons (or onDismissRequest's back) close. */
@Composable
private fun OnboardingDialogFrame(onDismissRequest: (() -> Unit)? = null, content: @Composable () -> Unit) {
    // The lambda accepts a null callback. Without a callback, back press is turned off as well, so
    // nothing reaches the lambda.
    Dialog(
        onDismissRequest = { onDismissRequest?.invoke() },
        properties = DialogProperties(dismissOnBackPress = onDismissRequest != null, dismissOnClickOutside = false),
    ) {
        // fillMaxWidth with verticalScroll lets long privacy texts scroll inside the dialog
        // instead of being cut off. The padding comes after the background, so it lies inside the
        // rounded surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(dialogContainerColor, RoundedCornerShape(AppTheme.dimens.large))
                .verticalScroll(rememberScrollState())
                .padding(AppTheme.dimens.xLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large),
        ) {
            content()
        }
    }
}

@Composable
private fun DialogImage(url: String) {
    // An empty URL draws no image and leaves no 120 dp gap.
    if (url.isEmpty()) return
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(120.dp),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun Heading(text: String) {
    Text(text = text, style = AppTheme.typography.title.copy(fontSize = 24.sp), color = dialogContentTextColor)
}

@Composable
private fun Paragraph(text: String) {
    // Empty texts are skipped, so spacedBy adds no gap for them.
    if (text.isEmpty()) return
    Text(text = text, style = AppTheme.typography.body, color = dialogContentTextColor)
}

/** Text in which every occurrence of a links key is a link to its URL. */
@Composable
private fun TextWithLinks(text: String, links: Map<String, String>, onLinkClicked: (String, String) -> Unit) {
    // An empty text draws nothing, even when links are given.
    if (text.isEmpty()) return
    val brand = AppTheme.colors.brand
    val annotated = buildAnnotatedString {
        append(text)
        // Each key is searched for case-sensitively. Every non-overlapping occurrence gets the
        // underline style and a click target, and keys absent from the text are ignored.
        links.forEach { (label, url) ->
            var start = text.indexOf(label)
            while (start >= 0) {
                // Example: the sample subtext starts "By continuing, you agree to our ", so "Terms
                // of use" starts at 32 and the span runs from 32 to 44. The next search from 44
                // finds nothing, and the loop ends.
                val end = start + label.length
                addStyle(SpanStyle(color = brand, textDecoration = TextDecoration.Underline), start, end)
                // The click reports the key and its URL rather than the visible text, and the tag
                // is the key too.
                addLink(LinkAnnotation.Clickable(tag = label) { onLinkClicked(label, url) }, start, end)
                // Searching from end, not start, moves past the match just marked, which is what
                // lets the loop end.
                start = text.indexOf(label, end)
            }
        }
    }
    // Linked texts use the body style at 14 sp, so their size can differ from the plain
    // paragraphs.
    Text(text = annotated, style = AppTheme.typography.body.copy(fontSize = 14.sp), color = dialogContentTextColor)
}
