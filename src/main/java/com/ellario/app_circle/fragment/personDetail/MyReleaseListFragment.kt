/*
 * Inflates a fixed layout and adds no data loading, click handling or state of its own.
 */
package com.ellario.app_circle.fragment.personDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellario.app_circle.R

class MyReleaseListFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves it to the fragment manager to attach the view to
        // the container.
        return inflater.inflate(R.layout.fragment_my_release_list, container, false)
    }
}
