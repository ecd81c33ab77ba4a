/*
 * A Voucher stored in the ORMLite table News and parceled through its bean getters and setters.
 */
package com.ralderel.model;

import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "News")
@Parcel(Parcel.Serialization.BEAN)
public class News extends Voucher {

}
