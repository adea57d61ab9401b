/*
 * Shows an exit-confirmation dialog from any Context and stores its builder and dialog in the
 * shared AlertDialog object's fields, so the button listeners can reach them. Cancel only
 * dismisses the dialog. The yes button dismisses it and then runs the caller's finish callback,
 * but only while the dialog is still showing.
 */
package com.dratara.route.maps.directions.guide.extentoinMethods

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog

fun Context.doBackPress(finish: () -> Unit) {
    val exitLayout =
        LayoutInflater.from(this@doBackPress).inflate(R.layout.exit_app_layout, null)
    // Each call overwrites the builder and dialog that an earlier call left in the shared object.
    AlertDialog.builder =
        android.app.AlertDialog.Builder(this@doBackPress, R.style.RoundedCornersDialog)
    AlertDialog.builder!!.setView(exitLayout)

    val cancelBtn = exitLayout.findViewById<TextView>(R.id.cancelBtn)
    val yesText = exitLayout.findViewById<TextView>(R.id.yes_Btn)
    AlertDialog.alertDialog = AlertDialog.builder!!.create()
    AlertDialog.alertDialog!!.show()
    cancelBtn.setOnClickListener {
        AlertDialog.apply {
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        }
    }

    yesText.setOnClickListener {
        AlertDialog.apply {
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
                finish.invoke()
            }
        }
    }

}
