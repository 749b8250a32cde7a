/*
 * Declares an empty dialog fragment with no view or behavior of its own.
 */
package ir.meldanor.filing.ui.fragment

import androidx.fragment.app.DialogFragment

class FilterFragment : DialogFragment() {

}
