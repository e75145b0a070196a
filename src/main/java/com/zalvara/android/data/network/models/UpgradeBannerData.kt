package com.zalvara.android.data.network.models

import matches.listing.viewmodel.ListItem

/** The banner API's entry asking a free member to upgrade; the list shows a placeholder for it. */
class UpgradeBannerData : ListItem
