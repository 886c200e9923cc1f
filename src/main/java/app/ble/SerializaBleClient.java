/*
 * Android BLE GATT client, kept as one shared instance, that connects to a peripheral and runs a
 * serial-style channel over a service's TX, RX and keep-alive characteristics. Connect and
 * disconnect requests are queued as messages to a dedicated connection thread, and a reconnect
 * timer retries the connection every six seconds until setup completes. Setup is a chain of GATT
 * callbacks: connection, service discovery, TX notification enable, RX notification enable, MTU
 * and priority requests. After that chain the ConnectionListener is told the channel is up and
 * keep-alive starts. Incoming RX notifications are read, handed to the PacketListener and
 * acknowledged, with outgoing traffic suspended through ChannelControl until the acknowledgement
 * write completes. A watchdog disconnects when neither keep-alive write callbacks nor RX
 * notifications arrive in time.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.IOException;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import serializa.ble.model.BooleanValue;
import serializa.ble.model.CharacteristicHolder;
import serializa.ble.model.DeviceContext;
import serializa.ble.constants.GattStatus;
import serializa.ble.listener.ChannelControl;
import serializa.ble.listener.ConnectionListener;
import serializa.ble.listener.PacketListener;

/**
 * Extends BluetoothGattCallback so the same object passed to connectGatt receives every GATT
 * event; its fields are shared between those callbacks and the handler threads created in the
 * constructor.
 */
public class SerializaBleClient extends BluetoothGattCallback {

    private final static Logger logger = LoggerFactory.getLogger(SerializaBleClient.class);
    /**
     * Created eagerly when the class loads, so the constructor's three handler threads start on
     * first use of the class and are never quit by this class.
     */
    private static SerializaBleClient instance = new SerializaBleClient();

    /**
     * Set during discovery and cleared on disconnect; used only to detect that no matching service
     * was found.
     */
    private BluetoothGattService service;
    /**
     * Current GATT connection, null when disconnected; compared against the gatt of incoming
     * callbacks to ignore events from stale connections.
     */
    private BluetoothGatt bluetoothGatt;

    /**
     * TX takes outbound writes and notifies acknowledgements; RX notifies that inbound data is
     * waiting, is then read, and is acknowledged by writing 1 back. All three are found in
     * onServicesDiscovered and cleared on disconnect.
     */
    private BluetoothGattCharacteristic txCharacteristic;
    private BluetoothGattCharacteristic rxCharacteristic;
    /**
     * Optional: when absent, keep-alive and watchdog are never scheduled because enableKeepAlive,
     * disableKeepAlive and sendKeepAlive return early.
     */
    private BluetoothGattCharacteristic keepAliveCharacteristic;

    private ConnectionListener serializaBleListener;
    private PacketListener serializaBleInputListener;
    private ChannelControl serializaBleOutputListener;

    /**
     * Runs both the keep-alive loop and the watchdog, so removeCallbacks on this handler cancels
     * either.
     */
    private Handler keepAliveHandler;
    /**
     * Created anew by each setupNotifications call; runs the RX descriptor write and the MTU step
     * after the previous descriptor write completes.
     */
    private Handler notificationHandler;

    /**
     * All connects and disconnects queued here run one at a time in request order.
     */
    private Handler connectionHandler;

    private Handler reconnectHandler;


    private SerializaBleClient() {
        logger.debug("Init SerializaBLEClient");

        HandlerThread handlerThread = new HandlerThread("KeepAliveBleThread");
        handlerThread.start();
        this.keepAliveHandler = new Handler(handlerThread.getLooper());

        // The runnable reads the keepAliveRunnable field when it runs, so it can re-post itself
        // after KEEP_ALIVE_INTERVAL; an IOException ends the loop because nothing re-posts it
        // then.
        this.keepAliveRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    sendKeepAlive();

                    keepAliveHandler.postDelayed(keepAliveRunnable,
                            serializa.ble.constants.BleConstants.KEEP_ALIVE_INTERVAL);
                } catch (IOException e) {
                    logger.error("KA error", e);
                }
            }
        };

        // Fires only if WATCHDOG_INTERVAL passes without being re-armed by a keep-alive write
        // callback or an RX notification; it queues a disconnect that notifies the
        // ConnectionListener.
        this.watchdogRunnable = new Runnable() {
            @Override
            public void run() {
                logger.warn("Watchdog BITES");
                requestDisconnect(true);
            }
        };


        HandlerThread t1 = new HandlerThread("BleConnectionThread");
        t1.start();
        this.connectionHandler = new Handler(t1.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                logger.debug("Handle message {}", message.what);
                // Message codes: 1 carries a DeviceContext for connect, 2 a BooleanValue saying
                // whether disconnect notifies the listener; other codes are ignored but still
                // reported as handled.
                switch (message.what) {
                    case 1:
                        DeviceContext deviceContext = (DeviceContext) message.obj;
                        connect(deviceContext.getContext(), deviceContext.getDevice());
                        break;
                    case 2:
                        BooleanValue booleanValue = (BooleanValue) message.obj;
                        boolean notifyListener = booleanValue.getValue();
                        disconnectInternal(notifyListener);
                        break;
                }

                return true;
            }
        });

        HandlerThread t2 = new HandlerThread("ReconnectThread");
        t2.start();
        this.reconnectHandler = new Handler(t2.getLooper());

        logger.debug("Init SerializaBLEClient done");
    }

    public static SerializaBleClient getInstance() {
        return instance;
    }


    private Runnable keepAliveRunnable;
    private Runnable watchdogRunnable;


    /**
     * Each call replaces any pending timer. If 6000 ms pass before onBleConnectionSetupDone stops
     * it, the runnable tears the connection down silently on the reconnect thread and calls
     * requestConnect, which re-arms this timer, so attempts repeat every six seconds until setup
     * finishes.
     */
    private void startReconnectTimer(final Context context, final BluetoothDevice device) {
        logger.info("Start reconnectTimer");

        stopReconnectTimer();

        reconnectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logger.info("Fire reconnectTimer!!!");
                disconnectInternal(false);
                stopReconnectTimer();
                requestConnect(context, device);
            }
        }, 6000L);
    }

    private void stopReconnectTimer() {
        logger.info("Stop reconnectTimer");

        // Passing null removes every pending runnable and message on this handler, which here
        // means the one queued retry.
        reconnectHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Final setup step; stopping the reconnect timer here is what ends the six-second retry loop,
     * and keep-alive with its watchdog is started only after setup.
     */
    private void onBleConnectionSetupDone() {
        logger.debug("bleConnectionSetupDone");

        if (serializaBleListener != null) {
            serializaBleListener.onConnected();
        } else {
            logger.warn("bleConnectionSetupDone - serializaBLEListener is null - unable to do onChannelReady");
        }

        stopReconnectTimer();

        enableKeepAlive();
    }

    /**
     * Does nothing without a keep-alive characteristic, which is why disconnectInternal calls it
     * before clearing that field.
     */
    private void disableKeepAlive() {
        if (keepAliveCharacteristic == null) {
            return;
        }

        keepAliveHandler.removeCallbacks(keepAliveRunnable);
        keepAliveHandler.removeCallbacks(watchdogRunnable);

        logger.info("KeepAlive disabled");
    }


    /**
     * Runs on the connection thread. Only a GATT for a different device is torn down first. The
     * returned handle is stored at once, while the actual connection is reported later through
     * onConnectionStateChange.
     */
    private void connect(Context context, BluetoothDevice device) {
        logger.info("Start connecting to " + device + " thread is " + Thread.currentThread().getName());

        if (bluetoothGatt != null) {
            logger.debug("Connect - bluetoothGatt is not null");

            if (!bluetoothGatt.getDevice().equals(device)) {
                logger.debug("Connect - bluetoothGatt is not equal to device - disconnect");
                disconnectInternal(false);
            }
        }

        logger.debug("Start connection...");

        // The four-argument connectGatt that forces LE transport is public from API 23 (M); below
        // that it is reached by reflection, and any failure there leaves bluetoothGatt unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            logger.debug("Connect - M version and later");

            bluetoothGatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
        } else {
            try {

                logger.debug("Connect - legacy and reflection version");

                Method m = device.getClass()
                        .getDeclaredMethod("connectGatt", Context.class, boolean.class, BluetoothGattCallback.class, int.class);
                m.setAccessible(true);

                bluetoothGatt = (BluetoothGatt) m.invoke(device, context, false, this, BluetoothDevice.TRANSPORT_LE);
            } catch (Exception e) {
                logger.warn("Error on call BluetoothDevice.connectGatt with reflection.", e);
            }
        }

        // Reached when the reflective call failed or returned null and no earlier connection
        // remained; the three-argument overload lets the platform choose the transport.
        if (bluetoothGatt == null) {

            logger.warn("Fallback connection");

            bluetoothGatt = device.connectGatt(context, false, this);
        }

        logger.debug("End connection... bluetoothGatt is " + bluetoothGatt);
    }

    /**
     * Called from the connection thread or the reconnect thread. The listener hears onDisconnected
     * only when asked and a connection existed, so repeated disconnects report the loss once: a
     * STATE_DISCONNECTED event queues requestDisconnect(true), which fires onDisconnected and
     * nulls bluetoothGatt; a later queued disconnect finds null and stays silent.
     */
    private void disconnectInternal(boolean notifyListener) {
        logger.info("disconnectFromServer - notifyListener " + notifyListener);

        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        } else {
            logger.warn("bluetoothGatt is null");
        }

        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        } else {
            logger.warn("bluetoothGatt is null");
        }

        if (notifyListener && bluetoothGatt != null) {
            if (serializaBleListener != null) {
                logger.info("Fire onChannelLost");
                serializaBleListener.onDisconnected();
            } else {
                logger.warn("Unable to fire onChannelLost : serializaBLEListener is null");
            }
        }

        // Must come before keepAliveCharacteristic is nulled, because disableKeepAlive does
        // nothing once that field is null and the loop and watchdog would stay scheduled.
        disableKeepAlive();

        bluetoothGatt = null;
        service = null;

        txCharacteristic = null;
        rxCharacteristic = null;
        keepAliveCharacteristic = null;

        logger.info("DoDisconnect : internal status cleared up");
    }

    /**
     * Clears any earlier schedule first so re-enabling never leaves two keep-alive loops or two
     * watchdogs queued.
     */
    private void enableKeepAlive() {
        if (keepAliveCharacteristic == null) {
            return;
        }
        disableKeepAlive();

        keepAliveHandler.postDelayed(keepAliveRunnable,
                serializa.ble.constants.BleConstants.KEEP_ALIVE_INTERVAL);

        keepAliveHandler.postDelayed(watchdogRunnable,
                serializa.ble.constants.BleConstants.WATCHDOG_INTERVAL);

        logger.info("KeepAlive enabled");
    }

    /**
     * Local enabling alone gives no notifications; the peripheral sends them only after the client
     * configuration descriptor is written. That write's completion arrives in onDescriptorWrite,
     * which advances setup.
     */
    private void enableNotification(BluetoothGattCharacteristic c) {
        bluetoothGatt.setCharacteristicNotification(c, true);

        BluetoothGattDescriptor d = c.getDescriptor(serializa.ble.constants.BleConstants.CLIENT_CONFIG_UUID);
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        bluetoothGatt.writeDescriptor(d);
    }

    /**
     * Returns true without a keep-alive characteristic. Any exception, for example a
     * NullPointerException when the connection is gone, is rethrown as IOException, which stops
     * the keep-alive loop.
     */
    private boolean sendKeepAlive() throws IOException {
        if (keepAliveCharacteristic == null) {
            return true;
        }

        boolean ok1;
        boolean ok2;

        try {
            ok1 = keepAliveCharacteristic.setValue(new byte[]{(byte) 'J'});
            ok2 = bluetoothGatt.writeCharacteristic(keepAliveCharacteristic);
        } catch (Exception e) {
            logger.warn("Unable to send KeepAlive", e);

            throw new IOException("No devices!");
        }

        return ok1 && ok2;
    }

    /**
     * Moves the next setup step off the GATT callback onto the notification thread; the what code
     * 1 is not inspected there.
     */
    private void sendCharacteristicMessage(BluetoothGattCharacteristic c) {
        CharacteristicHolder characteristicHolder = new CharacteristicHolder(c);

        Message notificationMessage = new Message();
        notificationMessage.obj = characteristicHolder;
        notificationMessage.what = 1;

        notificationHandler.sendMessage(notificationMessage);
    }

    /**
     * true suspends outgoing traffic while an RX read and its acknowledgement are in progress.
     * onCharacteristicWrite on RX, or a failed RX read, resumes it.
     */
    private void setReadingState(boolean reading) {
        if (serializaBleOutputListener != null) {
            serializaBleOutputListener.setSuspended(reading);
        } else {
            logger.warn("setReadingState - serializaBLEOutputListener is null");
        }
    }

    /**
     * Starts the descriptor chain with TX; RX is enabled only after TX's descriptor write
     * completes, so one descriptor write is in flight at a time.
     */
    private void setupNotifications() {
        logger.debug("setupNotifications");

        enableNotification(txCharacteristic);

        HandlerThread handlerThread = new HandlerThread("NotificationThread");
        handlerThread.start();

        notificationHandler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                CharacteristicHolder characteristicHolder = (CharacteristicHolder) message.obj;

                // TX finished means RX is next; RX finished means both notifications are on and
                // MTU setup can start.
                if (characteristicHolder.getCharacteristic().getUuid().equals(serializa.ble.constants.BleConstants.TX_UUID)) {
                    enableNotification(rxCharacteristic);
                } else if (characteristicHolder.getCharacteristic().getUuid().equals(serializa.ble.constants.BleConstants.RX_UUID)) {

                    logger.debug("setupNotifications Done");

                    setupMtu();
                }

                return true;
            }
        });
    }

    /**
     * Returns true only when both the local value set and the queued write report success; the
     * remote write's outcome is not awaited. Calling it before TX is known throws a
     * NullPointerException inside the try, surfaced as IOException.
     */
    public boolean write(byte[] data) throws IOException {
        boolean ok1;
        boolean ok2;

        try {
            ok1 = txCharacteristic.setValue(data);
            ok2 = bluetoothGatt.writeCharacteristic(txCharacteristic);
        } catch (Exception e) {
            logger.warn("Unable to writeCharacteristic", e);

            throw new IOException("No devices!");
        }

        return ok1 && ok2;
    }

    /**
     * Connection is asynchronous: the request is queued to the connection thread and the reconnect
     * timer armed, so a stalled setup is retried after six seconds.
     */
    public void requestConnect(Context context, BluetoothDevice device) {
        logger.info("Connect to device {}", device.getName());

        DeviceContext deviceContext = new DeviceContext(context, device);

        Message connectMessage = new Message();
        connectMessage.obj = deviceContext;
        connectMessage.what = 1;

        connectionHandler.sendMessage(connectMessage);

        startReconnectTimer(context, device);
    }

    /**
     * Queued behind any pending connect, so a disconnect requested right after a connect runs
     * after it.
     */
    public void requestDisconnect(boolean notifyListener) {
        logger.info("disconnectFromServer - notifyListener is set to {}", notifyListener);

        BooleanValue booleanValue = new BooleanValue(notifyListener);

        Message disconnectMessage = new Message();
        disconnectMessage.obj = booleanValue;
        disconnectMessage.what = 2;

        connectionHandler.sendMessage(disconnectMessage);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);

        // An RX notification only signals waiting data: it re-arms the watchdog, suspends outgoing
        // traffic, then reads RX, whose payload arrives in onCharacteristicRead.
        if (characteristic.equals(rxCharacteristic)) {

            keepAliveHandler.removeCallbacks(watchdogRunnable);
            keepAliveHandler.postDelayed(watchdogRunnable, serializa.ble.constants.BleConstants.WATCHDOG_INTERVAL);

            setReadingState(true);
            gatt.readCharacteristic(characteristic);
        }

        // On TX the notification carries an acknowledgement: a first byte of 1 passes a positive
        // acknowledge to ChannelControl, and other first bytes are ignored.
        if (characteristic.equals(txCharacteristic)) {
            byte[] raw = characteristic.getValue();

            if (raw[0] == 1) {
                if (serializaBleOutputListener != null) {
                    serializaBleOutputListener.acknowledge(true);
                }
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);

        byte[] raw = characteristic.getValue();

        // Only a successful RX read delivers data. Traffic stays suspended until the
        // acknowledgement write below completes in onCharacteristicWrite.
        if (characteristic.equals(rxCharacteristic) && status == BluetoothGatt.GATT_SUCCESS) {
            if (serializaBleInputListener != null) {
                serializaBleInputListener.onData(raw);
            } else {
                logger.warn("onCharacteristicRead - serializaBLEInputListener is null");
            }

            //Informo il client ble è stato letto tutto
            characteristic.setValue(new byte[]{1});
            gatt.writeCharacteristic(characteristic);
        } else {
            // Failed reads and reads of other characteristics land here; only an RX failure
            // resumes traffic, since no acknowledgement write follows to do it.
            logger.error("RX error " + status);
            if (characteristic.equals(rxCharacteristic)) {
                setReadingState(false);
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);

        // Completion of the RX acknowledgement write ends the read cycle begun in
        // onCharacteristicChanged; status is not checked, so any completion resumes traffic.
        if (characteristic.equals(rxCharacteristic)) {
            setReadingState(false);
        }

        // Each keep-alive write callback pushes the watchdog deadline out by WATCHDOG_INTERVAL; if
        // writes stop completing, the watchdog fires.
        if (characteristic.equals(keepAliveCharacteristic)) {
            logger.trace("Write on chKA done");
            keepAliveHandler.removeCallbacks(watchdogRunnable);
            keepAliveHandler.postDelayed(watchdogRunnable, serializa.ble.constants.BleConstants.WATCHDOG_INTERVAL);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);

        logger.debug("onConnectionStateChange: status: " + GattStatus.statusName(status) + " newState: " + GattStatus.statusName(newState));

        // The listener sees every state change, including ones from stale connections, before this
        // method acts on it.
        if (serializaBleListener != null) {
            serializaBleListener.onConnectionStateChanged(gatt.getDevice(), newState);
        } else {
            logger.warn("serializaBLEListener is null");
        }

        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                // Re-stored from the callback so later GATT calls use the connection that came up;
                // discovery continues in onServicesDiscovered.
                bluetoothGatt = gatt;
                gatt.discoverServices();
                break;

            case BluetoothProfile.STATE_DISCONNECTED:
                // Ignores disconnects from a GATT already replaced or closed, such as the previous
                // device after switching; for the current one a notifying disconnect is queued.
                if (gatt.equals(bluetoothGatt)) {
                    requestDisconnect(true);
                } else {
                    logger.debug("Do not disconnect {} device - this is not our device", gatt.getDevice()
                            .getName());
                }

                break;
        }

        logger.debug("onConnectionStateChange() called with: gatt = [" + gatt.getDevice().getName()
                + "], status = [" + status + "], newState = [" + GattStatus.statusName(newState) + "]");
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);

        // Each completed descriptor write is forwarded to the notification thread, which picks the
        // next step from the characteristic UUID; status is not checked here.
        if (descriptor.getCharacteristic()
                .equals(txCharacteristic)) {
            sendCharacteristicMessage(txCharacteristic);
        }

        if (descriptor.getCharacteristic()
                .equals(rxCharacteristic)) {
            sendCharacteristicMessage(rxCharacteristic);
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);

        logger.debug("onMtuChanged() called with: gatt = [" + gatt.getDevice().getName()
                + "], mtu = [" + mtu + "], status = [" + status + "]");

        // ATT spends 3 bytes per packet on opcode and handle, so payload size is MTU minus 3: the
        // 512 requested in setupMtu gives 509, the default 23 gives 20. This can arrive after
        // onConnected has fired.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (serializaBleOutputListener != null) {
                serializaBleOutputListener.setPacketSize(mtu - 3);
            }
        } else {
            logger.warn("Status is not BluetoothGatt.GATT_SUCCESS");
        }
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);

    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);

    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);

        logger.debug("onServicesDiscovered() called with: gatt = [" + gatt.getDevice()
                .getName() + "], status = [" + status + "]");

        if (status == BluetoothGatt.GATT_SUCCESS) {
            for (BluetoothGattService bluetoothGattService : gatt.getServices()) {
                logger.debug("Service: " + bluetoothGattService.getUuid());

                // A null SERVICE_UUID accepts every service. The first matching service with both
                // TX and RX wins; a match missing either is logged and the search goes on, though
                // characteristics already found stay set.
                if (serializa.ble.constants.BleConstants.SERVICE_UUID == null || bluetoothGattService.getUuid().equals(serializa.ble.constants.BleConstants.SERVICE_UUID)) {
                    service = bluetoothGattService;

                    for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                        logger.debug("Characteristic: " + bluetoothGattCharacteristic.getUuid());

                        if (bluetoothGattCharacteristic.getUuid().equals(serializa.ble.constants.BleConstants.TX_UUID)) {
                            txCharacteristic = bluetoothGattCharacteristic;
                        } else if (bluetoothGattCharacteristic.getUuid()
                                .equals(serializa.ble.constants.BleConstants.RX_UUID)) {
                            rxCharacteristic = bluetoothGattCharacteristic;
                        } else if (bluetoothGattCharacteristic.getUuid()
                                .equals(serializa.ble.constants.BleConstants.KEEP_ALIVE_UUID)) {
                            keepAliveCharacteristic = bluetoothGattCharacteristic;

                            logger.info("chKA " + serializa.ble.constants.BleConstants.KEEP_ALIVE_UUID.toString());
                        }
                    }

                    if (txCharacteristic != null && rxCharacteristic != null) {
                        setupNotifications();
                        return;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        if (txCharacteristic == null) {
                            sb.append("chTx, ");
                        }
                        if (rxCharacteristic == null) {
                            sb.append("chRx, ");
                        }
                        // At least one name was appended in this branch, so trimming the trailing
                        // separator never underflows; e.g. only RX missing gives "chRx, " trimmed
                        // to "chRx".
                        sb.setLength(sb.length() - 2);
                        logger.error("Could not find characteristics: " + sb.toString());
                    }
                }
            }

            if (service == null) {
                logger.error("Could not find uuidService: " + serializa.ble.constants.BleConstants.SERVICE_UUID.toString());
            }
        } else {
            logger.error("onServicesDiscovered error " + status);
        }

        // Reached on discovery failure or when no service had both TX and RX; the connection drops
        // with the listener notified, and the reconnect timer, still armed, retries.
        requestDisconnect(true);
    }


    /**
     * Listeners can be set at any time; each use checks for null, so a missing listener just skips
     * its events.
     */
    public void setSerializaBleListener(ConnectionListener serializaBleListener) {
        logger.debug("SetSerializaBLEListener to {}", serializaBleListener);
        this.serializaBleListener = serializaBleListener;
    }

    public void setSerializaBleOutputListener(ChannelControl serializaBleOutputListener) {
        logger.debug("setSerializaBLEOutputListener to {}", serializaBleOutputListener);
        this.serializaBleOutputListener = serializaBleOutputListener;
    }

    public void setSerializaBleInputListener(PacketListener serializaBleInputListener) {
        logger.debug("setSerializaBLEInputListener to {}", serializaBleInputListener);
        this.serializaBleInputListener = serializaBleInputListener;
    }

    //SetMaxSize
    public void setupMtu() {
        // Called from the notification thread once RX notifications are on. Both requests are only
        // queued; the MTU result comes later in onMtuChanged, while setup is declared done
        // immediately.
        logger.info("MTU setup");

        boolean requestMtu = bluetoothGatt.requestMtu(512);

        logger.debug("requestMtu: " + requestMtu);

        boolean requestPrioritySuccess = bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);

        logger.debug("requestPriority: " + requestPrioritySuccess);

        onBleConnectionSetupDone();
    }
}
