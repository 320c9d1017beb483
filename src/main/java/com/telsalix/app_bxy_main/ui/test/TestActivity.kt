/*
 * Shows a bare activity whose only work is inflating the activity_test layout in onCreate.
 */
package com.telsalix.app_bxy_main.ui.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telsalix.app_bxy_main.R

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

    }
}
