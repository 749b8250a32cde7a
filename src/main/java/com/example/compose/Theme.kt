/*
 * Wraps content in MaterialTheme with a light scheme that sets only the primary and secondary
 * colors; every other scheme color keeps lightColorScheme's default.
 */
package com.example.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's Compose theme: Material 3 in the app's teal.
 */
@Composable
fun FilingTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Color(0xFF00796B),
            secondary = Color(0xFF03DAC5)
        ),
        content = content
    )
}
