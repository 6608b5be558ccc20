/*
 * Touch listener for a dialog. Touches inside the dialog's content area pass through unhandled.
 * Touches outside it are copied and handed to the dialog's own touch handling as an out-of-bounds
 * event.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    private final int contentTop;
    private final int contentLeft;
    private final Dialog dialog;
    private final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect editorRect) {
        this.dialog = dialog;
        this.contentLeft = editorRect.left;
        this.contentTop = editorRect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);

        // The content bounds are the editor rect's top-left offset plus the content view's
        // position and size within v.
        float left = contentLeft + contentView.getLeft();
        float right = left + contentView.getWidth();
        float top = contentTop + contentView.getTop();
        float bottom = top + contentView.getHeight();

        if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        // Only an up action is relabelled as ACTION_OUTSIDE; other actions keep their original
        // action at this step.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P, this overrides the earlier relabel. The copy becomes a down placed one
        // pixel beyond the window touch slop above and left of the origin, so the dialog's bounds
        // check treats it as outside.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        // Returns the dialog's own result, so a dialog set to cancel on outside touch is cancelled
        // here.
        return dialog.onTouchEvent(cancelEvent);
    }
}
