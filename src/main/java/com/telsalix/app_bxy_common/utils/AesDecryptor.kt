package com.telsalix.app_bxy_common.utils

import android.util.Base64
import com.telsalix.app_bxy_common.base.AppConfig
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the "result" of an answer marked isEncrypt: Base64 text of AES (ECB, PKCS5 padding)
 * under AppConfig.aesKey. The plain bytes come back one char per byte (ISO-8859-1), ready for
 * AppUtils2.decompressString.
 */
class AesDecryptor private constructor() {

    fun decrypt(content: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AppConfig.aesKey.toByteArray(), "AES"))
        return String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.ISO_8859_1)
    }

    companion object {
        private val instance = AesDecryptor()

        @JvmStatic
        fun getInstance(): AesDecryptor = instance
    }
}
