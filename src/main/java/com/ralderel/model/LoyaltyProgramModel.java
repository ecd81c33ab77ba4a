package com.ralderel.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Row of the ORMLite table "LoyaltyProgram". DatabaseHelper creates, drops and clears the table
 * but stores nothing in it, so it holds only its key.
 */
@DatabaseTable(tableName = "LoyaltyProgram")
public class LoyaltyProgramModel {

    @DatabaseField(id = true)
    private long id;
}
