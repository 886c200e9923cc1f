/*
 * A read-only view of a patient: an id, a name and a gender. The gender and implant-type values
 * are enums whose labels equal their names.
 */
package com.bratetra.android.cloud.entity

interface Person {

    val patientId: String
    val patientName: String
    val gender: Gender

    /**
     * Each label equals its constant's name, so label and name() give the same string.
     */
    enum class Gender(val label: String) {
        MALE("MALE"),
        FEMALE("FEMALE"),
        OTHER("OTHER");

        companion object {
            /**
             * Built once per enum. Labels are unique, so associateBy keeps every constant.
             */
            private val lookupTable = values().associateBy(Gender::label)
        }
    }

    enum class ImplantType(val label: String) {
        ICD("ICD"),
        NONE("NONE"),
        PACEMAKER("PACEMAKER");

        companion object {
            /**
             * Maps each label to its constant; for example "PACEMAKER" maps to PACEMAKER.
             */
            private val lookupTable = ImplantType.values().associateBy(ImplantType::label)
        }
    }

}
