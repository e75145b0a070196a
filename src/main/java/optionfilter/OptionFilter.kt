package optionfilter

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import jv0.MoreMatchesMenuItem

/** The [options] offered on [profile]'s page: each kind of option once, in the given order. */
fun filterOptions(options: List<MoreMatchesMenuItem>, profile: ProfileDto): List<MoreMatchesMenuItem> =
    options.distinctBy { it::class }
