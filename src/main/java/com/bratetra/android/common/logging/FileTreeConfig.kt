/*
 * Bundles the file names, size limit, history count and patterns that FileTree and SftpLogUploader
 * read.
 */
package com.bratetra.android.common.logging

data class FileTreeConfig(
    val logPrefix: String,
    val latestLogFileNameSuffix: String,
    val maxFileSize: String,
    val maxHistory: Int,
    val logDirectory: String,
    val patternLayout: String,
    val rollingFileNamePattern: String
) {
    /**
     * Joins prefix and suffix: "app-log" plus "-latest.log" gives "app-log-latest.log".
     */
    val latestLogFileName: String
        get() = "$logPrefix$latestLogFileNameSuffix"
}
