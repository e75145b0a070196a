package com.zalvara.android.feature.complete_your_profile.search

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppUnderTest
import testing.layOut
import testing.views
import testing.waitFor

/** The complete-profile picker's college search, through the app's lookup client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CollegeSearchTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    @Test
    fun aCollegeIsFoundByItsAliasAndAcronymAsWellAsItsName() {
        val main = app.signIn("rahul")
        // As the matches list's college card opens the picker.
        val intent = Intent(main, SearchActivity::class.java).putExtra("type", "colleges").putExtra("mode", 423).putExtra("text", "")
        val picker = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val options = picker.findViewById<RecyclerView>(R.id.recycler_view)
        val assertFound = { keyword: String, colleges: List<String> ->
            picker.findViewById<EditText>(R.id.keyword_input).setText(keyword)
            var shown = emptyList<String>()
            // The picker's rows sit in its drawer, which slides in: read them whether or not it is open yet.
            runCatching { waitFor { layOut(picker); shown = views(options, TextView::class.java).map { it.text.toString() }.sorted(); shown == colleges } }
            assertEquals(keyword, colleges, shown)
        }

        assertFound("powai", listOf("Indian Institute of Technology Bombay"))
        assertFound("iit", listOf("Indian Institute of Technology Bombay", "Indian Institute of Technology Delhi"))
        assertFound("DU", listOf("University of Delhi"))
    }
}
