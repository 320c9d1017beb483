/*
 * Lays out a surname as one centred TextView per character, each on the tian-zi-ge drawable. Every
 * setSurname call, made directly or through the surname binding attribute, rebuilds the whole row.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Shows a surname one character per square cell (a 田字格 box each), left to right.
 */
class LLSruName_TianZiGe @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setSurname(surname: String?) {
        // Clearing first makes a new surname replace the old cells rather than add to them; a null
        // surname leaves the row empty.
        removeAllViews()
        surname?.forEach { char ->
            addView(TextView(context).apply {
                text = char.toString()
                gravity = Gravity.CENTER
                setBackgroundResource(com.telsalix.app_bxy_common.R.drawable.bg_tian_zi_ge)
            })
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("surname")
        fun bindSurname(view: LLSruName_TianZiGe, surname: String?) = view.setSurname(surname)
    }
}
