/*
 * A numeric stepper view made of an EditText between add and subtract image buttons. It supports
 * optional bounds minValue and maxValue and a step size named different. Button taps write the new
 * number at once through applyValue, which reports onValueUpdated. Typed text is checked by a
 * Timer 500 ms after the last edit, which clamps it, rounds it down to the step and reports
 * onValueChanged on the UI thread. While that check writes, the TextWatcher is detached so its own
 * setText calls don't schedule another check. Styled attributes set the drawables, padding,
 * starting number, bounds and step.
 */
package com.mall.uibase.widgets

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.base.StyleableAttrs
import com.onegalleface.ogf.R
import java.util.Timer
import java.util.TimerTask

class InDec : RelativeLayout, View.OnClickListener, TextWatcher {

    var onChangedListener: OnChangedListener? = null
    /**
     * Bounds apply only when they are 0 or more, so the default -1 means unbounded.
     */
    var minValue: Long = -1
    var maxValue: Long = -1
    /**
     * Serves as the button step and as the multiple that typed values are rounded down to;
     * rounding is skipped when it is 0 or less.
     */
    var different: Long = 1
    /**
     * Holds the pending validation, which each new edit cancels and replaces.
     */
    var timer: Timer? = null
    /**
     * The getter needs text that parses as an Int. The setter caps at maxValue but ignores
     * minValue and calls no listener.
     */
    var value: Int
        get() = findViewById<EditText>(R.id.number_counter)!!.text.toString().toInt()
        set(value) {
            if (maxValue >= 0 && value > maxValue)
                findViewById<EditText>(R.id.number_counter)!!.setText(maxValue.toString())
            else
                findViewById<EditText>(R.id.number_counter)!!.setText(value.toString())
        }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_in_dec, this, true)

        // The numeric indexes below are positions in StyleableAttrs.attributeIds. With a null
        // context nothing is styled, the bounds keep their defaults and no TextWatcher is added.
        val attributes = context?.obtainStyledAttributes(attrs, StyleableAttrs.attributeIds)

        if (attributes != null) {

            val subDrawable = attributes.getDrawable(2)
            if (subDrawable != null) {
                findViewById<ImageView>(R.id.subtract_btn)!!.setImageDrawable(subDrawable)
            }

            val addDrawable = attributes.getDrawable(6)
            if (addDrawable != null) {
                findViewById<ImageView>(R.id.add_btn)!!.setImageDrawable(addDrawable)
            }

            val input = attributes.getInt(1, DEFAULT_VALUE)
            findViewById<EditText>(R.id.number_counter)!!.setText(input.toString())

            val inputDrawable = attributes.getDrawable(7)
            if (inputDrawable != null) {
                findViewById<EditText>(R.id.number_counter)!!.background = inputDrawable
            }

            val backgroundDrawable = attributes.getDrawable(0)
            if (backgroundDrawable != null) {
                findViewById<LinearLayout>(R.id.layout)!!.background = backgroundDrawable
            }

            val top = attributes.getInt(11, DEFAULT_VALUE)
            val bottom = attributes.getInt(8, DEFAULT_VALUE)
            val left = attributes.getInt(9, DEFAULT_VALUE)
            val right = attributes.getInt(10, DEFAULT_VALUE)

            findViewById<EditText>(R.id.number_counter)!!.setPadding(left, top, right, bottom)
            findViewById<EditText>(R.id.number_counter)!!.addTextChangedListener(this)

            // Defaults of -1, -1 and 1 match the field initialisers, so missing attributes change
            // nothing.
            minValue = attributes.getInt(4, -1).toLong()
            maxValue = attributes.getInt(3, -1).toLong()
            different = attributes.getInt(5, 1).toLong()

            // Recycled only after every read, as TypedArray requires.
            attributes.recycle()
        }

        findViewById<ImageView>(R.id.add_btn)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.subtract_btn)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Empty or non-digit text is first reset to 0, so the step starts from 0. For example,
        // with max 10 and step 3, text 9 gives 10 and empty text gives 3.
        if (v != null && v.id == R.id.add_btn) {

            val editTextValue = findViewById<EditText>(R.id.number_counter)!!.text.toString()
            if (TextUtils.isEmpty(editTextValue))
                applyValue(0)
            else if (!TextUtils.isDigitsOnly(editTextValue)) {
                applyValue(0)
            }

            val value = findViewById<EditText>(R.id.number_counter)!!.text.toString()
            if (maxValue >= 0)
                if (value.toLong() + different > maxValue)
                    applyValue(maxValue)
                else
                    applyValue(value.toLong() + different)
            else
                applyValue(value.toLong() + different)
        }

        if (v != null && v.id == R.id.subtract_btn) {

            val editTextValue = findViewById<EditText>(R.id.number_counter)!!.text.toString()
            if (TextUtils.isEmpty(editTextValue))
                applyValue(0)

            // value is re-read only after a non-digit reset. After the reset for a step reaching 0
            // or below, the bound check still uses the earlier number: with min 1 and step 3, text
            // 2 writes 0 and then 1.
            var value = findViewById<EditText>(R.id.number_counter)!!.text.toString()
            if (!TextUtils.isDigitsOnly(value)) {
                applyValue(0)
                value = findViewById<EditText>(R.id.number_counter)!!.text.toString()
            } else if (TextUtils.isDigitsOnly(value) && value.toLong() - different <= 0) {
                applyValue(0)
            }

            if (minValue >= 0)
                if (value.toLong() - different < minValue)
                    applyValue(minValue)
                else
                    applyValue(value.toLong() - different)
            else if (value.toLong() - different > 0)
                // Without a minimum, a step down to 0 or below was applied as 0 above.
                applyValue(value.toLong() - different)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // Restarting the timer means only the last of several quick edits gets validated.
        timer?.cancel()
        timer = Timer()
        // Validates the typed value 500 ms after the last change
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val string = editable.toString()

                var changeValue = false
                (findViewById<EditText>(R.id.number_counter)!!.context as Activity).runOnUiThread {
                    findViewById<EditText>(R.id.number_counter)!!.removeTextChangedListener(this@InDec)
                }
                // Empty or non-digit text, including a minus sign, becomes 1 through applyValue.
                if (!TextUtils.isEmpty(editable) && TextUtils.isDigitsOnly(editable)) {
                    var value: Long = string.toLong()
                    if ((maxValue >= 0) && (value > maxValue)) {
                        value = maxValue
                        changeValue = true
                    }

                    // The max clamp runs before the min clamp, and rounding to the step runs after
                    // both.
                    if ((minValue >= 0) && (value < minValue)) {
                        value = minValue
                        changeValue = true
                    }

                    // This rounds down to a multiple of different. Example:
                    // different 3, value 25 gives 24.
                    if ((different > 0) && (value % different > 0)) {
                        value = (value / different) * different
                        changeValue = true
                    }

                    // Leading zeros are stripped even when no bound or step changed the number, as
                    // with 007.
                    if (string.length > 1 && string.startsWith("0")) {
                        (findViewById<EditText>(R.id.number_counter)!!.context as Activity).runOnUiThread {
                            findViewById<EditText>(R.id.number_counter)!!.setText(value.toString().toInt().toString())
                        }
                    }

                    (findViewById<EditText>(R.id.number_counter)!!.context as Activity).runOnUiThread {

                        // onValueChanged is reported for every valid entry, whether or not it was
                        // adjusted.
                        if (changeValue) {
                            findViewById<EditText>(R.id.number_counter)!!.setText(value.toString())
                        }
                        onChangedListener?.onValueChanged(value)
                    }
                } else {
                    (findViewById<EditText>(R.id.number_counter)!!.context as Activity).runOnUiThread {
                        applyValue(1)
                    }
                }
                (findViewById<EditText>(R.id.number_counter)!!.context as Activity).runOnUiThread {
                    findViewById<EditText>(R.id.number_counter)!!.addTextChangedListener(this@InDec)
                }

            }
        }, 500)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Besides reporting onValueUpdated at once, the new text fires afterTextChanged while the
     * watcher is attached, so onValueChanged follows about 500 ms later.
     */
    fun applyValue(value: Long) {
        findViewById<EditText>(R.id.number_counter)!!.setText(value.toString())
        onChangedListener?.onValueUpdated(value)
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Only the EditText is disabled; the add and subtract buttons keep their click listeners.
     */
    fun setEnable(flag: Boolean) {
        findViewById<EditText>(R.id.number_counter)!!.isEnabled = flag
    }

    /**
     * onValueUpdated fires immediately from applyValue, while onValueChanged fires after the
     * delayed validation of the text.
     */
    interface OnChangedListener {
        fun onValueUpdated(value: Long)
        fun onValueChanged(value: Long)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
