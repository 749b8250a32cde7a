/*
 * Defines two composables. One is a subscription-renewal FlatButton whose click does nothing; the
 * other wraps that button in a surface padded by 15 dp.
 */
package ir.meldanor.filing.ui.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun subscriptionRenewalButton() {
    FlatButton(
        modifier = Modifier,
        text = "تمدید اشتراک",
        onClick = {}
    )
}

@Composable
internal fun subscriptionSurface() {
    Surface(
        modifier = Modifier.padding(15.dp),
        content = { subscriptionRenewalButton() }
    )
}
