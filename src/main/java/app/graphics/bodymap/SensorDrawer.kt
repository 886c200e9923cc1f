/*
 * Draws the body image with coloured electrode dots on top of it. The constructor wraps the body
 * drawable in an inner drawable and hands that to the view. Each draw paints the body, then one
 * circle for each sensor that has a colour, placed by fractional coordinates scaled to the current
 * bounds. Lookups and drawing share the one sensors map, so a colour set on a sensor from
 * findSensor shows on the next draw.
 */
package app.graphics.bodymap

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Puts the body image into [imageView] with the garment's ECG electrodes over it. A sensor found by
 * its lead name ("Ra", "Ll", "V3", ...) is drawn as a dot of the colour it is given; the others are
 * not drawn. Invalidate the view after colouring.
 */
class SensorDrawer(context: Context, @DrawableRes bodyImageRes: Int, private val imageView: ImageView) {

    class Sensor(internal val x: Float, internal val y: Float) {
        internal var color: Int? = null

        fun setColor(color: Int) {
            this.color = color
        }
    }

    /**
     * One Sensor per entry in positions, keyed by the same lowercase lead names; colours start
     * unset, so at first no dots are drawn.
     */
    private val sensors: Map<String, Sensor> =
        positions.mapValues { (_, position) -> Sensor(position.first, position.second) }

    init {
        val body = ContextCompat.getDrawable(context, bodyImageRes)
        // If the resource cannot be loaded, the view gets a null drawable and no dots appear.
        imageView.setImageDrawable(body?.let { BodyMapDrawable(it) })
    }

    /**
     * Lowercasing with Locale.ROOT lets "V3" and "v3" find the same sensor; an unknown name gives
     * null.
     */
    fun findSensor(name: String): Sensor? = sensors[name.lowercase(Locale.ROOT)]

    private inner class BodyMapDrawable(private val body: Drawable) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun draw(canvas: Canvas) {
            body.bounds = bounds
            body.draw(canvas)
            // The radius scales with width only: an image 400 pixels wide gives 400 × 0.035 = 14
            // pixels.
            val radius = bounds.width() * dotRadius
            for (sensor in sensors.values) {
                paint.color = sensor.color ?: continue
                // Example: with bounds from (0,0) at 400×800, "ra" is drawn at (0.30 × 400, 0.22 ×
                // 800) = (120, 176).
                canvas.drawCircle(bounds.left + sensor.x * bounds.width(),
                    bounds.top + sensor.y * bounds.height(), radius, paint)
            }
        }

        override fun getIntrinsicWidth() = body.intrinsicWidth

        override fun getIntrinsicHeight() = body.intrinsicHeight

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            body.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            body.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    companion object {
        private const val dotRadius = 0.035f

        /**
         * Electrode places on a front view, as fractions of the image's width and height; the
         * wearer's right is the viewer's left.
         */
        private val positions = mapOf(
            "ra" to (0.30f to 0.22f), "la" to (0.70f to 0.22f),
            "rl" to (0.38f to 0.56f), "ll" to (0.62f to 0.56f),
            "v1" to (0.46f to 0.32f), "v2" to (0.54f to 0.32f), "v3" to (0.57f to 0.35f),
            "v4" to (0.61f to 0.38f), "v5" to (0.66f to 0.38f), "v6" to (0.71f to 0.38f)
        )
    }
}
