/*
 * Fills a RadioGroup with one button per notification level, in list order, and checks the current
 * one.
 */
package ir.meldanor.filing.ui.handler

import android.graphics.Typeface
import android.os.Build
import android.widget.RadioButton
import android.widget.RadioGroup
import ir.meldanor.filing.model.AndroidPushNotificationLevels

class ViewAdder {
    companion object {
        fun addRadioButtonsToGroup(
            group: RadioGroup,
            buttonList: List<AndroidPushNotificationLevels>,
        ) {
            val vazirFont: Typeface =
                Typeface.createFromAsset(group.context.assets, "fonts/vazir_regular_fd.ttf")

            for (level in buttonList) {
                val rb = RadioButton(group.context)
                rb.text = level.title
                rb.textSize = 12f
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    rb.setTextAppearance(android.R.style.TextAppearance_Medium)
                }
                rb.typeface = vazirFont
                // setTextAppearance sets its own text size, so the size set after it wins: 10 on
                // every API level.
                rb.textSize = 10F
                group.addView(rb)

                // Checked after addView so the group enforces a single choice; if several levels
                // are current, the last one stays checked.
                if (level.isCurrent) {
                    rb.isChecked = true
                }
            }
        }
    }
}
