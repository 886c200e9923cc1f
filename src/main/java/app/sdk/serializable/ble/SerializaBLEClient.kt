package app.sdk.serializable.ble

/**
 * The GATT client singleton under the name the dependency module imports.
 */
typealias SerializaBLEClient = app.ble.SerializaBleClient
