/*
 * Text view that draws its text twice per frame: first as a 4-pixel black stroke, then as white
 * fill over it through a second super.onDraw call. The result is white text with a black outline.
 */
package com.lorlerix.b098.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val outlinePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = resources.getColor(android.R.color.black)
        isAntiAlias = true
    }

    public override fun onDraw(canvas: Canvas) {
        val text = text.toString()

        // Draw the stroke (outline)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        setTextColor(context.getColor(android.R.color.black))
        setText(text)
        super.onDraw(canvas)

        // Draw the inner text
        paint.style = Paint.Style.FILL
        setTextColor(context.getColor(android.R.color.white))
        super.onDraw(canvas)
    }
}
