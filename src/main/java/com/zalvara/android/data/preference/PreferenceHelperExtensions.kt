package com.zalvara.android.data.preference

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Reads of the logged-in member's own details from [IPreferenceHelper], as the many callers that
 * only need the login or gender use them.
 */

/** The logged-in member's login, or "" when none is stored. */
fun IPreferenceHelper.getMemberLogin(): String = memberInfo?.memberLogin.orEmpty()

/** The logged-in member's gender, read from the stored member info. */
fun IPreferenceHelper.getGender(): GenderEnum = GenderEnum.getEnum(memberInfo?.gender)

/** The logged-in member's gender as the shared (kmm) code takes it. */
fun IPreferenceHelper.getKmmGender(): GenderEnum = getGender()

/** The logged-in member's membership upgrade type, or "" when none is stored. */
fun IPreferenceHelper.getMembershipType(): String = memberInfo?.membershipUpgradeType.orEmpty()

/** True when the stored member info marks the logged-in member as premium ("true"). */
fun IPreferenceHelper.isMemberPremium(): Boolean = "true" == memberInfo?.premiumStatus
