/*
 * Uploads the live log file written by FileTree to a remote host over SFTP. sendLogs reads the
 * host, credentials and destination from AppConstants. It then returns a deferred Completable that
 * opens a JSch session and an SFTP channel, and copies the file under a name built from the user
 * UUID, package name and a timestamp. Both the session and the channel are disconnected
 * afterwards, whether or not the copy succeeds.
 */
package com.bratetra.android.common.logging

import android.content.Context
import com.jcraft.jsch.ChannelSftp
import com.jcraft.jsch.JSch
import com.jcraft.jsch.Session
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.SessionState
import io.reactivex.Completable
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Properties
import timber.log.Timber

/**
 * Implementation of [LogUploader] using SFTP for sending logs.
 */
class SftpLogUploader(
    private val appConstants: AppConstants,
    private val currentSessionHolder: SessionState,
    private val context: Context,
    private val fileTreeConfig: FileTreeConfig
) : LogUploader {
    
    /**
     * Produces a twelve-digit stamp, two digits each for year, month, day, hour, minute and
     * second, which ends each uploaded file name.
     */
    private val dateFormat = SimpleDateFormat("yyMMddHHmmss", Locale.getDefault())
    private val jsch = JSch()
    
    override fun sendLogs(): Completable {
        val host = appConstants.sshLogSenderAgentIp
        val port = appConstants.sshLogSenderAgentPort
        val username = appConstants.sshLogSenderAgentUsername
        val password = appConstants.sshLogSenderAgentPassword
        val destination = appConstants.sshLogSenderAgentDestinationPath
        
        val jschConfig = Properties()
        jschConfig["StrictHostKeyChecking"] = "no"
        
        // Nothing connects until subscription. Each subscribe opens a new session and builds a new
        // file name, and the blocking network work runs on whatever thread subscribes.
        return Completable.create { emitter ->
            var session: Session? = null
            var channel: ChannelSftp? = null
            try {
                // Without a current user, the literal UNDEFINED_USER_UUID is used in the name.
                val userUuid = currentSessionHolder.currentUser?.uuid ?: "UNDEFINED_USER_UUID"
                val destinationFileName = "${destination}/${userUuid}_${context.packageName}_${dateFormat.format(Date())}.log"
                
                Timber.d("Sending log to $host:$port")
                Timber.d("DestinationPath is $destination")
                Timber.d("Username is $username")
                Timber.d("Destination file name is $destinationFileName")
                
                session = jsch.getSession(username, host, port)
                session.setConfig(jschConfig)
                session.setPassword(password)
                // The session must be connected before a channel can be opened on it.
                session.connect()
                
                channel = session.openChannel("sftp") as ChannelSftp
                channel.connect()
                
                // The source path is built from the same FileTreeConfig that FileTree uses, so it
                // names the latest log file, not the rolled ones.
                channel.put(
                    FileInputStream("${context.filesDir.toString()}/${fileTreeConfig.logDirectory}/${fileTreeConfig.latestLogFileName}"),
                    destinationFileName
                )
                
                Timber.d("Log file sent!")
                
                // Checking isDisposed avoids signalling a subscriber that has already cancelled.
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                Timber.e("Unable to send logs - $e")
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            } finally {
                // Either reference may still be null if the failure came before it was assigned.
                // The channel is disconnected before its session.
                channel?.disconnect()
                session?.disconnect()
            }
        }
    }
}
