package com.zalvara.android.utils.tracking.snow_plow

/** The tracking schemas an event can be sent under; the constant name is the schema name. */
@Suppress("EnumEntryName")
enum class Schema {
    generic_project_tracking_schema,
    blue_tick_user_journey
}
