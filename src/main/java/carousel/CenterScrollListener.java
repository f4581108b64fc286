/*
 * Re-centers a carousel once motion stops: a drag or settle clears allowCenterScroll, and the next
 * idle state scrolls by the layout manager's center offset along its orientation, then sets the
 * flag again.
 */
package carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import androidx.annotation.NonNull;

/**
 * Once a drag or fling has ended, smoothly scrolls by the offset the {@link CarouselLayoutManager}
 * reports, along its orientation.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

  public boolean allowCenterScroll = true;

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
    // Any other layout manager gets no snapping, and resetting the flag means a later carousel
    // manager won't snap on its first idle until a drag or settle has been seen.
    if (!(lm instanceof CarouselLayoutManager)) {
      allowCenterScroll = true;
      return;
    }

    CarouselLayoutManager layoutManager = (CarouselLayoutManager) lm;
    if (!allowCenterScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
      int scrollDistance = layoutManager.getOffsetCenterView();
      if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
        recyclerView.smoothScrollBy(scrollDistance, 0);
      } else {
        recyclerView.smoothScrollBy(0, scrollDistance);
      }
      allowCenterScroll = true;
    }
    // Checked after the idle branch, so the settling caused by the snap's own smoothScrollBy
    // clears the flag again.
    if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
      allowCenterScroll = false;
    }
  }
}
