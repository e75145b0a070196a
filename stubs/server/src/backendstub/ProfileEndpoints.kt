// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// member's own profile update, which the complete-your-profile cards save through.
package backendstub

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Adds the profile update to [routes]: `PUT api/profiles/{login}` with
 * `{"data": {"profession": {occupation, industry, working_with, employer}, "education":
 * {college}}}`. A field that is absent, null or blank keeps its value; the others replace it on
 * the member's profile, so later profile answers show them. The answer is the same shape with
 * the values now stored.
 */
class ProfileEndpoints(private val data: StubData) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.put("api/profiles/{login}", ::updateProfile)
    }

    private fun updateProfile(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val body = request.jsonBody()
        val update = body["data"] as? JsonObject ?: throw StubError.badRequest("Missing object data")
        val profession = block(update, "profession")
        val education = block(update, "education")

        val old = data.profile(member.login)
        val occupation = text(profession, "occupation")
        val industry = text(profession, "industry")
        val workingWith = text(profession, "working_with")
        val employer = text(profession, "employer")
        // The app's older profile model names the college college1.
        val college = text(education, "college") ?: text(education, "college1")
        if (listOf(occupation, industry, workingWith, employer, college).all { it == null }) {
            throw StubError.badRequest("Nothing to update")
        }
        val updated = old.copy(
            occupation = occupation ?: old.occupation,
            industry = industry ?: old.industry,
            workingWith = workingWith ?: old.workingWith,
            employer = employer ?: old.employer,
            college = college ?: old.college,
        )
        state.updatedProfiles[member.login] = updated

        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonObject {
                put("profession", buildJsonObject {
                    putNotEmpty("occupation", updated.occupation)
                    putNotEmpty("industry", updated.industry)
                    putNotEmpty("working_with", updated.workingWith)
                    putNotEmpty("employer", updated.employer)
                })
                put("education", buildJsonObject { putNotEmpty("college", updated.college) })
            })
        })
    }

    /** The named part of the update, or null when it is absent or null. */
    private fun block(update: JsonObject, name: String): JsonObject? = when (val value = update[name]) {
        null, JsonNull -> null
        is JsonObject -> value
        else -> throw StubError.badRequest("$name must be an object")
    }

    /** A field's text, or null when the field is absent, null or blank. */
    private fun text(block: JsonObject?, name: String): String? = when (val value = block?.get(name)) {
        null, JsonNull -> null
        is JsonPrimitive -> if (value.isString) value.content.trim().takeIf { it.isNotEmpty() }
            else throw StubError.badRequest("$name must be text")
        else -> throw StubError.badRequest("$name must be text")
    }

    private fun JsonObjectBuilder.putNotEmpty(key: String, value: String) {
        if (value.isNotEmpty()) put(key, value)
    }
}
