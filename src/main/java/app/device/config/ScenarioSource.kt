/*
 * Contract for supplying exam-session scenarios and Wi-Fi connection entries.
 */
package app.device.config

import app.ble.command.wifistatus.WifiStatusReply

interface ScenarioSource {

  fun getScenarios() : List<ExamSession>
  fun getDevices() : List<WifiStatusReply.WifiConnection>
}
