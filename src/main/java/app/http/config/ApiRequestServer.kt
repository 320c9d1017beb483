/*
 * Supplies the HTTP library's request host by reading AppConfig.apiHost on every call.
 */
package app.http.config

import com.hjq.http.config.IRequestServer
import com.telsalix.app_bxy_common.base.AppConfig

// 其余配置使用 IRequestServer 的默认实现
class ApiRequestServer : IRequestServer {
    override fun getHost(): String {
        return AppConfig.apiHost
    }
}
