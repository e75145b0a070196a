package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The appearance block of a profile. Nothing in it is read in this checkout, so it declares no
 * fields; the JSON keys it carries are ignored.
 */
@Serializable
class Appearance
