/*
 * Sets the label of every TextView in two lists from string resources, picking one text per list
 * for experiment bucket B and another for any other bucket.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders

import android.widget.TextView
import com.muslimshaadi.android.R
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
/**
 * Empty lists leave nothing changed; each view resolves its string through its own context.
 */
fun setAppropriateCtaTextForExperiment(
    declineCtaExperimentBucket: ExperimentBucket,
    writeMessageCtaText: List<TextView>,
    viewContactCtaText: List<TextView>
) {
    for (textView in writeMessageCtaText){
        textView.text = if (declineCtaExperimentBucket == ExperimentBucket.B) textView.context.getString(R.string.zalvara_chat) else textView.context.getString(R.string.cta_event_write_message)
    }
    // Same bucket test, applied to the contact views.
    for (textView in viewContactCtaText){
        textView.text = if (declineCtaExperimentBucket == ExperimentBucket.B) textView.context.getString(R.string.cta_event_call) else textView.context.getString(R.string.cta_event_view_contact)
    }
}
