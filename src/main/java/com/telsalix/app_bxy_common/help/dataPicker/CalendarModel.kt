/*
 * Builds the two-line labels that a wheel picker shows for one calendar entry, with the solar
 * value on the first line and the lunar value on the second. The layout depends on typeEnum.
 * Numeric lunar values become Chinese year, month and day names through the two helper functions
 * and CalendarUtil. Lunar text that is not numeric is shown unchanged.
 */
package com.telsalix.app_bxy_common.help.dataPicker

data class CalendarModel(
    var solarTitle: String = "",
    var lunarTitle: String = "",
    var isLeap: Boolean = false,
    var typeEnum: CalendarEnum = CalendarEnum.YEAR
) : com.contrarywind.interfaces.IPickerViewData
{


    // The picker calls this to get the text it shows; each branch adds the matching unit character
    // after each value.
    override fun getPickerViewText(): String {
        return when (typeEnum) {
            CalendarEnum.YEAR -> {
                // solarTitle must parse as an integer here, since this toInt sits outside the try
                // below and would throw; for example "5" becomes "05".
                var title = if (solarTitle.toInt() < 10) {
                    "0$solarTitle"
                } else {
                    solarTitle
                }


                  title = title + "年"


                try {
                    val year = lunarTitle.toInt()
                    // For example, lunarTitle "1990" appends a newline, the label for year 1990
                    // and the year character; a title that is not numeric falls to the catch and
                    // is shown as is.
                    title += ("\n" + CalendarUtil.getYearLabel(year) )+ "年"
                } catch (e: Exception) {
                        title = title + "\n${this.lunarTitle}年"
                }

               title

            }

            // For example, "3" and "闰2" give "3月" over "闰二月".
            CalendarEnum.MONTH -> {
                "${solarTitle}月\n${lunarMonthName(lunarTitle)}月"
            }

            // For example, "15" and "1" give "15日" over "初一".
            CalendarEnum.DAY -> {
                "${solarTitle}日\n${lunarDayName(lunarTitle)}"
            }

            else -> {
                "$solarTitle\n$lunarTitle"
            }

        }
    }

    // Any integer outside 1 to 30, including 0 or a negative, maps to the thirty-first name; text
    // that does not parse is returned unchanged.
    fun lunarDayName(lunarTitle: String) = try {
        when (lunarTitle.toInt()) {
            1 -> "初一"
            2 -> "初二"
            3 -> "初三"
            4 -> "初四"
            5 -> "初五"
            6 -> "初六"
            7 -> "初七"
            8 -> "初八"
            9 -> "初九"
            10 -> "初十"
            11 -> "十一"
            12 -> "十二"
            13 -> "十三"
            14 -> "十四"
            15 -> "十五"
            16 -> "十六"
            17 -> "十七"
            18 -> "十八"
            19 -> "十九"
            20 -> "二十"
            21 -> "二十一"
            22 -> "二十二"
            23 -> "二十三"
            24 -> "二十四"
            25 -> "二十五"
            26 -> "二十六"
            27 -> "二十七"
            28 -> "二十八"
            29 -> "二十九"
            30 -> "三十"
            else -> "三十一"
        }
    } catch (e: Exception) {
        lunarTitle
    }

    fun lunarMonthName(lunarTitle: String): String {
        // Leap status comes from the marker in the text, not from the isLeap field, which this
        // function shadows.
        val isLeap = lunarTitle.contains("闰")
        return try {
            // The marker is stripped before parsing so "闰4" parses as 4 and is later rebuilt as
            // "闰四"; any integer other than 1 to 11 gives the twelfth name.
            val name =  when (lunarTitle.replace("闰", "").toInt()) {
                1 -> "一"
                2 -> "二"
                3 -> "三"
                4 -> "四"
                5 -> "五"
                6 -> "六"
                7 -> "七"
                8 -> "八"
                9 -> "九"
                10 -> "十"
                11 -> "十一"
                else -> "十二"
            }
            if (isLeap) "闰$name" else name
        } catch (e: Exception) {
            lunarTitle
        }
    }
}
