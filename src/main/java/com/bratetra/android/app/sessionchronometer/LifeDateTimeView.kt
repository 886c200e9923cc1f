/*
 * Base view for the chronometer widgets: it inflates a layout chosen by the subclass, caches the
 * hour, minute, second and date text views, then applies optional XML attributes for text color
 * and for number and label sizes. Subclasses decide what a value of type T means and how it
 * reaches those views.
 */
package com.bratetra.android.app.sessionchronometer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Template view for chronometers with the datetime.
 */
abstract class LifeDateTimeView<T>(ctx: Context, set: AttributeSet?) : ConstraintLayout(ctx, set) {

    // The layout must be inflated before the child views are looked up
    init {
        // This calls the open layout getter during construction, which works because each override
        // shown returns a constant resource and needs no subclass state.
        inflate(ctx, layout, this)
    }

    /**
     * Property initializers run after the first init block, so these lookups find the inflated
     * children.
     */
    protected val hours: TextView = findViewById(R.id.hours)
    protected val minutes: TextView = findViewById(R.id.minutes)
    protected val seconds: TextView = findViewById(R.id.seconds)
    protected val date: TextView = findViewById(R.id.date)

    open val layout: Int
        get() = R.layout.legacy_layout

    abstract var value: T

    /**
     * This block runs after the lookups above, and subclass init blocks run later still, so their
     * date visibility settings win.
     */
    init {
        val numbers = listOf(
            hours,
            findViewById<TextView>(R.id.separator_1),
            minutes,
            findViewById<TextView>(R.id.separator_2),
            seconds
        )

        val dimens = listOf(
            findViewById<TextView>(R.id.hours_indicator),
            findViewById<TextView>(R.id.minutes_indicator),
            findViewById<TextView>(R.id.seconds_indicator)
        )

        // With no attribute set, as for views created in code, the layout's own styling stays.
        set?.let { attributeSet ->
            // Obtain a set of attributes.
            val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.LifeDateTimeView)

            // Override text color
            if (attrs.hasValue(R.styleable.LifeDateTimeView_chronometer_text_color)) {
                val color = attrs.getColor(R.styleable.LifeDateTimeView_chronometer_text_color, Color.WHITE)
                numbers.forEach { it.setTextColor(color) }
                dimens.forEach { it.setTextColor(color) }
                date.setTextColor(color)
            }

            // Override number dimension
            if (attrs.hasValue(R.styleable.LifeDateTimeView_number_text_dimension)) {
                val numberDimension = attrs.getDimension(R.styleable.LifeDateTimeView_number_text_dimension, resources.getDimension(R.dimen.number_text_dimension))
                numbers.forEach { it.textSize = numberDimension }
            }

            // Override Label dimension
            if (attrs.hasValue(R.styleable.LifeDateTimeView_label_text_dimension)) {
                val labelDimension = attrs.getDimension(R.styleable.LifeDateTimeView_label_text_dimension, resources.getDimension(R.dimen.label_text_dimension))
                dimens.forEach { it.textSize = labelDimension }
            }

            // This returns the TypedArray to the system pool, so attrs must not be used
            // afterwards.
            attrs.recycle()
        }
    }
}
