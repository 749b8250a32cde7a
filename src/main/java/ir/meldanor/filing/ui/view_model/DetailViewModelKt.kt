/*
 * Names this file's JVM class and declares a file-private Flow extension.
 */
@file:JvmName("DetailViewModelKt")

package ir.meldanor.filing.ui.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun  <T> Flow<T>.collect(collector : FlowCollector<in T>) {

}
