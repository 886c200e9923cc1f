/*
 * Compound view with an icon and a centred text label, both filled from the optional
 * life_big_button_image and life_big_button_name XML attributes.
 */
package com.bratetra.android.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratetra.android.common.R

/**
 * A custom button with an image and a text label
 *
 * Defined attributes: life_big_button_image, life_big_button_name
 *
 */
class LifeBigButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val iconView: ImageView
    private val nameView: TextView

    /**
     * Delegates to the label's TextView. The getter converts the label's text with toString and so
     * never returns null, even though the type allows it.
     */
    var text: String?
        get() = nameView.text.toString()
        set(value) {
            nameView.text = value
        }

    init {
        // Inflates into this view as parent, so findViewById below can reach the icon and label.
        RelativeLayout.inflate(context, R.layout.life_big_button_layout, this)
        iconView = findViewById(R.id.life_big_button_icon)
        nameView = findViewById(R.id.life_big_button_name)
        nameView.gravity = Gravity.CENTER_HORIZONTAL

        if (attrs != null) {
            // Only attributes that are present get applied, so the layout's own defaults stay
            // otherwise. recycle releases the TypedArray and has to come after the last read.
            context.obtainStyledAttributes(attrs, R.styleable.LifeBigButton).apply {
                if (this.hasValue(R.styleable.LifeBigButton_life_big_button_image)) {
                    iconView.setImageDrawable(
                        getDrawable(
                            R.styleable.LifeBigButton_life_big_button_image
                        )
                    )
                }

                if (this.hasValue(R.styleable.LifeBigButton_life_big_button_name)) {
                    // Goes through the text property, which writes to nameView.
                    text = getString(R.styleable.LifeBigButton_life_big_button_name)
                }
                recycle()
            }

        }
    }
}
