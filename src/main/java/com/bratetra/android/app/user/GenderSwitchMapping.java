/*
 * Maps each Person.Gender constant, by its ordinal, to a fixed int code so code can branch on
 * gender with plain ints.
 */
package com.bratetra.android.app.user;

import com.bratetra.android.cloud.entity.Person;

/**
 * 성별 enum 값의 분기용 매핑 테이블
 */
public final class GenderSwitchMapping {
    /**
     * Any constant not set below keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Person.Gender.values().length];

    static {
        $EnumSwitchMapping$0[Person.Gender.MALE.ordinal()] = 1;
        $EnumSwitchMapping$0[Person.Gender.FEMALE.ordinal()] = 2;
        $EnumSwitchMapping$0[Person.Gender.OTHER.ordinal()] = 3;
    }
}
