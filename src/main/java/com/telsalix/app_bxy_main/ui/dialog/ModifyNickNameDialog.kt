/*
 * Centered popup for editing one text value. It shows a title and a hint and pre-fills any
 * previous value. On submit it hands the typed text to the callback before dismissing; cancel only
 * dismisses.
 */
package com.telsalix.app_bxy_main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.telsalix.app_bxy_main.R
import com.lxj.xpopup.core.CenterPopupView

class ModifyNickNameDialog(
    context: Context,
    val title: String,
    val hint: String,
    val modify: ModifyCallback,
    val oldContent: String? = null,
) : CenterPopupView(context) {
    private lateinit var editSurname: EditText
    private lateinit var tvTitle: TextView
    private lateinit var btnSubmit: MaterialButton
    private lateinit var btnCancel: MaterialButton
    override fun getImplLayoutId(): Int = R.layout.dialog_modify_nickname

    override fun onCreate() {
        super.onCreate()

        tvTitle = findViewById<TextView>(R.id.tvTitle)
        editSurname = findViewById<EditText>(R.id.et)
        btnSubmit = findViewById<MaterialButton>(R.id.btnSubmit)
        btnCancel = findViewById<MaterialButton>(R.id.btnCancel)
        editSurname.hint = hint
        if (oldContent != null) {
            editSurname.setText(oldContent)
            // Places the cursor after the pre-filled text; for example, a 4-character value puts
            // it at index 4.
            editSurname.setSelection(oldContent.length)
        }
        tvTitle.text = title
        btnCancel.setOnClickListener(::onCancelClick)
        btnSubmit.setOnClickListener(::onSubmitClick)
    }

    private fun onSubmitClick(view: View) {
        // The text is passed exactly as typed, so an empty field is submitted as an empty string,
        // never as null.
        modify.submit(editSurname.text.toString())
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    interface ModifyCallback {
        fun submit(content: String?)
    }
}
