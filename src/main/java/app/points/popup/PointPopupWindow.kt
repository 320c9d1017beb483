/*
 * A small fixed-size popup, shown below an anchor view, that offers two actions on a PointModel:
 * detail and invitation. showAt stores the model and opens the window, and each button passes that
 * stored model to its callback and then closes the popup.
 */
package app.points.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.telsalix.app_bxy_common.model.wufu.PointModel
import com.telsalix.app_bxy_main.R
import app.util.dpToPx

class PointPopupWindow(activity: FragmentActivity) : PopupWindow() {
	private val contentView: View
	var activity: AppCompatActivity? = null
	private var pointModel: PointModel? = null

	var detailCallback: ((PointModel?) -> Unit)? = null//查看按钮回调
	var invitationCallback: ((PointModel?) -> Unit)? = null//邀请按钮回调

	init {
		contentView = LayoutInflater.from(activity).inflate(R.layout.pop_wufu_layout, null)
		initView()
	}

	private fun onDetailClick(view: View) {
		// Passes the model from the latest showAt, or null if the popup was never shown.
		detailCallback?.invoke(pointModel)
		dismiss()
	}

	private fun onInvitationClick(view: View) {
		invitationCallback?.invoke(pointModel)
		dismiss()
	}

	private fun initView() {
		setContentView(contentView)

		isFocusable = false
		height = dpToPx(88f)
		width = dpToPx(100f)
		isFocusable = true

		contentView.findViewById<TextView>(R.id.detail).setOnClickListener { view: View -> this.onDetailClick(view) }
		contentView.findViewById<TextView>(R.id.invitation).setOnClickListener { view: View -> this.onInvitationClick(view) }
	}

	fun showAt(view: View, pointModel: PointModel) {
		// A call made while the popup is already open is ignored, so the stored model is not
		// replaced under an open popup.
		if (this.isShowing) return

		this.pointModel = pointModel
		showAsDropDown(view, 0, 0, Gravity.RIGHT)
	}
}
