/*
 * Defines three actions that can be taken on a stack card: connect, super connect and ignore.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

enum class InternalStackCardAction {
    CONNECT,
    SUPER_CONNECT,
    IGNORE
}
