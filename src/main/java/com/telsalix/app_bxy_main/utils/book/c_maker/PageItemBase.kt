/*
 * Empty open base class for page items; it declares no members.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

open class PageItemBase
