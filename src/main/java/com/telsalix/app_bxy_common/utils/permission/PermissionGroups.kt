/*
 * Holds predefined permission groups as Triples of display name, usage text and Android permission
 * names, in the shape that Context.requestPermissions takes. The fields are var, so any caller can
 * replace a group for every later reader.
 */
package com.telsalix.app_bxy_common.utils.permission

object PermissionGroups {
    /**
     * Puts the per-media read permissions and the external-storage write permission in one group,
     * so they are checked and requested together.
     */
    var storageGroup = Triple(
        "存储",
        "用于查看、添加、选择图片发布家族公告、家族名人、家族荣耀、家族大事、百家圈、族员回忆、更换头像、叮嘱录、思念堂牌位相册、意见反馈等场景使用，你还可以在个人主页下载二维码、电子谱和个人回忆导出保存到设备",
        arrayOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    )
    var callGroup = Triple(
        "通话", "用于拨打客服电话场景", arrayOf(
            "android.permission.CALL_PHONE"
        )
    )
    var cameraGroup = Triple(
        "相机",
        "用于拍摄个人头像、思念堂牌位相册和族员回忆视频、叮嘱录视频场景",
        arrayOf(
            "android.permission.CAMERA"
        )
    )
    var micGroup = Triple(
        "麦克风",
        "用于拍摄族员回忆视频、叮嘱录视频、录音场景",
        arrayOf(
            "android.permission.RECORD_AUDIO"
        )
    )
}
