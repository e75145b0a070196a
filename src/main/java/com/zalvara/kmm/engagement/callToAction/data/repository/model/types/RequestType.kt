/*
 * Names request kinds; value is each name lowercased, so PHOTOACCESS carries photoaccess.
 */
package com.zalvara.kmm.engagement.callToAction.data.repository.model.types

enum class RequestType(val value: String) {
    CONNECT("connect"),
    CONTACT("contact"),
    PHOTO("photo"),
    PHOTOACCESS("photoaccess")
}
