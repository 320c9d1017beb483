/*
 * Makes the navigation host use a WindowInsetsFrameLayout as its root view, so that destination
 * fragments receive window insets.
 */
package com.telsalix.lib_common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment

class WindowInsetsNavHostFragment : NavHostFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        return WindowInsetsFrameLayout(context).apply {
            // The layout takes the fragment's own id; the superclass view creation is not called.
            id = this@WindowInsetsNavHostFragment.id
        }
    }


}
