package serializa.ble.constants;

import java.util.UUID;

/**
 * Stand-in for the serializa BLE library's constants (the library is served by no registry). The
 * service and characteristic UUIDs are this stand-in's own settings; a logger that speaks to this
 * app has to advertise the same ones. CLIENT_CONFIG_UUID is the standard client characteristic
 * configuration descriptor (0x2902). Intervals are in milliseconds.
 */
public final class BleConstants {

    public static final UUID SERVICE_UUID = UUID.fromString("5b1e0001-7c2a-4d8e-9f31-2a6c0e4b9d17");
    /** App to logger: written by the app, acknowledged by the logger with a {1} notification. */
    public static final UUID TX_UUID = UUID.fromString("5b1e0002-7c2a-4d8e-9f31-2a6c0e4b9d17");
    /** Logger to app: notified when data is ready, then read and acknowledged with {1}. */
    public static final UUID RX_UUID = UUID.fromString("5b1e0003-7c2a-4d8e-9f31-2a6c0e4b9d17");
    public static final UUID KEEP_ALIVE_UUID = UUID.fromString("5b1e0004-7c2a-4d8e-9f31-2a6c0e4b9d17");
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final long KEEP_ALIVE_INTERVAL = 2000L;
    public static final long WATCHDOG_INTERVAL = 10000L;

    /** The side of the link a stream serves. */
    public enum Role {
        CLIENT,
        SERVER
    }

    private BleConstants() {
    }
}
