/*
 * Maps each logger state to a one-byte code and back through a lookup map filled once at class
 * load.
 */
package com.bratetra.lifeblelib.util;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LoggerStatus {


	    UNKNOWN((byte) 0x00),
		/**
		 * Cast to byte, 0xFF is -1, which is the key fromByte matches.
		 */
		ERROR((byte)0xFF),
	    STANDBY((byte)0x01),
	    INITIALIZING((byte)0x02),
	    READY((byte)0x03),
	    STARTING((byte)0x04),
	    RUNNING((byte)0x05),
		STOPPING((byte)0x06),
	    PAUSE((byte)0x07),
		PLAYBACK((byte)0x08),
		SCHEDULED((byte)0x09);
	    private final byte LoggerStatus;

	    private LoggerStatus(byte code) {
	        this.LoggerStatus = code;
	    }

	    public byte toByte() {
	        return this.LoggerStatus;
	    }

	private final static Map<Byte, LoggerStatus> lookup = new HashMap<Byte, LoggerStatus>();

	static{
		for (LoggerStatus l : EnumSet.allOf(LoggerStatus.class) )
			lookup.put(l.toByte(), l);
	}

	/**
	 * Returns null for any unlisted byte.
	 */
	public static LoggerStatus fromByte(byte val){
		return lookup.get(val);
	}

	}
