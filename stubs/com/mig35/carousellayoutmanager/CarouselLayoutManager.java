// Stand-in for com.mig35.carousellayoutmanager.CarouselLayoutManager (the carousel library, which no served repository
// has; the carousel package holds only its helpers): items laid out in one line by LinearLayoutManager; the center
// item is the child whose middle is nearest the middle of the list.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {

  public CarouselLayoutManager(int orientation) {
    super(null, orientation, false);
  }

  /** Adapter position of the center item, or RecyclerView.NO_POSITION when there is none. */
  public int getCenterItemPosition() {
    View center = getCenterView();
    return center == null ? RecyclerView.NO_POSITION : getPosition(center);
  }

  /** The scroll that brings the center item's middle to the middle of the list. */
  public int getOffsetCenterView() {
    View center = getCenterView();
    return center == null ? 0 : getOffsetForCurrentView(center);
  }

  /** The scroll that brings this child's middle to the middle of the list. */
  public int getOffsetForCurrentView(View view) {
    boolean horizontal = getOrientation() == HORIZONTAL;
    int viewMiddle = horizontal ? (getDecoratedLeft(view) + getDecoratedRight(view)) / 2
        : (getDecoratedTop(view) + getDecoratedBottom(view)) / 2;
    int listMiddle = horizontal ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2
        : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
    return viewMiddle - listMiddle;
  }

  private View getCenterView() {
    View center = null;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (center == null || Math.abs(getOffsetForCurrentView(child)) < Math.abs(getOffsetForCurrentView(center))) {
        center = child;
      }
    }
    return center;
  }
}
