// Stand-in for com.chauthai.swipereveallayout:SwipeRevealLayout (served only by JitPack, which is
// not reachable). The last child is the main view; a horizontal drag from the drag edge slides it
// aside to reveal the first child behind it, and close() slides it back. With one child nothing is
// revealed. Written in Java so Kotlin callers get both setDragEdge(..) and the dragEdge property.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    private final int touchSlop;
    private int dragEdge = DRAG_EDGE_LEFT;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getDragEdge() {
        return dragEdge;
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    public void close(boolean animate) {
        slideTo(0f, animate);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() >= 2 && dragEdge == DRAG_EDGE_RIGHT) {
            // The revealed view sits at the edge the main view is dragged away from.
            View secondary = getChildAt(0);
            int width = getWidth() - getPaddingRight();
            secondary.layout(width - secondary.getMeasuredWidth(), secondary.getTop(), width, secondary.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleDrag(event) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleDrag(event);
    }

    private boolean handleDrag(MotionEvent event) {
        if (getChildCount() < 2) {
            return false;
        }
        View main = getChildAt(getChildCount() - 1);
        float revealWidth = getChildAt(0).getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = main.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    main.animate().cancel();
                    main.setTranslationX(clamp(startTranslation + dx, revealWidth));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past half the revealed width it opens, otherwise it closes.
                    boolean open = Math.abs(main.getTranslationX()) > revealWidth / 2;
                    slideTo(open ? (dragEdge == DRAG_EDGE_RIGHT ? -revealWidth : revealWidth) : 0f, true);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float clamp(float translation, float revealWidth) {
        return dragEdge == DRAG_EDGE_RIGHT
                ? Math.max(-revealWidth, Math.min(0f, translation))
                : Math.max(0f, Math.min(revealWidth, translation));
    }

    private void slideTo(float translation, boolean animate) {
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(getChildCount() - 1);
        main.animate().cancel();
        if (animate) {
            main.animate().translationX(translation);
        } else {
            main.setTranslationX(translation);
        }
    }
}
