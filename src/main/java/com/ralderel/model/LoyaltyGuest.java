package com.ralderel.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The guest as held by a loyalty program. DatabaseHelper declares a DAO for it and the loyalty
 * programs binding keeps one as a variable, but nothing fills it, so it holds only its key.
 */
@DatabaseTable(tableName = "LoyaltyGuest")
public class LoyaltyGuest {

    @DatabaseField(id = true)
    private long id;
}
