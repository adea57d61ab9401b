package com.dratara.route.maps.directions.guide.utils.camerautils

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import kotlin.math.roundToInt

/**
 * A SurfaceView for the camera preview. Once it is given the preview's width to height ratio, it
 * fills the space its parent offers while keeping that ratio, so the preview is cropped by the
 * parent instead of stretched.
 */
class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {

    // 0 until setAspectRatio is called: the view then takes the size it is given.
    private var aspectRatio = 0f

    /**
     * The ratio of the preview as it is shown on screen, e.g. 480 x 640 for a 640 x 480 preview
     * turned a quarter.
     */
    fun setAspectRatio(width: Int, height: Int) {
        aspectRatio = width.toFloat() / height.toFloat()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (aspectRatio == 0f || height == 0) {
            setMeasuredDimension(width, height)
        } else if (width < height * aspectRatio) {
            // Too narrow for the ratio: keep the height and grow the width.
            setMeasuredDimension((height * aspectRatio).roundToInt(), height)
        } else {
            // Too short for the ratio: keep the width and grow the height.
            setMeasuredDimension(width, (width / aspectRatio).roundToInt())
        }
    }
}
