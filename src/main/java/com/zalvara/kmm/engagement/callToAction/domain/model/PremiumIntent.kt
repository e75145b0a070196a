package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * Constant names are the identifiers themselves, so renaming one changes the string that name
 * returns.
 */
enum class PremiumIntent {

    app_premiumcta_viewcontact, // Premium CTA from view contact

    app_premiumcta_writemessage, // Premium CTA from write message

    app_premiumcta_shaadichat, // Premium CTA from zalvara chat

    app_premiumcta_call, // Premium CTA from call
    app_premiumcta_whatsapp; // Premium CTA from whatsapp
}
