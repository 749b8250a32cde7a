/*
 * Spells the whole part of a BigDecimal in Persian words and appends a unit word. words cuts the
 * value into three-digit groups from the lowest up and tags each group with a scale word, and
 * belowThousand spells one group from the word tables.
 */
package com.example.numberword

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Writes an amount in Persian words followed by a unit word, e.g. 1500000 and "تومان" give
 * "یک میلیون و پانصد هزار تومان". A fraction is dropped.
 */
object PersianNumberToWord {

    private val ones = arrayOf("", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
    private val teens = arrayOf(
        "ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"
    )
    private val tens = arrayOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
    private val hundreds =
        arrayOf("", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد")
    private val scales =
        arrayOf("", "هزار", "میلیون", "میلیارد", "تریلیون", "کوادریلیون", "کوینتیلیون")
    private val thousand = BigInteger.valueOf(1000)

    fun onWork(decimal: BigDecimal, word: String): String {
        val number = decimal.toBigInteger()
        // toBigInteger truncates the fraction, so 0.7 becomes 0 and gets the zero word.
        return (if (number.signum() == 0) "صفر" else words(number)) + " " + word
    }

    private fun words(number: BigInteger): String {
        val parts = mutableListOf<String>()
        var rest = number
        // Example 2019: scale 0 takes group 19 and leaves 2, then scale 1 takes 2 with the
        // thousand word, giving "دو هزار و نوزده".
        for (scale in scales.indices) {
            if (rest.signum() == 0) break
            // the largest scale takes whatever is left, however long
            val group = if (scale == scales.lastIndex) rest else rest.mod(thousand)
            rest = if (scale == scales.lastIndex) BigInteger.ZERO else rest.divide(thousand)
            // Zero groups add nothing, so 1000000 yields only its million part.
            if (group.signum() == 0) continue
            // Only the last scale can hold 1000 or more, and then words spells that group
            // recursively.
            val text = if (group < thousand) belowThousand(group.toInt()) else words(group)
            // Groups arrive lowest first, so each one goes in at the front.
            parts.add(0, if (scale == 0) text else text + " " + scales[scale])
        }
        return parts.joinToString(" و ")
    }

    private fun belowThousand(number: Int): String {
        val parts = mutableListOf<String>()
        if (number >= 100) parts.add(hundreds[number / 100])
        val rest = number % 100
        // 10 to 19 take a single word; 345 instead gives the words for 300, 40 and 5.
        if (rest in 10..19) parts.add(teens[rest - 10])
        else {
            if (rest >= 20) parts.add(tens[rest / 10])
            if (rest % 10 > 0) parts.add(ones[rest % 10])
        }
        return parts.joinToString(" و ")
    }
}
