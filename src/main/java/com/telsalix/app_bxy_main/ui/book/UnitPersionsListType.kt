/*
 * Gson TypeToken that captures a nullable list of nullable UnitPersions for deserialization.
 */
package com.telsalix.app_bxy_main.ui.book

import com.telsalix.app_bxy_main.model.UnitPersions
import com.google.gson.reflect.TypeToken

class UnitPersionsListType : TypeToken<List<UnitPersions?>?>()
