/*
 * Lists four calendar units, from year down to hour.
 */
package com.telsalix.app_bxy_common.help.dataPicker

enum class CalendarEnum { YEAR, MONTH, DAY, HOUR }
