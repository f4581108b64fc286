package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import androidx.annotation.NonNull;

/**
 * Class allowing to handle only central item click.
 * If user clicks non central item, this class scrolls to clicked
 * item instead of propagating click event.
 */
public class CenterItemClickHandler extends ItemClickHandler {

  @NonNull
  public final OnCenterItemClickListener listener;

  public interface OnCenterItemClickListener{
    void onItemClick(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v);
  }

  /**
   * Constructor for a class, allowing to attach click listener for any of recyclerView items.
   *
   * @param listener callback for central item click
   * @param recyclerView recycler view whose item clicks are handled
   * @param layoutManager layout manager of the recycler view
   */
  public CenterItemClickHandler(@NonNull OnCenterItemClickListener listener,
      @NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager) {
    // The super constructor registers view callbacks before listener is set, and onCenterClick
    // reads listener, so it must not be invoked during that call.
    super(recyclerView, layoutManager);
    this.listener = listener;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static CenterItemClickHandler create(@NonNull OnCenterItemClickListener listener, @NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager){
    return new CenterItemClickHandler(listener, recyclerView, layoutManager);
  }

  @Override
  public void onNonCenterClick(@NonNull RecyclerView recyclerView,
      @NonNull CarouselLayoutManager layoutManager,
      @NonNull View clickedView) {
    // Non-center clicks never reach listener; only V1 is called, with the clicked view's s0 value.
    recyclerView.smoothScrollToPosition(layoutManager.getPosition(clickedView));
  }

  @Override
  public void onCenterClick(@NonNull RecyclerView recyclerView,
      @NonNull CarouselLayoutManager layoutManager,
      @NonNull View centerView) {
    listener.onItemClick(recyclerView, layoutManager, centerView);
  }
}
