package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import androidx.annotation.NonNull;

/**
 * Class for handling items clicks. Implement methods of this class to handle center item click and any other item
 * click.
 */
abstract public class ItemClickHandler {

  @NonNull
  public final CarouselLayoutManager layoutManager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * One listener shared by every view it is set on; when the two values compared below match, the
   * click goes to onCenterClick, otherwise to onNonCenterClick.
   */
  public final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (recyclerView.getChildViewHolder(v).getAdapterPosition() == layoutManager.getCenterItemPosition()) {
        onCenterClick(recyclerView, layoutManager, v);
      } else {
        onNonCenterClick(recyclerView, layoutManager, v);
      }
    }
  };

  /**
   * Constructor to listen any click on attached recyclerView
   */
  public ItemClickHandler(@NonNull RecyclerView recyclerView,
      @NonNull CarouselLayoutManager layoutManager) {
    // Both fields are assigned before the registration below, so any callback or click sees them
    // set.
    this.recyclerView = recyclerView;
    this.layoutManager = layoutManager;
    // clickListener is set on each view passed to d and cleared on each view passed to b.
    recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(@NonNull View view) {
        view.setOnClickListener(clickListener);
      }

      @Override
      public void onChildViewDetachedFromWindow(@NonNull View view) {
        // Clearing also drops the view's reference to this handler.
        view.setOnClickListener(null);
      }
    });
  }

  /**
   * Callback for non center item click. Clicked item is not in central position of the screen
   */
  abstract public void onNonCenterClick(@NonNull RecyclerView recyclerView,
      @NonNull CarouselLayoutManager layoutManager,
      @NonNull View clickedView);

  /**
   * Callback for central item click.
   */
  abstract public void onCenterClick(@NonNull RecyclerView recyclerView,
      @NonNull CarouselLayoutManager layoutManager,
      @NonNull View centerView);
}
