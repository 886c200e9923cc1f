/*
 * Shows either an avatar image or a text placeholder built from a Person's first letters; setUser
 * makes exactly one of the two visible.
 */
package com.bratetra.android.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cloud.client.CloudService
import com.bratetra.android.cloud.entity.Person
import com.bratetra.android.common.R

class UserAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    lateinit var businessLogicInteractor: CloudService

    private val avatarImage: ImageView
    private val avatarPlaceholder: TextView

    init {
        RelativeLayout.inflate(context, R.layout.user_avatar_layout, this)
        avatarImage = findViewById(R.id.user_avatar_image)
        avatarPlaceholder = findViewById(R.id.user_avatar_placeholder)
    }

    fun setUser(user: Person) {
        // getAvatarImageSource returns null as written, so this takes the placeholder branch. The
        // image branch only switches visibility and sets no picture.
        if (getAvatarImageSource(user) != null) {
            avatarImage.visibility = View.VISIBLE
            avatarPlaceholder.visibility = View.GONE
        } else {
            // Joins the first character of patientId with the first of patientName; for example
            // "X1" and "Yz" give "XY". Indexing throws if either value is empty.
            avatarPlaceholder.text = "${user.patientId[0]}${user.patientName[0]}"
            avatarImage.visibility = View.GONE
            avatarPlaceholder.visibility = View.VISIBLE
        }
    }

    private fun getAvatarImageSource(user: Person): Any? = null
}
