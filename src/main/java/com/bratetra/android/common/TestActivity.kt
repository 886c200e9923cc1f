/*
 * An empty activity with no layout that only performs the default AppCompatActivity creation.
 */
package com.bratetra.android.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
