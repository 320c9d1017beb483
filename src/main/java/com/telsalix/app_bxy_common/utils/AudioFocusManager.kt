/*
 * Requests and abandons lasting audio focus for the music stream through one AudioManager, and
 * logs whether each call was granted. Both calls pass the same focusListener, which lets the
 * abandon call match the earlier request; the listener ignores focus changes.
 */
package com.telsalix.app_bxy_common.utils

import android.content.Context
import android.media.AudioManager
import app.util.logWarning

class AudioFocusManager(var context: Context) {
    var audioManager : AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // 焦点变化不做处理
    private val focusListener =
        AudioManager.OnAudioFocusChangeListener {
        }

    fun releaseAudioFocus(){
        val status = audioManager.abandonAudioFocus(focusListener)
        logWarning("---------${if(status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) "权限释放成功" else "权限释放失败"}")
    }

    fun requestAudioFocus(){
        val status : Int = audioManager.requestAudioFocus(
            focusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        logWarning("---------${if(status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) "权限请求成功" else "权限请求失败"}")
    }
}
