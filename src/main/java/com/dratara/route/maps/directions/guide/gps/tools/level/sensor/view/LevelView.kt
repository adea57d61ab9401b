/*
 * Hosts a LevelPainter on a SurfaceView, creating it when the surface appears and discarding it
 * when the surface goes away. Orientation, touch, focus and size events are forwarded to the
 * painter, and each is silently dropped while no painter exists.
 */
package com.dratara.route.maps.directions.guide.gps.tools.level.sensor.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.Orientation
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.painter.LevelPainter

class LevelView : SurfaceView, SurfaceHolder.Callback, View.OnTouchListener {

  private var painter: LevelPainter? = null

  constructor(context: Context?, attrs: AttributeSet?) :
      super(context, attrs)

  init {
    holder.addCallback(this)
    isFocusable = true
    setOnTouchListener(this)
  }

  fun onOrientationChanged(orientation: Orientation?, pitch: Float, roll: Float, balance: Float) {
    // Once a painter exists, a null orientation throws here.
    painter?.onOrientationChanged(orientation!!, pitch, roll, balance)
  }

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> painter?.onTouch(event.x.toInt(), event.y.toInt())
    }
    // Returning true claims the whole gesture, though only the initial press reaches the painter.
    return true
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    painter?.pause(!hasWindowFocus)
  }

  override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    painter?.setSurfaceSize(width, height)
  }

  override fun surfaceCreated(holder: SurfaceHolder) {
    if (painter == null) {
      painter = LevelPainter(holder, context, Handler(Looper.getMainLooper()))
    }
  }

  override fun surfaceDestroyed(holder: SurfaceHolder) {
    painter?.pause(true)
    painter?.clean()
    // Clearing the reference makes later events no-ops until a new surface builds a fresh painter.
    painter = null
    System.gc()
  }
}
