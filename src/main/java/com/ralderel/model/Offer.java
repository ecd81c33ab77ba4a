/*
 * A Voucher kept in the ORMLite table Offer and parceled through its bean accessors.
 */
package com.ralderel.model;

import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "Offer")
@Parcel(Parcel.Serialization.BEAN)
public class Offer extends Voucher {

}
