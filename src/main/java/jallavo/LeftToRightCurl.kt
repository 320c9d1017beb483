/*
 * Animates a page-curl turn for left-to-right paging on top of JallaVoBase. onDrag turns each
 * finger position into an edge-pinned touch point and repaints pageView, and onDraw layers the
 * pages according to isBackward. On release, finishAnimation either cancels or completes the turn,
 * moves currentIndex, reports through pageCallback and hands the remaining distance to scroller.
 * canFlip gates all of this at the first and last page.
 */
package jallavo

import android.graphics.Canvas
import android.view.View
import app.util.logWarning

@Suppress("unused")
class LeftToRightCurl : JallaVoBase() {

    /**
     * A backward turn curls the previous page over the current one, and a forward turn curls the
     * current page over the next. The shadow and overlay are drawn last so that they paint over
     * both pages.
     */
    override fun onDraw(canvas: Canvas?, view:View) {
        super.onDraw(canvas, view)
        canvas ?: return

        if (currentBitmap == null) return

        prepareDraw()
        // draw rotated page or next page
        if (isBackward) {
            canvas.drawPageClipped(prevBitmap, clipPath!!)
            drawBackground(canvas, currentBitmap)
            canvas.drawFoldShadow()
            canvas.drawFrontOverlay(prevBitmap)
        } else {
            canvas.drawPageClipped(currentBitmap!!, clipPath!!)
            drawBackground(canvas, nextBitmap)
            canvas.drawFoldShadow()
            canvas.drawFrontOverlay(currentBitmap)
        }
    }


    override fun finishAnimation(startX: Float, startY: Float, scroller:((Float, Float, Float, Float, Int) -> Unit)?,pageCallback:((Int, Int) -> Unit)?) {
        super.finishAnimation(startX, startY, scroller,pageCallback)
        if(!canFlip()) return;
        isTurnDirectionFront = false

        calcFlipDirection()
        // 取消翻页：1.向后翻页取消，2，向前翻页取消
        if (isCancelling){
            // On cancel, a backward turn moves the point a full pageWidth to the right, and a
            // forward turn returns it to x = 0. dy aims at the bottom edge when cornerY is
            // positive, or at y = 1 otherwise. With viewHeight 900 and touchY 300, dy is 600.
            val dx = if(isBackward)pageWidth else -touchX
            val dy = (if(cornerY>0)viewHeight else 1f) - touchY
            // The index is unchanged, and the reported duration is 10 less than the scroll
            // duration.
            pageCallback?.invoke(currentIndex,animationDuration-10)
            logWarning("-------------dx = $dx, dy=$dy ${cornerY}",)
            scroller?.invoke(touchX, touchY, dx, dy,animationDuration)
        }else{
            val dx: Float = if (isBackward) {
                -touchX
            } else {
                // A forward completion carries the point past the right edge. For example, touchX
                // 200 on a 1080-wide page gives dx 1280.
                pageWidth + touchX
            }
            val dy = (if(cornerY>0)viewHeight else 1f) - touchY


            currentIndex = if (isBackward) currentIndex - 1 else currentIndex + 1

            logWarning("--------" + " end onAnimationEnd" + " left to right" + " mCornerX=" + cornerX + "，" + " mCornerY=" + cornerY
                        + "," + " mTouchX=" + touchX
                        + ", mTouchY=" + touchY + "，" + " dx=" + dx + ", dy=" + dy + "   ")

            pageCallback?.invoke(newIndex,animationDuration-10)
            scroller?.invoke(touchX, touchY, dx, dy,animationDuration)
        }

    }
    override fun onDrag(dx: Float, dy: Float) {
        super.onDrag(dx, dy)
        if(!canFlip()) return;
        // The drag counts as forward when the new x lies left of the last touch point, for example
        // touchX 500 and dx 450.
        isDirectionForward = touchX - dx > 0
        logWarning("---------------方向 = ${isBackward}  ${isLastBackward} $currentX",)
        currentX = dx
        currentY = dy




        // Backward drags, and drags in the middle third of the height, are pinned to the bottom
        // edge.
        if (currentY > viewHeight / 3  && currentY < viewHeight *2 / 3|| isBackward) {
            currentY = viewHeight.toFloat()
        }

        if (currentY > viewHeight / 3  && currentY < viewHeight / 2 && !isBackward) {
            currentY = 1f
        }


        // In the left half, x passes straight through. In the right half, x is mirrored as
        // pageWidth - currentX and y is pinned to the bottom, so currentX 800 on a 1080-wide page
        // gives touch x 280.
        if (currentX < viewWidth / 2) {
            if (!isBackward) {
                updateTouchPoint(currentX, currentY)
                pageView?.invalidate()
            }else{
                updateTouchPoint(currentX, viewHeight.toFloat())
                pageView?.invalidate()
            }

        } else {
            if (!isBackward) {
                currentY = viewHeight.toFloat()
                updateTouchPoint(pageWidth - currentX, viewHeight.toFloat())
                pageView?.invalidate()
            }else{
                updateTouchPoint(pageWidth - currentX, viewHeight.toFloat())
                pageView?.invalidate()
            }
        }


    }

    /**
     * A forward turn is refused on the last index, for example index 4 of pageCount 5, and a
     * backward turn on index 0.
     */
    override fun canFlip(): Boolean {

        // no page before the first one
        if(isBackward && currentIndex == 0){
            return false
        }

        // no page after the last one
        if(!isBackward && currentIndex == pageCount - 1){
            return false
        }

        return super.canFlip()
    }

    override fun calcFlipDirection() {
        super.calcFlipDirection()

        // If the direction is the same as last time, isFlipNext stays false. Otherwise a backward
        // turn needs touchX beyond two thirds of viewWidth: with viewWidth 900, a touchX of 700
        // clears 600.
        if (isBackward == isLastBackward){
            isFlipNext = false
            return
        }
        if (isBackward) {
            if (touchX > viewWidth * 2 / 3) {
                isFlipNext = true
            } else {
                isFlipNext = false
            }
        } else {
            if (touchX < viewWidth * 1 / 3) {
                isFlipNext = true
            } else {
                isFlipNext = false
            }
        }
    }
}
