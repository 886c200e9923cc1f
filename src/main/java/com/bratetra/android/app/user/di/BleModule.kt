/*
 * Binds the Bluetooth client, choosing between an emulated controller and a real connection
 * manager, along with the state machine and scenario catalog it depends on. Both branches receive
 * the same scoped BleStateMachine, so anything else injecting it shares that instance with the
 * client.
 */
package com.bratetra.android.app.user.di

import android.app.Application
import android.os.HandlerThread
import app.ble.channel.ChannelEventHandler
import app.ble.client.BleClient
import app.ble.client.BleConnectionManager
import app.ble.client.StatusLoop
import app.device.config.EmulatedDeviceController
import app.device.config.ScenarioCatalog
import app.ble.state.BleStateMachine
import app.ble.BleClientManager
import app.ble.SerializaBleClient
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.DeviceEmulatorDetector
import dagger.Module
import dagger.Provides

@Module
@Suppress("HasPlatformType")
class BleModule {

    @Provides
    @PerApp
    fun provideEmulatedEnvironment(): ScenarioCatalog {
        return ScenarioCatalog()
    }

    @Provides
    @PerApp
    fun provideBleClient(
        application: Application,
        bleStateMachine: BleStateMachine,
        appConstants: AppConstants,
        emulatedEnvironment: ScenarioCatalog
    ): BleClient {
        // On an emulator the BLE client is simulated
        return if (DeviceEmulatorDetector.isEmulator) {
            // The emulator check runs when Dagger provides the client, so one branch is chosen per
            // component. The emulated path takes no Application and uses StatusLoop(10).
            EmulatedDeviceController(
                bleStateMachine,
                emulatedEnvironment,
                StatusLoop(10)
            )
        } else {
            // The HandlerThread is only constructed here, not started. The auto-disconnect timeout
            // comes from AppConstants in milliseconds, and the status loop is given 5.
            BleConnectionManager(
                BleClientManager(application),
                ChannelEventHandler(bleStateMachine),
                SerializaBleClient.getInstance(),
                HandlerThread("BLEBackgroundThread"),
                bleStateMachine,
                appConstants.bleAutoDisconnectTimeoutMillis,
                StatusLoop(5),
            )
        }
    }

    @Provides
    @PerApp
    fun provideBleStateMachine(): BleStateMachine {
        return BleStateMachine()
    }
}
