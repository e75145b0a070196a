package com.zalvara.kmm.core.data.network.json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A request body built key by key, as the JSON object the request sends.
 */
fun Map<String, JsonElement>.toJsonElement(): JsonElement = JsonObject(this)
