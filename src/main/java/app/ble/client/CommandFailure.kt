package app.ble.client

import app.protocol.CommandCode

/**
 * A command that was not sent because no logger is connected.
 */
class CommandFailure(val commandCode: CommandCode) : Exception("Not connected: $commandCode")
