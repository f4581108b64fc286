/*
 * Renders a folder list whose rows are chosen by item type. LINE rows get a separator layout and
 * are left unbound, while NORMAL, HIDE, DIRECTORY and SCAN rows share the folder layout and differ
 * in title, icon and which callback a tap fires. Only NORMAL rows pass their FolderMusicData out,
 * through onFolderClick for the row and onMoreClick for its more button; the other three fire
 * callbacks with no arguments. Each callback is read when tapped, so a null one makes that tap a
 * no-op.
 */
package app.ui.adapter

import android.view.View
import app.data.model.FolderMusicData
import app.databinding.ItemFolderBinding
import app.data.model.FolderItemType
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.TypedItem
import com.lorvevex.musicplayer.R

class FolderAdapter : BaseAdapter<TypedItem>() {


    var onFolderClick: ((FolderMusicData) -> Unit)? = null

    var onMoreClick: ((FolderMusicData) -> Unit)? = null

    var onHideClick: (() -> Unit)? = null

    var onDirectoryClick: (() -> Unit)? = null

    var onScanClick: (() -> Unit)? = null

    /**
     * Any type other than LINE maps to the folder layout, including types that onBindItem leaves
     * untouched.
     */
    override fun getLayoutRes(position: Int) =
        when (items[position].type) {
            FolderItemType.LINE -> R.layout.item_line
            else -> R.layout.item_folder
        }

    override fun onBindItem(view: View, item: TypedItem, position: Int, holder: BaseViewHolder) {
        when (item.type) {
            FolderItemType.NORMAL -> {
                with(ItemFolderBinding.bind(view)) {
                    titleLabel.setText(item.name)
                    // The folder layout is shared and rows get recycled, so every branch sets
                    // subtitle and more-button visibility itself; a NORMAL row rebound from a HIDE
                    // row would otherwise keep them gone.
                    subTitleLabel.setVisible()
                    moreButton.setVisible()
                    folderImageView.setImageResource(R.drawable.ic_folder)
                    // For example a count of 12 shows as 12 followed by the localized songs
                    // string.
                    subTitleLabel.setText("${item.count} ${view.context.getString(R.string.songs)}")

                    view.setOnClickNoDouble {
                        onFolderClick?.invoke(item.data)
                    }
                    moreButton.setOnClickNoDouble {
                        onMoreClick?.invoke(item.data)
                    }
                }
            }

            FolderItemType.HIDE -> {
                with(ItemFolderBinding.bind(view)) {
                    titleLabel.setText(view.context.getString(R.string.hidden_folder))
                    folderImageView.setImageResource(R.drawable.ic_hidden_folder)
                    subTitleLabel.setGone()
                    view.setOnClickNoDouble {
                        onHideClick?.invoke()
                    }
                    moreButton.setGone()
                }
            }

            FolderItemType.DIRECTORY -> {
                with(ItemFolderBinding.bind(view)){
                    titleLabel.setText(view.context.getString(R.string.directories))
                    folderImageView.setImageResource(R.drawable.ic_folder)
                    subTitleLabel.setGone()
                    view.setOnClickNoDouble {
                        onDirectoryClick?.invoke()
                    }
                    moreButton.setGone()
                }
            }

            FolderItemType.SCAN -> {
                with(ItemFolderBinding.bind(view)){
                    titleLabel.setText(view.context.getString(R.string.scan_media))
                    folderImageView.setImageResource(R.drawable.ic_folder)
                    subTitleLabel.setGone()
                    view.setOnClickNoDouble {
                        onScanClick?.invoke()
                    }
                    moreButton.setGone()
                }
            }

            else -> {}
        }
    }
}
