package com.zalvara.android.feature.account_settings.data.repository.network.model

/** The renewal's state in a few words ("Auto-renewal on" or "off"), as the settings row shows it. */
fun getAppropriateHeaderText(response: AutoSubscriptionResponse): String =
    if (response.consent == "Y") "Auto-renewal on" else "Auto-renewal off"

/** What the renewal's state means for the membership. */
fun getAppropriateInnerMessage(response: AutoSubscriptionResponse): String =
    if (response.consent == "Y") "Your membership renews automatically when it ends."
    else "Auto-renewal is off: your membership ends on its last day."
