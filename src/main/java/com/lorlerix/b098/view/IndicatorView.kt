/*
 * Draws a page indicator of dots in one row. Styled attributes set the colours, size, count and
 * stretch once, at inflation. setIndicatorActive moves the current dot and invalidates the view.
 * onDraw then lays the dots out left to right from the left padding, centred vertically.
 */
package com.lorlerix.b098.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.lorlerix.b098.R

/**
 * A row of [maxCount] dots. Dots up to the active one take the active colour, and the active one is
 * stretched by [scaleValue] and filled with the active gradient.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var activeColor = 0
    private var activeColorEnd = 0
    private var defaultColor = 0
    private var maxCount = 4
    private var radius = 0f
    private var scaleValue = 1f
    private var spacing = 0f

    /** Number of active dots; the last of them is the current page. */
    var activeCount = 1
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.b098_IndicatorView, defStyleAttr, 0)
        try {
            activeColor = a.getColor(R.styleable.b098_IndicatorView_b098_active_color, 0)
            // With no end colour set, the gradient runs from the active colour to itself, which
            // gives a solid fill.
            activeColorEnd = a.getColor(R.styleable.b098_IndicatorView_b098_active_color_end, activeColor)
            activeCount = a.getInt(R.styleable.b098_IndicatorView_b098_active_count, 1)
            defaultColor = a.getColor(R.styleable.b098_IndicatorView_b098_default_color, 0)
            maxCount = a.getInt(R.styleable.b098_IndicatorView_b098_max_count, 4)
            radius = a.getDimension(R.styleable.b098_IndicatorView_b098_radius, 0f)
            scaleValue = a.getFloat(R.styleable.b098_IndicatorView_b098_scale_value, 1f)
            spacing = a.getDimension(R.styleable.b098_IndicatorView_b098_spacing, 0f)
        } finally {
            a.recycle()
        }
    }

    fun setIndicatorActive(index: Int) {
        // The index is clamped to a real dot and then counted. With maxCount 4, index 7 gives
        // activeCount 4 and index -2 gives 1.
        activeCount = index.coerceIn(0, maxCount - 1) + 1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val diameter = radius * 2
        val top = (height - diameter) / 2
        var left = paddingLeft.toFloat()
        for (i in 0 until maxCount) {
            val current = i == activeCount - 1
            val width = if (current) diameter * scaleValue else diameter
            rect.set(left, top, left + width, top + diameter)
            if (current) {
                // The gradient runs across the stretched dot's own width, from the active colour
                // to the end colour.
                paint.shader = LinearGradient(
                    rect.left, 0f, rect.right, 0f, activeColor, activeColorEnd, Shader.TileMode.CLAMP
                )
            } else {
                // The shared paint would keep the last gradient, so it is cleared before a plain
                // fill. With activeCount 2 and four dots, dot 0 takes the active colour, dot 1 the
                // gradient, and dots 2 and 3 the default colour.
                paint.shader = null
                paint.color = if (i < activeCount) activeColor else defaultColor
            }
            // A corner radius equal to the dot radius makes plain dots circles and the stretched
            // dot a rounded bar.
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += width + spacing
        }
    }
}
