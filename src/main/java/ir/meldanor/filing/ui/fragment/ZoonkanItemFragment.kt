package ir.meldanor.filing.ui.fragment

/**
 * Keys for values stored in the fragment's argument Bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
