package com.zalvara.android.feature.report_misuse

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The report-misuse screen the list and the profile page open about a profile ("display_name"
 * names it): the member picks a reason, may write a message and attach photos, and submits. The
 * result is the extras it was opened with, the reason as "category", the "message" and the
 * attached files' paths ("files_path"); the opener sends the report. Back returns nothing.
 */
class ReportMisuseActivity : AppCompatActivity() {

    private val files = ArrayList<String>()
    private lateinit var attached: TextView

    private val pickFiles = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        val first = files.size
        lifecycleScope.launch {
            files += withContext(Dispatchers.IO) { uris.mapIndexed { i, uri -> copy(uri, first + i) } }
            attached.text = resources.getQuantityString(R.plurals.report_misuse_files_attached, files.size, files.size)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_misuse)
        findViewById<TextView>(R.id.tv_report_title).text =
            getString(R.string.report_misuse_why, intent.getStringExtra("display_name").orEmpty())
        val reasons = findViewById<RadioGroup>(R.id.rg_reasons)
        resources.getStringArray(R.array.report_misuse_reasons).forEach { reasons.addView(RadioButton(this).apply { text = it }) }
        attached = findViewById(R.id.tv_attached)
        findViewById<Button>(R.id.btn_attach).setOnClickListener { pickFiles.launch("image/*") }
        val submit = findViewById<Button>(R.id.btn_submit)
        submit.isEnabled = false
        reasons.setOnCheckedChangeListener { _, _ -> submit.isEnabled = true }
        submit.setOnClickListener {
            val reason = findViewById<RadioButton>(reasons.checkedRadioButtonId).text.toString()
            val result = Intent().putExtras(intent)
                .putExtra("category", reason)
                .putExtra("message", findViewById<EditText>(R.id.et_message).text.toString())
                .putStringArrayListExtra("files_path", files)
            setResult(RESULT_OK, result)
            finish()
        }
    }

    /** Copies the picked [uri] into the app's cache, as the upload reads files by path. */
    private fun copy(uri: Uri, index: Int): String {
        val file = File(cacheDir, "report_misuse_${index}_${uri.lastPathSegment}")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }
}
