/*
 * Names the four edge directions, left, right, top and bottom, as enum constants.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils

enum class Direction {
    Left,
    Right,
    Top,
    Bottom
}
