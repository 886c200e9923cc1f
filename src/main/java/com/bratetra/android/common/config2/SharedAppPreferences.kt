/*
 * Implements AppPreferences on SharedPreferences, with one PreferenceDelegate per stored key and
 * its default. Most members call the delegate's getValue or setValue directly, passing an
 * AppPreferences property reference that the delegate ignores. selectedEnvironment and userGroups
 * use Kotlin delegation instead. Reads return the default until a value is stored, so
 * gaiaMinVersion yields 3.11.0 before setGaiaMinVersion runs.
 */
package com.bratetra.android.common.config2

import android.content.SharedPreferences
import com.bratetra.android.common.entity.Environment

/**
 * internal, so only code in this module can construct it.
 */
class SharedAppPreferences internal constructor(sharedPreferences: SharedPreferences, defaultEnvironment: Environment,
												private val enabledEnvironments: List<Environment>) : AppPreferences {
	private val environmentPref = PreferenceDelegate(sharedPreferences, PreferenceKey.ENVIRONMENT.toString(), defaultEnvironment.tag)
	private val organizationsSlugPref = PreferenceDelegate(sharedPreferences, PreferenceKey.ORGANIZATIONS_SLUG.toString(), "medevo")
	private val chosenOrganizationSlugPref = PreferenceDelegate(sharedPreferences, PreferenceKey.CHOSEN_ORGANIZATIONS_SLUG.toString(), "medevo")
	/**
	 * A private var userGroups would generate setUserGroups(String), which clashes on the JVM with
	 * the override below, so its setter is renamed.
	 */
	@set:JvmName("storeUserGroups")
	private var userGroups by PreferenceDelegate(sharedPreferences, PreferenceKey.USER_GROUPS.toString(), "doctor")
	private val chartTypePref = PreferenceDelegate(sharedPreferences, PreferenceKey.CHART_TYPE.toString(), AppPreferences.ChartType.GRAPH_VIEW.tag)
	private val gaiaMinVersionPref = PreferenceDelegate(sharedPreferences, PreferenceKey.GAIA_MIN_VERSION.toString(), "3.11.0")
	private val schedulerMinVersionPref = PreferenceDelegate(sharedPreferences, PreferenceKey.SCHEDULER_MIN_VERSION.toString(), "0.1.0")

	/**
	 * Returned as given to the constructor and never persisted; selectedEnvironment is not checked
	 * against it.
	 */
	override val environments: List<Environment> get() = enabledEnvironments

	override val chosenOrganizationSlug: String get() = chosenOrganizationSlugPref.getValue(this, AppPreferences::chosenOrganizationSlug)

	override fun setSchedulerMinVersion(value: String) { schedulerMinVersionPref.setValue(this, AppPreferences::schedulerMinVersion, value) }

	override fun setChosenOrganizationSlug(slug: String) { chosenOrganizationSlugPref.setValue(this, AppPreferences::chosenOrganizationSlug, slug) }

	override val organizationsSlug: String get() = organizationsSlugPref.getValue(this, AppPreferences::organizationsSlug)

	override fun setUserGroups(value: String) { userGroups = value }

	override fun setGaiaMinVersion(value: String) { gaiaMinVersionPref.setValue(this, AppPreferences::gaiaMinVersion, value) }

	override val gaiaMinVersion: String get() = gaiaMinVersionPref.getValue(this, AppPreferences::gaiaMinVersion)

	/**
	 * Holds an Environment tag string, which starts as the default environment's tag.
	 */
	override var selectedEnvironment: String by environmentPref

	override val schedulerMinVersion: String get() = schedulerMinVersionPref.getValue(this, AppPreferences::schedulerMinVersion)

	override fun setOrganizationsSlug(slug: String) { organizationsSlugPref.setValue(this, AppPreferences::organizationsSlug, slug) }

	// The stored key is the constant's name; the constructor argument is not used.
	private enum class PreferenceKey(key: String) {
		/**
		 * toString on these constants gives their names, so CHART_TYPE is stored under CHART_TYPE,
		 * not chart_type.
		 */
		ENVIRONMENT("ENVIRONMENT"), ORGANIZATIONS_SLUG("ORGANIZATIONS_SLUG"), CHOSEN_ORGANIZATIONS_SLUG("CHOSEN_ORGANIZATIONS_SLUG"), USER_GROUPS("USER_GROUPS"), CHART_TYPE("chart_type"), GAIA_MIN_VERSION("GAIA_MIN_VERSION"), SCHEDULER_MIN_VERSION("SCHEDULER_MIN_VERSION")
	}

}
