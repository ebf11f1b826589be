/*
 * Builds the middle of the carousel lock screen inside a ConstraintLayout scope. A single when
 * chooses one of three exclusive contents for the carousel reference: an error title, loading
 * placeholders, or a HorizontalPager whose pages come from carouselPages. The chips row is then
 * constrained below the carousel. The carousel's constraint receives the banner reference and the
 * availability flag, so its placement can depend on whether the banner box is drawn.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.common.resources.appTypography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.Error
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ContentCard
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenTextColor
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/** The carousel's pages: the cards of the view state, two to a page in the double-card layout. */
internal fun carouselPages(viewState: LockScreenViewState, layoutVariant: LayoutVariantModel): List<List<MpuContent>> =
    viewState.mpuList.orEmpty().filterNotNull().chunked(if (layoutVariant == LayoutVariantModel.DOUBLE_CARD_BOTTOM) 2 else 1)

/**
 * The middle of the carousel lock screen: the pager of cards (or the error, or a placeholder while
 * loading), the chips over it and the adaptive banner's place under it. The banner is an ad, so a
 * plain box stands where its view would be.
 */
@Composable
internal fun ConstraintLayoutScope.LockScreenCarouselFeed(
    isOfflineState: Boolean,
    isAdaptiveBannerAvailable: Boolean,
    lockScreenStates: LockScreenStates,
    showInAppReviewLoveDialog: Boolean,
    showChips: Boolean,
    viewState: LockScreenViewState,
    pagerState: PagerState,
    layoutVariant: LayoutVariantModel,
    doAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
    dimensions: Dimensions,
) {
    // The chips are linked to the carousel reference. The banner reference is constrained only
    // when the banner is drawn, but the carousel's constraint always receives it.
    val (carousel, chips, banner) = createRefs()
    // Shared by all three branches, so the error, the placeholders and the pager occupy the same
    // constrained slot.
    val carouselModifier = Modifier
        .fillMaxWidth()
        .constrainAs(carousel, AdaptiveBannerConstraints(isAdaptiveBannerAvailable, banner))
    // The error and loading branches add the horizontal padding as a modifier. The pager gets it
    // as contentPadding instead, which keeps the padding inside the scrolling area, where parts of
    // neighbouring pages can show.
    val cardModifier = Modifier.padding(horizontal = dimensions.horizontalPadding)

    when {
        // Offline takes precedence: it shows the no-internet title even when errorState is
        // GENERAL. Any other errorState value, including OFFLINE or NOTHING, falls through to the
        // loading check.
        isOfflineState || viewState.errorState == Error.GENERAL -> Text(
            text = stringResource(if (isOfflineState) R.string.error_no_internet_title else R.string.error_generic_title),
            color = LockScreenTextColor,
            style = appTypography.title,
            modifier = carouselModifier.then(cardModifier),
        )

        viewState.isLoading -> Column(modifier = carouselModifier.then(cardModifier)) {
            // The shimmer count is clamped to 1..2; for example, 0 draws one placeholder and 5
            // draws two.
            repeat(viewState.placeholderShimmerCount.coerceIn(1, 2)) {
                // Each placeholder is a 120 dp empty box with a translucent rounded background.
                // The bottom padding is applied before the background, so the 8 dp gap stays
                // unpainted.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .padding(bottom = 8.dp)
                        .background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(12.dp)),
                ) {}
            }
        }

        else -> {
            // Null lists and null entries are dropped before chunking. With DOUBLE_CARD_BOTTOM,
            // five cards give pages of 2, 2 and 1; in any other layout, each card gets its own
            // page.
            val pages = carouselPages(viewState, layoutVariant)
            // The page count belongs to pagerState, so a page index can exceed the pages list;
            // getOrNull then yields an empty column instead of throwing.
            HorizontalPager(
                state = pagerState,
                modifier = carouselModifier,
                contentPadding = PaddingValues(horizontal = dimensions.horizontalPadding),
                pageSpacing = dimensions.spacingMedium,
            ) { page ->
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    pages.getOrNull(page)?.forEach {
                        // Cards are compact in every layout except MPU_BOTTOM, so both cards on a
                        // double-card page are compact.
                        ContentCard(content = it.content, compact = layoutVariant != LayoutVariantModel.MPU_BOTTOM)
                    }
                }
            }
        }
    }

    // The love dialog takes the place over the carousel while it shows.
    if (showChips && !showInAppReviewLoveDialog) {
        // The row's items come from a ChipRowContent built from the view state and doAction on
        // each recomposition.
        LazyRow(
            modifier = Modifier.constrainAs(chips, CarouselBelowConstraints(carousel, dimensions)),
            contentPadding = PaddingValues(horizontal = dimensions.horizontalPadding),
            content = ChipRowContent(viewState, doAction),
        )
    }

    // Without the banner, its reference is never constrained, and the carousel's constraint learns
    // this through isAdaptiveBannerAvailable.
    if (isAdaptiveBannerAvailable) {
        // The adaptive banner ad's view would be drawn here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.LightGray)
                .constrainAs(banner, AdaptiveBannerEndConstraints),
        ) {}
    }
}
