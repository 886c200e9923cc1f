/*
 * Shows a user's name line and avatar from a UserInfo, falling back to an unknown-user string or
 * to the uuid when parts are missing.
 */
package com.bratetra.android.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratetra.android.common.R
import com.bratetra.android.common.config2.UserInfo

class UserInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val userInfoAvatar: UserAvatarView
    private val userInfoName: TextView

    init {
        RelativeLayout.inflate(context, R.layout.user_info_layout, this)
        userInfoAvatar = findViewById(R.id.user_info_avatar)
        userInfoName = findViewById(R.id.user_info_name)
    }

    /**
     * Each branch makes the view visible. Null info shows the unknown-user string, info without a
     * Person shows its uuid, and otherwise the avatar is filled and the label becomes the id and
     * name joined by a space.
     */
    fun setUser(userInfo: UserInfo?) {
        if (userInfo == null) {
            this.visibility = View.VISIBLE
            userInfoName.text = context.getString(R.string.user_info_unknown)
        } else {
            val user = userInfo.user
            if (user == null) {
                this.visibility = View.VISIBLE
                // The avatar is not touched here, so it keeps whatever an earlier setUser call put
                // in it.
                userInfoName.text = userInfo.uuid.toString()
            } else {
                this.visibility = View.VISIBLE
                userInfoAvatar.setUser(user)
                userInfoName.text = "${user.patientId} ${user.patientName}"
            }
        }
    }
}
