/*
 * Encodes and decodes a connectivity status reply whose packet holds the command code, a mode
 * byte, then a Wi-Fi block in WIFI mode or an AP block in AP mode, then a status block. The nested
 * WifiConfig, ApConfig and StatusInfo types hold those blocks and report their encoded sizes,
 * which the sending constructor sums to allocate the packet before writing each field. On receipt
 * getWifiMode reads the mode byte, the config getters parse the block after it, and getStatus uses
 * the decoded config's size to skip ahead. The size methods, the write order and the readers must
 * therefore stay in step.
 */
package commands.connectivity;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.errors.InvalidLengthException;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class ConnectivityStatus extends BoundedIntResponse {

    public ConnectivityStatus(AddressedDataUnit command)
    {
        super(command);
    }

    /**
     * The size is the code and mode bytes, plus only the block matching the mode, plus the status
     * block; OFF mode with a disabled StatusInfo gives 1 + 1 + 0 + 0 + 1 = 3 bytes. The config for
     * the other mode is never dereferenced by the ternaries or the switch, so it may be null.
     */
    public ConnectivityStatus(WifiMode mode,
                              WifiConfig wifiConfig,
                              ApConfig apConfig,
                              StatusInfo statusInfo,
                              short id)
    {
        super(new CommandPacket( id,
                1 + 1 + // Command code + WiFi Mode
                        (mode.equals(WifiMode.WIFI) ? wifiConfig.getByteSize() : 0)  + // Wi-Fi config in Wi-Fi mode
                        (mode.equals(WifiMode.AP) ? apConfig.getByteSize() : 0) + // AP config in AP mode
                        statusInfo.getByteSize()
        ));
        this.getPacket().getBuffer().put(CommandCode.CC_GET_CONNECTIVITY_STATUS.toByte(false));
        // The mode byte is the first payload byte, which getWifiMode and both config getters read
        // before anything else.
        this.getPacket().getBuffer().put(mode.toByte());

        switch (mode)
        {
            case WIFI:{
                this.getPacket().getBuffer().put((byte)(wifiConfig.isEnabled() ? 1 : 0));

                // A disabled config writes the enabled flag alone, matching WifiConfig.getByteSize()
                // returning 1.
                if (wifiConfig.isEnabled()){
                    // Each string goes out as a four-byte byte count followed by its bytes, so
                    // multi-byte characters count by encoded length, not by character count.
                    this.getPacket().getBuffer().putInt(wifiConfig.getSsid().getBytes().length);
                    this.getPacket().getBuffer().put(wifiConfig.getSsid().getBytes());
                    this.getPacket().getBuffer().putInt(wifiConfig.getPassword().getBytes().length);
                    this.getPacket().getBuffer().put(wifiConfig.getPassword().getBytes());
                    this.getPacket().getBuffer().put(wifiConfig.getSecurity());
                }

                break;
            }
            case AP:{
                // AP fields follow the enabled flag whether or not it is set, matching
                // ApConfig.getByteSize, which has no disabled case, and getApConfig, which always
                // reads them.
                this.getPacket().getBuffer().put((byte)(apConfig.isEnabled() ? 1 : 0));
                {
                    this.getPacket().getBuffer().putInt(apConfig.getSsid().getBytes().length);
                    this.getPacket().getBuffer().put(apConfig.getSsid().getBytes());
                    // The client count comes before the clients, and each client is written as
                    // three length-prefixed strings in name, MAC, IP order, the order getApConfig
                    // reads back.
                    this.getPacket().getBuffer().putInt(apConfig.getClients().length);
                    for (ApConfig.ApClient c : apConfig.getClients())
                    {
                        this.getPacket().getBuffer().putInt(c.getName().getBytes().length);
                        this.getPacket().getBuffer().put(c.getName().getBytes());
                        this.getPacket().getBuffer().putInt(c.getMacAddress().getBytes().length);
                        this.getPacket().getBuffer().put(c.getMacAddress().getBytes());
                        this.getPacket().getBuffer().putInt(c.getIpAddress().getBytes().length);
                        this.getPacket().getBuffer().put(c.getIpAddress().getBytes());
                    }
                }

                break;
            }
            // OFF mode writes no config block, so the status block follows the mode byte directly.
            default:{
                break;
            }
        }

        // The status block nests: the secure flag is written only when the status is enabled, and
        // the remaining fields only when it is secure, matching the three cases of
        // StatusInfo.getByteSize.
        this.getPacket().getBuffer().put((byte)(statusInfo.isEnabled() ? 1 : 0));
        if (statusInfo.isEnabled()) {

            this.getPacket().getBuffer().put((byte) (statusInfo.isSecure() ? 1 : 0));
            if (statusInfo.isSecure()) {
                // Lease time, port, host, timeout and gateway go out in the order getStatus reads
                // them, so reordering one side breaks the other.
                this.getPacket().getBuffer().putInt(statusInfo.getLeaseTime());
                this.getPacket().getBuffer().putInt(statusInfo.getPort());

                this.getPacket().getBuffer().putInt(statusInfo.getHost().getBytes().length);
                this.getPacket().getBuffer().put(statusInfo.getHost().getBytes());

                this.getPacket().getBuffer().putInt(statusInfo.getTimeout());

                this.getPacket().getBuffer().putInt(statusInfo.getGateway().getBytes().length);
                this.getPacket().getBuffer().put(statusInfo.getGateway().getBytes());
            }
        }
    }


    /**
     * Finds the status block by skipping the mode byte and the config block, whose size comes from
     * re-decoding that block with getWifiConfig or getApConfig. For a disabled Wi-Fi config this
     * skips 1 + 1 = 2 bytes. Fields that are not reached keep the defaults set by the StatusInfo
     * constructor.
     */
    public StatusInfo getStatus() throws InvalidLengthException
    {
        StatusInfo ret = new StatusInfo();

        ByteBuffer payload = ((CommandPacket) this.getPacket()).getPayload();

        boolean getWifiConfig = this.getWifiMode().equals(WifiMode.WIFI);
        int wifiConfigSize = getWifiConfig ? getWifiConfig().getByteSize() : 0;

        boolean getApConfig = this.getWifiMode().equals(WifiMode.AP);
        int apConfigSize = getApConfig ? getApConfig().getByteSize() : 0;

        for ( int i=0; i < 1 + // Mode
                (wifiConfigSize) + // WiFi Config
                (apConfigSize); // AP config
              i++)
        {
            payload.get(); // Skip according to the location in the packet structure
        }

        // A disabled or non-secure status returns early, so only the flags that are actually
        // present get set.
        boolean enabled = payload.get() == 1;
        if (!enabled) return ret;

        ret.setEnabled(true);
        boolean secure = payload.get() == 1;
        if (!secure) return ret;

        ret.setSecure(true);

        ret.setLeaseTime(payload.getInt());
        ret.setPort(payload.getInt());

        // Host and gateway are length-prefixed strings whose lengths come through the inherited
        // readBoundedInt.
        int length = readBoundedInt(payload);
        byte[] string = new byte[length];
        payload.get(string);
        ret.setHost(new String(string));

        ret.setTimeout(payload.getInt());

        length = readBoundedInt(payload);
        string = new byte[length];
        payload.get(string);
        ret.setGateway(new String(string));

        return ret;
    }

    /**
     * Returns null unless the mode is AP. Otherwise it reads the enabled flag, SSID and client
     * list in the order the sending constructor wrote them.
     */
    public ApConfig getApConfig() throws InvalidLengthException
    {
        ApConfig ret = null;
        if (getWifiMode().equals(WifiMode.AP)){ // AP data is only present in AP mode

            ByteBuffer payload = ((CommandPacket) this.getPacket()).getPayload();

            payload.get(); // Skip mode
            boolean enabled = payload.get() == 1;
            int ssidLength = readBoundedInt(payload);
            byte[] ssid = new byte[ssidLength];
            payload.get(ssid);

            String ssidString = new String(ssid);
            int clientCount = readBoundedInt(payload);

            // A count of zero yields an empty array rather than null, so ApConfig.getByteSize can
            // still iterate over it.
            ApConfig.ApClient[] clients = new ApConfig.ApClient[clientCount];

            if (clientCount > 0) {
                for (int i = 0; i < clientCount; i++) {

                    int lenName = readBoundedInt(payload);
                    byte[] name = new byte[lenName];
                    payload.get(name);

                    int lenMAC = readBoundedInt(payload);
                    byte[] MAC = new byte[lenMAC];
                    payload.get(MAC);

                    int lenIP = readBoundedInt(payload);
                    byte[] IP = new byte[lenIP];
                    payload.get(IP);

                    clients[i] = new ApConfig.ApClient(new String(name), new String(MAC), new String(IP));
                }
            }

            ret = new ApConfig(ssidString, clients);
            // The ApConfig constructor always clears enabled, so the decoded flag is applied
            // afterwards.
            ret.setEnabled(enabled);
        }

        return ret;
    }

    /**
     * Returns null unless the mode is WIFI. A disabled block holds no SSID, password or security,
     * so it decodes to the default WifiConfig with empty strings and security 0.
     */
    public WifiConfig getWifiConfig() throws InvalidLengthException
    {
        WifiConfig ret = null;
        if (this.getWifiMode().equals(WifiMode.WIFI)){

            ByteBuffer payload = ((CommandPacket) this.getPacket()).getPayload();

            payload.get(); // Skip mode

            boolean enabled = payload.get() == 1;
            if (enabled)
            {
                int lenSSID = readBoundedInt(payload);
                byte[] ssid = new byte[lenSSID];
                payload.get(ssid);

                int lenPwd = readBoundedInt(payload);
                byte[] pwd = new byte[lenPwd];
                payload.get(pwd);

                byte security = payload.get();

                ret = new WifiConfig(new String(ssid), new String(pwd), security);
            } else
            {
                ret = new WifiConfig();
            }

            // Both WifiConfig constructors set enabled to false, so the decoded flag must be
            // applied here for getByteSize, and with it the skip in getStatus, to count the right
            // number of bytes.
            ret.setEnabled(enabled);

        }

        return ret;
    }

    /**
     * Reads the first payload byte; fromByte returns null for any value other than 0, 1 or 2.
     */
    public WifiMode getWifiMode()
    {
        return WifiMode.fromByte(((CommandPacket) this.getPacket()).getPayload().get());
    }

    /**
     * Holds the Wi-Fi block. Even the argument constructor leaves enabled false, so a sender must
     * call setEnabled(true) before encoding, or only the flag byte is sized and written.
     */
    public static class WifiConfig
    {
        boolean enabled;
        String ssid;
        String password;
        byte security;

        public WifiConfig()
        {
            enabled = false;
            ssid = "";
            password = "";
            security = 0;
        }

        public WifiConfig(String ssid,
                          String password,
                          byte security)
        {
            enabled = false;
            this.ssid = ssid;
            this.password = password;
            this.security = security;
        }

        // enabled + size(ssid) + ssid + size(pwd) + pwd + security
        public int getByteSize()
        {
            if (!enabled) return 1; // enabled flag only
            // For SSID "home" and password "secret12" this is 1 + 4 + 4 + 4 + 8 + 1 = 22 bytes.
            return 1 + Integer.BYTES + ssid.getBytes().length + Integer.BYTES + password.getBytes().length + 1;
        }

        public String getPassword() {
            return password;
        }

        public byte getSecurity() {
            return security;
        }

        public String getSsid() {
            return ssid;
        }

        public boolean isEnabled()
        {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Holds the AP block and stores the given client array as is. The array must be non-null
     * because getByteSize iterates over it.
     */
    public static class ApConfig
    {
        String ssid;
        boolean enabled;

        ApClient[] clients;

        public ApConfig(String ssid, ApClient[] clients)
        {
            enabled = false;
            this.ssid = ssid;
            this.clients = clients;
        }

        // enabled + size(ssid) + ssid + size(n_clients) + [client0, ..., client(n-1)]
        public int getByteSize()
        {
            int sum = 0;
            for (ApClient c : clients)
            {
                sum += c.getByteSize();
            }
            // For SSID "ap" with no clients this is 1 + 4 + 2 + 4 + 0 = 11 bytes, and each client
            // adds its own getByteSize.
            return 1 + Integer.BYTES + ssid.getBytes().length + Integer.BYTES + sum;
        }

        public ApClient[] getClients()
        {
            return clients;
        }

        public String getSsid() {
            return ssid;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * One connected client, encoded as three length-prefixed strings.
         */
        public static class ApClient
        {
            String name;
            String macAddress;
            String ipAddress;

            public ApClient(String name, String macAddress, String ipAddress)
            {
                this.name = name;
                this.macAddress = macAddress;
                this.ipAddress = ipAddress;
            }

            int getByteSize()
            {
                // For name "pc", a 17-byte MAC text and an 8-byte IP text this is 4 + 2 + 4 + 17 +
                // 4 + 8 = 39 bytes.
                return Integer.BYTES + name.getBytes().length +
                        Integer.BYTES + macAddress.getBytes().length +
                        Integer.BYTES + ipAddress.getBytes().length;
            }

            public String getIpAddress()
            {
                return ipAddress;
            }

            public String getMacAddress()
            {
                return macAddress;
            }

            public String getName()
            {
                return name;
            }

            @Override
            public String toString()
            {
                return "ApClient - Name: " + name + ", MACaddr: " + macAddress + ", IPAddr:" + ipAddress;
            }
        }
    }
    /**
     * Holds the status block. Its constructor zeroes the numbers, empties the strings and clears
     * both flags, and these are the values getStatus leaves in place for fields absent from the
     * packet.
     */
    public static class StatusInfo
    {
        int leaseTime;
        int port;
        String host;
        int timeout;
        boolean enabled;
        boolean secure;
        String gateway;

        public StatusInfo()
        {
            leaseTime = 0;
            port = 0;
            host = "";
            timeout = 0;
            enabled = false;
            secure = false;
            gateway = "";
        }

        public int getByteSize()
        {
            if (! isEnabled())
                return 1; // enabled

            if (! isSecure())
                return 1 + 1; // enabled + secure

            // With host "h.io" and an 8-byte gateway this is 2 + 4 + 4 + (4 + 4) + 4 + (4 + 8) =
            // 34 bytes.
            return 1 + 1 + // enabled + secure
                    Integer.BYTES + Integer.BYTES + //leaseTime + port
                    Integer.BYTES + host.getBytes().length + // host
                    Integer.BYTES + // timeout
                    Integer.BYTES + gateway.getBytes().length; // gateway
        }

        public int getTimeout()
        {
            return timeout;
        }

        public String getGateway()
        {
            return gateway;
        }

        public int getPort() {
            return port;
        }

        public String getHost() {
            return host;
        }

        public int getLeaseTime() {
            return leaseTime;
        }

        public boolean isSecure() {
            return secure;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public void setSecure(boolean secure) {
            this.secure = secure;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setLeaseTime(int leaseTime) {
            this.leaseTime = leaseTime;
        }
    }
    /**
     * Maps the mode byte to a mode, with OFF, WIFI and AP carried as 0, 1 and 2.
     */
    public enum WifiMode {
        OFF ((byte)0),
        WIFI ((byte)1),
        AP ((byte)2);

        private final byte wifiMode;

        WifiMode(byte wifiMode)
        {
            this.wifiMode = wifiMode;
        }

        /**
         * Built once from every constant when the class initialises, so fromByte is a single map
         * lookup.
         */
        private final static Map<Byte, WifiMode> lookup = new HashMap<>();
        static {
            for (WifiMode m : EnumSet.allOf(WifiMode.class)) {
                lookup.put(m.toByte(), m);
            }
        }

        public static WifiMode fromByte(byte code) {
            return lookup.get(code);
        }

        public byte toByte() {
            return wifiMode;
        }
    }
}
