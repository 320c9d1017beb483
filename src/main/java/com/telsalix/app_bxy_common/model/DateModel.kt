/*
 * Serializable, cloneable date record; getContent builds its display text by type.
 */
package com.telsalix.app_bxy_common.model

import java.io.Serializable

data class DateModel(
	var type:Int=1,
	var day:Int=1,
	var month:Int=1,
	var year:Int=2023,
	var time:String?=null,
	var value1:String="",
	var value:String="",
):Serializable, Cloneable {

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): Any {
		return super.clone()
	}

	fun getContent():String{
		// Types 1 and 2 give value, a newline, then value1; type 3 gives a fixed label; any other
		// type gives an empty string.
		return when (type) {
			1 -> {
				value+"\n"+value1
			}
			2 -> {
				value+"\n"+value1
			}
			3 -> {
				"不祥"
			}
			else -> {
				""
			}
		}
	}
}
