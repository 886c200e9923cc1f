/*
 * Pairs an optional manifest zip with a manifest kind, both defaulting to null.
 */
package com.bratetra.android.ble.entity

import app.ble.cmd.pushmanifest.PushManifestCommand

class ExamResultHolder (val first: PushManifestCommand.ManifestZip? = null,
                        val second: PushManifestCommand.ManifestKind? = null)
