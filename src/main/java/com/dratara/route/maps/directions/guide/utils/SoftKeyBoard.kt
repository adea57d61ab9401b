/*
 * Hides the soft keyboard through the given EditText's window token; if the service cast fails,
 * the call is skipped.
 */
package com.dratara.route.maps.directions.guide.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object SoftKeyBoard {

    fun hideSearchKeyboard(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
