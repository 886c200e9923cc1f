/*
 * Builds a table that turns an ErrorCode constant's ordinal into a branch number for a switch,
 * filled once when the class initializes. Each of the 44 listed constants gets a distinct number
 * from 1 to 44 in listing order. For example, BUSY's slot holds 2 and FILE_OPS's holds 28.
 */
package com.bratetra.android.common.fragment;

import app.device.errorcodes.ErrorCode;

// Maps each ErrorCode ordinal to its branch index in a switch.
public final class ErrorCodeSwitchMap {
  /**
   * The array is sized from ErrorCode.values(), so every ordinal has a slot. A constant with no
   * assignment below keeps Java's default 0, which matches none of the numbered branches.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ErrorCode.values().length];

  static {
    // Indexing by ordinal() at run time keeps the table correct if the enum's declaration order
    // changes. Only the branch numbers on the right side are fixed.
    $EnumSwitchMapping$0[ErrorCode.TIMEOUT.ordinal()] = 1;
    $EnumSwitchMapping$0[ErrorCode.BUSY.ordinal()] = 2;
    $EnumSwitchMapping$0[ErrorCode.FAILED.ordinal()] = 3;
    $EnumSwitchMapping$0[ErrorCode.FORBIDDEN.ordinal()] = 4;
    $EnumSwitchMapping$0[ErrorCode.INVALID_VALUE.ordinal()] = 5;
    $EnumSwitchMapping$0[ErrorCode.EMPTY.ordinal()] = 6;
    $EnumSwitchMapping$0[ErrorCode.NULL_VALUE.ordinal()] = 7;
    $EnumSwitchMapping$0[ErrorCode.IO_EXCEPTION.ordinal()] = 8;
    $EnumSwitchMapping$0[ErrorCode.EXP_RUNNING.ordinal()] = 9;
    $EnumSwitchMapping$0[ErrorCode.EXP_NOT_RUNNING.ordinal()] = 10;
    $EnumSwitchMapping$0[ErrorCode.SCENARIO_NOT_RUNNING.ordinal()] = 11;
    $EnumSwitchMapping$0[ErrorCode.GARMENT_NOT_CONNECTED.ordinal()] = 12;
    $EnumSwitchMapping$0[ErrorCode.GARMENT_NOT_INIT.ordinal()] = 13;
    $EnumSwitchMapping$0[ErrorCode.GARMENT_NOT_COMPATIBLE.ordinal()] = 14;
    $EnumSwitchMapping$0[ErrorCode.UPLOAD_RUNNING.ordinal()] = 15;
    $EnumSwitchMapping$0[ErrorCode.UPLOAD_NOT_RUNNING.ordinal()] = 16;
    $EnumSwitchMapping$0[ErrorCode.WIFI_DISABLED.ordinal()] = 17;
    $EnumSwitchMapping$0[ErrorCode.CLOUD_NOT_CONNECTED.ordinal()] = 18;
    $EnumSwitchMapping$0[ErrorCode.MEMORY_LOW.ordinal()] = 19;
    $EnumSwitchMapping$0[ErrorCode.USER_UUID_NULL.ordinal()] = 20;
    $EnumSwitchMapping$0[ErrorCode.MD5_NOT_FOUND.ordinal()] = 21;
    $EnumSwitchMapping$0[ErrorCode.CORE_NOT_READY.ordinal()] = 22;
    $EnumSwitchMapping$0[ErrorCode.EXAM_RUNNING.ordinal()] = 23;
    $EnumSwitchMapping$0[ErrorCode.MOBILE_NOT_SUPPORTED.ordinal()] = 24;
    $EnumSwitchMapping$0[ErrorCode.WIFI_PSW_MISSING.ordinal()] = 25;
    $EnumSwitchMapping$0[ErrorCode.HW_OVERTEMPERATURE.ordinal()] = 26;
    $EnumSwitchMapping$0[ErrorCode.HW_NOT_READY.ordinal()] = 27;
    $EnumSwitchMapping$0[ErrorCode.FILE_OPS.ordinal()] = 28;
    $EnumSwitchMapping$0[ErrorCode.INITIALIZING.ordinal()] = 29;
    $EnumSwitchMapping$0[ErrorCode.STARTING.ordinal()] = 30;
    $EnumSwitchMapping$0[ErrorCode.STOPPING.ordinal()] = 31;
    $EnumSwitchMapping$0[ErrorCode.BATTERY_LOW.ordinal()] = 32;
    $EnumSwitchMapping$0[ErrorCode.PAUSE.ordinal()] = 33;
    // The STATUS_ entries take the contiguous range 34 to 44, following the operational codes that
    // end with PAUSE at 33.
    $EnumSwitchMapping$0[ErrorCode.STATUS_UNKNOWN.ordinal()] = 34;
    $EnumSwitchMapping$0[ErrorCode.STATUS_ERROR.ordinal()] = 35;
    $EnumSwitchMapping$0[ErrorCode.STATUS_STANDBY.ordinal()] = 36;
    $EnumSwitchMapping$0[ErrorCode.STATUS_INITIALIZING.ordinal()] = 37;
    $EnumSwitchMapping$0[ErrorCode.STATUS_READY.ordinal()] = 38;
    $EnumSwitchMapping$0[ErrorCode.STATUS_STARTING.ordinal()] = 39;
    $EnumSwitchMapping$0[ErrorCode.STATUS_RUNNING.ordinal()] = 40;
    $EnumSwitchMapping$0[ErrorCode.STATUS_STOPPING.ordinal()] = 41;
    $EnumSwitchMapping$0[ErrorCode.STATUS_PAUSE.ordinal()] = 42;
    $EnumSwitchMapping$0[ErrorCode.STATUS_PLAYBACK.ordinal()] = 43;
    $EnumSwitchMapping$0[ErrorCode.STATUS_SCHEDULED.ordinal()] = 44;
  }
}
