/*
 * A closed set of top-right corner items: nothing, a kebab menu, or the customize-topics entry.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.variants

/** What the lock screen shows in its top right corner. */
sealed interface TopRightActionItemVariant

object ItemNothing : TopRightActionItemVariant

object ItemKebabMenu : TopRightActionItemVariant

object ItemCustomizeTopics : TopRightActionItemVariant
