/*
 * Draws a horizontal row of numbered step circles joined by connector lines, marks finished steps
 * with a filled disc and a check icon, and animates the move from one step to a neighbouring one.
 * The constructor turns styled attributes into paints and radii, then calls setStepCount. That
 * call runs layoutSteps, which derives circle centres, connector paths and tap rectangles from the
 * measured width; onSizeChanged runs it again. setCurrentStep walks forward one step per second on
 * the main thread and builds an AnimatorSet whose animators store progress values and invalidate.
 * onDraw reads those values, and whether each animator is running, to choose ring sweeps, disc
 * radius and line paint.
 */
package id.belvotra.ui.widget.stepper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Property
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import id.belvotra.ui.R
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope, backed by coroutineScope, so the cancel() in
 * onDetachedFromWindow cancels that scope's SupervisorJob.
 */
class MsaStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : View(context, attrs, defStyle), CoroutineScope {

    /**
     * X centre of each step, one entry per step. It is filled by layoutSteps, which setStepCount
     * already calls during init, so onDraw finds it assigned.
     */
    private lateinit var indicators: FloatArray
    /**
     * Holds stepCount - 1 horizontal paths; path i joins step i to step i + 1 along the vertical
     * centre.
     */
    private val linePaths = ArrayList<Path>()
    /**
     * Tap target for each step, in the same order as indicators; the gesture listener takes the
     * first one that contains the tap.
     */
    private var indicatorRects: ArrayList<RectF>? = null
    /**
     * The animator fields are replaced on every step change; onDraw polls their isRunning state to
     * decide which elements are drawn in their animated form.
     */
    private var animatorSet: AnimatorSet? = null
    private var progressAnimator: ObjectAnimator? = null
    private var checkRadiusAnimator: ObjectAnimator? = null
    private var indicatorRadiusAnimator: ObjectAnimator? = null
    /**
     * Both values are sweep angles in degrees between 0 and 360: the first for the ring of the
     * step being entered, the second for the ring of the step being left.
     */
    private var strokeAnimProgress: Float = 0.0f
    private var strokeHideAnimProgress: Float = 0.0f
    private var stepCount: Int = 0
    private var currentStep: Int = 0
    /**
     * While a transition is drawn, previousStep and currentStep differ by one, and onDraw uses the
     * sign of that difference to tell a forward move from a backward one.
     */
    private var previousStep: Int = 0
    /**
     * Visible length of every connector in pixels; it is also the dash and gap length used by
     * setAnimProgress.
     */
    private var lineLength: Float = 0.toFloat()
    private val stepListeners = ArrayList<StepListener>(0)
    private val textBounds = Rect()
    private val textRect = RectF()
    /**
     * Delegates.notNull throws if a value is read before it is set; init assigns all of these
     * before any drawing.
     */
    private var defaultPrimaryColor: Int by Delegates.notNull()
    private var defaultCircleRadius: Float by Delegates.notNull()
    private var defaultIndicatorRadius: Float by Delegates.notNull()
    private var defaultLineMargin: Float by Delegates.notNull()
    private var activeStrokeColor: Int by Delegates.notNull()
    private var defaultStrokeColor: Int by Delegates.notNull()
    private var textColor: Int by Delegates.notNull()
    /**
     * Recycled at the end of init, so it must not be read afterwards.
     */
    private lateinit var typeArray: TypedArray
    private lateinit var circlePaint: Paint
    private lateinit var indicatorPaint: Paint
    private lateinit var circleStrokePaint: Paint
    private lateinit var stepTextPaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var lineDonePaint: Paint
    /**
     * A separate copy of lineDonePaint, so the dash effect set by setAnimProgress leaves the plain
     * done paint untouched.
     */
    private lateinit var lineDoneAnimatedPaint: Paint
    private var circleRadius: Float = 0.toFloat()
    /**
     * checkRadius is the radius of the filled disc for a finished step; animCheckRadius is its
     * animated value for the steps involved in a transition.
     */
    private var checkRadius: Float = 0.toFloat()
    private var indicatorRadius: Float = 0.toFloat()
    private var animCheckRadius: Float = 0.toFloat()
    private var lineMargin: Float = 0.toFloat()
    private var showDoneIcon: Boolean = false
    /**
     * Stays null when stpi_useMotionListener is false; touches are then consumed but ignored.
     */
    private var gestureDetector: GestureDetector? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Both are recomputed on each read from the measured size, so they are 0 before the first
     * measure.
     */
    private val stepCenterX get() = measuredWidth / 2f
    private val stepCenterY get() = measuredHeight / 2f

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private fun setAnimIndicatorRadius(value: Float) {
        invalidate()
    }

    /**
     * Like the other setters below, it is called by an ObjectAnimator through animProperty, and
     * invalidating makes each frame redraw with the new value.
     */
    private fun setAnimCheckRadius(value: Float) {
        animCheckRadius = value
        invalidate()
    }

    /**
     * Dash and gap are both lineLength, and the phase is value * lineLength, so only the first (1
     * - value) share of the line is drawn. For example, with lineLength 100 and value 0.25 the
     * phase is 25, so the first 75 px show. A value of 1 hides the line and 0 shows all of it; max
     * keeps the phase from going negative.
     */
    private fun setAnimProgress(value: Float) {
        lineDoneAnimatedPaint.setPathEffect(
                DashPathEffect(
                    floatArrayOf(lineLength, lineLength),
                    Math.max(value * lineLength, 0.0f)
                )
            )


        invalidate()
    }

    private fun setStrokeAnimProgress(value: Float) {
        strokeAnimProgress = value
        invalidate()
    }

    private fun setStrokeHideAnimProgress(value: Float) {
        strokeHideAnimProgress = value
        invalidate()
    }

    /**
     * Wraps a setter in a Property so ObjectAnimator can drive private setters without looking
     * them up by name. Every ofFloat call below passes its own start value, so the getter's 0f is
     * never read as a start value.
     */
    private fun animProperty(name: String, setter: (Float) -> Unit): Property<MsaStepper, Float> =
        object : Property<MsaStepper, Float>(Float::class.java, name) {
            override fun get(target: MsaStepper): Float = 0f
            override fun set(target: MsaStepper, value: Float) = setter(value)
        }

    /**
     * Order matters here: the paints, radii and lineMargin must exist before setStepCount, because
     * layoutSteps reads circleRadius, circlePaint.strokeWidth and lineMargin.
     */
    init {
        // On a confirmed single tap, the listener moves to the tapped step and then calls every
        // StepListener. setCurrentStep only moves forward, so tapping an earlier step leaves the
        // step as it is, but the listeners are still called.
        val listener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // The non-null assertion holds because layoutSteps has already run once during
                // init.
                val index = indicatorRects!!.indexOfFirst { it.contains(e.x, e.y) }
                if (index != -1) {
                    setCurrentStep(index)
                    for (listener in stepListeners) listener.onStepSelected()
                }
                return super.onSingleTapConfirmed(e)
            }
        }
        typeArray = context.obtainStyledAttributes(attrs, R.styleable.MsaStepper, defStyle, 0)
        val resources = resources
        // theme's colorPrimary, falling back to the platform attribute
        val primaryAttrId = context.resources.getIdentifier("colorPrimary", "attr", context.packageName)
        defaultPrimaryColor = if (primaryAttrId != 0) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(primaryAttrId, typedValue, true)
            typedValue.data
        } else {
            val primaryAttrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            val primaryColor = primaryAttrs.getColor(0, ContextCompat.getColor(context, R.color.green))
            primaryAttrs.recycle()
            primaryColor
        }
        defaultCircleRadius = resources.getDimension(R.dimen._10sdp)
        defaultIndicatorRadius = resources.getDimension(R.dimen._0sdp)
        defaultLineMargin = resources.getDimension(R.dimen._3sdp)

        val color = typeArray.getColor(
            R.styleable.MsaStepper_stpi_circleFillColor,
            ContextCompat.getColor(context, R.color.white_base)
        )
        // The fill style means strokeWidth does not affect how this circle is drawn, but its value
        // of 4 feeds checkRadius and lineLength below.
        circlePaint = Paint().apply {
            strokeWidth = 4f
            style = Paint.Style.FILL
            this.color = color
            isAntiAlias = true
        }

        val indicatorColor = typeArray.getColor(
            R.styleable.MsaStepper_stpi_indicatorColor,
            ContextCompat.getColor(getContext(), R.color.green)
        )
        // Copying circlePaint carries over its stroke width and anti-aliasing; only the style and
        // colour are set again.
        indicatorPaint = Paint(circlePaint).apply {
            style = Paint.Style.FILL
            this.color = indicatorColor
            isAntiAlias = true
        }

        circleStrokePaint = Paint().apply {
            // Falls back to 4 px when the attribute is absent; the same default applies to
            // lineStrokeWidth below.
            strokeWidth = typeArray.getDimension(R.styleable.MsaStepper_stpi_circleStrokeWidth, 4f)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        defaultStrokeColor = typeArray.getColor(
            R.styleable.MsaStepper_stpi_circleStrokeColor, ContextCompat.getColor(getContext(), R.color.gray_base)
        )
        activeStrokeColor = typeArray.getColor(
            R.styleable.MsaStepper_stpi_circleStrokeActiveColor, ContextCompat.getColor(getContext(), R.color.green)
        )
        circleStrokePaint = Paint(circleStrokePaint)

        textColor = typeArray.getColor(
            R.styleable.MsaStepper_stpi_fontColor, ContextCompat.getColor(
                context, R.color.white_base
            )
        )
        // Based on indicatorPaint so the digits are drawn with a fill style; onDraw switches their
        // colour between textColor and activeStrokeColor.
        stepTextPaint = Paint(indicatorPaint).apply {
            this.color = textColor
            textSize = resources.getDimension(R.dimen._12ssp)
        }

        linePaint = Paint().apply {
            strokeWidth = typeArray.getDimension(R.styleable.MsaStepper_stpi_lineStrokeWidth, 4f)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            this.color = ContextCompat.getColor(context, R.color.gray_base)
            isAntiAlias = true
        }

        val lineDoneColor = typeArray.getColor(R.styleable.MsaStepper_stpi_lineDoneColor, ContextCompat.getColor(getContext(), R.color.green))
        // Inherits the width, round cap and stroke style of linePaint and changes only the colour.
        lineDonePaint = Paint(linePaint).apply {
            this.color = lineDoneColor
        }

        lineDoneAnimatedPaint = Paint(lineDonePaint)

        circleRadius = typeArray.getDimension(R.styleable.MsaStepper_stpi_circleRadius, defaultCircleRadius)
        // Adds half of the fill paint's stroke width to the radius; for example, a radius of 20
        // gives 22, so the finished-step disc also covers the ring.
        checkRadius = circleRadius + circlePaint.strokeWidth / 2f
        indicatorRadius = typeArray.getDimension(R.styleable.MsaStepper_stpi_indicatorRadius, defaultIndicatorRadius)
        animCheckRadius = checkRadius
        lineMargin = typeArray.getDimension(R.styleable.MsaStepper_stpi_lineMargin, defaultLineMargin)
        typeArray.getInteger(R.styleable.MsaStepper_stpi_animDuration, 200)
        showDoneIcon = typeArray.getBoolean(R.styleable.MsaStepper_stpi_showDoneIcon, true)

        // Besides setting the count, this resets the current step to 0 and lays out the steps.
        // measuredWidth is still 0 during init, so every centre is 0 until onSizeChanged lays the
        // steps out again. A count below 2 makes construction throw.
        setStepCount(typeArray.getInteger(R.styleable.MsaStepper_stpi_stepCount, 3))

        val useMotionListener = typeArray.getBoolean(R.styleable.MsaStepper_stpi_useMotionListener, true)
        typeArray.recycle()

        if (useMotionListener) {
            // The detector is created only when the attribute allows it; onTouchEvent checks for
            // null.
            gestureDetector = GestureDetector(context, listener)
        }
    }

    /**
     * Rebuilds centres, paths and tap rectangles from scratch. For a width of 600 with 3 steps:
     * margin is 100 (note that width / stepCount uses integer division), incr is 200, and the
     * centres are 100, 300 and 500. With circleRadius 20, stroke 4 and lineMargin 6, lineLength =
     * 200 - 44 - 12 = 144. setStepCount guarantees stepCount - 1 is at least 1, so incr never
     * divides by zero.
     */
    fun layoutSteps() {
        indicators = FloatArray(stepCount)
        linePaths.clear()

        val margin = measuredWidth / stepCount / 2f
        val offset = measuredWidth - 2 * margin
        val incr = offset / (stepCount - 1)
        lineLength = incr - (circleRadius * 2 + circlePaint.strokeWidth) - lineMargin * 2

        for (i in indicators.indices) {
            indicators[i] = margin + incr * i
        }

        for (i in 0 until indicators.size - 1) {
            // Centres each connector between two neighbouring centres. In the example above, it
            // runs from 128 to 272, leaving 6 px between each end and the ring edges at 122 and
            // 278.
            val startX = (indicators[i] + indicators[i + 1]) / 2 - lineLength / 2
            linePaths.add(Path().apply {
                moveTo(startX, stepCenterY)
                lineTo(startX + lineLength, stepCenterY)
            })
        }

        // Each tap rectangle reaches 2 * circleRadius to either side of the centre, and runs from
        // 2 * circleRadius above the centre line to circleRadius below it.
        indicatorRects = ArrayList(stepCount)
        indicators.forEach {
            indicatorRects?.add(
                RectF(
                    it - circleRadius * 2,
                    stepCenterY - circleRadius * 2,
                    it + circleRadius * 2,
                    stepCenterY + circleRadius
                )
            )
        }
    }

    /**
     * Throws IllegalArgumentException unless atPosition lies in 0..stepCount - 1; the paint
     * argument plays no part in the check.
     */
    fun validateStep(atPosition: Int, paint: Paint) {
        if (atPosition < 0 || atPosition > (stepCount - 1)) {
            throw IllegalArgumentException(
                "Invalid step position. $atPosition " + "is not a valid position! it should be between 0 and stepCount(" + stepCount + ')'
            )
        }
    }

    override fun onDetachedFromWindow() {
        cancel()
        super.onDetachedFromWindow()
    }

    /**
     * For each step, drawing goes in this order: the fill circle, a full grey ring, an active
     * partial ring, the number, then for finished steps a disc with either the check icon or the
     * number, and last the connector to the right. Later drawing covers earlier drawing.
     */
    override fun onDraw(canvas: Canvas) {
        val cy = stepCenterY

        val isAnimRunning = animatorSet?.isRunning ?: false
        val isCheckRadiusAnimRunning = checkRadiusAnimator?.isRunning ?: false
        val isProgressAnimRunning = progressAnimator?.isRunning ?: false
        val isIndicatorRadiusAnimRunning = indicatorRadiusAnimator?.isRunning ?: false

        // isPrev is true after a forward move by one step, and isNext is true after a backward
        // move by one step.
        val isPrev = previousStep == (currentStep - 1)
        val isNext = previousStep == (currentStep + 1)

        indicators.forEachIndexed { index, cx ->

            val isActivePosition = index < currentStep || isNext && index == currentStep
            val pointerRadius = circleRadius
            val pointerCheckRadius = checkRadius

            validateStep(index, circlePaint)
            canvas.drawCircle(cx, cy, pointerRadius, circlePaint)

            var stepNumber = (index + 1).toString()

            // The square around the circle serves as the oval for the ring arcs and as the area in
            // which the number is centred.
            textBounds.set((cx - circleRadius).toInt(),
                (cy - circleRadius).toInt(),
                (cx + circleRadius).toInt(),
                (cy + circleRadius).toInt())
            textRect.set(textBounds)

            // draw circle arc
            circleStrokePaint.setColor(defaultStrokeColor)
            validateStep(index, stepTextPaint)
            stepTextPaint.setColor(textColor)

            // A start angle of 360 with a sweep of 360 draws the whole ring.
            canvas.drawArc(textRect, 360f, 360f, false, circleStrokePaint)

            // draw arc progress
            if (index == currentStep) {

                circleStrokePaint.setColor(activeStrokeColor)
                stepTextPaint.setColor(activeStrokeColor)

                // The start angle and the sweep are the same value. At 90 the arc runs from 90° to
                // 180°, measured clockwise from three o'clock; at 360 it is a full ring.
                canvas.drawArc(textRect, strokeAnimProgress, strokeAnimProgress, false, circleStrokePaint)
            } else {
                // Only after a backward move does the step that was left keep an active ring,
                // which shrinks as strokeHideAnimProgress falls from 360 to 0.
                if (isNext && index == previousStep) {

                    circleStrokePaint.setColor(activeStrokeColor)

                    canvas.drawArc(textRect, strokeHideAnimProgress, strokeHideAnimProgress, false, circleStrokePaint)
                }
            }

            // textRect is reused: right and bottom become the text's width and height, and left
            // and top move by half the leftover space. That puts top at cy - height / 2 and left
            // at cx - width / 2, so the digits are centred in the circle.
            textRect.right = stepTextPaint.measureText(stepNumber, 0, stepNumber.length)

            val fm = stepTextPaint.descent() - stepTextPaint.ascent()
            textRect.bottom = fm

            textRect.top += (textBounds.height() - textRect.bottom) / 2.0f
            textRect.left += (textBounds.width() - textRect.right) / 2.0f
            canvas.drawText(
                stepNumber, textRect.left, textRect.top - stepTextPaint.ascent(), stepTextPaint
            )

            // Finished steps get a disc of checkRadius. The step left on a forward move, or the
            // current step after a backward move, uses animCheckRadius instead, so its disc can
            // grow or shrink.
            if (isActivePosition) {
                var radius = pointerCheckRadius

                if (index == previousStep && isPrev || index == currentStep && isNext) {
                    radius = animCheckRadius
                }

                validateStep(index, indicatorPaint)
                canvas.drawCircle(cx, cy, radius, indicatorPaint)

                if (showDoneIcon) {

                    var isAnimatedColor = false

                    // The check icon is left out for the two steps involved in a transition while
                    // the radius animator runs, and for the current step while any part of the set
                    // runs.
                    if (index == previousStep || index == currentStep) {
                        if (isCheckRadiusAnimRunning || index == currentStep && isAnimRunning) {
                            isAnimatedColor = true
                        }
                    }

                    if (!isAnimatedColor) {

                        val checkDrawable =
                            AppCompatResources.getDrawable(context, R.drawable.ui_ic_check_white)

                        if (checkDrawable != null) {

                            // The icon is a square with side circleRadius - 5, translated so it
                            // sits centred on the step; for example, a radius of 20 gives a 15 px
                            // icon with its corner 7.5 px up and left of the centre.
                            val stepIconSize = (pointerRadius - 5f)
                            checkDrawable.bounds = Rect(
                                0, 0, stepIconSize.roundToInt(), stepIconSize.roundToInt()
                            )
                            canvas.save()
                            canvas.translate(
                                (cx) - (pointerRadius - 5f) / 2f, (cy) - (pointerRadius - 5f) / 2f,
                            )
                            canvas.scale(1.0f, 1.0f)
                            checkDrawable.draw(canvas)
                            canvas.restore()
                        }
                    }
                } else {
                    canvas.drawText(
                        stepNumber, textRect.left, textRect.top - stepTextPaint.ascent(), stepTextPaint
                    )
                }
            }

            // There is one connector fewer than there are steps, so the last step draws no line.
            if (index < linePaths.size) {
                when {
                    index < currentStep -> {
                        // The line just behind the current step, reached by a forward move, is
                        // drawn as a grey base with the growing done overlay while the progress
                        // animator runs; otherwise it is drawn fully done.
                        if (index == (currentStep - 1) && isPrev && isProgressAnimRunning) {
                            canvas.drawPath(linePaths[index], linePaint)
                            canvas.drawPath(linePaths[index], lineDoneAnimatedPaint)
                        } else {
                            canvas.drawPath(linePaths[index], lineDonePaint)
                        }
                    }
                    index == currentStep -> {
                        // The line ahead of the current step is grey. After a backward move it
                        // also gets the animated overlay while the progress or radius animator
                        // runs, and the progress animator going from 0 to 1 makes that overlay
                        // shrink away.
                        canvas.drawPath(linePaths[index], linePaint)
                        if (isNext && (isProgressAnimRunning || isIndicatorRadiusAnimRunning)) {
                            canvas.drawPath(linePaths[index], lineDoneAnimatedPaint)
                        }
                    }
                    else -> canvas.drawPath(linePaths[index], linePaint)
                }
            }
        }
    }


    /**
     * Takes the size from each spec whatever its mode, so with wrap_content the view fills the
     * space the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec))
    }

    /**
     * Throws ClassCastException for any state that is not a SavedState. Only currentStep comes
     * back; stepCount, layout and animation state come from the constructor and from
     * onSizeChanged.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        currentStep = savedState.currentStep
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // When the superclass supplies no state, nothing is saved and null is returned.
        val savedState = superState?.let { SavedState(it) }

        savedState?.currentStep = currentStep

        return savedState
    }

    fun setStepCount(value: Int) {
        // At least two steps are needed because layoutSteps divides by stepCount - 1.
        if (value < 2) throw IllegalArgumentException("StepCount must be >= 2")
        stepCount = value
        currentStep = 0
        // The coroutine started here runs later; the layoutSteps and invalidate calls below take
        // effect at once.
        setCurrentStep(0)
        layoutSteps()
        invalidate()
    }

    /**
     * Positions depend only on the measured size, so every size change rebuilds them.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        layoutSteps()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        // Returning true keeps the whole gesture stream coming to this view, even when there is no
        // detector.
        return true
    }

    /**
     * Launches a coroutine in a new MainScope, so currentStep is read when it runs, not at call
     * time. A target behind the current step does nothing. Otherwise, after 1 s each step from
     * currentStep up to the target is entered in turn, 1 s apart. For example, going from 0 to 2:
     * step 0 gets the ring-only animation, then steps 1 and 2 each get the forward set.
     */
    fun setCurrentStep(step: Int) {

        MainScope().launch {

            var initialStep = currentStep

            if (initialStep > step) return@launch

            delay(1000L)

            // advance one step at a time until the requested step is reached
            while (initialStep <= step) {
                if (initialStep < 0 || initialStep > stepCount) throw IllegalArgumentException(
                    "Invalid step value $initialStep"
                )
                previousStep = currentStep
                currentStep = initialStep

                // reset animation
                animatorSet?.cancel()

                // An overshoot target: the disc grows to 1.3 times its resting radius and then
                // settles; for example, 22 peaks at 28.6.
                val circleCheckRadius1 = 1.3f * checkRadius
                var strokeAnimator: ObjectAnimator? = null
                var strokeHideAnimator: ObjectAnimator? = null

                // Cleared so that onDraw's isRunning checks and the durations block below only see
                // animators built for this step.
                animatorSet = null
                progressAnimator = null
                indicatorRadiusAnimator = null

                // Forward timeline: progress runs from 0 to 1000 ms, filling the line behind; the
                // check radius pops over 0 to 500 ms. The indicator radius runs from 1000 to 1500
                // ms, the ring of the step left hides over 1000 to 1500 ms, and the new ring
                // sweeps in over 1500 to 2000 ms.
                if (initialStep == previousStep + 1) {
                    animatorSet = AnimatorSet()
                    // Each animator drives its setter through animProperty, so "animProgress"
                    // drives setAnimProgress, and the same holds for every property below.
                    progressAnimator = ObjectAnimator.ofFloat(this@MsaStepper, animProperty("animProgress") { setAnimProgress(it) }, 1f, 0f)
                    checkRadiusAnimator =
                        ObjectAnimator.ofFloat(this@MsaStepper, animProperty("animCheckRadius") { setAnimCheckRadius(it) }, indicatorRadius, circleCheckRadius1, checkRadius)
                    indicatorRadiusAnimator = ObjectAnimator.ofFloat(
                        this@MsaStepper, animProperty("animIndicatorRadius") { setAnimIndicatorRadius(it) }, 0f, indicatorRadius * 1.4f, indicatorRadius
                    )

                    // Set before the animators start, so frames drawn before they begin already
                    // use the starting sweeps.
                    strokeHideAnimProgress = 360f
                    strokeAnimProgress = 0f

                    strokeAnimator = ObjectAnimator.ofFloat(this@MsaStepper, animProperty("strokeAnimProgress") { setStrokeAnimProgress(it) }, 0f, 360f)
                    strokeHideAnimator = ObjectAnimator.ofFloat(this@MsaStepper, animProperty("strokeHideAnimProgress") { setStrokeHideAnimProgress(it) }, 360f, 0f)

                    animatorSet?.apply {
                        play(progressAnimator).with(checkRadiusAnimator).before(indicatorRadiusAnimator)
                        play(strokeHideAnimator).after(progressAnimator)
                        play(strokeAnimator).after(strokeHideAnimator)
                    }

                } else if (initialStep == previousStep - 1) {
                    // Backward timeline: the indicator radius and the ring hide run from 0 to 500
                    // ms, and the line empties from 500 to 1500 ms. The disc then shrinks to
                    // indicatorRadius from 1500 to 2000 ms, and the ring sweeps in from 2000 to
                    // 2500 ms.
                    animatorSet = AnimatorSet()
                    indicatorRadiusAnimator = ObjectAnimator.ofFloat(
                        this@MsaStepper, animProperty("animIndicatorRadius") { setAnimIndicatorRadius(it) }, indicatorRadius, 0f
                    )
                    // Removes any dash left over, so the animated paint shows the whole line until
                    // progressAnimator first sets a value.
                    lineDoneAnimatedPaint.pathEffect = null
                    progressAnimator = ObjectAnimator.ofFloat(this@MsaStepper, animProperty("animProgress") { setAnimProgress(it) }, 0f, 1f)
                    // Resets the disc to its resting radius, which becomes the shrink animation's
                    // start value.
                    animCheckRadius = checkRadius
                    checkRadiusAnimator =
                        ObjectAnimator.ofFloat(this@MsaStepper, animProperty("animCheckRadius") { setAnimCheckRadius(it) }, animCheckRadius, indicatorRadius)

                    strokeHideAnimProgress = 360f
                    strokeAnimProgress = 0f

                    strokeAnimator = ObjectAnimator.ofFloat(this@MsaStepper, animProperty("strokeAnimProgress") { setStrokeAnimProgress(it) }, 0f, 360f)
                    strokeHideAnimator = ObjectAnimator.ofFloat(this@MsaStepper, animProperty("strokeHideAnimProgress") { setStrokeHideAnimProgress(it) }, 360f, 0f)

                    animatorSet?.apply {
                        play(indicatorRadiusAnimator).with(strokeHideAnimator)
                        play(progressAnimator).after(strokeHideAnimator)
                        play(checkRadiusAnimator).after(progressAnimator)
                        play(strokeAnimator).after(checkRadiusAnimator)
                    }

                } else if (initialStep == 0) {
                    // Reached when step 0 is entered without a move by one, and only sweeps in the
                    // active ring.
                    animatorSet = AnimatorSet()
                    strokeAnimator = ObjectAnimator.ofFloat(this@MsaStepper, animProperty("strokeAnimProgress") { setStrokeAnimProgress(it) }, 0f, 360f)
                    animatorSet?.play(strokeAnimator)
                }

                animatorSet?.apply {
                    // Progress runs for 1000 ms; every other animator runs for 500 ms. All use
                    // ease-in-out. When no branch above built a set, nothing starts.
                    progressAnimator?.apply {
                        duration = 1000L
                        interpolator = AccelerateDecelerateInterpolator()
                    }

                    listOfNotNull(
                        strokeAnimator,
                        strokeHideAnimator,
                        checkRadiusAnimator,
                        indicatorRadiusAnimator
                    ).forEach {
                        it.apply {
                            duration = 500L
                            interpolator = AccelerateDecelerateInterpolator()
                        }
                    }
                    start()
                }

                // Redraws even when no set was built, so the new step state still shows.
                invalidate()
                // Breaks before the increment so currentStep ends on the requested step, and so
                // the final 1 s delay is skipped.
                if (initialStep == step) break
                initialStep++

                delay(1000L)
            }
        }
    }

    interface StepListener {
        /**
         * Carries no step index, so a listener has to read the step some other way.
         */
        fun onStepSelected()
    }

    /**
     * The parcel holds the superclass data followed by one int; the Parcel constructor must read
     * the fields in the same order that writeToParcel writes them.
     */
    class SavedState : View.BaseSavedState {
        var currentStep: Int = 0

        constructor(superState: Parcelable) : super(superState)

        constructor(`in`: Parcel) : super(`in`) {
            this.currentStep = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentStep)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
