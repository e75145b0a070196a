package com.zalvara.android.data.preference

import android.content.Context
import com.google.gson.Gson
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.repo.auth.batch.AppData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The store of what the launch brings: the member's experiment buckets (with "-A" keys for
 * analytical groups) and the app configuration. Buckets are read back with [getBucket].
 */
class PrefSaverOld(context: Context) {

    private val experiments = context.getSharedPreferences(EXPERIMENTS, Context.MODE_PRIVATE)
    private val config = context.getSharedPreferences(APP_CONFIG, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** Stores each campaign's value under its name. */
    fun saveExperimentsToDisk(values: Map<String, String>) {
        experiments.edit().apply { values.forEach { (k, v) -> putString(k, v) } }.apply()
    }

    /** Stores the campaigns that have a bucket. */
    fun saveExperiments(items: Map<String, ExperimentItem>) {
        saveExperimentsToDisk(items.filterValues { it.bucket != null }.mapValues { it.value.bucket!! })
    }

    fun save(appData: AppData) {
        config.edit().putString(KEY_APP_DATA, gson.toJson(appData)).apply()
    }

    fun getAppData(): AppData? = config.getString(KEY_APP_DATA, null)?.let { gson.fromJson(it, AppData::class.java) }

    /** The stored bucket of [campaign], or null when the launch stored none. */
    fun getValue(campaign: String): String? = experiments.getString(campaign, null)

    /** The stored bucket of [campaign] as a bucket; A (control) when none or unknown. */
    fun getBucket(campaign: String): ExperimentBucket =
        getValue(campaign)?.let { value -> ExperimentBucket.values().firstOrNull { it.name.equals(value, ignoreCase = true) } }
            ?: ExperimentBucket.A

    fun clear() {
        experiments.edit().clear().apply()
        config.edit().clear().apply()
    }

    private companion object {
        const val EXPERIMENTS = "zalvara_experiments"
        const val APP_CONFIG = "zalvara_app_config"
        const val KEY_APP_DATA = "app_data"
    }
}
