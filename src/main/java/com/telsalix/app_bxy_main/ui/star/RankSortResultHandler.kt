/*
 * Stores a loaded dictionary list in the view model and then runs the matching selection step.
 */
package com.telsalix.app_bxy_main.ui.star

import com.telsalix.app_bxy_common.model.DictModel
import com.telsalix.app_bxy_common.model.GenealogyDictEnum
import java.util.ArrayList

/**
 * Ranking entries go to sortDicts, all others to relateDicts.
 */
internal class RankSortResultHandler(
    private val genealogyDictEnum: GenealogyDictEnum,
    private val model: StarPersonViewModel
) : (ArrayList<DictModel>) -> Unit {
    override fun invoke(dicts: ArrayList<DictModel>) {
        when (genealogyDictEnum) {
            // Male and female ranking both fill the same sort list.
            GenealogyDictEnum.RANKING_MALE , GenealogyDictEnum.RANKING_FEMALE -> {
                // Clearing first replaces rather than appends, so repeated loads leave no
                // duplicates.
                model.sortDicts.clear()
                model.sortDicts.addAll(dicts)
                // Called only after the list is refilled, so the selection sees the new entries.
                model.selectSort()
            }

            else -> {
                // Every other enum value lands here.
                model.relateDicts.clear()
                model.relateDicts.addAll(dicts)
                model.selectRelate()
            }
        }
    }
}
