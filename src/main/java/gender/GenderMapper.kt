package gender

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Pronouns for a profile's gender, used in section titles ("she sent you a Message", "You and
 * her"). Any gender other than male reads as female, as GenderEnum.getEnum does.
 */
object GenderMapper {

    /** Subject pronoun: "he" or "she". */
    fun resolvePronoun(gender: GenderEnum): String =
        if (gender == GenderEnum.MALE) "he" else "she"

    /** Object pronoun: "him" or "her". */
    fun GenderEnum.toDisplayName(): String =
        if (this == GenderEnum.MALE) "him" else "her"

    /** Possessive pronoun: "His" or "Her" ("You Match 3/5 of her Preferences"). */
    fun GenderEnum.toPartnerLabel(): String =
        if (this == GenderEnum.MALE) "His" else "Her"

    /** Subject pronoun for a gender given as text ("male"/"female"). */
    fun String?.toSubjectLabel(): String = resolvePronoun(GenderEnum.getEnum(this))
}
