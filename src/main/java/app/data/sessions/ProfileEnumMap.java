package app.data.sessions;

import app.core.cloud.user.profile.CardiacDeviceType;
import app.core.cloud.user.profile.GenderType;
import com.bratetra.android.cloud.entity.UserProfile;

/** Lookup tables for Kotlin {@code when} branches over the profile enums. */
public final class ProfileEnumMap {
    /**
     * Values 1 to n are branch numbers; 0, the array default, marks a constant no branch lists.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[GenderType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        $EnumSwitchMapping$0[GenderType.FEMALE.ordinal()] = 1;
        $EnumSwitchMapping$0[GenderType.MALE.ordinal()] = 2;
        $EnumSwitchMapping$0[GenderType.OTHER.ordinal()] = 3;
        $EnumSwitchMapping$0[GenderType.$UNKNOWN.ordinal()] = 4;
        // Kept apart from the GenderType table because the two enums' ordinals are independent.
        $EnumSwitchMapping$1 = new int[UserProfile.Gender.values().length];
        $EnumSwitchMapping$1[UserProfile.Gender.FEMALE.ordinal()] = 1;
        $EnumSwitchMapping$1[UserProfile.Gender.MALE.ordinal()] = 2;
        $EnumSwitchMapping$1[UserProfile.Gender.OTHER.ordinal()] = 3;
        $EnumSwitchMapping$2 = new int[CardiacDeviceType.values().length];
        $EnumSwitchMapping$2[CardiacDeviceType.ICD.ordinal()] = 1;
        $EnumSwitchMapping$2[CardiacDeviceType.PACEMAKER.ordinal()] = 2;
        $EnumSwitchMapping$2[CardiacDeviceType.NONE.ordinal()] = 3;
        $EnumSwitchMapping$2[CardiacDeviceType.$UNKNOWN.ordinal()] = 4;
        // Only three constants are mapped here, while CardiacDeviceType also maps $UNKNOWN to 4.
        $EnumSwitchMapping$3 = new int[UserProfile.CardiacDevice.values().length];
        $EnumSwitchMapping$3[UserProfile.CardiacDevice.ICD.ordinal()] = 1;
        $EnumSwitchMapping$3[UserProfile.CardiacDevice.PACEMAKER.ordinal()] = 2;
        $EnumSwitchMapping$3[UserProfile.CardiacDevice.NONE.ordinal()] = 3;
    }
}
