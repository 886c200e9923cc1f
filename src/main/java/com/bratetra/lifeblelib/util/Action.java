/*
 * Pairs each action with a one-byte code and converts between them through a map filled once when
 * the enum class loads.
 */
package com.bratetra.lifeblelib.util;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Action {
	GET((byte) 0x00),SET((byte) 0x01),CLEAR((byte)0x02);

	private final byte byteValue;
	private Action(byte byteValue) {
		this.byteValue = byteValue;
	}

	public byte toByte() {
		return this.byteValue;
	}

	private final static Map<Byte, Action> lookup = new HashMap<Byte, Action>();

	static {
		for (Action l : EnumSet.allOf(Action.class))
			lookup.put(l.toByte(), l);
	}

	/**
	 * Returns null for any byte other than 0x00, 0x01 or 0x02.
	 */
	public static Action fromByte(byte val) {
		return lookup.get(val);
	}

}
