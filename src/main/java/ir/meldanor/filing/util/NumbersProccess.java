package ir.meldanor.filing.util;

public class NumbersProccess {

    private static final String extendedArabic = "۰۱۲۳۴۵۶۷۸۹";
    private static final String arabic       = "٠١٢٣٤٥٦٧٨٩";

    /**
     * Maps each digit in either ten-value range to '0'..'9': 1632 - 1584 and 1776 - 1728 both give
     * 48, the char '0'. A null input throws NullPointerException.
     */
    public static String arabicToDecimal(String givenNumber) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < givenNumber.length(); i++) {

            char ch = givenNumber.charAt(i);
            int s = ch;
            if (s >= 1632 && s <= 1641) {
                s = s - 1584;
            } else if (s >= 1776 && s <= 1785) {
                s = s - 1728;
            } else {
                continue;
            }
            stringBuilder.append((char) s);
        }

        System.out.println(":::" + stringBuilder.toString());



        // The output has the same length as the input. Any other character, including an ASCII
        // digit, stays as it is at its position.
        char[] Given = givenNumber.toCharArray();
        for (int k = 0; k < givenNumber.length(); k++) {
            char ch = givenNumber.charAt(k);
            int s = ch;
            if (s >= 1632 && s <= 1641) {
                s = s - 1584;
            } else if (s >= 1776 && s <= 1785) {
                s = s - 1728;
            } else {
                continue;
            }
            Given[k] = (char) s;
        }


        return String.valueOf(Given);
    }
}
