/*
 * Declares persisted app settings: environment selection, organization slugs, user groups and
 * minimum versions, read as properties and changed through setters.
 */
package com.bratetra.android.common.config2

import com.bratetra.android.common.entity.Environment

interface AppPreferences {
	fun setSchedulerMinVersion(value: String)
	fun setChosenOrganizationSlug(value: String)
	fun setUserGroups(value: String)
	fun setGaiaMinVersion(value: String)
	fun setOrganizationsSlug(value: String)
	var selectedEnvironment: String
	val environments: List<Environment>
	val chosenOrganizationSlug: String
	val organizationsSlug: String
	val gaiaMinVersion: String
	val schedulerMinVersion: String

	/**
	 * Each tag is the string stored for a chart type.
	 */
	enum class ChartType(val tag: String) {
		MPANDROID("MPANDROID"), GRAPH_VIEW("GRAPH_VIEW")
	}
}
