/*
 * Two constants, FROM and TO, carrying no data beyond name and ordinal.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class DeletedBy {

    FROM,
    TO;
}
