/*
 * Holds a fixed list of status tiles and gives each tile type its own setter. Each setter finds
 * the first tile of its class in the list and changes it in place, so readers of widgets see the
 * new values in the same objects. The lookup result is cast to a non-null type, so the collection
 * must hold a tile of every type whose setter is called, or the cast throws. A second tile of the
 * same class is never updated.
 */
package com.bratetra.android.app.user.model

class WidgetCollection(vararg widgets: StatusWidget) {

    /**
     * The list is backed by the vararg array and keeps the order given to the constructor.
     */
    val widgets : List<StatusWidget> = widgets.asList()

    fun setAcquisitionInProgress(b: Boolean?) {
        (widgets.find { it is AcquisitionInProgressWidget } as AcquisitionInProgressWidget).inProgress =
            b
    }

    fun setBatteryLevel(batteryLevel: Int?) {
        (widgets.find { it is BatteryStatusWidget } as BatteryStatusWidget).batteryLevel =
            batteryLevel
    }

    fun setMemoryLevel(memoryLevel: Int?) {
        (widgets.find { it is MemoryStatusWidget } as MemoryStatusWidget).memoryLevel = memoryLevel
    }

    fun setGarmentConnected(b: Boolean?) {
        (widgets.find { it is GarmentConnectedWiget } as GarmentConnectedWiget).connected = b
    }

    /**
     * Signal and IP address are written together, but the tile's emptiness follows only the
     * signal.
     */
    fun setWifiSignal(signalStrength: Byte?, ipAddress: String?) {
        (widgets.find { it is WifiSignalWidget } as WifiSignalWidget).apply {
            this.signalStrength = signalStrength
            this.ipAddress = ipAddress
        }
    }

    fun setSessionCount(currentSessionCount: Int?) {
        (widgets.find { it is SessionWidget } as SessionWidget).howManySessions = currentSessionCount
    }

    fun setUploadInProgress(b: Boolean?) {
        (widgets.find { it is UploadInProgressWidget } as UploadInProgressWidget).inProgress = b
    }

    fun setBytesToUpload(bytesToUpload: Long?) {
        (widgets.find { it is DataToUploadWidget } as DataToUploadWidget).bytesToUpload =
            bytesToUpload
    }

    /**
     * if seconds == -1, don't update the widget
     */
    fun setRemainingUploadTime(seconds: Long?){
        // A value of -1 leaves the previous value in place, while null still clears it, so a
        // stored 120 survives -1 but is replaced by null.
        if(seconds == null || seconds != -1L)
            (widgets.find { it is RemainingUploadTime } as RemainingUploadTime).seconds = seconds
    }

    /**
     * All four counters are overwritten in one call, so a null argument clears just that counter.
     */
    fun setSessionFiles(bytesToUpload: Long?, totalFiles: Int?, uploadedBytes: Long?, uploadedFiles: Int?) {
        (widgets.find { it is SessionFilesWidget } as SessionFilesWidget).apply {
            this.bytesToUpload = bytesToUpload
            this.totalFiles = totalFiles
            this.uploadedBytes = uploadedBytes
            this.uploadedFiles = uploadedFiles
        }

    }

}
