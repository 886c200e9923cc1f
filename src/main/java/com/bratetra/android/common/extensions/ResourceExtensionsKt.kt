/*
 * Reads a raw resource into one string. The extension only forwards to DialogUtils, and use closes
 * the stream even when reading throws.
 */
package com.bratetra.android.common.extensions

import android.content.Context

object DialogUtils {

	/**
	 * The text of a raw resource, read as UTF-8.
	 */
	fun readRawResource(context: Context, rawResId: Int): String =
		context.resources.openRawResource(rawResId).bufferedReader().use { it.readText() }
}

/**
 * The text of a raw resource: the manifest JSON that the manifest loaders parse.
 */
fun Context.loadTempFileFromResources(rawResId: Int): String = DialogUtils.readRawResource(this, rawResId)
