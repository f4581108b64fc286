/*
 * Checks a target position against the item count, then hands offset and direction queries to the
 * CarouselLayoutManager, returning a zero offset on any axis it can't scroll.
 */
package carousel;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import androidx.annotation.NonNull;

/**
 * Calculates scroll offsets and the scroll vector for a target position of a
 * {@link CarouselLayoutManager}.
 */
public class ScrollOffsetCalculator {

  /**
   * Accepts 0 to itemCount-1; with 5 items, position 5 or -1 throws IllegalArgumentException.
   * Nothing is stored.
   */
  public ScrollOffsetCalculator(@NonNull RecyclerView.State adapter, int position) {
    if (position < 0) {
      throw new IllegalArgumentException("position can't be less then 0. position is : " + position);
    }
    if (position >= adapter.getItemCount()) {
      throw new IllegalArgumentException(
          "position can't be great then adapter items count. position is : " + position);
    }
  }

  /**
   * A vertical-only manager yields 0 here, so adding the horizontal and vertical offsets needs no
   * orientation check.
   */
  public int getHorizontalScrollOffset(View child, @NonNull CarouselLayoutManager manager) {
    if (!manager.canScrollHorizontally()) {
      return 0;
    }
    return manager.getOffsetForCurrentView(child);
  }

  public int getVerticalScrollOffset(View child, @NonNull CarouselLayoutManager manager) {
    if (!manager.canScrollVertically()) {
      return 0;
    }
    return manager.getOffsetForCurrentView(child);
  }

  public PointF getPointForPosition(int position, @NonNull CarouselLayoutManager manager) {
    return manager.computeScrollVectorForPosition(position);
  }
}
