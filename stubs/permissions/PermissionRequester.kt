// Stand-in for the runtime-permission request library that the project imports under the renamed
// package `permissions` (PermissionRequester / PermissionCallback). Written from the project's calls;
// it asks through the activity's ActivityResultRegistry.
package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils

interface PermissionCallback {
    fun onGranted(permissions: List<String>, all: Boolean)
    fun onDenied(permissions: List<String>, all: Boolean) {}
}

class PermissionRequester private constructor(private val context: Context) {

    /** Shown while the system request is open, dismissed when it answers. */
    interface Rationale {
        fun show(activity: Activity)
        fun dismiss()
    }

    private var permissions: List<String> = emptyList()
    private var rationale: Rationale? = null

    fun permissions(list: List<String>) = apply { permissions = list }

    fun rationale(r: Rationale) = apply { rationale = r }

    fun request(callback: PermissionCallback) {
        if (isGranted(context, permissions)) {
            callback.onGranted(permissions, true)
            return
        }
        val activity = ActivityUtils.getActivityByContext(context) as ComponentActivity
        rationale?.show(activity)
        val key = "permissions#" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            rationale?.dismiss()
            launcher?.unregister()
            val granted = permissions.filter { result[it] == true || isGranted(activity, listOf(it)) }
            val denied = permissions - granted.toSet()
            if (denied.isEmpty()) {
                callback.onGranted(granted, true)
            } else {
                if (granted.isNotEmpty()) callback.onGranted(granted, false)
                callback.onDenied(denied, granted.isEmpty())
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        fun requestWith(context: Context) = PermissionRequester(context)

        fun isGranted(context: Context, permissions: List<String>) = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        fun isGranted(context: Context, permissions: Array<String>) = isGranted(context, permissions.toList())
    }
}
