/*
 * Fixed RunningExamConfig presets, each pairing an exam UUID with the scenario UUIDs reported as
 * running and a streaming flag. When one is passed to ExamSession.Builder.setRunningExamConfig,
 * build marks the device RUNNING and copies these three values into its status.
 */
package app.device.config

object ExamPresets {

    /**
     * The third argument becomes deviceStatus.isStreaming in build, replacing the builder's
     * isResumed value.
     */
    val streamNoRepeatConfig = RunningExamConfig(BleUuids.serviceUuid1, listOf(BleUuids.serviceUuid6), true)
    val streamConfig = RunningExamConfig(BleUuids.serviceUuid1, listOf(BleUuids.serviceUuid5), false)

    val apNoRepeatConfig = RunningExamConfig(BleUuids.serviceUuid2, listOf(BleUuids.serviceUuid5), false)
    val apWifiConfig = RunningExamConfig(BleUuids.serviceUuid2, listOf(BleUuids.serviceUuid5, BleUuids.serviceUuid6), true)
    val apStreamConfig = RunningExamConfig(BleUuids.serviceUuid3, listOf(BleUuids.serviceUuid6), true)

    val bleNoRepeatConfig = RunningExamConfig(BleUuids.serviceUuid3, listOf(BleUuids.serviceUuid5), false)
    val bleWifiConfig = RunningExamConfig(BleUuids.serviceUuid3, listOf(BleUuids.serviceUuid5, BleUuids.serviceUuid6), true)
    val bleStreamConfig = RunningExamConfig(BleUuids.serviceUuid4, listOf(BleUuids.serviceUuid6), true)

    val wifiStreamConfig = RunningExamConfig(BleUuids.serviceUuid4, listOf(BleUuids.serviceUuid5), false)
    val wifiNoRepeatConfig = RunningExamConfig(BleUuids.serviceUuid4, listOf(BleUuids.serviceUuid5, BleUuids.serviceUuid6), true)

    val offlineConfig = RunningExamConfig(BleUuids.serviceUuid2, listOf(BleUuids.serviceUuid6), true)

    /**
     * The offline and persistent groups use only serviceUuid9 to serviceUuid14. offlineConfig
     * above is the exception and reuses the UUIDs of the earlier presets.
     */
    val offlineStreamConfig = RunningExamConfig(BleUuids.serviceUuid10, listOf(BleUuids.serviceUuid13), false)
    val offlineWifiConfig = RunningExamConfig(BleUuids.serviceUuid10, listOf(BleUuids.serviceUuid13,BleUuids.serviceUuid11), true)
    val offlineUnscheduledConfig = RunningExamConfig(BleUuids.serviceUuid10, listOf(BleUuids.serviceUuid11), true)

    val persistentStreamConfig = RunningExamConfig(BleUuids.serviceUuid9,listOf(BleUuids.serviceUuid14),false)
    val persistentConfig = RunningExamConfig(BleUuids.serviceUuid9,listOf(BleUuids.serviceUuid14,BleUuids.serviceUuid12),true)
    val persistentRetryUnscheduleConfig = RunningExamConfig(BleUuids.serviceUuid9,listOf(BleUuids.serviceUuid12),true)


}
