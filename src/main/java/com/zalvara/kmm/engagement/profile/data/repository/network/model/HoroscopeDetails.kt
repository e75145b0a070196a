package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The horoscope text block of a profile's derived texts. Nothing in it is read, so it declares
 * no fields; the JSON keys it carries are ignored.
 */
@Serializable
class HoroscopeDetails
