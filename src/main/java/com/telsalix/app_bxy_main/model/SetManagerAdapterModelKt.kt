package com.telsalix.app_bxy_main.model

/**
flag:1-add
flag:2-del
 */
const val ADD = 1
/**
 * DEL must stay different from ADD, since flag alone tells the two apart.
 */
const val DEL = 2
