/*
 * Exposes a nullable View through one read-only property.
 */
package viewcache

import android.view.View

public interface ViewProvider {
    public val view: View?
}
