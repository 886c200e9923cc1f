/*
 * Declares a callback contract for session events keyed by UUID (status, settings, disconnect)
 * plus an open-state check.
 */
package app.connection.api

import app.websocket.listener.MessageListener
import app.websocket.listener.SessionListener
import com.bratetra.android.websocketclient.entity.SessionData
import java.util.UUID

interface ConnectionCallback {

    fun onStatusUpdate(uuid: UUID, data: SessionData)
    fun isOpen(): Boolean
    fun onDisconnect(uuid: UUID)
    fun onSettingsUpdate(uuid: UUID, data: SessionData)

    /**
     * The builder gathers listeners, device name and serial before build, and each setter returns
     * the builder for chaining.
     */
    interface Builder{
        fun setStatus(listener: SessionListener): Builder
        fun setDeviceName(name: String): Builder
        fun build(): ConnectionCallback
        fun setSerial(serial: String): Builder
        fun setMode(listener: MessageListener): Builder
    }
}
