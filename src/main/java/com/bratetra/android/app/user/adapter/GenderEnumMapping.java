/*
 * Holds a fixed int code for each Person.Gender constant, indexed by ordinal, for branching on
 * gender.
 */
package com.bratetra.android.app.user.adapter;

import com.bratetra.android.cloud.entity.Person;

/**
 * 성별 enum 값의 분기용 매핑 테이블
 */
public final class GenderEnumMapping {
    /**
     * Sized by the enum's constant count; a constant not listed below stays 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Person.Gender.values().length];

    static {
        $EnumSwitchMapping$0[Person.Gender.MALE.ordinal()] = 1;
        $EnumSwitchMapping$0[Person.Gender.FEMALE.ordinal()] = 2;
        $EnumSwitchMapping$0[Person.Gender.OTHER.ordinal()] = 3;
    }
}
