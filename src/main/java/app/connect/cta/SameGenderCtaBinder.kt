/*
 * Inflates the same-gender call-to-action and fills its header and description with the he or she
 * strings chosen by isMale; it sets no click listeners.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import com.muslimshaadi.android.R
import app.member.state.SameGenderState
import databinding.SameGenderCtaBinding

/**
 * CTA binder for the same-gender scenario.
 */
class SameGenderCtaBinder(
    private val isMale: Boolean,
) : CtaBinder<SameGenderState> {

    override fun bind(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding =
        SameGenderCtaBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // Both texts switch together on isMale: true selects the he header and he
                // description, false the she pair.
                txtGender.text = if (isMale) context.getString(R.string.cta_header_he_same_gender) else context.getString(R.string.cta_header_she_same_gender)
                txtSmtg.text = if (isMale) context.getString(R.string.cta_message_he_description) else context.getString(R.string.cta_message_she_description)
            }
}
