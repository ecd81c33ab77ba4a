// Stand-in for material-popup-menu, com.github.zawadz88.materialpopupmenu (not served by Maven
// Central): the DSL popupMenu { section { item { label = ...; callback = { } } } } builds the menu,
// and show(context, anchor) shows it as an android.widget.PopupMenu, one group per section, whose
// items run their callbacks.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.view.View
import android.widget.PopupMenu

@DslMarker
annotation class PopupMenuMarker

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu {
    val builder = MaterialPopupMenuBuilder()
    builder.init()
    return builder.build()
}

@PopupMenuMarker
class MaterialPopupMenuBuilder {
    private val sections = ArrayList<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        val section = SectionHolder()
        section.init()
        sections.add(section)
    }

    fun build(): MaterialPopupMenu {
        check(sections.isNotEmpty()) { "Popup menu sections cannot be empty!" }
        return MaterialPopupMenu(sections.map { section ->
            MaterialPopupMenu.PopupMenuSection(section.items.map { it.convertToItem() })
        })
    }

    @PopupMenuMarker
    class SectionHolder {
        internal val items = ArrayList<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            val item = ItemHolder()
            item.init()
            items.add(item)
        }
    }

    @PopupMenuMarker
    class ItemHolder {
        var label: String? = null
        var callback: () -> Unit = {}

        internal fun convertToItem(): MaterialPopupMenu.PopupMenuItem {
            return MaterialPopupMenu.PopupMenuItem(checkNotNull(label) { "Item label must be set" }, callback)
        }
    }
}

class MaterialPopupMenu internal constructor(internal val sections: List<PopupMenuSection>) {

    /**
     * Unlike the library, which draws its own popup window, this uses a platform PopupMenu: item
     * ids count up from 1 across all sections, each section's index is its group id, and a click
     * runs that item's callback.
     */
    fun show(context: Context, anchor: View) {
        val popup = PopupMenu(context, anchor)
        val callbacks = HashMap<Int, () -> Unit>()
        var itemId = 1
        sections.forEachIndexed { groupId, section ->
            section.items.forEach { item ->
                val id = itemId++
                popup.menu.add(groupId, id, id, item.label)
                callbacks[id] = item.callback
            }
        }
        popup.setOnMenuItemClickListener { menuItem ->
            val callback = callbacks[menuItem.itemId]
            callback?.invoke()
            callback != null
        }
        popup.show()
    }

    internal class PopupMenuSection(val items: List<PopupMenuItem>)

    internal class PopupMenuItem(val label: String, val callback: () -> Unit)
}
