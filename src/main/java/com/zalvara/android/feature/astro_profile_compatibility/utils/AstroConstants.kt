/*
 * Holds the lookup tables for the astro compatibility feature: eight compatibility factors, each
 * keyed by an astro name with an icon, a label and a hex colour; twelve zodiac signs with English
 * and bracketed Hindi labels and drawables; and the twenty-seven nakshatras. Two helpers resolve a
 * factor from its astro name, falling back to WORK, and map a raashi id to three nakshatra names.
 * The two String extensions format numbers for display: one left-pads to two digits and the other
 * drops ".0" text.
 */
package com.zalvara.android.feature.astro_profile_compatibility.utils

import com.muslimshaadi.android.R

object AstroConstants {
    /**
     * Calls the standard padStart(length, padChar) overload to left-pad with zeros to at least two
     * characters, so "7" becomes "07" while "12" and "123" come back unchanged; nothing is ever
     * cut.
     */
    fun String.padStart(): String {
        return this.padStart(2, '0')
    }

    /**
     * Each factor pairs the astro term that findCompatibilityByAstroName matches against with a
     * drawable, a user-facing label and a "#RRGGBB" colour string.
     */
    enum class Compatibility(
        val astroName: String,
        val icon: Int,
        val displayName: String,
        val color: String
    ) {
        WORK("varna", R.drawable.ic_work_compatibility_astro, "Work", "#7EACF8"),
        INFLUENCE("vashya", R.drawable.ic_influence_compatibility_astro, "Influence", "#FBAB62"),
        DESTINY("tara", R.drawable.ic_destiny_compatibility_astro, "Destiny", "#CD7AFF"),
        MENTALITY("yoni", R.drawable.ic_mentality_compatibility_astro, "Mentality", "#A0C33C"),
        COMPATIBILITY("maitri", R.drawable.ic_compatibility_astro, "Compatibility", "#9572FA"),
        TEMPERAMENT("gan", R.drawable.ic_temperament_compatibility_astro, "Temperament", "#E8C23B"),
        LOVE("bhakoot", R.drawable.ic_love_compatibility_astro, "Love", "#FC73C5"),
        HEALTH("nadi", R.drawable.ic_health_compatibility_astro, "Health", "#48B9E2")
    }

    fun findCompatibilityByAstroName(astroName: String): Compatibility {
        // The match is exact and case-sensitive, so "nadi" gives HEALTH, but "Nadi", an empty
        // string or any unlisted term gives WORK rather than null.
        return Compatibility.values().find { it.astroName == astroName } ?: Compatibility.WORK
    }

    /**
     * isChecked is a var on the enum itself, so each sign holds one flag for the whole process; a
     * value set by one screen stays visible to every other reader until it is set back.
     */
    enum class Raashi(
        val raashiDisplayName: String,
        val raashiDisplayNameHindi: String,
        val raashiDrawable: Int,
        var isChecked: Boolean = false
    ) {
        MESH("Aries", "(Mesh)", R.drawable.ic_aries),
        VRISHABH("Taurus", "(Vrishabh)", R.drawable.ic_taurus),
        MITHUN("Gemini", "(Mithun)", R.drawable.ic_gemini),
        KARK("Cancer", "(Kark)", R.drawable.ic_cancer),
        SIMHA("Leo", "(Simha)", R.drawable.ic_leo),
        KANYA("Virgo", "(Kanya)", R.drawable.ic_virgo),
        TULA("Libra", "(Tula)", R.drawable.ic_libra),
        VRISHCHIK("Scorpio", "(Vrishchik)", R.drawable.ic_scorpion),
        DHANU("Saggitarius", "(Dhanu)", R.drawable.ic_sagittarius),
        MAKAR("Capricorn", "(Makar)", R.drawable.ic_capricorn),
        KUMBH("Aquarius", "(Kumbh)", R.drawable.ic_aquarius),
        MEEN("Pisces", "(Meen)", R.drawable.ic_pisces)
    }

    // Removes every ".0" occurrence, e.g. "5.0" -> "5"
    fun String.stripDecimalSuffix(): String {
        // Values without that pair pass through unchanged, so "5.5" stays "5.5".
        return replace(".0", "")
    }

    /**
     * The twenty-seven entries run in the traditional order; getNakshatrasForRaashi reads only
     * nakshatraName, so editing the text here changes what it returns.
     */
    enum class Nakshatra(val nakshatraName: String) {
        ASHWINI("Ashwini"),
        BHARANI("Bharani"),
        KRITTIKA("Krittika"),
        ROHINI("Rohini"),
        MRIGASIRA("Mrigasira"),
        ARDRA("Ardra"),
        PUNARVASU("Punarvasu"),
        PUSYA("Pusya"),
        ASLESA("Aslesa"),
        MAGHA("Magha"),
        PURVA_PHALGUNI("Purva Phalguni"),
        UTTARA_PHALGUNI("Uttara Phalguni"),
        HASTA("Hasta"),
        CHITRA("Chitra"),
        SWATI("Swati"),
        VISHAKHA("Vishakha"),
        ANURADHA("Anuradha"),
        JYESTHA("Jyestha"),
        MULA("Mula"),
        PURVA_ASHADHA("Purva Ashadha"),
        UTTARA_ASHADHA("Uttara Ashadha"),
        SHRAVANA("Shravana"),
        DHANISTHA("Dhanistha"),
        SHATABHISHAK("Shatabhishak"),
        PURVA_BHADRAPADA("Purva Bhadrapada"),
        UTTARA_BHADRAPADA("Uttara Bhadrapada"),
        REVATI("Revati"),
    }

    // Maps a raashi id (1-12) to its three nakshatras; other ids fall back to the last raashi's
    fun getNakshatrasForRaashi(raashiID: Int): Triple<String, String, String> = when (raashiID) {
        // Neighbouring raashis share a boundary nakshatra: Krittika closes raashi 1 and opens
        // raashi 2, and the same overlap links 2-3, 3-4, 5-6, 6-7, 7-8, 9-10, 10-11 and 11-12.
        1 -> Triple(
            Nakshatra.ASHWINI.nakshatraName,
            Nakshatra.BHARANI.nakshatraName,
            Nakshatra.KRITTIKA.nakshatraName
        )

        2 -> Triple(
            Nakshatra.KRITTIKA.nakshatraName,
            Nakshatra.ROHINI.nakshatraName,
            Nakshatra.MRIGASIRA.nakshatraName
        )

        3 -> Triple(
            Nakshatra.MRIGASIRA.nakshatraName,
            Nakshatra.ARDRA.nakshatraName,
            Nakshatra.PUNARVASU.nakshatraName
        )

        4 -> Triple(
            Nakshatra.PUNARVASU.nakshatraName,
            Nakshatra.PUSYA.nakshatraName,
            Nakshatra.ASLESA.nakshatraName
        )

        // There is no overlap here: raashi 4 ends on Aslesa and raashi 5 starts fresh on Magha,
        // just as raashi 9 starts on Mula after raashi 8 ends on Jyestha.
        5 -> Triple(
            Nakshatra.MAGHA.nakshatraName,
            Nakshatra.PURVA_PHALGUNI.nakshatraName,
            Nakshatra.UTTARA_PHALGUNI.nakshatraName
        )

        6 -> Triple(
            Nakshatra.UTTARA_PHALGUNI.nakshatraName,
            Nakshatra.HASTA.nakshatraName,
            Nakshatra.CHITRA.nakshatraName
        )

        7 -> Triple(
            Nakshatra.CHITRA.nakshatraName,
            Nakshatra.SWATI.nakshatraName,
            Nakshatra.VISHAKHA.nakshatraName
        )

        8 -> Triple(
            Nakshatra.VISHAKHA.nakshatraName,
            Nakshatra.ANURADHA.nakshatraName,
            Nakshatra.JYESTHA.nakshatraName
        )

        9 -> Triple(
            Nakshatra.MULA.nakshatraName,
            Nakshatra.PURVA_ASHADHA.nakshatraName,
            Nakshatra.UTTARA_ASHADHA.nakshatraName
        )

        10 -> Triple(
            Nakshatra.UTTARA_ASHADHA.nakshatraName,
            Nakshatra.SHRAVANA.nakshatraName,
            Nakshatra.DHANISTHA.nakshatraName
        )

        11 -> Triple(
            Nakshatra.DHANISTHA.nakshatraName,
            Nakshatra.SHATABHISHAK.nakshatraName,
            Nakshatra.PURVA_BHADRAPADA.nakshatraName
        )

        // An id of 0, a negative id or one of 13 and above gets this same triple, so the result
        // alone cannot tell those ids apart from raashi 12.
        12 -> Triple(
            Nakshatra.PURVA_BHADRAPADA.nakshatraName,
            Nakshatra.UTTARA_BHADRAPADA.nakshatraName,
            Nakshatra.REVATI.nakshatraName
        )

        else -> Triple(
            Nakshatra.PURVA_BHADRAPADA.nakshatraName,
            Nakshatra.UTTARA_BHADRAPADA.nakshatraName,
            Nakshatra.REVATI.nakshatraName
        )
    }
}
