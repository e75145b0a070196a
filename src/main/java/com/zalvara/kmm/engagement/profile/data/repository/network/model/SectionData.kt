/*
 * Holds one section item as optional text fields, plus two enums of lowercase strings named for
 * icons and section kinds. Each enum keeps its string in value, and that string differs from the
 * constant name in case. Code that converts a field into a constant must therefore compare against
 * value, not against name.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and
 * decodes a missing key to null.
 */
@Serializable
data class SectionData(
    val match: Boolean? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null,
    val icon: String? = null
) {
    /**
     * Each value is the constant name in lowercase; for example, EDUCATIONAL_FIELD holds
     * educational_field. The blank lines only group constants and do not change ordinal, which
     * follows declaration order.
     */
    enum class IconNames(val value: String) {
        LETTER("letter"),
        DOB("dob"),
        RING("ring"),
        LOCATION("location"),
        HOME("home"),
        BOOK("book"),
        BUDDIES("buddies"),
        FLOW("flow"),
        SPOONS("spoons"),
        MATCH("match"),
        PHONE("phone"),
        MESSAGE("message"),
        NAKSHATRA("nakshatra"),
        BAG("bag"),
        COMPANY("company"),
        MONEY("money"),
        DEGREE("degree"),
        EDUCATIONAL_FIELD("educational_field"),
        COLLEGE("college"),
        LANGUAGE("language"),
        GLASS("glass"),
        SMOKE("smoke"),
        HOBBY("hobby"),
        MUSIC("music"),
        MOVIE("movie"),
        SPORTS("sports"),
        PERSONALITY("personality"),
        ASTRO_INFO("astro_info"),

        COPY("copy"),
        WRITING("writing"),
        COOKING("cooking"),
        SINGING("singing"),
        PHOTOGRAPHY("photography"),
        PLAYING_INSTRUMENTS("playing_instruments"),
        PAINTING("painting"),
        DIY_CRAFTS("diy_crafts"),
        DANCING("dancing"),
        ACTING("acting"),
        POETRY("poetry"),
        GARDENING("gardening"),
        BLOGGING("blogging"),
        CONTENT_CREATION("content_creation"),
        DESIGNING("designing"),
        DOODLING("doodling"),
        TRAVELLING("travelling"),
        READING("reading"),
        SOCIAL_MEDIA("social_media"),

        GAMING("gaming"),
        BINGE_WATCHING("binge_watching"),
        BIKING("biking"),
        CLUBBING("clubbing"),
        SHOPPING("shopping"),
        THEATER_EVENTS("theater_events"),
        ANIME("anime"),
        STAND_UPS("stand_ups"),

        RUNNING("running"),
        CYCLING("cycling"),
        YOGA_MEDITATION("yoga_meditation"),
        WALKING("walking"),
        WORKING_OUT("working_out"),
        TREKKING("trekking"),
        AEROBICS_ZUMBA("aerobics_zumba"),
        SWIMMING("swimming"),

        PETS("pets"),
        FOODIE("foodie"),
        VEGAN("vegan"),
        NEWS_POLITICS("news_politics"),
        SOCIAL_SERVICE("social_service"),
        ENTREPRENEURSHIP("entrepreneurship"),
        HOME_DECOR("home_decor"),
        INVESTMENTS("investments"),
        FASHION_BEAUTY("fashion_beauty"),

        PARENTS("parents"),
        FAMILY_STATUS("family_status")
    }

    /**
     * Section kinds as lowercase strings. Because the type field is a plain String, a value
     * outside this list still decodes without error.
     */
    enum class SectionDataType(val value: String) {
        CHIP("chip"),
        SUBHEADER("subheader"),
        LIST_DETAIL("list_detail"),
        HEADER("header"),
        LIST("list"),
        LIST_CLICKABLE("list_clickable"),
        CHIP_WITH_ICON("chip_with_icon")
    }

    /**
     * This empty companion object lets extension functions be declared on SectionData.Companion.
     */
    companion object
}
