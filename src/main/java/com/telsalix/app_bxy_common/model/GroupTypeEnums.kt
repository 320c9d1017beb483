package com.telsalix.app_bxy_common.model

/**
 * Relations of a member to the centre person; each name is the server's groupField value.
 */
@Suppress("EnumEntryName")
enum class GroupTypeEnums {
    aunt, biZu, brother, brotherWife, daughter, daughterInLaw, father, gaoGrandAunt, gaoGrandMother,
    gaoGrandfather, grandDaughterInLaw, grandfather, grandmother, lieZu, lieZuGu, lieZuMu, mother, myHusband,
    myWife, myself, shuBoGaoGrandfather, shuBoLieZu, shuBoTaiZu, shuBoTianZu, shuBoYuanZu, sisters, son, taiZu,
    taiZuGu, taiZuMu, tangAunt, tangGrandfather, tangShuBoGaoGrandfather, tangShuBoLieZu, tangShuBoTaiZu,
    tangShuBoTianZu, tangUncle, tangUncleZengGrandfather, tangZuAunt, tianZu, tianZuGu, tianZuMu, uncle,
    uncleGrandfather, uncleWife, uncleZengGrandfather, youngerBrotherWife, yuanZu, yuanZuGu, yuanZuMu,
    zengGranddaughterInLaw, zengGrandfather, zengGrandmother, zengZuAunt, zuAunt;

    /** The level that GenOnePersionInfoModel gives a member of this relation. */
    val level: Int
        get() = GenOnePersionInfoModel().also { it.groupField = name }.level

    /** Women who married into the family (wives, mothers, daughters-in-law): levels 2 and 3. */
    val isFromOutWoman: Boolean
        get() = level == 2 || level == 3

    companion object {
        /** The relation named by groupField, or null for an unknown one. */
        @JvmStatic
        fun getEnums(groupField: String?): GroupTypeEnums? = values().firstOrNull { it.name == groupField }
    }
}
