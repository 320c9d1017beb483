/*
 * Builds a dialog in code that stacks an image, an editable text and a publish button vertically.
 * Tapping publish serializes a dynamic with this text and image to JSON and sends it through
 * addDynamic in the dialog's lifecycleScope. On success it toasts and dismisses the dialog. On
 * failure it only toasts the message, so the dialog stays open and publish can be tapped again.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.util.dpToPx
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import com.telsalix.app_bxy_common.enums.GenInfoPermissionEnum
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.lib_common.widget.PPImageView
import okhttp3.RequestBody

/**
 * Offers to publish the tablet just made in the Unity hall to the circle: the image ("param1")
 * above an editable text that starts as "title". Publishing posts one image dynamic visible to all.
 */
class PublishFartureFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // If either argument is missing, the image url or the starting text is empty.
        val imageUrl = arguments?.getString("param1") ?: ""
        val image = PPImageView(context).apply { setImageUrl(imageUrl) }
        val input = EditText(context).apply { setText(arguments?.getString("title") ?: "") }
        val publish = Button(context).apply { text = "发布" }
        publish.setOnClickListener {
            // The text is read when publish is tapped, so the user's edits are posted. The title
            // is empty and titleType and type are both 0.
            val model = DynamicRecommendsModel(
                content = input.text.toString(), dynamicRule = GenInfoPermissionEnum.ALL.flag,
                title = "", titleType = 0, type = 0, imgUrl = imageUrl
            )
            APIManager.requestWithCoroutine(lifecycleScope, {
                ApiServiceFactory.createService().addDynamic(RequestBody.create(ContentType.JSON, Gson().toJson(model)))
            }, {
                toastOnUiThread("发布成功")
                dismiss()
            }, { _, msg ->
                toastOnUiThread(msg)
                false
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp of padding on every side is converted to pixels. The image fills the width and
            // is 200 dp tall.
            val padding = dpToPx(16f)
            setPadding(padding, padding, padding, padding)
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(200f)))
            addView(input)
            addView(publish)
        }
    }
}
