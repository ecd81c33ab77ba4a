/*
 * Groups the items of one menu set under its id. It is stored in the MenuSet table with the items
 * kept in one field through SerializableCollectionsType, read from JSON and parceled as a bean.
 * getMenuSetItems is the read path: it hides items flagged deleted and orders the rest by list
 * order. setMenuSetItems stores whatever list it is given.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.ralderel.database.SerializableCollectionsType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcel;

@DatabaseTable(tableName = "MenuSet")
@Parcel(Parcel.Serialization.BEAN)
public class MenuSet {

    @DatabaseField(id = true)
    @SerializedName("MenuSetId")
    private int menuSetId;

    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    @SerializedName("MenuSetItems")
    private List<MenuSetItem> menuSetItems;

    /**
     * Defaults to false, so a set counts as active unless its source says otherwise.
     */
    @DatabaseField
    @SerializedName("MenuSetIsDeleted")
    private boolean menuSetIsDeleted = false;

    public void setMenuSetId(int menuSetId) {
        this.menuSetId = menuSetId;
    }

    public void setMenuSetItems(List<MenuSetItem> menuSetItems) {
        this.menuSetItems = menuSetItems;
    }

    public int getMenuSetId() {
        return menuSetId;
    }

    /**
     * Returns a new list of the non-deleted items only (empty if menuSetItems is not set), so
     * changes to the result do not reach the stored list.
     */
    public List<MenuSetItem> getMenuSetItems() {
        List<MenuSetItem> activeMenuSetItems = new ArrayList<>();
        if (menuSetItems == null)
            return activeMenuSetItems;

        for (MenuSetItem menuSetItem : menuSetItems) {
            if (!menuSetItem.isMenuSetItemIsDeleted())
                activeMenuSetItems.add(menuSetItem);
        }

        // Sorts ascending by getListOrder; for orders 3, 1 and 2 the result is 1, 2, 3. Items with
        // equal order keep their stored order, because Collections.sort is stable.
        if (activeMenuSetItems.size() > 0)
            Collections.sort(activeMenuSetItems, new Comparator<MenuSetItem>() {
                @Override
                public int compare(MenuSetItem lhs, MenuSetItem rhs) {
                    return lhs.getListOrder() - rhs.getListOrder();
                }
            });

        return activeMenuSetItems;
    }

    public boolean isMenuSetIsDeleted() {
        return menuSetIsDeleted;
    }

    public void setMenuSetIsDeleted(boolean menuSetIsDeleted) {
        this.menuSetIsDeleted = menuSetIsDeleted;
    }
}
