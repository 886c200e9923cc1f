package app.core.protocol.request.callbacks.command.checkManifest

import app.ble.core.request.callbacks.results.checkmanifest.CheckManifestListener

/** The handler-side name of [CheckManifestListener]. */
typealias CheckManifestPresenceContract = CheckManifestListener
