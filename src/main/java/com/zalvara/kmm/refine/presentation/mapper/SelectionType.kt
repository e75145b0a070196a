package com.zalvara.kmm.refine.presentation.mapper

/**
 * How a refine filter is picked: one value (shown as a dialog) or several values.
 */
enum class SelectionType {
    SingleSelectionType,
    MultiSelectionType
}
