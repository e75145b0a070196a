package deeplink

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

/**
 * A deep-link view interaction that selects a sub-tab of the home screen.
 */
abstract class ProfileAction(val subTab: SubTabMapping)
