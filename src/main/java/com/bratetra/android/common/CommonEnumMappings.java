package com.bratetra.android.common;

import com.bratetra.android.cloud.entity.Person;

/**
 * Maps gender ordinals to the branch indices used by when expressions.
 */
public final class CommonEnumMappings {
    /**
     * Sized by the enum's constant count; unlisted ordinals stay 0, which matches no branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Person.Gender.values().length];

    static {
        $EnumSwitchMapping$0[Person.Gender.MALE.ordinal()] = 1;
        $EnumSwitchMapping$0[Person.Gender.FEMALE.ordinal()] = 2;
        $EnumSwitchMapping$0[Person.Gender.OTHER.ordinal()] = 3;
    }
}
