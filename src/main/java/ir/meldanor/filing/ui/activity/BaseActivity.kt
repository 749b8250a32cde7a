package ir.meldanor.filing.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Parent of the app's activities that show the action bar.
 */
abstract class BaseActivity : AppCompatActivity()
