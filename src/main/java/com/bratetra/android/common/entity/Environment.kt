/*
 * Lists the backend environments, each with a string tag and a numeric id, and resolves either one
 * back to a constant, falling back to OTHER for unknown input.
 */
package com.bratetra.android.common.entity

enum class Environment(val tag:String, val id: Int) {
    DEV("DEV", 1),
    STAGING("STAGING", 2),
    DEMO("DEMO", 3),
    PRODUCTION("PRODUCTION", 4),
    MEC("MEC", 5),
    K8S("K8S", 6),
    K8S_DEV("K8S_DEV", 7),
    K8S_PROD("K8S_PROD", 8),
    OTHER("OTHER", 100);

    companion object {
        /**
         * Lookup is exact and case-sensitive, so fromTag("dev") returns OTHER.
         */
        private val lookupTable = Environment.values().associateBy(Environment::tag)
        private val lookupTableById = Environment.values().associateBy(Environment::id)

        fun fromId(value: Int): Environment {
            return lookupTableById[value] ?: OTHER
        }

        fun fromTag(value: String): Environment {
            return lookupTable[value] ?: OTHER
        }
    }
}
