package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * The program's social network addresses. Stored in the ORMLite table "SocialLinks" and read back
 * with queryForFirst; id is the primary key, so saving again replaces the same row.
 */
@DatabaseTable(tableName = "SocialLinks")
@Parcel(Parcel.Serialization.BEAN)
public class SocialLinks {

    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("FacebookURL")
    @DatabaseField
    private String facebookURL;

    @SerializedName("TwitterURL")
    @DatabaseField
    private String twitterURL;

    @SerializedName("InstagramURL")
    @DatabaseField
    private String instagramURL;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFacebookURL() {
        return facebookURL;
    }

    public void setFacebookURL(String facebookURL) {
        this.facebookURL = facebookURL;
    }

    public String getTwitterURL() {
        return twitterURL;
    }

    public void setTwitterURL(String twitterURL) {
        this.twitterURL = twitterURL;
    }

    public String getInstagramURL() {
        return instagramURL;
    }

    public void setInstagramURL(String instagramURL) {
        this.instagramURL = instagramURL;
    }
}
