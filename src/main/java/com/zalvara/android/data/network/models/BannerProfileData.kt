package com.zalvara.android.data.network.models

import matches.listing.viewmodel.ListItem

/**
 * A personalised banner about another member as the banner API returns it: what they did
 * ([banner_type]: accepted, interest sent, shortlisted), when, and who they are.
 */
data class BannerProfileData(
    val banner_type: String,
    val action_date_uts: String,
    val contact_partial: String,
    val memberlogin: String,
    val username: String,
    val display_name: String,
    val first_name: String,
    val last_name: String,
    val gender: String,
    val photo_status: String,
    val photograph_medium_img_path: String
) : ListItem
