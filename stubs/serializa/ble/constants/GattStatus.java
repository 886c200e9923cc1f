package serializa.ble.constants;

/**
 * Stand-in for the serializa BLE library's GATT status names, used in log lines.
 */
public final class GattStatus {

    public static String statusName(int status) {
        switch (status) {
            case 0x00: return "GATT_SUCCESS";
            case 0x02: return "GATT_READ_NOT_PERMITTED";
            case 0x03: return "GATT_WRITE_NOT_PERMITTED";
            case 0x05: return "GATT_INSUFFICIENT_AUTHENTICATION";
            case 0x06: return "GATT_REQUEST_NOT_SUPPORTED";
            case 0x08: return "GATT_CONN_TIMEOUT";
            case 0x13: return "GATT_CONN_TERMINATE_PEER_USER";
            case 0x16: return "GATT_CONN_TERMINATE_LOCAL_HOST";
            case 0x85: return "GATT_ERROR";
            case 0x101: return "GATT_FAILURE";
            default: return "UNKNOWN(" + status + ")";
        }
    }

    private GattStatus() {
    }
}
