/*
 * Presents a fixed list of pages in a RecyclerView, one page per position. Each position has its
 * own view type, so each page view becomes its own holder and needs no binding.
 */
package app.playlist.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BasePage

class PageAdapter(val listPage: ArrayList<BasePage>)
    : RecyclerView.Adapter<PageAdapter.FolderViewHolder>() {

    class FolderViewHolder(val view: View): RecyclerView.ViewHolder(view)

    /**
     * viewType equals the position through getItemViewType, so it indexes listPage directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val page = listPage[viewType]

        return FolderViewHolder(page)
    }

    /**
     * Returns the title of the page at the given position, using BasePage.getTitle.
     */
    fun getFolderTitle(folderPos: Int): String {
        return listPage[folderPos].getTitle()
    }

    /**
     * Left empty because each page view already holds its own content.
     */
    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return listPage.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
