/*
 * Defines the contract shared by the profile-completion cards: each one is a list item that
 * reports its kind and reads and writes string fields by key. The nested enum holds those keys.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

import matches.listing.viewmodel.ListItem

interface ICompleteYourProfileCardData : ListItem {
    fun getType(): CompleteProfileTYPE
    fun setData(type: String, data: String?)
    fun getData(type: String): String
    enum class CompleteYourProfileFieldSet(val value: String) {
        FIELD_SET_EMPLOYERS("employers"),
        FIELD_SET_COLLEGES("colleges"),
        FIELD_SET_WORKING_AS("industry_occupation"),
        FIELD_SET_WORKING_WITH("working_with");

        companion object {
            /**
             * Needs an exact, case-sensitive match and returns null for an unknown value.
             */
            fun fromValue(currentValue: String): CompleteYourProfileFieldSet? {
                val newValue = currentValue.let { it1 ->
                    values().firstOrNull {
                        it1 == it.value
                    }
                }
                return newValue
            }
        }
    }
}
