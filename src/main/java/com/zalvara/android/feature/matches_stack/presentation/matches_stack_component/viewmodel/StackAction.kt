/*
 * Names three stack actions: connect, accept and an ad right swipe.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

enum class StackAction {
    Connect,
    Accept,
    AdRightSwipe
}
