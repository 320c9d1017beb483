/*
 * Animates the mirror-image page-curl turn for right-to-left paging on JallaVoBase. Here a
 * backward turn raises currentIndex and a forward turn lowers it, so the bitmap choices in onDraw
 * and the end checks in canFlip are swapped relative to the left-to-right curl. onDrag mirrors the
 * finger x across viewWidth before calling updateTouchPoint. finishAnimation then chooses between
 * cancel and completion distances for scroller and reports through pageChange.
 */
package jallavo

import android.graphics.Canvas
import android.view.View
import app.util.logWarning

@Suppress("unused")
class RightToLeftCurl : JallaVoBase() {

    /**
     * A backward turn curls the current page over the next, and a forward turn curls the previous
     * page over the current one.
     */
    override fun onDraw(canvas: Canvas?, view:View) {
        super.onDraw(canvas, view)
        canvas ?: return

        if (currentBitmap == null) return

        prepareDraw()
        // draw rotated page or next page
        if (isBackward) {
            canvas.drawPageClipped(currentBitmap!!, clipPath!!)
            drawBackground(canvas, nextBitmap)
            canvas.drawFoldShadow()
            canvas.drawFrontOverlay(currentBitmap)
        } else {
            canvas.drawPageClipped(prevBitmap, clipPath!!)
            drawBackground(canvas, currentBitmap)
            canvas.drawFoldShadow()
            canvas.drawFrontOverlay(prevBitmap)
        }


    }

    /**
     * Only delegates to the base class.
     */
    override fun setPageChangeListener(listener: ((newIndex: Int) -> Unit)?) {
        super.setPageChangeListener(listener)
    }



    override fun finishAnimation(startX: Float, startY: Float, scroller:((Float, Float, Float, Float, Int) -> Unit)?,pageChange:((Int, Int) -> Unit)?) {
        super.finishAnimation(startX, startY, scroller,pageChange)
        if(!canFlip()) return;

        calcFlipDirection()
        // 取消翻页：1.向后翻页取消，2，向前翻页取消

        if (isCancelling){
            // On cancel, a backward turn from a positive cornerX heads for the right edge
            // (pageWidth - touchX); other cases head for x = 0.
            val dx =  if(cornerX>0 && isBackward){
                pageWidth - touchX
            }else{
                -touchX
            }
            // A forward cancel overrides dx: with viewWidth 1080 and touchX 300, dx2 is -1380.
            val dx2 =  if(!isBackward){
                -(viewWidth+touchX)
            }else{
                dx
            }
            // dy aims at the bottom edge when cornerY is positive, otherwise at y = 0.
            val dy = if(cornerY>0)(viewHeight) - touchY else -touchY


            pageChange?.invoke(currentIndex, animationDuration - 10)
            scroller?.invoke(touchX, touchY, dx2, dy, animationDuration)
        }else{
            val dx: Float =if (isBackward) {
                -(pageWidth + touchX)
            } else {
                pageWidth - touchX
            }

            val dy = if(cornerY > 0)(viewHeight) - touchY else 1f -touchY


            // The index increments on a backward turn and decrements on a forward turn, matching
            // the ends that canFlip refuses.
            currentIndex = if (isBackward) currentIndex + 1 else currentIndex - 1



            logWarning("--------" + " end onAnimationEnd" + " right to left" + " mCornerX=" + cornerX + "，" + " mCornerY=" + cornerY + ","
                    + " mTouchX=" + touchX + ","
                    + " mTouchY=" + touchY + "，" + " dx=" + dx + ", dy=" + dy + "   ")
            pageChange?.invoke(newIndex,animationDuration-10)

            scroller?.invoke(touchX, touchY, dx, dy,animationDuration)
        }

    }
    override fun onDrag(dx: Float, dy: Float) {
        super.onDrag(dx, dy)
        if(!canFlip()) return;
        // The new x is compared with the currentX stored by the previous drag before that value is
        // overwritten.
        isDirectionForward = currentX - dx > 0
        currentX = dx
        currentY = dy




        // Forward drags, and backward drags in the middle third of the height, are pinned to the
        // bottom edge.
        if (currentY > viewHeight / 3  && currentY < viewHeight *2 / 3|| !isBackward) {
            currentY = viewHeight.toFloat()
        }

        if (currentY > viewHeight / 3  && currentY < viewHeight / 2 && isBackward) {
            currentY = 1f
        }

        // A backward turn moves the touch point only while x is in the left half, mirrored so that
        // currentX 400 at viewWidth 1080 becomes 680.
        if(isBackward){
            if(viewWidth/2 > currentX){
                updateTouchPoint(viewWidth - currentX, currentY)
            }
        }else{
            updateTouchPoint(viewWidth - currentX, viewHeight.toFloat())
        }

        pageView?.invalidate()


    }

    /**
     * A backward turn is refused on the last index and a forward turn on index 0.
     */
    override fun canFlip(): Boolean {

        // no page after the last one
        if(isBackward && currentIndex == pageCount - 1){
            return false
        }

        // no page before the first one
        if(!isBackward && currentIndex == 0){
            return false
        }

        return super.canFlip()
    }
    override fun calcFlipDirection() {
        super.calcFlipDirection()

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
