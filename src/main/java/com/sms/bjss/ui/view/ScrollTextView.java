/*
 * A TextView that scrolls its own text by vertical drag and fling when the text is taller than the
 * view. onTouchEvent hands events to handleTouch, which drives a Scroller: a drag becomes a
 * zero-duration startScroll, and a fast release becomes a fling. On each frame computeScroll reads
 * the Scroller and scrolls the view, clamping the offset to the range from 0 to text height minus
 * view height. The last y, the tracked pointer, the dragging flag and the velocity tracker live in
 * fields across events, so a DOWN must come before MOVE and UP take effect.
 */
package com.sms.bjss.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

public class ScrollTextView extends TextView {

    private Scroller scroller;
    /**
     * A MOVE must go past this many pixels, taken from ViewConfiguration, before it scrolls.
     */
    private int touchSlop;
    /**
     * Release speeds in pixels per second: a fling needs more than the minimum, and the computed
     * velocity is capped at the maximum.
     */
    private int minFlingVelocity;
    private int maxFlingVelocity;

    /**
     * Made lazily on the first touch and recycled on ACTION_UP when a drag was active.
     */
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    /**
     * The pointer whose y drives the drag; INVALID_POINTER_ID when no drag is active.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private boolean dragging;

    public ScrollTextView(Context context) {
        super(context);
        initScroller();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroller();
    }

    private void initScroller() {
        Context context = getContext();
        scroller = new Scroller(context, new DecelerateInterpolator(0.5f));

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        final Scroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            final int currentY = scroller.getCurrY();
            // Largest scroll offset, from text height plus padding minus view height; e.g. 20
            // lines of 30 px, 10 px padding on each side and a 400 px view give 600 + 20 - 400 =
            // 220.
            final int maxScrollY = getLineCount() * getLineHeight()
                    + getPaddingTop() + getPaddingBottom() - getHeight();
            // An offset past either end is clamped below, and only then are the scroll bars woken.
            final boolean invalidate = currentY < 0 || currentY > maxScrollY;
            final int sy = currentY < 0 ? 0 : (currentY > maxScrollY ? maxScrollY
                    : currentY);
            scrollTo(0, sy);
            if (invalidate) {
                awakenScrollBars();
            }
        }
    }

    public void fling(int velocityY) {
        // Same bound as in computeScroll; Math.max keeps the range from going negative when the
        // text fits, so the fling then stays at 0.
        final int maxScrollY = getLineCount() * getLineHeight()
                + getPaddingTop() + getPaddingBottom() - getHeight();
        scroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0,
                Math.max(0, maxScrollY));
        // The redraw calls computeScroll, which moves the fling on frame by frame.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // && skips handleTouch when all lines fit, while the single | lets super.onTouchEvent run
        // for every event, even one that handleTouch consumed.
        return (getLineCount() * getLineHeight() > getHeight() && handleTouch(event))
                | super.onTouchEvent(event);
    }

    private boolean handleTouch(MotionEvent event) {
        boolean handled = false;

        VelocityTracker velocityTracker = this.velocityTracker;
        // Every event of the gesture, DOWN included, goes into the tracker so that UP can compute
        // the release speed.
        if (velocityTracker == null) {
            this.velocityTracker = velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                handled = true;

                // A new touch stops a running fling, so the text stays under the finger.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                lastTouchY = event.getY();
                // At DOWN only the first pointer is tracked.
                activePointerId = event.getPointerId(0);
                dragging = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int activePointerId = this.activePointerId;
                if (dragging && MotionEvent.INVALID_POINTER_ID != activePointerId) {
                    float y = event.getY(event.findPointerIndex(activePointerId));
                    // Positive dy means the finger moved up; lastTouchY changes only once the slop
                    // is passed, so small moves add up, e.g. last 300 and now 280 give dy 20,
                    // which scrolls only if the slop is under 20.
                    int dy = (int) (lastTouchY - y);
                    if (Math.abs(dy) > touchSlop) {
                        handled = true;

                        lastTouchY = y;
                        // A zero-duration startScroll ends on its first computeScrollOffset, and
                        // computeScroll then applies the new offset with clamping, so a drag
                        // cannot go past either end.
                        scroller.startScroll(getScrollX(), getScrollY(), 0, dy, 0);
                        invalidate();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // When the tracked finger lifts, the drag goes on with a finger that is still down.
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // The other finger is taken as index 1 when index 0 lifts, and as index 0
                    // otherwise.
                    int newIndex = index == 0 ? 1 : 0;
                    lastTouchY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                int activePointerId = this.activePointerId;
                if (dragging && MotionEvent.INVALID_POINTER_ID != activePointerId) {
                    handled = true;
                    // The unit of 1000 gives velocity in pixels per second, capped at
                    // maxFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocityY = (int) velocityTracker.getYVelocity(activePointerId);
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        // The velocity is negated: a finger moving up has a negative y speed and
                        // flings toward larger scroll offsets.
                        fling(-velocityY);
                    }
                    // The gesture state is cleared here, so the next DOWN starts fresh.
                    this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                    dragging = false;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }
                break;
            }
        }
        return handled;
    }
}
