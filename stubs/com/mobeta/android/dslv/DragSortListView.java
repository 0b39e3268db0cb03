// Stand-in for DragSortListView (com.mobeta.android.dslv, not served by any registry): a ListView in which a
// long press picks a row and lifting the finger over another row drops it there; the move goes to the
// DropListener. The whole row serves as the drag handle (dslv:drag_handle_id is not read).
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private DropListener dropListener;
    private View dragView;
    private int dragFrom = INVALID_POSITION;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                dragFrom = position;
                dragView = view;
                view.setAlpha(0.5f);
                return true;
            }
        });
    }

    public void setDropListener(DropListener dropListener) {
        this.dropListener = dropListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (dragFrom != INVALID_POSITION && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int from = dragFrom;
            int to = pointToPosition((int) event.getX(), (int) event.getY());
            dragFrom = INVALID_POSITION;
            dragView.setAlpha(1f);
            dragView = null;
            if (action == MotionEvent.ACTION_UP && to != INVALID_POSITION && to != from && dropListener != null) {
                dropListener.drop(from, to);
            }
        }
        return super.onTouchEvent(event);
    }
}
