/*
 * Lists the garment models, each with an internal name, a display name, a name without gender, a
 * code and an accessory flag. Both lookups scan values() in declaration order and return the first
 * match or null. findByInternalName compares internalName exactly. findByGarmentCode compares
 * garmentCode with the prefix that SerialReference.extractPrefix takes from a reference. Because
 * names repeat, findByInternalName("HEALER_R1_MAN") returns HEALER_R1_MAN and never
 * HEALER_R1_MAN_PLUS. The companion splits the constants once into an accessory list and a main
 * list.
 */
package com.bratetra.android.common.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.bratetra.android.common.entity.serial.SerialReference

/**
 * Constants that give only three arguments get the default code and are not accessories. Because
 * they all share that code, findByGarmentCode can only ever return the first of them declared.
 */
enum class GarmentType(
    val internalName: String,
    val friendlyName: String,
    val genderFreeName: String,
    val garmentCode: String = "00000",
    val isAccessory: Boolean = false
) {
    /**
     * Each _PLUS constant repeats its base model's internalName, friendlyName and genderFreeName
     * and differs only in garmentCode, so only findByGarmentCode can resolve it.
     */
    HEALER_R1_MAN("HEALER_R1_MAN", "HEALER-R1 Man", "Healer R1", "10280", false),
    HEALER_R1_MAN_PLUS("HEALER_R1_MAN", "HEALER-R1 Man", "Healer R1", "10282", false),
    HEALER_R1_WOMAN("HEALER_R1_WOMAN", "HEALER-R1 Woman", "Healer R1", "10285", false),
    HEALER_R1_WOMAN_PLUS("HEALER_R1_WOMAN", "HEALER-R1 Woman", "Healer R1", "10287", false),
    HEALER_R2_MAN("HEALER_R2_MAN", "HEALER-R2 Man", "Healer R2", "10290", false),
    HEALER_R2_MAN_PLUS("HEALER_R2_MAN", "HEALER-R2 Man", "Healer R2", "10291", false),
    HEALER_R2_WOMAN("HEALER_R2_WOMAN", "HEALER-R2 Woman", "Healer R2", "10295", false),
    HEALER_R2_WOMAN_PLUS("HEALER_R2_WOMAN", "HEALER-R2 Woman", "Healer R2", "10296", false),
    HEALER_R3_MAN("HEALER_R3_MAN", "HEALER-R3 Man", "Healer R3", "10302", false),
    HEALER_R3_WOMAN("HEALER_R3_WOMAN", "HEALER-R3 Woman", "Healer R3", "10307", false),
    /**
     * These four head and pants constants are the only accessories, so accessories holds exactly
     * them and mainGarments holds every other constant.
     */
    BALACLAVA("HEALER_HEAD", "HEALER-Head", "Healer Head", "10451", true),
    BALACLAVA_WOMAN("HEALER_HEAD", "HEALER-Head Woman", "Healer Head", "10452", true),
    HEALER_PANTS_MAN("HEALER_PANTS_MAN", "HEALER-Pants Man", "Healer Pants", "10281", true),
    HEALER_PANTS_WOMAN("HEALER_PANTS_WOMAN", "HEALER-Pants Woman", "Healer Pants", "10286", true),
    PERFORMER_RUNNING_MAN_C7("PERFORMER_RUNNING_SUIT_MAN", "Performer Running Man", "Performer Running"),
    PERFORMER_RUNNING_MAN("PERFORMER_RUNNING_SUIT_NO_C7_MAN", "Performer Running Man", "Performer Running"),
    PERFORMER_RUNNING_HYB_MAN("PERFORMER-RUNNING_HYBRID_MAN", "Performer Running Hybrid Man", "Performer Running Hybrid", "10352", false),
    PERFORMER_RUNNING_K5_MAN("PERFORMER_RUNNING_K5_NIRS_MAN", "Performer Running K5 Man", "Performer Running K5", "10320", false),
    PERFORMER_RUNNING_K5_WOMAN("PERFORMER_RUNNING_K5_NIRS_WOMAN", "Performer Running K5 Woman", "Performer Running K5", "10321", false),
    PERFORMER_CYCLING_MAN_C7("PERFORMER_CYCLING_SUIT_MAN", "Performer Cycling Man", "Performer Cycling"),
    PERFORMER_CYCLING_MAN("PERFORMER_CYCLING_NO_C7_MAN", "Performer Cycling Man", "Performer Cycling"),
    PERFORMER_CYCLING_HYB_MAN("PERFORMER-CYCLING_HYBRID_MAN", "Performer Cycling Hybrid Man", "Performer Cycling Hybrid", "10312", false),
    PERFORMER_CYCLING_K5_MAN("PERFORMER_CYCLING_K5_MAN", "Performer Cycling K5 Man", "Performer Cycling K5", "10322", false),
    PERFORMER_CYCLING_K5_WOMAN("PERFORMER_CYCLING_K5_WOMAN", "Performer Cycling K5 woman", "Performer Cycling K5", "10323", false),
    PERFORMER_TRIATHLON_OLD("PERFORMER_TRIATHLON_1.0_SUIT_MAN", "Performer Triathlon Man", "Performer Triathlon"),
    PERFORMER_TRIATHLON("PERFORMER-TRIATHLON_2.0_SUIT_MAN", "Performer Triathlon Man", "Performer Triathlon", "10391", false),
    PERFORMER_MOTO_MAN("PERFORMER_MOTO_SUIT_MAN", "Performer MotoGP Man", "Performer MotoGP"),
    PIG_GARMENT("PIG_GARMENT", "MyPiggy", "MyPiggy", "10475", false),
    FAKE_GARMENT("FAKE_GARMENT", "HEALER-R2 FAKE", "Healer R2 FAKE")
    ;

    /**
     * Only the six base R1, R2 and R3 constants give a value. _PLUS variants, accessories and
     * every Performer or other model give null.
     */
    val isManGarment: Boolean?
        get() {
            return when (this) {
                HEALER_R1_MAN, HEALER_R2_MAN, HEALER_R3_MAN -> true
                HEALER_R1_WOMAN, HEALER_R2_WOMAN, HEALER_R3_WOMAN -> false
                else -> null
            }
        }

    /**
     * Jackson writes friendlyName. Base and _PLUS constants share it, so the JSON cannot tell them
     * apart.
     */
    @JsonValue
    override fun toString(): String = friendlyName

    companion object {
        /**
         * Built once when the companion initializes, keeping declaration order.
         */
        private val accessories: List<GarmentType> = values().filter { it.isAccessory }

        private val mainGarments: List<GarmentType> = values().filter { !it.isAccessory }

        fun findByInternalName(internalName: String): GarmentType? {
            return values().find { it.internalName == internalName }
        }

        fun findByGarmentCode(ref: String): GarmentType? {
            val code = SerialReference.extractPrefix(ref)
            return values().find { it.garmentCode == code }
        }

        fun getAccessories(): List<GarmentType> = accessories

        fun getMainGarments(): List<GarmentType> = mainGarments
    }
}
