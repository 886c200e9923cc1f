/*
 * Runs the Bluetooth LE client side of the link. The constructor registers four system broadcast
 * receivers, builds a CLIENT-role BleOutputStream and BleInputStream, and prepares scan filters on
 * API 26 and later. It then either asks for Bluetooth to be turned on or starts BLE at once.
 * Starting BLE hands both streams to the SerializaBleClient singleton, and stateReceiver repeats
 * that on each STATE_ON broadcast, including the one that follows enable(). startScan reports
 * matching advertisers to the StateListener and stops itself after 10 seconds; connect ends the
 * scan before asking the singleton to connect, and unregisterReceivers undoes the constructor's
 * registrations.
 */
package app.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;

import androidx.annotation.RequiresPermission;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import serializa.ble.constants.BleConstants;
import serializa.ble.listener.StateListener;
import serializa.ble.stream.BleInputStream;
import serializa.ble.stream.BleOutputStream;

public class BleClientManager {

    private static final Logger LOG = LoggerFactory.getLogger(BleClientManager.class);

    /**
     * Kept for unregisterReceivers and connect; the receivers must be unregistered on this same
     * Context that registered them in the constructor.
     */
    private Context context;
    /**
     * May be null; every place that uses it checks first, so discoveries made before setListener
     * are only logged.
     */
    private StateListener listener;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Both streams are built with the CLIENT role in the constructor and handed to
     * SerializaBleClient by registerManagers; the getters return these same instances.
     */
    private BleOutputStream clientManager;
    private BleInputStream serverManager;
    private ScanSettings scanSettings;
    private List<ScanFilter> scanFilters;

    /**
     * Acts only on STATE_ON, re-running startBle so the streams are registered again each time
     * Bluetooth comes up; other states are only logged. A missing extra reads as STATE_OFF.
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    LOG.debug("State Changed: STATE_OFF");
                    break;
                case BluetoothAdapter.STATE_ON:
                    LOG.debug("State Changed: STATE_ON");
                    startBle();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    LOG.debug("State Changed: STATE_TURNING_OFF");
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    LOG.debug("State Changed: STATE_TURNING_ON");
                    break;
            }
        }
    };

    /**
     * Only logs scan-mode changes; a missing extra reads as SCAN_MODE_NONE, and modes not listed
     * log nothing beyond "Scan Changed".
     */
    private BroadcastReceiver scanModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LOG.debug("Scan Changed");
            int mode = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);
            switch (mode) {
                case BluetoothAdapter.SCAN_MODE_CONNECTABLE:
                    LOG.debug("ScanMode: SCAN_MODE_CONNECTABLE");
                    break;
                case BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE:
                    LOG.debug("ScanMode: SCAN_MODE_CONNECTABLE_DISCOVERABLE");
                    break;
                case BluetoothAdapter.SCAN_MODE_NONE:
                    LOG.debug("ScanMode: SCAN_MODE_NONE");
                    break;
            }
        }
    };

    /**
     * Only logs the pairing request and does not answer it; a missing variant or key reads as
     * BluetoothDevice.ERROR, and any variant other than PIN or passkey confirmation is logged as
     * UNKNOWN.
     */
    private BroadcastReceiver pairingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int pin = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR);
            int code = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_KEY, BluetoothDevice.ERROR);

            LOG.debug("ACTION_PAIRING_REQUEST - " + device.getName() + " " + device.getAddress() + "\n" + pin + " " + code);

            String pinFlag = "UNKNOWN";
            if (pin == BluetoothDevice.PAIRING_VARIANT_PIN) pinFlag = "PAIRING_VARIANT_PIN";
            if (pin == BluetoothDevice.PAIRING_VARIANT_PASSKEY_CONFIRMATION)
                pinFlag = "PAIRING_VARIANT_PASSKEY_CONFIRMATION";
            LOG.debug(pinFlag);
        }
    };

    /**
     * Logs bond changes with BOND_NONE as the default label, so a missing extra or any value other
     * than BONDED or BONDING shows as BOND_NONE.
     */
    private BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);

            String state = "BOND_NONE";
            switch (bondState) {
                case BluetoothDevice.BOND_BONDED:
                    state = "BOND_BONDED";
                    break;
                case BluetoothDevice.BOND_BONDING:
                    state = "BOND_BONDING";
                    break;
            }

            LOG.debug("ACTION_BOND_STATE_CHANGED - " + state + " " + device.getName() + " " + device.getAddress());
        }
    };

    /**
     * Used on API 26 and later, where the system already applies the service-UUID filter from
     * scanFilters, so each result goes straight to the listener with its RSSI.
     */
    private final ScanCallback unfilteredScanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            if (results != null)
                LOG.debug("scanCallbackPreFiltered onBatchScanResults with result {}", results.size());
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LOG.error("scanCallbackPreFiltered onScanFailed {}", scanFailedReason(errorCode));
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            LOG.trace("scanCallbackPreFiltered OnScanResult with result device {}", result.getDevice());


            if (listener != null) {
                LOG.debug("Device {} discovered", result.getDevice().getName());
                listener.onDeviceDiscovered(result.getDevice(), result.getRssi());
            } else
                LOG.warn("scanCallbackPreFiltered OnScanCallback is null");
        }
    };

    /**
     * Used below API 26, where startScan passes no filter, so this callback itself drops results
     * without a scan record, without service UUIDs, or whose UUIDs lack BleConstants.SERVICE_UUID.
     */
    private final ScanCallback filteredScanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            if (results != null)
                LOG.debug("scanCallbackFiltered onBatchScanResults with result {}", results.size());
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LOG.error("scanCallbackFiltered onScanFailed: " + scanFailedReason(errorCode));
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            LOG.trace("scanCallbackFiltered OnScanResult with result device {}", result.getDevice());
            if (result.getScanRecord() != null && result.getScanRecord().getServiceUuids() != null) {
                // ParcelUuid equality compares the wrapped UUID, so a freshly built instance
                // matches the advertised one.
                if (result.getScanRecord().getServiceUuids().contains(new ParcelUuid(BleConstants.SERVICE_UUID))) {
                    if (listener != null) {
                        LOG.debug("Device {} discovered", result.getDevice().getName());
                        listener.onDeviceDiscovered(result.getDevice(), result.getRssi());
                    } else
                        LOG.warn("scanCallbackFiltered OnScanCallback is null");
                }
            }
        }
    };

    public BleClientManager(Context context) {
        LOG.info("Init BLEClientManager");
        this.context = context;

        // Register for system Bluetooth events
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(stateReceiver, filter);
        filter = new IntentFilter(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        context.registerReceiver(scanModeReceiver, filter);
        filter = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        context.registerReceiver(pairingReceiver, filter);
        filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(bondReceiver, filter);

        // The streams must exist before the enabled check below, because that branch can call
        // startBle, which registers them, from inside this constructor.
        clientManager = new BleOutputStream(BleConstants.Role.CLIENT);
        serverManager = new BleInputStream(BleConstants.Role.CLIENT);

        final BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        LOG.info("BLEClientManager: SDK is {}", Build.VERSION.SDK_INT);
        // Filters and settings are built only on API 26 and later; below that they stay null and
        // startScan uses the call that takes no filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ScanFilter.Builder scanFilterBuilder = new ScanFilter.Builder();
            scanFilterBuilder.setServiceUuid(new ParcelUuid(BleConstants.SERVICE_UUID));
            scanFilters = new ArrayList<>();
            scanFilters.add(scanFilterBuilder.build());

            ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
            scanSettingsBuilder
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                    .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                    .setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            scanSettings = scanSettingsBuilder.build();
        }

        LOG.info("BLEClientManager: this is my address " + bluetoothAdapter.getAddress());

        // Check if it is enabled. If not try to enable it.
        if (!bluetoothAdapter.isEnabled()) {
            LOG.info("BLEClientManager: BT is not enabled");
            // enableBluetooth only requests the change; stream registration then waits for the
            // STATE_ON broadcast handled by stateReceiver.
            enableBluetooth();
        } else {
            LOG.debug("BLEClientManager: BT is not enabled");
            startBle();
        }


        LOG.info("BLEClientManager: init done!");
    }

    /**
     * Stops scanning and requests a connection to the given device.
     *
     * @param device The destination device.
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH)
    public void connect(BluetoothDevice device) {
        // stopScan also fires listener.onStopScan before the connection is requested.
        stopScan();

        // If the adapter is off, the connection request is dropped without notice, although the
        // scan has already been stopped and onStopScan fired.
        if ((bluetoothAdapter != null) && bluetoothAdapter.isEnabled()) {
            LOG.debug("Start connection to {}", device.getName());
            SerializaBleClient.getInstance().requestConnect(context, device);

        }
    }

    /**
     * Asks the adapter to turn on without waiting; the outcome arrives later as an
     * ACTION_STATE_CHANGED broadcast. Does nothing when the adapter is missing or already on.
     */
    public void enableBluetooth() {
        if (bluetoothAdapter == null) {
            LOG.warn("unable to enable BT : btAdapter is null!");
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            LOG.debug("Enabling BT....");
            bluetoothAdapter.enable();
        }
    }

    public BleInputStream getServerManager() {
        return serverManager;
    }

    public BleOutputStream getClientManager() {
        return clientManager;
    }

    /**
     * Sets the singleton's input listener to serverManager and its output listener to
     * clientManager; repeated calls set the same two instances again.
     */
    public void registerManagers() {
        SerializaBleClient.getInstance().setSerializaBleInputListener(serverManager);
        SerializaBleClient.getInstance().setSerializaBleOutputListener(clientManager);
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Called from the constructor when Bluetooth is already on, and from stateReceiver on each
     * STATE_ON.
     */
    public void startBle() {
        LOG.info("Start BLE()");
        registerManagers();
    }

    public void startScan() {
        // The 10000 ms scan length appears both here and as the stop delay below, so the two must
        // change together.
        LOG.info("Start BLE scan for sdk {} - scanDuration {}",
                Build.VERSION.SDK_INT, 10000L);

        // onStartScan marks the start of a scan, and stopScan pairs it with onStopScan.
        if (listener != null) {
            LOG.info("Call scan callback");
            listener.onStartScan();
        }

        // When the scanner is null no scan starts, but the stop runnable below is still posted, so
        // the listener still gets onStopScan after 10 seconds.
        if (bluetoothAdapter.getBluetoothLeScanner() == null) {
            LOG.warn("startScan skipped: BluetoothLeScanner is null while Bluetooth is off");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LOG.debug("startScan API>=26");
            bluetoothAdapter.getBluetoothLeScanner().startScan(
                    scanFilters,
                    scanSettings,
                    unfilteredScanCallback);
        } else {
            LOG.debug("startScan 26>API>=21");
            bluetoothAdapter.getBluetoothLeScanner().startScan(filteredScanCallback);
        }

        // new Handler() binds to the calling thread's Looper, so startScan must run on a thread
        // that has one. Each call posts its own stop, and an earlier stopScan (for example from
        // connect) does not cancel it, so onStopScan can fire twice for one scan.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LOG.debug("Running stop scan runnable");
                stopScan();
            }
        }, 10000L);
    }

    /**
     * Only disconnects through the singleton; receivers stay registered and any running scan is
     * left alone.
     */
    public void stopBle() {
        LOG.info("Stop BLE()");
        SerializaBleClient.getInstance().requestDisconnect(false);
    }

    /**
     * Fires onStopScan even when no scan was running or the adapter or scanner is null, so
     * listener stop calls can outnumber the scans actually started.
     */
    public void stopScan() {
        LOG.info("Stop BLE scan for sdk {}", Build.VERSION.SDK_INT);

        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.getBluetoothLeScanner() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LOG.debug("Stop scan for OREO and later");
                    // A scan stops only with the same callback instance that started it, so this
                    // choice must match startScan's branch.
                    bluetoothAdapter.getBluetoothLeScanner().stopScan(unfilteredScanCallback);
                } else {
                    LOG.debug("Stop scan old way");
                    bluetoothAdapter.getBluetoothLeScanner().stopScan(filteredScanCallback);
                }
            }
        }


        if (listener != null) {
            LOG.debug("Fire onStopScan callback");
            listener.onStopScan();
        }

    }

    /**
     * Call once when the manager is finished; a second call throws IllegalArgumentException
     * because the receivers are no longer registered.
     */
    public void unregisterReceivers() {
        context.unregisterReceiver(stateReceiver);
        context.unregisterReceiver(pairingReceiver);
        context.unregisterReceiver(bondReceiver);
        context.unregisterReceiver(scanModeReceiver);
    }

    /**
     * Returns an empty string for any code not listed, so the failure log then shows no reason.
     */
    private String scanFailedReason(int errorCode) {
        String error = "";
        switch (errorCode) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                error = "SCAN_FAILED_ALREADY_STARTED";
                break;
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                error = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
                break;
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                error = "SCAN_FAILED_INTERNAL_ERROR";
                break;
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                error = "SCAN_FAILED_FEATURE_UNSUPPORTED";

        }
        return error;
    }
}
