/*
 * Keeps one OkHttp WebSocket open for the logged-in user to receive server pushes. connect
 * compares the stored userId with the id in DbUtil. It cancels the old socket and opens a new one
 * only when the account changed. The listener tracks webSocket and connected, and clears userId on
 * close or on failure of the current socket, so the next connect reconnects even for the same
 * user. Text frames with code 517 are passed on to handleResult, where results 315–317 post
 * "BOOK_LOCKED" on EventBusHelper. All state is module-level and is written from OkHttp callback
 * threads.
 */
package com.telsalix.app_bxy_common.help

import android.util.Log
import app.util.logWarning
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject

object WebsocketHelp {
    const val TAG = "WebsocketHelp "
    private var webSocket: WebSocket? = null
    /**
     * Set true on open, and false on closing, on closed and on failure of the current socket.
     */
    private var connected: Boolean = false
    var request: Request? = null
    /**
     * The 10-second ping makes OkHttp fail a connection that stops answering, which reaches
     * onFailure.
     */
    val wsHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().pingInterval(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Holds the user id the current socket was opened for. Null forces a new connection on the
     * next connect.
     */
    private var userId: String? = null

    var listener: WebSocketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            Log.i(
                TAG, "openWs onMessage $bytes"
            )
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Log.i(
                TAG, "openWs onMessage $text"
            )
            try {
                val jsonObject = JSONObject(text)
                val code = jsonObject.getInt("code")
                // Only code 517 is acted on. Non-JSON text or a missing code falls into the catch
                // and is just logged.
                if (code == 517) {
                    handleResult(text)
                }
            } catch (e: Exception) {
                Log.i(TAG, "openWs onMessage 解析异常")
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            // Clearing userId lets the same user reconnect on the next connect call.
            userId = null
            Log.i(TAG, "openWs onClosed")
            connected = false
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            Log.i(TAG, "openWs onClosing")
            connected = false
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            // The identity check keeps a failure from an older, cancelled socket from wiping state
            // that belongs to a newer one.
            if (webSocket === WebsocketHelp.webSocket) {
                userId = null
                connected = false
            }
            Log.i(TAG, "openWs onFailure : Ws连接失败 ${t.message}")
        }


        override fun onOpen(ws: WebSocket, response: Response) {
            super.onOpen(ws, response)
            // Reassigns the socket already stored when it was created.
            webSocket = ws
            connected = true
            Log.i(
                TAG, "WS connection successful ${UserModelManager.getInstance().userInfo?.id} "
            )
        }
    }

    private fun handleResult(msg: String) {//517
        try {
            when (JSONObject(msg).getInt("result")) {
                // All three results post the same event with a null payload.
                315, 316, 317, -> {
                    EventBusHelper.post("BOOK_LOCKED" to null)
                }
            }
        } catch (e: Exception) {
            logWarning("WebsocketHelp openWs message " + e.localizedMessage)
        }

    }

    fun connect(finish: Boolean = false) {
        // With no logged-in id the socket is cancelled. The resulting onFailure for the current
        // socket clears userId.
        if (DbUtil.getUserInfo()?.id.isNullOrEmpty()) {//断开
            webSocket?.cancel()
            return
        }
        // finish=true only cancels the socket. userId is cleared through onFailure, not here.
        if (finish) {
            webSocket?.cancel()
            return
        }
        // Example: stored "A" and DB "B" cancels the old socket and opens /websocket/B. Stored "B"
        // and DB "B" does nothing.
        if (userId != DbUtil.getUserInfo()?.id) {//切换了登录的账号又登录需要建立新连接。同一个用户重复登录的则不需要重新建立连接
            userId = DbUtil.getUserInfo()?.id ?: return
            request?.cacheControl
            webSocket?.cancel()
            if (userId.isNullOrEmpty()) {
                return
            } else {
                logWarning(
                    "WebsocketHelp  userId " + AppConfig.apiHost.replace(
                        "http", "ws"
                    ) + "/websocket/$userId"
                )
                // Replacing "http" with "ws" turns an https host into wss and an http host into
                // ws.
                request = Request.Builder()
                    .url(AppConfig.apiHost.replace("http", "ws") + "/websocket/" + UserModelManager.getInstance().userInfo?.id).build()
                // The socket is stored right away, so a cancel can reach it before onOpen fires.
                webSocket = wsHttpClient.newWebSocket(request!!, listener)
            }
        }
    }

    /**
     * No-op.
     */
    fun reserved() {

    }
}
