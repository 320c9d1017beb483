/*
 * A quantity stepper built in code: a row holding a minus button, a centred numeric text field and
 * a plus button. The private count is the one value that all three controls change. The buttons
 * move it by one and then rewrite the text. A text watcher parses every edit, clamps it between
 * minCount and maxCount, and writes the clamped value back. Every change goes through setCount,
 * which passes the new value to onChangeCallBack.
 */
package com.zendador.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toTopActivityPx
import com.zendador.R
import com.telsalix.app_bxy_common.widget.CustomImageView

class NumberView: LinearLayout {

    lateinit var reduceLinear: LinearLayout
    lateinit var addLinear: LinearLayout

    private lateinit var reduceImageView: CustomImageView
    lateinit var editText: EditText
    private lateinit var addImageView: CustomImageView

    /**
     * Called on every setCount, including the repeated calls made while the watcher rewrites the
     * text. It is not called for the text that initViews sets, because the watcher is attached
     * only after that.
     */
    var onChangeCallBack:((Int)->Unit)? =null


    constructor(context: Context) : super(context){
        // Views must exist before listeners are attached, since initListeners reads the lateinit
        // fields.
        initViews()
        initListeners()
    }

    constructor(context: Context,attrs: AttributeSet):super(context,attrs){
        initViews()
        initListeners()
    }

    constructor(context: Context,attrs:AttributeSet,defStyle:Int): super(context,attrs,defStyle){
        initViews()
        initListeners()
    }

    /**
     * Backing value. getCount clamps it when read, so callers get a bounded number even when count
     * is not.
     */
    private var count: Int = 1

    var maxCount: Int = 1000
        set(value) {
            // Capped at 1000: setting 5000 stores 1000, while smaller values are kept as given.
            field = value.coerceAtMost(1000)
        }

    var minCount: Int = 1

    /**
     * Clamps on read without changing count. With minCount 5 and count 2 it returns 5. The max
     * check runs first.
     */
    fun getCount(): Int {
        if(count>maxCount){
            return maxCount
        }
        if(count<minCount){
            return minCount
        }
        return count
    }

    private fun setCount(value: Int) {
        count = value
        onChangeCallBack?.invoke(count)
    }

    //设置监听
    private fun initListeners() {
        // Steps down by one but never below 1. Rewriting the text then runs the watcher, which
        // raises a value under minCount. For example, with minCount 3 and count 3 a click gives 2,
        // and the watcher then sets 3.
        reduceLinear.setOnClickListener {
            if(count<minCount){
                return@setOnClickListener
            }
            if(count>1){
                setCount(count-1)
            }else{
                setCount(1)
            }
            editText.setText(count.toString())
            // Keeps the cursor after the last digit once the text is replaced.
            editText.setSelection(editText.length())
        }
        addLinear.setOnClickListener {
            // Never steps past maxCount: at the default 1000 a click does nothing.
            if(count>=maxCount){
                return@setOnClickListener
            }
            setCount(count+1)
            editText.setText(count.toString())
            editText.setSelection(editText.length())

        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A leading zero or space resets count to 1 and rewrites the field. The rewrite
                // re-enters this method with "1", which the parsing branch below then handles.
                if(s!= null && s.startsWith("0")){
                    this@NumberView.setCount(1)
                    editText.setText(this@NumberView.count.toString())
                    editText.setSelection(editText.length())
                }else if(s!= null && s.startsWith(" ")){
                    this@NumberView.setCount(1)
                    editText.setText(this@NumberView.count.toString())
                    editText.setSelection(editText.length())
                }else{
                    println("------onTextChanged $s"+"  $minCount  $maxCount")
                    // An empty field sets count to 1 but leaves the text empty, so the user can
                    // type a fresh number.
                    if(s == null || s.isEmpty()){
                        this@NumberView.setCount(1)
                    }else{
                        try {
                            val parseInt = s.toString().toInt()
                            if(parseInt<minCount){
                                this@NumberView.setCount(minCount)
                                // Rewriting with the clamped number fires this method again, and
                                // that pass only calls setCount.
                                editText.setText(this@NumberView.count.toString())
                                editText.setSelection(editText.length())
                            }
                            else if (parseInt>maxCount){
                                this@NumberView.setCount(maxCount)
                                editText.setText(this@NumberView.count.toString())
                                editText.setSelection(editText.length())
                            }else{
                                this@NumberView.setCount(parseInt)
                            }
                        }catch (e:Exception){
                            // LengthFilter allows 13 digits, more than an Int holds. An entry such
                            // as 99999999999 makes toInt throw and becomes maxCount.
                            this@NumberView.setCount(maxCount)
                            editText.setText(this@NumberView.count.toString())
                            editText.setSelection(editText.length())
                            println("------onTextChanged $e")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    //初始化视图
    private fun initViews() {
        // Clears any existing children so the row holds only the views created here.
        removeAllViews()
        reduceImageView = CustomImageView(context).apply {
            layoutParams = LayoutParams(16f.dpToPx(),16f.dpToPx())
            setImageResource(R.mipmap.icon_pay_reduce)
        }
        reduceLinear = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(32f.dpToPx() ,LayoutParams.MATCH_PARENT).apply {
                setMargins(0,0,2f.dpToPx(),0)
            }
            addView(reduceImageView)
        }
        this.addView(reduceLinear)
        editText = EditText(context).apply {
            // Weight 1 lets the field fill the width left between the two 32dp buttons.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,30f.dpToPx()).apply {
                weight = 1f
            }
        }
        this.addView(editText)
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Set before the watcher exists, so this initial text does not trigger setCount.
            setText(count.toString())
            textSize = 16f
            setPadding(0, 0, 0, 0)
            gravity = Gravity.CENTER
            setTextColor(R.color.color_333333.toTopActivityPx())
            filters = arrayOf(InputFilter.LengthFilter(13))
        }


        addImageView = CustomImageView(context).apply {
            layoutParams = LayoutParams(16f.dpToPx(),16f.dpToPx())
            setImageResource(R.mipmap.icon_pay_add)
        }
        addLinear = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(32f.dpToPx(),LayoutParams.MATCH_PARENT).apply {
                setMargins(2f.dpToPx(),0,0,0)
            }
            addView(addImageView)
        }
        addView(addLinear)

        reduceLinear.applyBorderUniform(R.color.color_F8F8F8, radius = 8F)
        addLinear.applyBorderUniform(R.color.color_F8F8F8, radius = 8F)
        editText.applyBorderUniform(R.color.color_F8F8F8, radius = 8F)
    }

    /**
     * Clamps the number and writes it to the field. count itself is updated by the text watcher,
     * not here. The checks run in order, so minCount is applied last: with minCount 2, an input of
     * 0 becomes 1 and then 2.
     */
    fun setCountText(count:Int){
        var value = count
        if(count<=0){
            value = 1
        }
        if(count>maxCount){
            value = maxCount
        }
        if(count<minCount){
            value = minCount
        }
        editText.setText(value.toString())
    }






}
