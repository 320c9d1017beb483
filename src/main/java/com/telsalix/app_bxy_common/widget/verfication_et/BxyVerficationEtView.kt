/*
 * Wraps an EditText in a RelativeLayout and adds a length tip, a clickable icon on the right and
 * an optional popup tip. Construction reads the styled attributes into fields. It then builds a
 * vertical LinearLayout holding the EditText, plus a hidden red TextView below that container when
 * a finite maxLength is set. After each edit, a TextWatcher on the EditText toggles the tip when
 * the text is longer than maxLength, shows or clears the right icon depending on whether there is
 * text, and then calls the listener given to setAfterTextChangedListener. A touch listener turns
 * an ACTION_UP over the right icon into a call to the right-click callback.
 */
package com.telsalix.app_bxy_common.widget.verfication_et

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.AppFonts

import popup.TipPopup

/**
 * 带有校验功能的editText的控件封装
 *
 */
class BxyVerficationEtView(
    context: Context,
    val attributeSet: AttributeSet? = null,
    val defStyleAttr: Int? = 0
) : RelativeLayout(context,attributeSet,defStyleAttr?:0) {

    //字体大小
    private var textSize: Float = 0f
    //editText的背景图
    private var backgroundRes:Int? = null
    //提示文字
    private var hint: String = ""
    //文字颜色
    private var textColor: Int = -1
    //最大文字个数
    private var maxLength:Int = Int.MAX_VALUE
    //主要的editText
    lateinit var editText: EditText
    //展示底部提醒的tips(通常用于文字上限提醒)
    private var bottomTip: TextView? = null
    //是否显示点文字数提醒文本
    private var showBottomTip: Boolean = false
    //输入框的输入类型
    private var inputType = InputType.TYPE_CLASS_TEXT
    //editText容器的id
    private val containerId = -758960256
    //内边距
    val padding = ConvertUtils.dp2px(13f)

    //******************* start =============  需要设定显示的右签设定 start *******************************
    //右签图标
    private var rightDrawable:Drawable?= null
    //右签图标的宽度
    private var rightDrawableWidth = 0f
    //右签图标的高度度
    private var rightDrawableHeight = 0f
    //是否显示右签图标
    private var showRightDrawable = false
    //右签点击回调
    private var rightClickListener: (() -> Unit)? =null
    //popupView显示信息
    private var popupTipText : String?= null
    //是否需要显示editText的弹窗 - 主要用于针对当前的editText 进行进行一个有关右签验证的弹窗息
    private var showPopTip = false
    //******************* start =============  需要设定显示的右签设定 end *******************************

    //******************* start =============  editText Container  设定 end *******************************
    //是否需要去设定editText的一个高度
    private var editTextHeight = 0f
    //******************* start =============  editText Container  设定 end *******************************



    init {
        loadAttributes()//通过declare-styleable 及其相应的declare-styleable的子节点 拿到需要设定给editText及其BxyVerficationEtView的相关属性
        // Both calls read fields filled by loadAttributes, so that call has to come first;
        // initEditLayout also assigns the lateinit editText that the public methods rely on.
        initEditLayout() //初始化一个放置editText的layout
        initBottomTip() //初始化限制文本信息的提醒tip
    }


    /**
     * The primary constructor turns a null defStyleAttr into 0 before passing it to
     * RelativeLayout; these secondary constructors pass 0 directly.
     */
    constructor(context: Context) : this(context, null,0)
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet,0)


    /**
     * 获取最新的需要输入的字符信息
     */
    fun getInput(): String {
       return editText.text.toString()
    }

    /**
     * 设定默认文本
     */
    fun setContent(text:String){
        editText.setText(text)
    }

    /**
     * 设定输入类型
     */
    fun setInput(inputType:Int){
        // Overrides the inputType taken from XML in loadAttributes.
        editText.inputType = inputType
    }

    /**
     * 设置popupwindow 需要显示的文本信息
     */
    fun setPopupTipText(text:String){
        // Does nothing unless showPopTip was set in XML; otherwise it stores the text and shows
        // the popup at once, and showPopupTip still drops null or blank text.
        if(!showPopTip) return
        popupTipText = text
        showPopupTip()
    }



    /**
     * 读取declare-styleable 及其相应的declare-styleable的子节点 拿到需要设定给editText及其BxyVerficationEtView的相关属性
     */
    private fun loadAttributes(){
        // Every value below is read into a field before any child view exists; with a null
        // attributeSet each getter falls back to its default.
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet,R.styleable.BxyVerficationEtView)
        // getDimension returns pixels, so the 14sp default is converted to pixels here and
        // converted back to sp when applied to the EditText.
        textSize = obtainStyledAttributes.getDimension(R.styleable.BxyVerficationEtView_android_textSize,ConvertUtils.sp2px(14f).toFloat())
        // -1 marks "no background", and initEditLayout then leaves the container without one.
        backgroundRes = obtainStyledAttributes.getResourceId(R.styleable.BxyVerficationEtView_etBackGround,-1)
        hint = obtainStyledAttributes.getString(R.styleable.BxyVerficationEtView_android_hint)?:""
        textColor = obtainStyledAttributes.getColor(R.styleable.BxyVerficationEtView_android_textColor,-1)
        // Int.MAX_VALUE means no limit: initBottomTip then adds no tip, and a length filter with
        // that value lets any length through.
        maxLength = obtainStyledAttributes.getInt(R.styleable.BxyVerficationEtView_android_maxLength,Int.MAX_VALUE)
        inputType = obtainStyledAttributes.getInt(R.styleable.BxyVerficationEtView_android_inputType,InputType.TYPE_CLASS_TEXT)
        showBottomTip = obtainStyledAttributes.getBoolean(R.styleable.BxyVerficationEtView_showBottomTip,false)
        val rightDrawableId = obtainStyledAttributes.getResourceId(R.styleable.BxyVerficationEtView_rightDrawable,-1)
        // The icon is loaded only when the attribute is present; otherwise rightDrawable stays
        // null until setRightDrawable supplies one, and the watcher shows no icon.
        if(rightDrawableId != -1) rightDrawable = ResourceUtils.getDrawable(rightDrawableId)
        showRightDrawable = obtainStyledAttributes.getBoolean(R.styleable.BxyVerficationEtView_showRightDrawable,false)
        // The 20f defaults are used as raw pixels, while values given in XML are resolved from
        // their unit.
        rightDrawableWidth = obtainStyledAttributes.getDimension(R.styleable.BxyVerficationEtView_rightDrawableWidth,20f)
        rightDrawableHeight = obtainStyledAttributes.getDimension(R.styleable.BxyVerficationEtView_rightDrawableHeight,20f)
        showPopTip = obtainStyledAttributes.getBoolean(R.styleable.BxyVerficationEtView_showPopTip,false)
        popupTipText = obtainStyledAttributes.getString(R.styleable.BxyVerficationEtView_popupTipText)
        editTextHeight = obtainStyledAttributes.getDimension(R.styleable.BxyVerficationEtView_editTextHeight,0f)
        // Recycle only after the last read, because the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle()
    }

    /**
     * 添加一个底部文本提醒控件
     */
    @SuppressLint("SetTextI18n")
    private fun addBottomTip(){
        // Without showBottomTip no tip view is added and bottomTip stays null, which the watcher
        // handles with a safe call.
        if(!showBottomTip) return
        bottomTip = TextView(context)
        //layout params
        bottomTip!!.text = "${maxLength}字以内"
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW,containerId)//添加说明，它应该显示在editTextContainer的下面
        }
        bottomTip!!.setTextColor(Color.RED)
        bottomTip!!.textSize = 14f
        bottomTip!!.layoutParams = layoutParams
        // Starts hidden; only the TextWatcher makes it visible.
        bottomTip!!.visibility = View.GONE
        //加入到父view中
        addView(bottomTip)
    }

    /**
     * 初始化一个放置editText的layout
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initEditLayout(){
        val editTextContainer = LinearLayout(context)
        //设定editTextContainer的id信息
        editTextContainer.id = containerId
        editTextContainer.orientation = LinearLayout.VERTICAL
        // With an explicit editTextHeight the container wraps the EditText's fixed height;
        // otherwise both fill the parent.
        editTextContainer.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,if(editTextHeight > 0f) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT)
        //设定editTextContainer的背景信息
        if(backgroundRes != null && backgroundRes != -1) editTextContainer.background = ResourceUtils.getDrawable(backgroundRes!!)

        //获取到editText本身 并且设定它的相关属性信息
        editText = EditText(context)
        // Converts the pixel size from loadAttributes back to sp, because this setter takes sp;
        // for example, 42px at a scaled density of 3 becomes 14sp.
        editText.textSize = ConvertUtils.px2sp(textSize).toFloat()//像素转sp
        // Both lines drop the EditText's own background, so only the container's background shows.
        editText.setBackgroundResource(0)//初始化背景
        editText.background = null
        //只有设定了非白色的textColor 我们才进行setTextColor
        if(textColor != -1) editText.setTextColor(textColor)
        //设定editText 最大输入长度
        if (!showBottomTip) editText.filters = arrayOf(MaxLengthFilter(maxLength))
        editText.hint = hint
        //设置editText的属性 以及它的margin
        val editTextLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,if(editTextHeight > 0f) editTextHeight.toInt() else LayoutParams.MATCH_PARENT)
        editText.inputType = inputType
        editTextLayoutParams.marginStart = ConvertUtils.dp2px(8f)
        editText.layoutParams = editTextLayoutParams
        editText.typeface = AppFonts.baseTypeface

        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is reread from editText rather than taken from s.
            override fun afterTextChanged(s: Editable?) {
                val hasInput = editText.text.toString().isNotEmpty()
                // The tip shows only when the text is strictly longer than maxLength: with
                // maxLength 10, 10 characters keep it hidden and 11 show it.
                val needShowBottomTip = showBottomTip && maxLength < editText.text.toString().length
                bottomTip?.visibility = if(needShowBottomTip) View.VISIBLE else View.GONE
                // The icon appears while there is text and is cleared once the field is empty;
                // when showRightDrawable is false, this step leaves the compound drawables
                // untouched.
                if(showRightDrawable && rightDrawable != null){
                    if(hasInput) applyRightDrawable() else clearRightDrawable()
                }
                // The external callback runs last, after the tip and the icon already reflect the
                // new text.
                this@BxyVerficationEtView.afterTextChangedListener?.invoke()
            }

        })
        //监听右签图标的点击
        editText.setOnTouchListener { v, event ->
            onEditTextTouch(2, v, event)
        }
        editTextContainer.addView(editText)
        addView(editTextContainer)
    }
    //***********  editText tip start ****************
    //当前Edittext改变后的回调信息
    private var afterTextChangedListener: (() -> Unit)? =null
    /**
     * 设定改变后的监听
     */
    fun setAfterTextChangedListener(afterTextChanged: () -> Unit){
        // Only one listener is held, and a new call replaces the earlier one.
        afterTextChangedListener = afterTextChanged
    }
    //***********  editText tip end ****************


    //*************** rightDrawable start *****************

    /**
     * 设定右签图标
     */
    fun setRightDrawable(drawable: Drawable?) {
        // Only stores the drawable; it appears at the next text change if showRightDrawable is set
        // and the field has text.
        rightDrawable = drawable
    }

    /**
     * 清除右签图标
     */
    private fun clearRightDrawable() {
        // Clears all four compound drawables, not just the right one.
        editText.setCompoundDrawables(null, null, null, null)
    }

    /**
     * 当editText有输入时显示rightDrawable
     */
    private fun applyRightDrawable() {
        // The bounds keep the configured width and height but shift left by padding; for example,
        // width 20, height 20 and padding 39 give (-39, 0, -19, 20), and setCompoundDrawables uses
        // these bounds as they are.
        rightDrawable?.setBounds(-padding,0,rightDrawableWidth.toInt() -padding,rightDrawableHeight.toInt())
        editText.setCompoundDrawables(null,null,rightDrawable,null)
    }

    /**
     * 设置右边签圖標的监听时间
     */
    fun setOnRightClickListener(rightClick: () -> Unit){
        rightClickListener = rightClick
    }

    /**
     * editText内图标的touch事件
     */
    private fun onEditTextTouch(index:Int, v: View?, event: MotionEvent?):Boolean{
        // Index 2 picks the right drawable, since compoundDrawables is ordered left, top, right,
        // bottom. Only ACTION_UP is checked, so a touch that ends over the icon counts as a click.
        if (event != null && event.action == MotionEvent.ACTION_UP){
            //如果图标不为空 并且点击位置落在editText右侧图标的范围内 我们就认为点击了图标
            if(editText.compoundDrawables[index] != null && event.x >= editText.width - editText.paddingRight - padding - editText.compoundDrawables[index].bounds.width()){
                rightClickListener?.invoke()
                // Returning true consumes the up event so the EditText does not handle it as well;
                // any other touch returns false and keeps normal handling.
                return true
            }
        }
        return false
    }
    //*************** rightDrawable end *****************



    //****************** bottomTip start ************************
    /**
     * 初始化bottomTip 的相关信息
     */
    private fun initBottomTip() {
        // The tip is added only for a limit strictly between 0 and Int.MAX_VALUE; for maxLength 50
        // addBottomTip runs but still returns early unless showBottomTip is set.
        maxLength.takeIf { it > 0 && it < Int.MAX_VALUE }?.run {
            addBottomTip()
        }
    }
    //****************** bottomTip end ************************

    //*********************** popupTip start ***********************
    //用于显示editText的弹窗
    private fun showPopupTip(){
        // Null or blank text shows nothing; otherwise the popup is anchored to the EditText.
        if(popupTipText == null || popupTipText?.isBlank() == true) return
        TipPopup.showTip(context,editText,popupTipText!!)
    }
    //************************* popupTip end *****************************


}
