package com.bratetra.android.app.user.adapter;

import com.bratetra.android.cloud.entity.Patient2;

/**
 * 성별 enum 값의 분기용 매핑 테이블
 */
public final class GenderEnumMapping {
    /**
     * Indexed by Gender ordinal. Any constant added later and not set below reads as 0, outside
     * the values 1 to 3.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Patient2.Gender.values().length];

    static {
        $EnumSwitchMapping$0[Patient2.Gender.MALE.ordinal()] = 1;
        $EnumSwitchMapping$0[Patient2.Gender.FEMALE.ordinal()] = 2;
        $EnumSwitchMapping$0[Patient2.Gender.OTHER.ordinal()] = 3;
    }
}
