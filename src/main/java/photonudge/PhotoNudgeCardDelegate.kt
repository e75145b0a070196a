package photonudge

import photocard.PhotoCardDelegate

/**
 * The photo nudge card of the matches list, which is the add-a-photo card [PhotoCardDelegate].
 */
typealias PhotoNudgeCardDelegate = PhotoCardDelegate
