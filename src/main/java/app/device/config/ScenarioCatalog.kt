/*
 * Builds a fixed set of simulated logger scenarios and Wi-Fi connections once, at construction,
 * and serves them through ScenarioSource. The init block first fills devices with four connections
 * from DeviceConfigBuilder, then appends one ExamSession per scenario, each configured through a
 * Builder and named with a counter prefix. Scenarios cover generic device conditions and several
 * exam modes, the latter each picking a preset from ExamPresets. Callers get the scenarios as a
 * new list ordered by available memory, never the backing list.
 */
package app.device.config

import app.ble.command.wifistatus.WifiStatusReply
import com.bratetra.lifeblelib.util.LoggerStatus
import java.util.Calendar
import java.util.Comparator

class ScenarioCatalog : ScenarioSource {

  /**
   * Filled only inside init; it must stay declared above the init block, because property
   * initializers and init blocks run top to bottom and the adds need the list to exist.
   */
  private val scenarios  = mutableListOf<ExamSession>()
  /**
   * A val with no initializer, so init must assign it exactly once; getDevices returns it as is.
   */
  private val devices : List<WifiStatusReply.WifiConnection>


  init {
    // The first entry keeps every builder default; the other three each override SSID, IP address
    // and port, using ports 1, 2 and 4.
    devices = listOf( DeviceConfigBuilder().build(),
            with(DeviceConfigBuilder()) {
              withSsid("Wifi 2")
              withIpAddress("192.168.0.10")
              withPort(1)
              build()
            },
            with(DeviceConfigBuilder()) {
              withSsid("Wifi 3")
              withIpAddress("192.168.0.11")
              withPort(2)
              build()
            },
            with(DeviceConfigBuilder()) {
              withSsid("Wifi 4")
              withIpAddress("192.168.0.12")
              withPort(4)
              build()
            })



    // ---------- Setup Scenarios ----------

    // -------- Generic Scenarios ---------
    //these simulate common conditions
    //like status values, memory, battery and wifi
    // ------------------------------------

    val uniqueNameCreator = SequenceCounter()

    // -- NOT_READY
    scenarios.add( ExamSession.Builder().apply {

      // Each name is the shared counter's next value plus a suffix, so the order of the adds
      // decides every prefix.
      deviceName = "${uniqueNameCreator.next()}_NOT_READY"
      setPaused(true)

    }.build())

    // -- READY
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_READY"

    }.build())

    // -- SCHEDULED at 22:00 today
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_SCHEDULED"
      acquisitionStatus = LoggerStatus.SCHEDULED

      // Calendar.getInstance() starts from the current moment in the default time zone; only hour,
      // minute and second are set, so the date stays today even after 22:00 has passed, and
      // milliseconds keep their current value.
      scheduleConfig = ScheduleConfig( Calendar.getInstance().apply {

        set(Calendar.HOUR_OF_DAY, 22)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)

      }.time, BleUuids.serviceUuid2 )


    }.build())


    //--- simulate READY_NOT_EMPTY
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_READY_NOT_EMPTY"
      createSessions(4)

    }.build())

    //--- simulate 10% available memory
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_LOW_MEM"
      // Only sample and retry counts are set here; the two scenarios below use 10/100 and 10/10
      // for the same pair.
      setSampleCount(100)
      setRetryCount(10)

    }.build())

    //--- simulate 10% available battery
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_LOW_BATT"
      setSampleCount(10)
      setRetryCount(100)

    }.build())

    //--- simulate 10% available battery + 10% available memory
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_LOW_ALL"
      setSampleCount(10)
      setRetryCount(10)

    }.build())

    //--- simulate no configured wifi
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_NO_WIFI"
      clearWifi()

    }.build())

    //--- simulate no configured wifi while offline
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_NO_WIFI_AVAILABLE"
      // Differs from NO_WIFI only by the offline flag.
      clearWifi()
      setOffline(true)

    }.build())


    //--- simulate disconnected garment
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_NO_GARMENT"
      canStream = false

    }.build())

    // logger in user mode while uploading
    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_UPLOAD"
      setUserMode(true)

    }.build())


    // ---------- Holter ----------------

    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_HOLTER_TEST"

      // From here on each scenario sets only its name and one ExamPresets entry, except the two
      // BLE_DISCONNECTION ones, which also set timeout.
      runningExamConfig  = ExamPresets.streamNoRepeatConfig

    }.build())


    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_HOLTER_RUNNING"
      runningExamConfig  = ExamPresets.streamConfig

    }.build())

    // ----------  PSG  ----------------

    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_PSG_TEST"

      runningExamConfig  = ExamPresets.offlineConfig

    }.build())


    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_PSG_RUNNING"
      runningExamConfig  = ExamPresets.apNoRepeatConfig

    }.build())

    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_PSG_STREAMING"
      runningExamConfig = ExamPresets.apWifiConfig

    }.build())



    // ---------- Monitor ----------

    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_MONITOR_500_TEST"

      runningExamConfig  = ExamPresets.bleStreamConfig

    }.build())


    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_MONITOR_500_RUNNING"
      runningExamConfig  = ExamPresets.wifiStreamConfig

    }.build())


    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_MONITOR_500_STREAMING"

      runningExamConfig = ExamPresets.wifiNoRepeatConfig

    }.build())






    scenarios.add(ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_MONITOR_TEST"

      runningExamConfig  = ExamPresets.apStreamConfig

    }.build())


    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_MONITOR_RUNNING"
      runningExamConfig  = ExamPresets.bleNoRepeatConfig

    }.build())


    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_MONITOR_STREAMING"

      runningExamConfig = ExamPresets.bleWifiConfig

    }.build())




    // ---------- Cycling ----------

    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_CYCLING_PERSISTENCE"

      runningExamConfig = ExamPresets.persistentStreamConfig

    }.build())

    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_CYCLING_PERSISTENCE_BLE_DISCONNECTION"

      // Same preset as CYCLING_PERSISTENCE; the two differ only in name and the timeout below.
      runningExamConfig = ExamPresets.persistentStreamConfig

      // repeat ble disconnection
      timeout = 15

    }.build())


    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_CYCLING_STREAMING"

      runningExamConfig = ExamPresets.persistentConfig

    }.build())



    // ---------- Running ----------

    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_RUNNING_PERSISTENCE"

      runningExamConfig = ExamPresets.offlineStreamConfig

    }.build())

    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_RUNNING_PERSISTENCE_BLE_DISCONNECTION"

      // Mirrors the cycling pair: same preset as RUNNING_PERSISTENCE, plus timeout 15.
      runningExamConfig = ExamPresets.offlineStreamConfig

      // repeat ble disconnection
      timeout = 15

    }.build())


    scenarios.add( ExamSession.Builder().apply {

      deviceName = "${uniqueNameCreator.next()}_RUNNING_STREAMING"

      runningExamConfig = ExamPresets.offlineWifiConfig

    }.build())




  }


  /**
   * Order scenarios by available memory.
   */

   class ScenarioComparator : Comparator<ExamSession> {

      /**
       * compareValues is negative when p0 has less memory, so sorting is ascending: a session with
       * 10 comes before one with 90. As a nested, not inner, class it holds no catalog reference.
       */
      override fun compare(p0 : ExamSession, p1 : ExamSession): Int = compareValues(p0.deviceStatus.availableMemory, p1.deviceStatus.availableMemory)
  }

  /**
   * sortedWith builds a new stable-sorted list on each call, so sessions with equal memory keep
   * their insertion order and the backing list is never exposed.
   */
  override fun getScenarios()= scenarios.sortedWith(ScenarioComparator())

  override fun getDevices() = devices
}
