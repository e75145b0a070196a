/*
 * Four view-contact variants carrying no data beyond name and ordinal.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class ViewContactType {
        CALL_NOW,
        CHAT_ON_WHATSAPP,
        DEFAULT,
        VIEW_DETAILS_LISTING;
}
