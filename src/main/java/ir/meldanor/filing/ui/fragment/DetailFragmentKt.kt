package ir.meldanor.filing.ui.fragment

/**
 * File-private, so the same names in HomeFragmentKt do not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
