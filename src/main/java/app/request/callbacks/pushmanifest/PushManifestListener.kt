package app.request.callbacks.pushmanifest

import app.ble.core.request.callbacks.results.pushmanifest.PushManifestListener

/** The handler-side name of [PushManifestListener]. */
typealias PushManifestListener = PushManifestListener
