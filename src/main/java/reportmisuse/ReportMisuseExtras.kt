package reportmisuse

import android.content.Intent

/**
 * The report the report-misuse screen returned: every string extra of [data] except the attached
 * files ("files_path"). Empty when nothing came back.
 */
fun getReportMisuseExtras(data: Intent?): Map<String, String> {
    val extras = data?.extras ?: return emptyMap()
    val report = LinkedHashMap<String, String>()
    for (key in extras.keySet()) {
        if (key == "files_path") continue
        val value = extras.get(key)
        if (value is String) report[key] = value
    }
    return report
}
