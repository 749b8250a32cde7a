/*
 * Declares a contract for widgets that expose a read-only EFQuery string.
 */
package ir.meldanor.filing.ui.custom_view

interface EFQuerySupportWidgets {
    val EFQuery: String
}
