/*
 * Encodes and decodes a fixed-layout status payload made of a logger status byte, three battery
 * ints, a storage percent and capacity, and four single-byte flags. Each reader decodes only its
 * own field. All readers except readLoggerStatus first set an absolute offset, so their results do
 * not depend on which reader ran before. The encoding constructor writes the same fields in the
 * same order after a command code byte. StorageInfo and BatteryLevels group the related values and
 * report their encoded sizes for the packet length.
 */
package app.status;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import app.upload.UploadEventReader.UploadTrigger;
import com.bratetra.lifeblelib.util.LoggerStatus;

import java.nio.ByteBuffer;

public class StatusResponse extends BoundedIntResponse {
    public StatusResponse(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }

    /**
     * Skips the logger-status byte at offset 0 and reads the three battery ints at offsets 1, 5
     * and 9.
     */
    public BatteryLevels readBatteryLevels() {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();
        buffer.position(1);

        // [1-byte: logger_status] + [4-byte int: system_battery] + [4-byte int: battery_1] + [4-byte int: battery_2] + [4-byte int: percent_available] + [8-byte int: platform_capacity] + [1-byte: charging] + [1-byte: lowpower] + [1-byte: recording_upload_mode] + [1-byte: storage_full]
        int systemBattery = buffer.getInt();
        int battery1 = buffer.getInt();
        int battery2 = buffer.getInt();

        return new BatteryLevels(systemBattery, battery1, battery2);
    }

    public LoggerStatus readLoggerStatus() {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();
        // Reads one byte at the buffer's current position without calling position() first. The
        // widening to int and the cast back to byte leave the value unchanged.
        int loggerStatus = buffer.get();
        return LoggerStatus.fromByte((byte)loggerStatus);
    }

    public StorageInfo readStorageInfo() {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();
        // Offset 13 is 1 status byte plus 12 battery bytes. The percent int then spans 13 to 16
        // and the capacity long spans 17 to 24.
        buffer.position(13);
        int precentAvailible = buffer.getInt();
        long storageCapacity = buffer.getLong();

        return new StorageInfo(precentAvailible, storageCapacity);
    }

    public UploadTrigger readRecordingMode() {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();
        // The recording mode sits at offset 27, after charging at 25 and low power at 26.
        buffer.position(27);
        return UploadTrigger.fromByte(buffer.get());
    }

    public boolean isCharging() {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();
        // Only the byte value 1 counts as true, so 0, 2 or any other value reads as false. The
        // same rule holds for the other two flags.
        buffer.position(25);
        return buffer.get() == 1;
    }

    public boolean isStorageFull() {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();
        // Storage full is the last byte read, at offset 28, so the readers cover payload bytes 0
        // to 28.
        buffer.position(28);
        return buffer.get() == 1;
    }

    public boolean isLowPower() {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();
        // Low power sits at offset 26, directly after the charging byte.
        buffer.position(26);
        return buffer.get() == 1;
    }

    public StatusResponse(LoggerStatus loggerStatus,
                          BatteryLevels batteryLevels,
                          StorageInfo storageInfo,
                          boolean isCharging,
                          boolean isLowPower,
                          UploadTrigger recordingMode,
                          boolean isStorageFull,
                          short seqNum) {
        // The size is 1 command code byte, 1 logger status byte, 12 battery bytes, 12 storage
        // bytes and 4 flag or mode bytes, 30 in all. That leaves 29 bytes after the command code,
        // matching reader offsets 0 to 28.
        super(new CommandPacket(seqNum, 1 +
                                        1 +
                                        batteryLevels.getEncodedSize() +
                                        storageInfo.getEncodedSize() +
                                        1 +
                                        1 +
                                        1 +
                                        1));

        // The write order has to match the reader offsets. For example, charging lands at 1 + 12 +
        // 4 + 8 = 25 after the logger status byte.
        getPacket().getBuffer().put(CommandCode.CC_GET_STATUS.toByte(false));
        getPacket().getBuffer().put(loggerStatus.toByte());
        getPacket().getBuffer().putInt(batteryLevels.getSystemBattery());
        getPacket().getBuffer().putInt(batteryLevels.getBattery1());
        getPacket().getBuffer().putInt(batteryLevels.getBattery2());
        getPacket().getBuffer().putInt(storageInfo.getAvailablePercent());
        getPacket().getBuffer().putLong(storageInfo.getCapacity());
        getPacket().getBuffer().put((byte) (isCharging ? 1 : 0));
        getPacket().getBuffer().put((byte) (isLowPower ? 1 : 0));
        getPacket().getBuffer().put(recordingMode.toByte());
        getPacket().getBuffer().put((byte) (isStorageFull ? 1 : 0));
    }

    public static class StorageInfo {
        int availablePercent;
        long capacity;

        public StorageInfo(int availablePercent, long capacity) {
            this.availablePercent = availablePercent;
            this.capacity = capacity;
        }

        public int getAvailablePercent() {
            return availablePercent;
        }

        public long getCapacity() {
            return capacity;
        }

        @Override
        public String toString() {
            return "Available: " + getAvailablePercent() + "%; Capacity: " + getCapacity() + " bytes";
        }

        /**
         * This must equal the bytes the constructor writes for storage, a 4-byte int plus an
         * 8-byte long, or the packet is sized wrongly.
         */
        int getEncodedSize() {
            return 4 + 8;
        }
    }

    public static class BatteryLevels {
        int systemBattery;
        int battery1;
        int battery2;

        public BatteryLevels(int systemBattery, int battery1, int battery2) {
            this.systemBattery = systemBattery;
            this.battery1 = battery1;
            this.battery2 = battery2;
        }

        public int getBattery1() {
            return battery1;
        }

        public int getBattery2() {
            return battery2;
        }

        public int getSystemBattery() {
            return systemBattery;
        }

        @Override
        public String toString() {
            return "SystemBattery: " + getSystemBattery() + "%; " +
                   "Battery1: " + getBattery1() + "%; " +
                   "Battery2: " + getBattery2() + "%";
        }

        /**
         * This must equal the three 4-byte battery ints the constructor writes, 12 bytes.
         */
        int getEncodedSize() {
            return 4 + 4 + 4;
        }
    }
}
