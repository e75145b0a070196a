package referral

import app.tracking.EventJourney

/**
 * The journey as the referral the payment, nudge and astro screens take: the journey itself
 * carries the referrer and location they read.
 */
fun EventJourney.toReferralData(): EventJourney = this
