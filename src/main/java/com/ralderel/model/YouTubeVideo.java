/*
 * Voucher subtype stored in table YoutubeVideo that adds a url column. Parceler copies it through
 * its getters and setters.
 */
package com.ralderel.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "YoutubeVideo")
@Parcel(Parcel.Serialization.BEAN)
public class YouTubeVideo extends Voucher {
    @DatabaseField
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
