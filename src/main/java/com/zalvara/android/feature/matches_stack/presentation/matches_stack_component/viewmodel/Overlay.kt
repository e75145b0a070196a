/*
 * Enumerates eight overlay kinds, and their declared order fixes each constant's ordinal.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

enum class Overlay {
    Connect,
    AlneLix,
    Accept,
    NotNow,
    Report,
    Block,
    Undo,
    Decline;
}
