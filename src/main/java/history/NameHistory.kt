package history

import com.blankj.utilcode.util.SPUtils

/** The member names last saved, most recent first, kept in SharedPreferences. */
object NameHistory {
    private const val MAX = 20

    /** Puts [name] first in the list kept under [key] (the default list when null), without repeats. */
    fun record(name: String?, key: String?) {
        if (name.isNullOrBlank()) return
        val sp = SPUtils.getInstance("name_history")
        val k = key ?: "names"
        val old = sp.getString(k, "").split('\n').filter { it.isNotEmpty() && it != name }
        sp.put(k, (listOf(name) + old).take(MAX).joinToString("\n"))
    }
}
