/*
 * Asks the user, in a dialog that cannot be cancelled, to grant location permission from the
 * system settings. Yes opens this app's details page in Settings, and No just closes the dialog.
 */
package com.dratara.route.maps.directions.guide.extentoinMethods

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dratara.route.maps.directions.guide.R

    fun Context.permissionSetting(){
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setIcon(R.drawable.ic_launcher)
        alertDialog.setTitle("Allow Permission")
        alertDialog.setMessage("Please go to settings and allow Location permission to perform functionality.")
        alertDialog.setPositiveButton("Yes") { dialogInterface, which ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI naming this app tells the details screen which app to show.
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            this.startActivity(intent)
        }
        alertDialog.setNegativeButton("No") { dialogInterface, which -> }
        val dialog = alertDialog.create()
        // With cancelable off, a back press or an outside tap does not close the dialog; only a
        // button does.
        dialog.setCancelable(false)
        dialog.show()
    }
