package app.data.sessions;

import app.report.model.Gender;
import app.report.model.ImplantType;
import com.bratetra.android.cloud.entity.Person;

/** Lookup tables for Kotlin {@code when} branches over the profile enums. */
public final class ProfileEnumMap {
    /**
     * Values 1 to n are branch numbers; 0, the array default, marks a constant no branch lists.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Gender.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        $EnumSwitchMapping$0[Gender.FEMALE.ordinal()] = 1;
        $EnumSwitchMapping$0[Gender.MALE.ordinal()] = 2;
        $EnumSwitchMapping$0[Gender.OTHER.ordinal()] = 3;
        $EnumSwitchMapping$0[Gender.$UNKNOWN.ordinal()] = 4;
        // Kept apart from the Gender table because the two enums' ordinals are independent.
        $EnumSwitchMapping$1 = new int[Person.Gender.values().length];
        $EnumSwitchMapping$1[Person.Gender.FEMALE.ordinal()] = 1;
        $EnumSwitchMapping$1[Person.Gender.MALE.ordinal()] = 2;
        $EnumSwitchMapping$1[Person.Gender.OTHER.ordinal()] = 3;
        $EnumSwitchMapping$2 = new int[ImplantType.values().length];
        $EnumSwitchMapping$2[ImplantType.ICD.ordinal()] = 1;
        $EnumSwitchMapping$2[ImplantType.PACEMAKER.ordinal()] = 2;
        $EnumSwitchMapping$2[ImplantType.NONE.ordinal()] = 3;
        $EnumSwitchMapping$2[ImplantType.$UNKNOWN.ordinal()] = 4;
        // Only three constants are mapped here, while ImplantType also maps $UNKNOWN to 4.
        $EnumSwitchMapping$3 = new int[Person.ImplantType.values().length];
        $EnumSwitchMapping$3[Person.ImplantType.ICD.ordinal()] = 1;
        $EnumSwitchMapping$3[Person.ImplantType.PACEMAKER.ordinal()] = 2;
        $EnumSwitchMapping$3[Person.ImplantType.NONE.ordinal()] = 3;
    }
}
