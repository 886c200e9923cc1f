/*
 * Encodes and decodes Wi-Fi scan results. The constructor that takes a WifiNetworkList sizes the
 * packet from the list's getEncodedSize. It writes the command code and a network count, then for
 * each network a length-prefixed SSID, length-prefixed capabilities, a level byte and the known
 * and current flag bytes. getScanResults reads the same layout back from the payload, starting at
 * the count, and readLength checks each string length. WifiNetwork and WifiNetworkList hold the
 * values and compute their encoded sizes.
 */
package app.ble.command.wifiscan;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiScanReply extends BoundedIntResponse {

    public WifiScanReply(AddressedDataUnit pdu) {
        super(pdu);
    }

    /**
     * One scanned network. The no-argument constructor uses empty strings, zero and false, so
     * getEncodedSize and the encoder can call getBytes on its strings.
     */
    public static class WifiNetwork {

        String ssid;
        String capabilities;
        byte level;
        boolean known;
        boolean current;

        public WifiNetwork() {
            this.ssid = "";
            this.capabilities = "";
            this.level = 0;
            this.known = false;
            this.current = false;
        }

        public WifiNetwork(String ssid, String capabilities, byte level, boolean known, boolean current) {
            this.ssid = ssid;
            this.capabilities = capabilities;
            this.level = level;
            this.known = known;
            this.current = current;
        }

        /**
         * The size in bytes of the encoded network
         */
        int getEncodedSize() {
            // Each string costs a four-byte length plus its default-charset bytes, and each of the
            // three single-byte fields costs one. An SSID and capabilities of 4 bytes each give 8
            // + 8 + 3 = 19.
            int size = 0;

            //ssid
            size += Integer.SIZE / Byte.SIZE + ssid.getBytes().length;
            //capabilities length + capabilities
            size += Integer.SIZE / Byte.SIZE + capabilities.getBytes().length;
            //level
            size += Byte.SIZE / Byte.SIZE;
            //known
            size += Byte.SIZE / Byte.SIZE;
            //current
            size += Byte.SIZE / Byte.SIZE;
            return size;
        }


        public String getCapabilities() {
            return capabilities;
        }

        public byte getLevel() {
            return level;
        }

        public String getSsid() {
            return ssid;
        }

        public boolean isCurrent() {
            return current;
        }

        public boolean isKnown() {
            return known;
        }

        @Override
        public String toString() {
            return "SSID: "+this.ssid+"; Capabilities: "+this.capabilities+"; Level: "+this.level+"; Known: "+this.known+"; Current: "+this.current;
        }
    }

    public static class WifiNetworkList {
        /**
         * Kept in insertion order, which is the order the constructor writes them in.
         */
        List<WifiNetwork> networks;

        public WifiNetworkList() {
            this.networks = new ArrayList<>();
        }

        public void addNetwork(WifiNetwork network) {
            this.networks.add(network);
        }

        public List<WifiNetwork> getNetworks() {
            return networks;
        }

        int getEncodedSize() {
            // Sums the networks only; the packet constructor adds the command byte and the count.
            int size = 0;
            for (WifiNetwork network : networks) {
                size += network.getEncodedSize();
            }
            return size;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for(WifiNetwork wn : this.networks) {
                sb.append(wn.toString());
                sb.append("\n");
            }
            return sb.toString();
        }
    }

    public WifiNetworkList getScanResults() {
        ByteBuffer bb = ((CommandPacket) getPacket()).getPayload();
        // A zero or negative count yields an empty list, and a count larger than the data makes a
        // later read throw.
        int count = bb.getInt();

        WifiNetworkList networkList = new WifiNetworkList();
        for (int i = 0; i < count; i++) {
            // The length is checked before allocation, so a corrupt value cannot create an
            // oversized array.
            byte[] ssid = new byte[readLength(bb)];
            bb.get(ssid);
            byte[] capabilities = new byte[readLength(bb)];
            bb.get(capabilities);
            byte level = bb.get();
            // Any positive byte counts as true; zero and negative bytes count as false.
            boolean known = bb.get() > 0;
            boolean current = bb.get() > 0;
            networkList.addNetwork(new WifiNetwork(new String(ssid), new String(capabilities), level, known, current));
        }

        return networkList;
    }

    private static int readLength(ByteBuffer bb) {
        int length = bb.getInt();
        // Rejects negative lengths and lengths past the remaining bytes by throwing
        // BufferUnderflowException, the same exception a short read gives.
        if (length < 0 || length > bb.remaining()) {
            throw new BufferUnderflowException();
        }
        return length;
    }

    public WifiScanReply(WifiNetworkList networkList, short commandCounter) {
        // One network with a 4-byte SSID and 4-byte capabilities needs 1 + 4 + 19 = 24 bytes, so
        // the writes below must match getEncodedSize field for field.
        super(new CommandPacket(commandCounter, 1 + 4 + networkList.getEncodedSize()));
        getPacket().getBuffer().put(CommandCode.CC_GET_WIFI_SCAN_RESULT.toByte(false));
        getPacket().getBuffer().putInt(networkList.getNetworks().size());
        for (WifiNetwork network : networkList.getNetworks()) {
            // String lengths are byte counts in the default charset, not character counts, which
            // matches getEncodedSize and the decoding in getScanResults.
            getPacket().getBuffer().putInt(network.getSsid().getBytes().length);
            getPacket().getBuffer().put(network.getSsid().getBytes());
            getPacket().getBuffer().putInt(network.getCapabilities().getBytes().length);
            getPacket().getBuffer().put(network.getCapabilities().getBytes());
            getPacket().getBuffer().put(network.getLevel());
            getPacket().getBuffer().put((byte) (network.isKnown() ? 1 : 0));
            getPacket().getBuffer().put((byte) (network.isCurrent() ? 1 : 0));
        }
    }
}
