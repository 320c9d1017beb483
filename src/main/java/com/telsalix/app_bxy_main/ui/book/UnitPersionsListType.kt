package com.telsalix.app_bxy_main.ui.book

import com.telsalix.app_bxy_main.model.UnitPersions
import if_.a_2

/**
 * Concrete subclass fixing the type argument to a nullable list of nullable UnitPersions.
 */
class UnitPersionsListType : a_2<List<UnitPersions?>?>()
