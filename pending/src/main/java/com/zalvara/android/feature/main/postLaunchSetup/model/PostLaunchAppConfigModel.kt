/*
 * Gson fills this holder from three JSON keys; the campaign is typed non-null, though Gson does
 * not enforce Kotlin nullability.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class PostLaunchAppConfigModel(
    @SerializedName("on_boarding_connect_campaign") val onBoardingConnectCampaign: OnBoardingConnectCampaignData,
    @SerializedName("notification_contextual_layer") val notificationContextualLayer: NotificationContextualLayer?,
    @SerializedName("cometchat_media") val cometChatMedia: CometChatMedia?
)
