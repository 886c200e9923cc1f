/*
 * Encodes and decodes a Wi-Fi status reply whose payload starts with a mode byte. The
 * four-argument constructor writes the command code and the mode. For WIFI it then writes a status
 * byte and the WifiConnection details, and for AP a status byte and the ApStatus details, each
 * sized by its getEncodedSize. Readers call getMode, then getWifiConnection or getApStatus; each
 * of these calls getPayload again and skips the mode byte before reading the status and details.
 * OFF carries nothing after the mode.
 */
package app.ble.command.wifistatus;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.errors.InvalidLengthException;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiStatusReply extends BoundedIntResponse {

    /**
     * Station-mode connection. The connected flag is set apart from the constructors, by the
     * parser from the status byte.
     */
    public static class WifiConnection {

        boolean connected=false;
        String ssid;
        String password;
        byte security;

        public WifiConnection() {
            this.ssid = "";
            this.password = "";
            this.security = 0;
        }

        public WifiConnection(String ssid, String password, byte security) {
            this.ssid = ssid;
            this.password = password;
            this.security = security;
        }

        int getEncodedSize() {
            // An empty SSID encodes as the status byte alone; otherwise status, a length-prefixed
            // SSID and password, and a security byte. An SSID of 3 bytes and a password of 8 give
            // 1 + 4 + 3 + 4 + 8 + 1 = 21.
            if(this.ssid.isEmpty()) {
                return 1;
            } else {
                return 1 + Integer.SIZE / Byte.SIZE + this.ssid.getBytes().length + Integer.SIZE / Byte.SIZE + this.password.getBytes().length + 1;
            }
        }

        public String getPassword() {
            return this.password;
        }

        public byte getSecurity() {
            return this.security;
        }

        public String getSsid() {
            return this.ssid;
        }

        public boolean isConnected() {
            return connected;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }
    }

    /**
     * Access-point state. The no-argument form has an empty SSID and a zero-length client array,
     * so encoding it writes just the status byte.
     */
    public static class ApStatus {

        boolean connected = false;
        String ssid;
        ApClient[] clients;

        public ApStatus() {
            this.ssid = "";
            this.clients = new ApClient[0];
        }

        public ApStatus(String ssid, ApClient[] clients) {
            this.ssid = ssid;
            this.clients = clients;
        }

        int getEncodedSize() {
            // Mirrors the AP branch of the constructor: only the status byte when the SSID is
            // empty, otherwise status, SSID, client count and each client.
            if(this.ssid.isEmpty()) {
                return 1;
            } else {
                //status, ssid length, number of clients
                int size = 1 + Integer.SIZE / Byte.SIZE + this.ssid.getBytes().length + Integer.SIZE / Byte.SIZE;
                // Clients are counted only in the non-empty branch because the constructor writes
                // them only after a non-empty SSID.
                for(ApClient client : clients) {
                    size += client.getEncodedSize();
                }
                return size;
            }
        }

        public static class ApClient {

            String name;
            String macAddress;
            String ipAddress;

            public ApClient(String name, String macAddress, String ipAddress) {
                this.name = name;
                this.macAddress = macAddress;
                this.ipAddress = ipAddress;
            }

            /**
             * The size in bytes of the encoded client
             */
            int getEncodedSize() {
                // Three length-prefixed strings, so a client whose strings are 3, 17 and 11 bytes
                // takes 12 + 31 = 43 bytes.
                int size = 0;

                // name length + name
                size += Integer.SIZE / Byte.SIZE + this.name.getBytes().length;
                //macAddress length + macAddress
                size += Integer.SIZE / Byte.SIZE + this.macAddress.getBytes().length;
                //ipAddress length + ipAddress
                size += Integer.SIZE / Byte.SIZE + this.ipAddress.getBytes().length;

                return size;
            }

            public String getIpAddress() {
                return ipAddress;
            }

            public String getMacAddress() {
                return macAddress;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return "ApClient - Name: "+this.name+", MACaddr: "+this.macAddress+", IPAddr:"+this.ipAddress;
            }
        }

        public ApClient[] getClients() {
            return clients;
        }

        public String getSsid() {
            return ssid;
        }

        public boolean isConnected() {
            return connected;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }
    }

    public enum WifiMode {
        OFF((byte) 0),
        WIFI((byte) 1),
        AP((byte) 2);

        private final byte wifiMode;
        /**
         * Declared before the static block so the map exists when the block fills it; fromByte
         * returns null for an unknown mode byte.
         */
        private static final Map<Byte, WifiMode> lookup = new HashMap<>();

        WifiMode(byte wifiMode) {
            this.wifiMode = wifiMode;
        }

        public byte toByte() {
            return this.wifiMode;
        }

        static {
            for (WifiMode d : EnumSet.allOf(WifiMode.class))
                lookup.put(d.toByte(), d);
        }

        public static WifiMode fromByte(byte type) {
            return lookup.get(type);
        }
    }

    public WifiStatusReply(AddressedDataUnit pdu) {
        super(pdu);
    }

    public WifiMode getMode() {
        // Reads the first payload byte, which getWifiConnection and getApStatus treat as the mode.
        return WifiMode.fromByte(((CommandPacket) getPacket()).getPayload().get());
    }

    public WifiConnection getWifiConnection() throws InvalidLengthException {
        // Stays null unless the mode is WIFI.
        WifiConnection conn = null;
        if(getMode().equals(WifiMode.WIFI)) {
            // The payload is fetched again and its mode byte is skipped, so the status byte is
            // read next.
            ByteBuffer bb = ((CommandPacket) getPacket()).getPayload();
            //Mode
            bb.get();
            //status
            boolean connected = bb.get() == 1;
            // Only a status byte of exactly 1 means connected. In that case SSID, password and
            // security follow; otherwise nothing more is read and empty defaults are used.
            if(connected) {
                //ssid
                byte[] ssid = new byte[readBoundedInt(bb)];
                bb.get(ssid);
                //password
                byte[] password = new byte[readBoundedInt(bb)];
                bb.get(password);
                //security
                byte security = bb.get();

                conn = new WifiConnection(new String(ssid), new String(password), security);
            } else {
                conn = new WifiConnection();
            }
            // Set after construction because neither constructor takes the flag.
            conn.setConnected(connected);
        }
        return conn;
    }

    /**
     * Returns null unless the mode is AP. The ssid and client count are read whatever the status
     * byte is; if the payload ends after the status byte, the ssid is empty with no clients.
     */
    public ApStatus getApStatus() throws InvalidLengthException {
        ApStatus apStatus = null;
        if(getMode().equals(WifiMode.AP)) {
            // As in getWifiConnection, the mode byte is skipped before the status byte is read.
            ByteBuffer bb = ((CommandPacket) getPacket()).getPayload();
            //mode
            bb.get();
            //status
            boolean connected = bb.get() == 1;
            //ssid
            byte[] ssid = new byte[bb.hasRemaining() ? readBoundedInt(bb) : 0];
            // With no bytes left, the SSID array is empty and this read takes nothing.
            bb.get(ssid);
            // clients
            int clientCount = bb.hasRemaining() ? readBoundedInt(bb) : 0;
            ApStatus.ApClient[] clients = new ApStatus.ApClient[clientCount];
            // Each client is three length-prefixed strings in the order name, MAC address, IP
            // address, matching the constructor's writes.
            if(clientCount > 0) {
                for(int i = 0; i < clientCount; i++) {
                    //name
                    byte[] name = new byte[readBoundedInt(bb)];
                    bb.get(name);
                    //macAddress
                    byte[] macAddress = new byte[readBoundedInt(bb)];
                    bb.get(macAddress);
                    //ipAddress
                    byte[] ipAddress = new byte[readBoundedInt(bb)];
                    bb.get(ipAddress);
                    clients[i] = new ApStatus.ApClient(new String(name), new String(macAddress), new String(ipAddress));
                }
            }
            apStatus = new ApStatus(new String(ssid), clients);
            apStatus.setConnected(connected);
        }
        return apStatus;
    }

    public WifiStatusReply(WifiMode mode, WifiConnection connection, ApStatus apStatus, short commandCounter) {
        // The size is the command code and mode bytes plus only the details for the chosen mode:
        // OFF gives 2, and WIFI with the 21-byte connection above gives 23. connection is used
        // only for WIFI and apStatus only for AP, so the unused one may be null.
        super(new CommandPacket(commandCounter, 1 + 1 + (mode.equals(WifiMode.WIFI)? connection.getEncodedSize() : 0) + (mode.equals(WifiMode.AP)? apStatus.getEncodedSize() : 0)));
        getPacket().getBuffer().put(CommandCode.CC_GET_WIFI_STATUS.toByte(false));
        getPacket().getBuffer().put(mode.toByte());
        // Each case must write exactly what the matching getEncodedSize counted, or the packet
        // size and its contents disagree.
        switch (mode) {
            case OFF:
                break;
            case WIFI:
                getPacket().getBuffer().put((byte)(connection.isConnected()?1:0));
                // This emptiness test matches WifiConnection.getEncodedSize, which counts only the
                // status byte when the SSID is empty.
                if(!connection.getSsid().isEmpty()) {
                    getPacket().getBuffer().putInt(connection.getSsid().getBytes().length);
                    getPacket().getBuffer().put(connection.getSsid().getBytes());
                    getPacket().getBuffer().putInt(connection.getPassword().getBytes().length);
                    getPacket().getBuffer().put(connection.getPassword().getBytes());
                    getPacket().getBuffer().put(connection.getSecurity());
                }
                break;
            case AP:
                getPacket().getBuffer().put((byte)(apStatus.isConnected()?1:0));
                if(!apStatus.getSsid().isEmpty()) {
                    getPacket().getBuffer().putInt(apStatus.getSsid().getBytes().length);
                    getPacket().getBuffer().put(apStatus.getSsid().getBytes());
                    // The client count is written even when it is zero, so the reader finds it
                    // after any non-empty SSID.
                    getPacket().getBuffer().putInt(apStatus.getClients().length);
                    for(ApStatus.ApClient client : apStatus.getClients()) {
                        getPacket().getBuffer().putInt(client.getName().getBytes().length);
                        getPacket().getBuffer().put(client.getName().getBytes());
                        getPacket().getBuffer().putInt(client.getMacAddress().getBytes().length);
                        getPacket().getBuffer().put(client.getMacAddress().getBytes());
                        getPacket().getBuffer().putInt(client.getIpAddress().getBytes().length);
                        getPacket().getBuffer().put(client.getIpAddress().getBytes());
                    }

                }
                break;
        }

    }
}
