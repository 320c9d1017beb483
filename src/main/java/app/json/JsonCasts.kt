/*
 * Converts loosely typed decoded values to Kotlin scalars, mostly returning null instead of
 * throwing. Each converter maps Kotlin null to null, then handles native types, then strings,
 * where empty text and the literals "null" and "NULL" also give null and commas are removed before
 * numeric parsing. Values that match no branch are logged at debug level under TAG and give null.
 * Json's typed getters call these functions and add their own defaults on top.
 */
package app.json

import android.util.Log
import java.math.BigInteger

object JsonCasts {
    private const val TAG = "JSONException"
    /**
     * Float and Double truncate toward zero through toLong, so 2.9 becomes 2; any other type goes
     * through toString, and the BigInteger constructor throws NumberFormatException for text that
     * isn't a whole number, such as "1.5".
     */
    fun toBigInteger(value: Any?): BigInteger? {
        if (value == null) {
            return null
        }
        if (value is BigInteger) {
            return value
        }
        if (value is Float || value is Double) {
            return BigInteger.valueOf((value as Number).toLong())
        }
        val str = value.toString()
        if (str.isEmpty() || str == "null" || str == "NULL") {
            return null
        }
        return BigInteger(str)
    }

    fun toBoolean(value: Any?): Boolean? {
        if (value == null) {
            return null
        }
        if (value is Boolean) {
            return value
        }
        if (value is Number) {
            // Truncates first, so 1.7 gives true while 2 and 0.5 give false.
            return value.toInt() == 1
        }
        if (value is String) {
            if (value.isEmpty() || value == "null" || value == "NULL") {
                return null
            }
            if (value.equals("true", ignoreCase = true) || value == "1") {
                return true
            }
            if (value.equals("false", ignoreCase = true) || value == "0") {
                return false
            }
            // "Y" matches in any case but "T" only in upper case; likewise "F" in any case but "N"
            // only in upper case, and any other string falls through to the log.
            if (value.equals("Y", ignoreCase = true) || value == "T") {
                return true
            }
            if (value.equals("F", ignoreCase = true) || value == "N") {
                return false
            }
        }
        Log.d(TAG, "can not cast to boolean, value : $value")
        return null
    }

    fun toCharacter(value: Any?): Char? {
        if (value == null) {
            return null
        }
        if (value is Char) {
            return value
        }
        if (value is String) {
            if (value.isEmpty()) {
                return null
            }
            if (value.length == 1) {
                return value[0]
            }
        }
        Log.d(TAG, "can not cast to char, value : $value")
        return null
    }

    fun toDouble(value: Any?): Double? {
        if (value == null) {
            return null
        }
        if (value is Number) {
            return value.toDouble()
        }
        if (value is String) {
            if (value.isEmpty() || value == "null" || value == "NULL") {
                return null
            }
            // Commas are removed unless the string starts with one, so "1,234.5" parses as 1234.5,
            // while ",5" is kept as is, fails to parse and gives null.
            val target = if (value.indexOf(',') != 0) {
                value.replace(",", "")
            } else {
                value
            }
            try {
                return target.toDouble()
            } catch (e: Exception) {
                return null
            }
        }
        Log.d(TAG, "can not cast to double, value : $value")
        return null
    }

    fun toFloat(value: Any?): Float? {
        if (value == null) {
            return null
        }
        if (value is Number) {
            return value.toFloat()
        }
        if (value is String) {
            if (value.isEmpty() || value == "null" || value == "NULL") {
                return null
            }
            val target = if (value.indexOf(',') != 0) {
                value.replace(",", "")
            } else {
                value
            }
            try {
                return target.toFloat()
            } catch (e: Exception) {
                return null
            }
        }
        Log.d(TAG, "can not cast to float, value : $value")
        return null
    }

    fun toInteger(value: Any?): Int? {
        if (value == null) {
            return null
        }
        // Int comes back unchanged; other Number types go through toInt, so 3.9 gives 3.
        if (value is Int) {
            return value;
        }
        if (value is Number) {
            return value.toInt()
        }
        if (value is String) {
            if (value.isEmpty() || value == "null" || value == "NULL") {
                return null
            }

            val target = if (value.indexOf(',') != 0) {
                value.replace(",", "")
            } else {
                value
            }

            // Only whole-number text parses: "1,000" becomes 1000, while "3.5" throws inside toInt
            // and returns null.
            try {
                return target.toInt()
            } catch (e: Exception) {
                return null
            }
        }
        if (value is Boolean) {
            return if (value) 1 else 0
        }
        if (value is Map<*, *>) {
            // A map with exactly these two keys: convert its second value
            if ((value.size == 2) && value.containsKey("andIncrement") && value.containsKey("andDecrement")) {
                // The size check guarantees that both next() calls succeed; which value counts as
                // second depends on the map's iteration order, and the recursive call applies
                // every rule above to that value.
                val iterator = value.values.iterator()
                iterator.next()
                val finalValue = iterator.next()
                return toInteger(finalValue)
            }
        }
        Log.d(TAG, "can not cast to int, value : $value")
        return null
    }

    fun toLong(value: Any?): Long? {
        if (value == null) {
            return null
        }
        // Unlike toInteger, there is no Boolean branch, so true and false are logged and return
        // null.
        if (value is Number) {
            return value.toLong()
        }
        if (value is String) {
            if (value.isEmpty() || value == "null" || value == "NULL") {
                return null
            }

            val target = if (value.indexOf(',') != 0) {
                value.replace(",", "")
            } else {
                value
            }

            // Only NumberFormatException is caught, which is what String.toLong throws for text
            // such as "12a".
            try {
                return target.toLong()
            } catch (e: NumberFormatException) {
                return null
            }
        }
        if (value is Map<*, *>) {
            // A map with exactly these two keys: convert its second value
            if ((value.size == 2) && value.containsKey("andIncrement") && value.containsKey("andDecrement")) {
                val iterator = value.values.iterator()
                iterator.next()
                val finalValue = iterator.next()
                return toLong(finalValue)
            }
        }
        Log.d(TAG, "can not cast to long, value : $value")
        return null
    }

    fun toStringOrNull(value: Any?): String? {
        if (value == null) {
            return null
        }
        // Any non-null value becomes its toString text, so numbers, booleans, maps and lists all
        // convert.
        return value.toString()
    }

    /**
     * Accepts only ASCII digits with an optional leading sign: "-42" is true, while "4-2" and
     * "4.2" are false; "" and "+" are true because no character is rejected.
     */
    fun isNumeric(str: String): Boolean {
        for (i in str.indices) {
            val c = str[i]
            when (c) {
                '+', '-' -> {
                    if (i != 0) return false
                }

                in '0'..'9' -> {
                    continue
                }

                else -> return false
            }
        }
        return true
    }
}
