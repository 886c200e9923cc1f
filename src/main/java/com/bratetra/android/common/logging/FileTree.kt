/*
 * A Timber tree that forwards log calls through SLF4J into a Logback rolling file under the app's
 * private files directory. Constructing it rebuilds the whole Logback setup: a rolling policy and
 * an encoder are started, attached to a file appender, and the appender is added to the root
 * logger. After that, each Timber call is mapped to an SLF4J level and written to the latest log
 * file.
 */
package com.bratetra.android.common.logging

import android.content.Context
import android.util.Log
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import org.slf4j.LoggerFactory
import java.nio.charset.Charset
import timber.log.Timber

class FileTree(
    private val context: Context,
    private val config: FileTreeConfig = defaultConfig
) : Timber.Tree() {

    companion object {
        private val logger = LoggerFactory.getLogger(FileTree::class.java)

        /**
         * With these defaults, the live file is filesDir/logs/app-log-latest.log. Rolled files
         * follow the pattern app-log.%d{yyyy-MM-dd}.%i.log, each capped at 2MB, with five periods
         * of history kept.
         */
        val defaultConfig =
            FileTreeConfig(
                "app-log",
                "-latest.log",
                "2MB",
                5,
                "logs",
                "%date %level [%thread] %msg%n",
                "%d{yyyy-MM-dd}.%i"
            )
    }

    /**
     * This is declared above init so it is already set when configureLogging runs, because Kotlin
     * runs initializers and init blocks in declaration order.
     */
    private val logDirectoryPath = context.filesDir.toString() + "/" + config.logDirectory

    init {
        configureLogging(logDirectoryPath)
    }

    private fun configureLogging(path: String) {

        // These Timber calls run during construction, before this tree can be planted, so they
        // reach only other trees.
        Timber.d("Start configuring FileTree")
        Timber.d("FileTreeConfig ${config}")

        // Get the SLF4J LoggerContext and reset it
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        // Reset discards any appenders and levels set earlier, so the file appender added below is
        // the only one on the root logger.
        loggerContext.reset()

        // Set up RollingFileAppender
        val rollingFileAppender = RollingFileAppender<ILoggingEvent>().apply {
            context = loggerContext
            isAppend = true
            file = "$path/${config.latestLogFileName}"
        }
        // Set up SizeAndTimeBasedRollingPolicy
        val rollingPolicy = SizeAndTimeBasedRollingPolicy<ILoggingEvent>().apply {
            context = loggerContext
            setMaxFileSize(FileSize.valueOf(config.maxFileSize))
            fileNamePattern =
                "$path/${config.logPrefix}.${config.rollingFileNamePattern}.log"
            maxHistory = config.maxHistory
            setParent(rollingFileAppender)
            // The policy gets its parent and is started before the appender starts, because the
            // appender needs a started rolling policy and encoder.
            start()
        }
        // Set up PatternLayoutEncoder
        val encoder = PatternLayoutEncoder().apply {
            context = loggerContext
            charset = Charset.forName("UTF-8")
            pattern = config.patternLayout
            start()
        }

        // Attach the policy and encoder to the appender
        rollingFileAppender.apply {
            this.rollingPolicy = rollingPolicy
            this.encoder = encoder // Use 'this.encoder' to refer to the appender's property
            start()
        }

        // Get the root logger and add the RollingFileAppender
        val rootLogger = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger
        // DEBUG lets every level mapped in log through, including VERBOSE calls, which are routed
        // to debug.
        rootLogger.level = Level.DEBUG
        rootLogger.addAppender(rollingFileAppender)

        StatusPrinter.print(loggerContext)

        Timber.d("FileTree config ends")
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val formattedMessage = "$tag: $message"
        // Priorities not listed here are dropped. A null tag prints as "null: message".
        when (priority) {
            Log.VERBOSE, Log.DEBUG -> logger.debug(formattedMessage, t)
            Log.INFO -> logger.info(formattedMessage, t)
            Log.WARN, Log.ASSERT -> logger.warn(formattedMessage, t)
            Log.ERROR -> logger.error(formattedMessage, t)
        }
    }
}
