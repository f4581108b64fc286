package app.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import com.lorvevex.musicplayer.R

/** The [R.id] tag that marks a [View] as a pooling container. */
@Suppress("MemberVisibilityCanBePrivate")
val poolingContainerTagId = R.id.pooling_container_tag

/** Notifies the listeners held by each child of this [ViewGroup]. */
fun ViewGroup.recycleChildren() = children.forEach {
    // Children without a holder get an empty one attached as a side effect.
    it.getListenerHolder().notifyRecycled()
}

/** Notifies the listeners held by the descendants of this [View]. */
fun View.recycleDescendants() = allViews.forEach {
    // Descendants without a holder get an empty one attached as a side effect.
    it.getListenerHolder().notifyRecycled()
}

/**
 * Adds [listener] to the listener holder of this [View].
 */
@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getListenerHolder().addListener(listener)
}

/**
 * Removes [listener] from the listener holder of this [View].
 */
@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getListenerHolder().removeListener(listener)
}

/** Return the listener holder directly associated with this [View] or a new one if none exists. */
private fun View.getListenerHolder(): PoolingContainerListenerHolder {
    // A null tag means no holder yet, and a tag of any other type makes this cast throw.
    var ret = getTag(listenerHolderTagId) as PoolingContainerListenerHolder?
    if (ret == null) {
        ret = PoolingContainerListenerHolder()
        // Stored on the view so that later adds, removes and notifications all share this one
        // holder.
        setTag(listenerHolderTagId, ret)
    }

    return ret
}

/** The [R.id] tag used to store the listener holder in tagged values of [View]. */
val listenerHolderTagId = R.id.listener_holder_tag

/** Whether this [View] is marked as a pooling container. */
val View.isPoolingContainer: Boolean
    get() = getTag(poolingContainerTagId) as? Boolean ?: false

/** Whether any ancestor of this [View] is marked as a pooling container. */
val View.isWithinPoolingContainer
    get() = ancestors.any {
        // Elements that are not Views are skipped, and the search stops at the first marked one.
        it is View && it.isPoolingContainer
    }

/**
 * Marks whether this [View] is a pooling container.
 *
 * @param value whether this [View] is a pooling container
 */
fun View.setPoolingContainer(value: Boolean) =
    setTag(poolingContainerTagId, value)
