package ir.meldanor.filing.ui.activity

import android.content.Intent
import android.os.Bundle
import ir.meldanor.filing.R

/**
 * The launcher: hosts the sign-in screens (register_nav), or opens MainActivity at once when a
 * user is stored.
 */
class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // App.insertUser sets isLogged in "UserPREF"; removeUser clears the file.
        if (getSharedPreferences("UserPREF", MODE_PRIVATE).getBoolean("isLogged", false)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_login)
    }
}
