package ctaaction

import app.engagement.callto.CtaActionHandler

/** Told when a call to action of a profile card was taken: the call-to-action handler under the name the cards use. */
typealias CtaActionListener = CtaActionHandler
