/*
 * Maps section data to icon drawables and paints them into a two-layer LayerDrawable shown by an
 * ImageView. getSectionIcon turns the icon string of a SectionData into a drawable by matching it
 * against the IconNames enum. applySectionBackground takes that icon and picks a colored
 * background for the named section. setLayerIcons then swaps both into the image view's layer
 * drawable by layer id. The ImageView's drawable must already be a LayerDrawable, and only layers
 * carrying the two expected ids change.
 */
package app.profile.sections

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.IconNames

object SectionIconBinder {

    /**
     * Holds every IconNames entry in declaration order; each icon lookup scans this list.
     */
    object SectionIconCatalog {
        val ICON_NAMES = IconNames.entries
    }

    /**
     * Returns null when sectionData is null or when its icon string equals no entry's value. The
     * match is exact and case-sensitive, and find stops at the first entry whose value equals it.
     */
    fun getSectionIcon(sectionData: SectionData?, context: Context): Drawable? {
        sectionData?.let {
            SectionIconCatalog.ICON_NAMES.find { name -> name.value == it.icon }?.let { iconName ->
                val icon = when (iconName) {
                    IconNames.LETTER -> R.drawable.app_email
                    IconNames.DOB -> R.drawable.ic_profile_dob_v2
                    IconNames.RING -> R.drawable.ic_profile_marital_status_v2
                    IconNames.LOCATION -> R.drawable.ic_profile_location_v2
                    IconNames.HOME -> R.drawable.ic_profile_grew_up_in_v2
                    IconNames.BOOK -> R.drawable.ic_profile_book_v2
                    IconNames.BUDDIES -> R.drawable.ic_profile_community_v2
                    IconNames.FLOW -> R.drawable.ic_profile_gothra_v2
                    IconNames.SPOONS -> R.drawable.ic_profile_food_v2
                    IconNames.MATCH -> R.drawable.ic_zalvara_check_white_24dp
                    IconNames.PHONE -> R.drawable.ic_profile_phone_v2
                    IconNames.MESSAGE -> R.drawable.ic_profile_email_id_v2
                    IconNames.NAKSHATRA -> R.drawable.ic_profile_mangalik_v2
                    IconNames.BAG -> R.drawable.ic_profile_bag_v2
                    IconNames.COMPANY -> R.drawable.ic_profile_company_v2
                    IconNames.MONEY -> R.drawable.ic_profile_annual_income_v2
                    IconNames.DEGREE -> R.drawable.ic_profile_degree_v2
                    IconNames.EDUCATIONAL_FIELD -> R.drawable.ic_profile_educational_field_v2
                    IconNames.COLLEGE -> R.drawable.ic_profile_college_v2
                    IconNames.LANGUAGE -> R.drawable.ic_profile_mother_tongue_v2
                    IconNames.GLASS -> R.drawable.ic_profile_drink_v2
                    IconNames.SMOKE -> R.drawable.ic_profile_smoke_v2
                    IconNames.HOBBY -> R.drawable.ic_profile_interests_and_hobbies_v2
                    IconNames.MUSIC -> R.drawable.ic_profile_music_v2
                    IconNames.MOVIE -> R.drawable.ic_profile_movies_v2
                    IconNames.SPORTS -> R.drawable.ic_profile_sports_v2
                    IconNames.PERSONALITY -> R.drawable.ic_profile_personality_tag
                    IconNames.ASTRO_INFO -> R.drawable.ic_astro_profile_details
                    IconNames.COPY -> R.drawable.ic_copy
                    IconNames.WRITING -> R.drawable.ic_writing
                    IconNames.COOKING -> R.drawable.ic_cooking
                    IconNames.SINGING -> R.drawable.ic_singing
                    IconNames.PHOTOGRAPHY -> R.drawable.ic_photography
                    IconNames.PLAYING_INSTRUMENTS -> R.drawable.ic_playing_instruments
                    IconNames.PAINTING -> R.drawable.ic_painting
                    IconNames.DIY_CRAFTS -> R.drawable.ic_diy_crafts
                    IconNames.DANCING -> R.drawable.ic_dancing
                    IconNames.ACTING -> R.drawable.ic_acting
                    IconNames.POETRY -> R.drawable.ic_poetry
                    IconNames.GARDENING -> R.drawable.ic_gardening
                    IconNames.BLOGGING -> R.drawable.ic_blogging
                    IconNames.CONTENT_CREATION -> R.drawable.ic_content_creation
                    IconNames.DESIGNING -> R.drawable.ic_designing
                    IconNames.DOODLING -> R.drawable.ic_doodling
                    IconNames.TRAVELLING -> R.drawable.ic_travelling
                    IconNames.READING -> R.drawable.ic_reading
                    IconNames.SOCIAL_MEDIA, IconNames.SOCIAL_SERVICE -> R.drawable.ic_social_media
                    IconNames.GAMING -> R.drawable.ic_gaming
                    IconNames.BINGE_WATCHING -> R.drawable.ic_binge_watching
                    IconNames.BIKING -> R.drawable.ic_biking
                    IconNames.CLUBBING -> R.drawable.ic_clubbing
                    IconNames.SHOPPING -> R.drawable.ic_shopping
                    IconNames.THEATER_EVENTS -> R.drawable.ic_theater_events
                    IconNames.ANIME -> R.drawable.ic_anime
                    IconNames.STAND_UPS -> R.drawable.ic_stand_ups
                    IconNames.RUNNING -> R.drawable.ic_running
                    IconNames.CYCLING -> R.drawable.ic_cycling
                    IconNames.YOGA_MEDITATION -> R.drawable.ic_yoga_meditation
                    IconNames.WALKING -> R.drawable.ic_walking
                    IconNames.WORKING_OUT -> R.drawable.ic_working_out
                    IconNames.TREKKING -> R.drawable.ic_trekking
                    IconNames.AEROBICS_ZUMBA -> R.drawable.ic_zumba
                    IconNames.SWIMMING -> R.drawable.ic_swimming
                    IconNames.PETS -> R.drawable.ic_pets
                    IconNames.FOODIE -> R.drawable.ic_foodie
                    IconNames.VEGAN -> R.drawable.ic_vegan
                    IconNames.NEWS_POLITICS -> R.drawable.ic_news_politics
                    IconNames.ENTREPRENEURSHIP -> R.drawable.ic_enterpreunership
                    IconNames.HOME_DECOR -> R.drawable.ic_home_decor
                    IconNames.INVESTMENTS -> R.drawable.ic_investments
                    IconNames.FASHION_BEAUTY -> R.drawable.ic_fashion_beauty
                    IconNames.PARENTS -> R.drawable.ic_duo_pic
                    IconNames.FAMILY_STATUS -> R.drawable.ic_family_financial
                }
                // Loads with a null theme, so the drawable is resolved from resources alone,
                // without the context's theme.
                return ResourcesCompat.getDrawable(context.resources, icon, null)
            }
            // Reached when sectionData is present but its icon string matches no entry.
            return null
        }
        return null
    }

    /**
     * Looks up the icon first, then chooses the background by section name. For example,
     * "basicDetails" gets the green background plus the icon resolved from sectionData. A section
     * name not listed below leaves both layers untouched, even though the icon was already looked
     * up.
     */
    fun applySectionBackground(sectionData: SectionData, section: String, imageView: ImageView) {
        val context = imageView.context
        // The cast throws if the image view's drawable is null or not a LayerDrawable, so the
        // layout must supply one.
        val background = imageView.drawable as LayerDrawable
        val drawableIcon = getSectionIcon(sectionData, context)

        // Section names are matched exactly; the known names differ only in the background
        // resource passed on.
        when (section) {
            "educationAndCareer" -> {
                setLayerIcons(context, background, drawableIcon, R.drawable.profile_details_background_yellow)
            }

            "partnerPreferencesComparisonWithDetails" -> {
                setLayerIcons(context, background, drawableIcon, R.drawable.profile_details_background_purple)
            }


            "basicDetails" -> {
                setLayerIcons(context, background, drawableIcon, R.drawable.profile_details_background_green)
            }

            "contactDetail" -> {
                setLayerIcons(context, background, drawableIcon, R.drawable.profile_details_background_red)
            }

            "astroDetails" -> {
                setLayerIcons(context, background, drawableIcon, R.drawable.profile_details_background_indigo)
            }

            "familyDetailsV2" -> {
                setLayerIcons(context, background, drawableIcon, R.drawable.profile_details_background_blue)
            }

        }
    }

    /**
     * Replaces the icon layer and the background layer by id. A null icon clears the icon layer,
     * so an unmatched icon string shows the background alone. setDrawableByLayerId returns false
     * when no layer has that id; the result is ignored, so a drawable lacking either id keeps that
     * layer as it was.
     */
    private fun setLayerIcons(
        context: Context,
        layerDrawable: LayerDrawable,
        drawableIcon: Drawable?,
        drawableBackgroundResource: Int
    ) {
        layerDrawable.setDrawableByLayerId(R.id.item_drawable_details, drawableIcon)
        // ContextCompat resolves the background with the context's theme, unlike the icon loaded
        // in getSectionIcon.
        layerDrawable.setDrawableByLayerId(
            R.id.item_drawable_details_background, ContextCompat.getDrawable(
                context,
                drawableBackgroundResource
            )
        )
    }
}
