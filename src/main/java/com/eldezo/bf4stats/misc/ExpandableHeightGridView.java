package com.eldezo.bf4stats.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * Shows all children on the screen by making height as big as possible.
 */
public class ExpandableHeightGridView extends GridView {

   /**
    * Only read in onMeasure, so a change takes effect on the next measure pass.
    */
   boolean expanded = false;

   public ExpandableHeightGridView(Context context) {
      super(context);
   }

   public ExpandableHeightGridView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public boolean isExpanded() {
      return expanded;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if (isExpanded()) {
         // Calculate entire height by providing a very large height hint.
         // View.MEASURED_SIZE_MASK represents the largest height possible.
         int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK,
                 MeasureSpec.AT_MOST);
         // AT_MOST with the largest encodable size lets the grid measure every row instead of
         // clipping to its parent's height.
         super.onMeasure(widthMeasureSpec, expandSpec);

         // The layout params must already exist, so the view has to be attached to a parent before
         // an expanded measure.
         ViewGroup.LayoutParams params = getLayoutParams();
         params.height = getMeasuredHeight();
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   public void setExpanded(boolean b) {
      this.expanded = b;
   }


}
