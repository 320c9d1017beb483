/*
 * Holds an ArrayList of HomeMyGenInfoModel.Model entries as its result.
 */
package com.telsalix.app_bxy_common.model

class MatchGenBookModel(val result:ArrayList<HomeMyGenInfoModel.Model>) : BaseModel()
