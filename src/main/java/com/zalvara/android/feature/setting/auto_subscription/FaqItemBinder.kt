/*
 * Serves as the item binder for the FAQ list, invoked with each row's view and its FAQ entry.
 */
package com.zalvara.android.feature.setting.auto_subscription

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.muslimshaadi.android.R
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse

// Fills a FAQ list item with its question and its HTML-formatted answer
internal object FaqItemBinder: (View, AutoSubscriptionResponse.Faq) -> Unit {

    override fun invoke(view: View, item: AutoSubscriptionResponse.Faq) {
        view.apply {
            findViewById<AppCompatTextView>(R.id.tv_question).text = item.question
            // Legacy mode separates the answer's block elements with blank lines; the null image
            // getter and tag handler leave images unloaded and unknown tags unhandled.
            findViewById<AppCompatTextView>(R.id.tv_answer).text =
                HtmlCompat.fromHtml(item.answer, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }
    }
}
