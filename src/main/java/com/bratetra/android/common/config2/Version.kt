/*
 * Holds a three-part numeric version that can only be built through Parser.parse, which splits the
 * text on dots and converts the parts to integers. Equality and hashing compare major, minor and
 * patch, and toString gives back the dotted form.
 */
package com.bratetra.android.common.config2

class Version private constructor(
    val major: Int,
    val minor: Int,
    val patch: Int
) {
    override fun toString() = "$major.$minor.$patch"

    public override fun equals(other: Any?) = this === other || other is Version && major == other.major && minor == other.minor && patch == other.patch

    override fun hashCode(): Int {
        // Combines the parts with a multiplier of 31, so 1.2.3 hashes to (1*31+2)*31+3 = 1026.
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    companion object Parser {
        fun parse(versionAsString: String): Version {
            return versionAsString.split(".").ifEmpty {
                throw IllegalArgumentException("Invalid version $versionAsString")
            }.run {
                // Missing parts and non-numeric parts are both reported as an invalid payload
                try {
                    // Destructuring takes only the first three elements, so fewer than three parts
                    // throws and is rethrown below.
                    val (m, n, p) = map { it.toInt() }
                    Version(m, n, p)
                } catch (e: Exception) {
                    throw IllegalArgumentException("Invalid version payload $versionAsString")
                }
            }
        }
    }
}
