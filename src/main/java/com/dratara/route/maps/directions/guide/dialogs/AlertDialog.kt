/*
 * Builds and shows the app's modal dialogs (exit confirmation, address-retrieving progress, no
 * internet, rating, permission settings, enable location and distance/area units), each from its
 * own inflated layout. Every show method replaces the shared builder and alertDialog, and the
 * private click handlers dismiss whatever alertDialog holds when they run, which is the dialog
 * shown most recently. The retrieving dialog is also kept in a separate field, so it can be closed
 * after other dialogs replace alertDialog. Some buttons lead on to the system location settings,
 * this app's details screen, the store page, or closing the activity.
 */
package com.dratara.route.maps.directions.guide.dialogs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import com.dratara.route.maps.directions.guide.R

class AlertDialog {
    companion object {
        /**
         * Replaced by each show method and not read after create, so it is only valid for the
         * latest dialog.
         */
        var builder: android.app.AlertDialog.Builder? = null
        /**
         * The dialog shown last. The handlers use it with !!, so they need a show method to have
         * run first.
         */
        var alertDialog: android.app.AlertDialog? = null
        /**
         * Set only by showLocationRetrievingDialog. A later dialog of another kind does not clear
         * it.
         */
        private var retrievingDialog: android.app.AlertDialog? = null

        private fun onExitCancelClick(v: View) {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()
        }

        /**
         * The context must be an Activity or the cast throws. Nothing happens if the current
         * dialog is already hidden.
         */
        private fun onExitConfirmClick(context: Context, v: View) {
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
                (context as Activity).finish()
                // After finish, finishAffinity also closes the activities below this one that
                // share its affinity in the task, so the app exits instead of going back.
                context.finishAffinity()
            }
        }

        private fun onNoInternetCloseClick(v: View) {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()
        }

        /**
         * Unlike the close button, this calls dismiss without first checking isShowing.
         */
        private fun onNoInternetOkClick(v: View) {
            alertDialog!!.dismiss()
        }

        private fun onRatingCancelClick(v: View) {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()
        }

        private fun onEnableLocationCancelClick(v: View) {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()
        }

        /**
         * Opens the system screen where the user can turn on location services. The current dialog
         * is dismissed first so it is not left behind.
         */
        private fun onEnableLocationSettingsClick(context: Context, v: View) {
            alertDialog!!.dismiss()

            val intent: Intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        }

        private fun onOpenSettingsCancelClick(v: View) {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()
        }

        private fun onOpenSettingsClick(context: Context, v: View) {
            alertDialog!!.dismiss()

            // The package URI points the details screen at this app, where the user can grant the
            // permissions that were denied.
            val intent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            // Needed when context is not an Activity. Starting an activity from such a context
            // requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun showExitDialog(context: Context) {
            // The layout is inflated with no parent, so the dialog's own window decides the size
            // instead of the layout's root params.
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.exit_app_layout, null)

            builder = android.app.AlertDialog.Builder(context, R.style.RoundedCornersDialog)
            builder!!.setView(dialogView)

            val cancel = dialogView.findViewById<TextView>(R.id.cancelBtn)
            val yes = dialogView.findViewById<TextView>(R.id.yes_Btn)

            // Listeners are set after show. They can only fire once the dialog is visible, so this
            // order is fine.
            alertDialog = builder!!.create()
            alertDialog!!.show()
            cancel.setOnClickListener { onExitCancelClick(it) }
            yes.setOnClickListener { onExitConfirmClick(context, it) }
        }

        /**
         * Shows a progress dialog with the given message and stores it in both alertDialog and
         * retrievingDialog.
         */
        fun showLocationRetrievingDialog(context: Context, message: String) {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.retrieving_address_layout, null)

            val messageTextView = dialogView.findViewById<TextView>(R.id.textView)
            messageTextView.text = message

            builder = android.app.AlertDialog.Builder(context, R.style.AddressCornersDialog)
            builder!!.setView(dialogView)

            alertDialog = builder!!.create()
            retrievingDialog = alertDialog
            // The user cannot close it with back or an outside tap, so the caller must end it with
            // dismissLocationRetrievingDialog.
            alertDialog!!.setCancelable(false)
            alertDialog!!.show()
        }

        /**
         * Closes the retrieving dialog shown last, even when another dialog was shown after it.
         */
        fun dismissLocationRetrievingDialog(context: Context) {
            // The safe call returns false while no retrieving dialog has been shown, so nothing
            // happens in that case.
            if (retrievingDialog?.isShowing == true)
                retrievingDialog!!.dismiss()
        }

        fun showNoInternetDialog(context: Context) {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.no_internet_dialog_layout, null)

            builder = android.app.AlertDialog.Builder(context, R.style.RoundedCornersDialog)
            builder!!.setView(dialogView)

            val close = dialogView.findViewById<ImageView>(R.id.close_dialog)
            val ok = dialogView.findViewById<LinearLayout>(R.id.ok_layout)

            alertDialog = builder!!.create()
            // The user can leave only through the close icon or the OK layout, and both only
            // dismiss.
            alertDialog!!.setCancelable(false)
            alertDialog!!.show()
            close.setOnClickListener { onNoInternetCloseClick(it) }
            ok.setOnClickListener { onNoInternetOkClick(it) }
        }

        fun showRatingDialog(context: Context) {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.rating_layout, null)

            builder = android.app.AlertDialog.Builder(context, R.style.RoundedCornersDialog)
            builder!!.setView(dialogView)

            val cancel = dialogView.findViewById<ImageView>(R.id.cancel_button)
            val ratingBar =
                dialogView.findViewById<RatingBar>(R.id.ratingBar)

            alertDialog = builder!!.create()
            alertDialog!!.show()
            cancel.setOnClickListener { onRatingCancelClick(it) }
            // Runs on every rating change. The dialog closes on the first tap, so it handles a
            // single rating.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                if (alertDialog!!.isShowing)
                    alertDialog!!.dismiss()
                // toInt truncates, so 4.0 and 5.0 open the store, while 3.5 becomes 3 and shows
                // the thanks toast.
                if (rating.toInt() > 3) {
                    // The market scheme needs an installed store app. If none can handle it,
                    // ActivityNotFoundException falls through to the web URL below.
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.packageName)
                            )
                        )
                    } catch (exception: ActivityNotFoundException) {
                        // Opens the same details page in a browser, by package name.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
                            )
                        )
                    }
                } else
                    Toast.makeText(context, "Thanks for feedback!!!", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Shows the given message with Cancel and Open Settings buttons. It cannot be dismissed
         * any other way.
         */
        fun openSettingDialog(context: Context, message: String) {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.multiple_time_denied_permission_dialog_layout, null)

            builder = android.app.AlertDialog.Builder(context, R.style.RoundedCornersDialog)
            builder!!.setView(dialogView)

            val cancel = dialogView.findViewById<TextView>(R.id.cancel)
            val setting = dialogView.findViewById<TextView>(R.id.open_settings)
            val messageTv = dialogView.findViewById<TextView>(R.id.message)

            alertDialog = builder!!.create()
            alertDialog!!.setCancelable(false)
            // The text is set before show, so the message is in place when the dialog first draws.
            messageTv.text = message
            alertDialog!!.show()
            cancel.setOnClickListener { onOpenSettingsCancelClick(it) }
            setting.setOnClickListener { onOpenSettingsClick(context, it) }
        }

        fun showEnableLocationDialog(context: Context) {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.enable_location_dialog_layout, null)

            builder = android.app.AlertDialog.Builder(context, R.style.RoundedCornersDialog)
            builder!!.setView(dialogView)

            val cancel = dialogView.findViewById<TextView>(R.id.cancel_textView)
            val setting = dialogView.findViewById<TextView>(R.id.location_settings)

            alertDialog = builder!!.create()
            // Back and outside taps are blocked, so the user must pick Cancel or Location
            // Settings.
            alertDialog!!.setCancelable(false)
            alertDialog!!.show()
            cancel.setOnClickListener { onEnableLocationCancelClick(it) }
            setting.setOnClickListener { onEnableLocationSettingsClick(context, it) }
        }

        /**
         * Shows eight already-formatted strings, four distances and four areas, in matching
         * TextViews. It adds no buttons or handlers.
         */
        fun showUnitsDialog(
            context: Context, km: String,
            m: String, mi: String, ft: String,
            km2: String, m2: String, mi2: String, ft2: String
        ) {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.distance_area_unit_dialog_layout, null)

            builder = android.app.AlertDialog.Builder(context, R.style.UnitRoundedCornersDialog)
            builder!!.setView(dialogView)

            val kilometer = dialogView.findViewById<TextView>(R.id.kilometer)
            val meter = dialogView.findViewById<TextView>(R.id.meter)
            val miles = dialogView.findViewById<TextView>(R.id.miles)
            val foot = dialogView.findViewById<TextView>(R.id.feet)
            val kilometerSquare = dialogView.findViewById<TextView>(R.id.kilometer_square)
            val meterSquare = dialogView.findViewById<TextView>(R.id.meter_square)
            val milesSquare = dialogView.findViewById<TextView>(R.id.miles_square)
            val feetSquare = dialogView.findViewById<TextView>(R.id.feet_square)

            alertDialog = builder!!.create()
            // Unlike most dialogs here, this one closes on back or an outside tap, since it has no
            // buttons.
            alertDialog!!.setCancelable(true)
            alertDialog!!.show()

            // The values are filled in after show. They are the same view objects, so they update
            // on screen straight away.
            kilometer.text = km
            meter.text = m
            miles.text = mi
            foot.text = ft
            kilometerSquare.text = km2
            meterSquare.text = m2
            milesSquare.text = mi2
            feetSquare.text = ft2
        }
    }
}
