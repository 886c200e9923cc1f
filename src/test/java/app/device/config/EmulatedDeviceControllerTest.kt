/*
 * Checks that the emulated controller connects to a device taken from ScenarioCatalog by its
 * address and name, and reports that scenario's battery and memory through the status call.
 */
package app.device.config

import app.ble.client.StatusLoop
import app.ble.state.BleStateMachine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The client the dependency module builds on an emulator: the catalog's devices, and what a
 * connected one reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmulatedDeviceControllerTest {

    @Test
    fun connectedScenarioReportsItsBatteryAndMemory() {
        val catalog = ScenarioCatalog()
        // Listed by available memory, least first
        assertEquals(10, catalog.getScenarios().first().deviceStatus.availableMemory)

        // The scenario is chosen by its name suffix; the _LOW_ALL device reports 10 for both
        // battery and available memory.
        val lowAll = catalog.getScenarios().first { it.device.name!!.endsWith("_LOW_ALL") }
        val client = EmulatedDeviceController(BleStateMachine(), catalog, StatusLoop(10))
        client.connectToDevice(lowAll.device.address, lowAll.device.name!!)

        // blockingGet waits for the emulated status, so the checks see the connected scenario's
        // values.
        val status = client.status.blockingGet()
        assertEquals(10, status.readBatteryLevels().systemBattery)
        assertEquals(10, status.readStorageInfo().availablePercent)
        client.disconnect()
    }
}
