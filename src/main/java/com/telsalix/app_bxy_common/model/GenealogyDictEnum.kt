/*
 * Pairs each constant with a string code in info; ParentAddSon and ParentAddDaughter use codes
 * that differ from their names.
 */
package com.telsalix.app_bxy_common.model

enum class GenealogyDictEnum(var info:String){
    ParentAddSon("GENEALOGY_RELATION_MALE"),
    ParentAddDaughter("GENEALOGY_RELATION_FEMALE"),
    HUSBAND_RELATION("HUSBAND_RELATION"),
    WIFE_RELATION("WIFE_RELATION"),
    RANKING_MALE("RANKING_MALE"),
    RANKING_FEMALE("RANKING_FEMALE")
}
