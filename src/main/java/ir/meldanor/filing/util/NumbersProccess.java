/*
 * Converts Arabic-Indic and Extended Arabic-Indic digits in a string to ASCII digits and keeps
 * every other character in place.
 */
package ir.meldanor.filing.util;

public class NumbersProccess {

    private static final String extendedArabic = "۰۱۲۳۴۵۶۷۸۹";
    private static final String arabic       = "٠١٢٣٤٥٦٧٨٩";

    public static String arabicToDecimal(String givenNumber) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < givenNumber.length(); i++) {

            char ch = givenNumber.charAt(i);
            int code = ch;
            // 1632 to 1641 are the Arabic-Indic digits U+0660 to U+0669, and 1776 to 1785 are the
            // Extended Arabic-Indic digits U+06F0 to U+06F9; subtracting 1584 or 1728 lands on 48
            // to 57, the ASCII digits 0 to 9.
            if (code >= 1632 && code <= 1641) {
                code = code - 1584;
            } else if (code >= 1776 && code <= 1785) {
                code = code - 1728;
            } else {
                continue;
            }
            // This loop keeps only converted digits and prints them to standard output; the
            // returned string comes from the second loop.
            stringBuilder.append((char) code);
        }

        System.out.println(":::" + stringBuilder.toString());



        // The output has the same length as the input. Any other character, including an ASCII
        // digit, stays as it is at its position.
        char[] converted = givenNumber.toCharArray();
        for (int k = 0; k < givenNumber.length(); k++) {
            char ch = givenNumber.charAt(k);
            int code = ch;
            if (code >= 1632 && code <= 1641) {
                // Example: U+0663 is 1635, and 1635 minus 1584 gives 51, the character 3.
                code = code - 1584;
            } else if (code >= 1776 && code <= 1785) {
                code = code - 1728;
            } else {
                continue;
            }
            converted[k] = (char) code;
        }


        return String.valueOf(converted);
    }
}
