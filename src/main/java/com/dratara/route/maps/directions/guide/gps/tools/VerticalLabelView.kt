/*
 * Keeps the label's text in a string and its size and colour in one Paint. A change of text or
 * size re-measures and redraws, while a colour change only redraws because it leaves the size
 * alone. onMeasure sizes the view for the turned text, and onDraw turns the canvas to match.
 */
package com.dratara.route.maps.directions.guide.gps.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * A one-line label drawn turned a quarter anticlockwise, read from bottom to top; it measures as
 * tall as the text is long.
 */
class VerticalLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    /**
     * Filled by getTextBounds on each measure; only its width is read.
     */
    private val textBounds = Rect()

    var text: String = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * In pixels.
     */
    var textSize: Float
        get() = textPaint.textSize
        set(value) {
            textPaint.textSize = value
            requestLayout()
            invalidate()
        }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // Turned on its side, the text's height becomes the width and its length the height.
        val width = (textPaint.descent() - textPaint.ascent()).toInt() + paddingLeft + paddingRight
        val height = textBounds.width() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Starts at the bottom left, with the baseline one ascent in from the left edge.
        canvas.translate(paddingLeft - textPaint.ascent(), (height - paddingBottom).toFloat())
        // The quarter turn anticlockwise points the text's x axis up the screen, so the text runs
        // from the bottom edge toward the top.
        canvas.rotate(-90f)
        canvas.drawText(text, 0f, 0f, textPaint)
        canvas.restore()
    }
}
