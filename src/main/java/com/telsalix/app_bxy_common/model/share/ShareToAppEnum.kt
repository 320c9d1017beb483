package com.telsalix.app_bxy_common.model.share

/**
 * Lookup goes by info, not id, because CT, GenealogyStar and EvrotraIntro all use id 1.
 */
enum class ShareToAppEnum(var id: Int, var info: String, private var describe: String) {

    //注册推荐用户
    Recommend(id = 0, info = "re_register", describe = "推广过来打开app"),

    //祠堂
    CT(id = 1, info = "ci_tang", describe = "打开祠堂"),

    //星球
    GenealogyStar(id = 1, info = "genealogy_star", describe = "星球"),

    //叮嘱录
    EvrotraIntro(id = 1, info = "evrotra_intro", describe = "叮嘱录介绍页"),

    //默认
    NONE(id = 2, info = "", describe = "");

    /**
     * The result never depends on the receiver; a null or unmatched string gives NONE.
     */
    fun getEnum(equals: String?): ShareToAppEnum {
        return when (equals) {
            Recommend.info -> {
                Recommend
            }

            CT.info -> {
                CT
            }

            GenealogyStar.info -> {
                GenealogyStar
            }

            EvrotraIntro.info -> {
                EvrotraIntro
            }

            else -> {
                NONE
            }
        }
    }

}
