/*
 * Context helpers that hand work to other apps through implicit intents: one opens a link with
 * ACTION_VIEW, the other opens a chooser to send email with a fixed recipient and subject.
 */
package com.dratara.route.maps.directions.guide.extentoinMethods

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

fun Context.implicitMethod(sharingLink: String) {
    try {
        Intent(Intent.ACTION_VIEW, Uri.parse(sharingLink)).run {
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        Log.d("TAG", "privacyPolicy: ${Unit}")
    }
}

fun Context.sendEmail() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@developer.example"))
    intent.putExtra(
        Intent.EXTRA_SUBJECT,
        "GPS Voice Route Finder"
    )
    intent.putExtra(Intent.EXTRA_TEXT, "")
    // The message/rfc822 type limits the chooser to apps that handle email.
    intent.type = "message/rfc822"
    startActivity(Intent.createChooser(intent, "Send feedback"))
}
