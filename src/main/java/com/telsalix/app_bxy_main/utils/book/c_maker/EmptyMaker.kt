/*
 * Declares an empty class with no members or behavior.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

class EmptyMaker
