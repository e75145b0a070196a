/*
 * Seven call-to-action kinds, identified only by name and ordinal, with no attached string.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class CtaAction {
    CONNECT,
    SUPER_CONNECT,
    CANCEL,
    REMIND,
    ACCEPT,
    DECLINE,
    DELETE;
}
