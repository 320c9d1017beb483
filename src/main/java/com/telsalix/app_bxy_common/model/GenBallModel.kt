/*
 * Result gathers the tree summary and one nullable CallModel per relationship group around the
 * central person, from the oldest generation (biZu) down to erGrandson. Each CallModel holds that
 * group's members plus flags for whether it is shown and can be added to; GenealogyInfo carries
 * the tree's name, head counts and its edit and lock state. Every field has a default, so an
 * object built with no arguments is valid before its fields are filled.
 */
package com.telsalix.app_bxy_common.model

/**
 * 中心点星状数据：族谱信息与中心人物各关系群组（属性名即群组 field，一行一代）
 */
class GenBallModel(val result: Result? = null) : BaseModel() {

    class Result {
        /**
         * Null when the answer carries no tree summary.
         */
        var genealogyInfo: GenealogyInfo? = null
        /**
         * Every group property defaults to null, so a group missing from the answer must be
         * null-checked before use.
         */
        var biZu: CallModel? = null
        var shuBoYuanZu: CallModel? = null; var yuanZu: CallModel? = null; var yuanZuMu: CallModel? = null; var yuanZuGu: CallModel? = null
        var tangShuBoTaiZu: CallModel? = null; var shuBoTaiZu: CallModel? = null; var taiZu: CallModel? = null; var taiZuMu: CallModel? = null; var taiZuGu: CallModel? = null
        var tangShuBoLieZu: CallModel? = null; var shuBoLieZu: CallModel? = null; var lieZu: CallModel? = null; var lieZuMu: CallModel? = null; var lieZuGu: CallModel? = null
        var tangShuBoTianZu: CallModel? = null; var shuBoTianZu: CallModel? = null; var tianZu: CallModel? = null; var tianZuMu: CallModel? = null; var tianZuGu: CallModel? = null
        var tangShuBoGaoGrandfather: CallModel? = null; var shuBoGaoGrandfather: CallModel? = null; var gaoGrandfather: CallModel? = null; var gaoGrandMother: CallModel? = null; var gaoGrandAunt: CallModel? = null
        var tangUncleZengGrandfather: CallModel? = null; var uncleZengGrandfather: CallModel? = null; var zengGrandfather: CallModel? = null; var zengGrandmother: CallModel? = null; var zengZuAunt: CallModel? = null
        var tangGrandfather: CallModel? = null; var uncleGrandfather: CallModel? = null; var grandfather: CallModel? = null; var grandmother: CallModel? = null; var zuAunt: CallModel? = null; var tangZuAunt: CallModel? = null
        var tangUncle: CallModel? = null; var uncle: CallModel? = null; var father: CallModel? = null; var mother: CallModel? = null; var uncleWife: CallModel? = null; var aunt: CallModel? = null; var tangAunt: CallModel? = null
        /**
         * The widest line: nine groups, with myself among spouses, siblings and siblings' spouses.
         */
        var tangBrother: CallModel? = null; var brother: CallModel? = null; var myHusband: CallModel? = null; var myself: CallModel? = null; var myWife: CallModel? = null; var brotherWife: CallModel? = null; var youngerBrotherWife: CallModel? = null; var sisters: CallModel? = null; var tangSisters: CallModel? = null
        var tangNephew: CallModel? = null; var nephew: CallModel? = null; var son: CallModel? = null; var daughterInLaw: CallModel? = null; var daughter: CallModel? = null; var niece: CallModel? = null; var tangNiece: CallModel? = null
        var tangGrandson: CallModel? = null; var uncleGrandson: CallModel? = null; var grandson: CallModel? = null; var grandDaughterInLaw: CallModel? = null; var granddaughter: CallModel? = null; var tangGranddaughter: CallModel? = null
        var uncleZengGrandson: CallModel? = null; var zengGrandson: CallModel? = null; var zengGranddaughterInLaw: CallModel? = null; var zengGranddaughter: CallModel? = null
        /**
         * From here down, each generation line holds three groups.
         */
        var uncleXuanGrandson: CallModel? = null; var xuanGrandson: CallModel? = null; var xuanGranddaughter: CallModel? = null
        var uncleLaiGrandson: CallModel? = null; var laiGrandson: CallModel? = null; var laiGranddaughter: CallModel? = null
        var uncleKunGrandson: CallModel? = null; var kunGrandson: CallModel? = null; var kunGranddaughter: CallModel? = null
        var uncleRengGrandson: CallModel? = null; var rengGrandson: CallModel? = null; var rengGranddaughter: CallModel? = null
        var uncleYunGrandson: CallModel? = null; var yunGrandson: CallModel? = null; var yunGranddaughter: CallModel? = null
        var uncleErGrandson: CallModel? = null; var erGrandson: CallModel? = null; var erGranddaughter: CallModel? = null
    }

    /** 一个关系群组：成员、称呼、是否显示（1）、是否可添加（1 可加，2 付费加） */
    class CallModel {
        /**
         * Declared val, so Kotlin code can change the list's contents but not replace it; null
         * when the group has no list.
         */
        val memberList: MutableList<GenOnePersionInfoModel>? = null
        var groupName: String? = null
        var field: String? = null
        /**
         * show and isCanAdd default to 0, so a group without these fields counts as hidden and not
         * addable.
         */
        var show: Int = 0
        var isCanAdd: Int = 0
        var sex: Int = 1
    }

    class GenealogyInfo {
        var name: String? = null
        var shiQianZu: String? = null
        var yearInfo: String? = null
        var description: String? = null
        var count: Int = 0
        var maleCount: Int = 0
        var femaleCount: Int = 0
        var isMyGenealogy: Boolean = false
        var isMyself: Boolean = false

        @JvmField
        var isEdit: Boolean = false
        fun isEdit(): Boolean = isEdit

        //是否锁定
        @JvmField
        var isLock: Int = 0
        /**
         * isLock() and setLock() read and write this same Int, 0 by default, for Java callers that
         * get no property accessor.
         */
        fun isLock(): Int = isLock
        fun setLock(lock: Int) {
            isLock = lock
        }
    }
}
