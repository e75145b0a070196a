package emailverify

import matches.listing.viewmodel.ListItem

/** The daily email page among the daily recommendations' pages. */
object DrEmailVerificationPage : ListItem
