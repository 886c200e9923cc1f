package serializa.ble.model;

/**
 * Stand-in for the serializa BLE library's boolean message holder.
 */
public class BooleanValue {

    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
