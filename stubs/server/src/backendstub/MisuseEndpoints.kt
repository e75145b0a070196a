// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// misuse reports a member files about a profile, and the files attached to them.
package backendstub

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds the misuse calls to [routes], each under `api/misuse/{login}` and sent with the access
 * token of a session the stand-in issued to that member (`X-Access-Token`; any other answers 401):
 * - `POST api/misuse/{login}/files`, a multipart body with one part per file: stores each file
 *   and answers `{"data": [{"filePath"}]}`, where it was stored;
 * - `POST api/misuse/{login}` with `{"data": {profile_id, title, message, status}, "metadata"}`:
 *   files a report about the profile (and blocks it when `status` is "blocked"), answering
 *   `{"data": {"helpdeskid"}}`;
 * - `PUT api/misuse/{login}` with `{"data": {helpdeskid, file_paths, ...}, ...}`: the report's
 *   follow-up naming its attachments (`file_paths`, each after a `<br>`), answering
 *   `{"data": {"helpdeskid", "file_paths"}}`.
 */
class MisuseEndpoints(private val data: StubData) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.post("api/misuse/{login}/files", ::files)
        routes.post("api/misuse/{login}", ::report)
        routes.put("api/misuse/{login}", ::attach)
    }

    private fun files(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val boundary = request.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw StubError.badRequest("The body is not multipart")
        val names = request.body.split("--$boundary").mapNotNull { FILE_NAME.find(it.substringBefore("\r\n\r\n"))?.groupValues?.get(1) }
        if (names.isEmpty()) throw StubError.badRequest("No files")
        val paths = names.map { name -> "misuse/$login/${state.misuseFiles.size + 1}-$name".also { state.misuseFiles += it } }
        return StubResponse.ok(buildJsonObject {
            put("data", JsonArray(paths.map { buildJsonObject { put("filePath", it) } }))
        })
    }

    private fun report(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val body = dataOf(request)
        val about = data.requireMember(text(body["profile_id"]) ?: throw StubError.badRequest("Missing profile_id")).login
        if (about == login) throw StubError.badRequest("A report about oneself")
        val title = text(body["title"]) ?: throw StubError.badRequest("Missing title")
        val report = MisuseReport(state.misuseReports.size + 1, login, about, title, text(body["message"]))
        state.misuseReports += report
        if (text(body["status"]) == "blocked") state.blocked.getOrPut(login) { linkedSetOf() } += about
        return answer(report)
    }

    private fun attach(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val body = dataOf(request)
        val id = text(body["helpdeskid"])?.toIntOrNull() ?: throw StubError.badRequest("Missing helpdeskid")
        val report = state.misuseReports.getOrNull(id - 1)?.takeIf { it.from == login }
            ?: throw StubError.notFound("No report $id")
        report.filePaths = text(body["file_paths"]).orEmpty().split("<br>").filter { it.isNotBlank() }
        return answer(report)
    }

    private fun answer(report: MisuseReport) = StubResponse.ok(buildJsonObject {
        put("data", buildJsonObject {
            put("helpdeskid", report.helpDeskId)
            put("file_paths", JsonArray(report.filePaths.map(::JsonPrimitive)))
        })
    })

    private fun dataOf(request: StubRequest): JsonObject =
        request.jsonBody()["data"] as? JsonObject ?: throw StubError.badRequest("Missing object data")

    private fun text(element: Any?): String? = (element as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    private companion object {
        val FILE_NAME = Regex("filename=\"?([^\"\\r\\n;]+)")
    }
}
