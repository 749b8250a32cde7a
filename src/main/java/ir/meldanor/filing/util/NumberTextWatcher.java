/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package ir.meldanor.filing.util;

public class NumberTextWatcher  {
}
