/*
 * Starts StandIns, prints their addresses and the credentials to sign in with, then follows the
 * app from its launcher through at most ten activities and stops at the login. For each activity
 * it prints the activity and its visible fragments, the shown texts, and the path of a PNG of the
 * window.
 */
package standin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.bratetra.android.common.oauth2.LoginActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not a test: `mvn test` runs only the *Test classes): the stand-ins,
 * then the app from its manifest's launcher, following its own flow; for each screen it reaches,
 * the activity and fragments, the texts shown and a PNG under target/start/. A device where no user
 * has signed in yet ends at the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Emptied and made again each time the class is instantiated, so only this run's pictures
     * remain.
     */
    private val pictures = File("target/start").apply { deleteRecursively(); mkdirs() }

    @Test
    fun start() {
        StandIns.start()
        println("Stand-ins: sign-in ${StandIns.oauth.baseUrl}, cloud ${StandIns.cloud.url}, streaming ${StandIns.streaming.port}, " +
                "log sender ${StandIns.logSender.port}; user ${StandIns.USER} / ${StandIns.PASSWORD}")
        AppFlow.device()
        var activity = AppFlow.launch().get()
        show(activity, 1)
        for (step in 2..10) {
            // The loop stops at the login, which starts nothing until someone signs in, so next
            // would only time out after 20 seconds.
            if (activity is LoginActivity) break
            activity = AppFlow.next().get()
            show(activity, step)
        }
    }

    private fun show(activity: Activity, step: Int) {
        val view = activity.window.decorView
        val file = File(pictures, "$step-${activity.javaClass.simpleName}.png")
        // A window not yet laid out has zero size, and createBitmap then throws. runCatching drops
        // that error, so no file is written and no path is printed.
        runCatching {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("$step. ${AppFlow.screen(activity)}" + (if (file.exists()) "  (${file.path})" else ""))
        AppFlow.texts(activity).forEach { println("     $it") }
    }
}
