package com.zalvara.android.data.models.relationship

/**
 * The relationship actions a member can take on a profile. The ordinal travels as the
 * "inbox_response_action" result extra, so the order of the constants is part of that contract.
 */
enum class ACTIONS {
    CONNECT,
    SUPER_CONNECT,
    ACCEPT,
    DECLINE,
    CANCEL,
    REMIND,
    RECONNECT,
    DELETE
}
