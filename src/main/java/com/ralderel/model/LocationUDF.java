/*
 * Holds one location's user-defined item: name, order number, active flag and a document template
 * whose content type is HTML, file or URL. Gson maps its fields to capitalised JSON keys, Java
 * serialization is available through Serializable, and Parceler copies it through getters and
 * setters. The check and filename methods read documentTemplateContentType, and compareTo orders
 * items by orderNo.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class LocationUDF implements Serializable, Comparable<LocationUDF> {
    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized forms fail to
     * read back.
     */
    private static final long serialVersionUID = 5972907981723981953L;

    @SerializedName("Id")
    private long id;

    @SerializedName("OrderNo")
    private int orderNo;

    @SerializedName("Name")
    private String name;

    @SerializedName("DocumentTemplateId")
    private int documentTemplateId;

    @SerializedName("FileGuid")
    private String fileGuid;

    @SerializedName("ButtonFileGuid")
    private String buttonFileGuid;

    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("DocumentTemplateContentType")
    private int documentTemplateContentType;

    /**
     * Content type codes 1 to 3. 0, the int default, is none of them, yet isFile still counts it
     * as a file.
     */
    public static final int CONTENT_TYPE_HTML = 1;
    public static final int CONTENT_TYPE_FILE = 2;
    public static final int CONTENT_TYPE_URL = 3;

    public LocationUDF() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDocumentTemplateId() {
        return documentTemplateId;
    }

    public void setDocumentTemplateId(int documentTemplateId) {
        this.documentTemplateId = documentTemplateId;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public String getButtonFileGuid() {
        return buttonFileGuid;
    }

    public void setButtonFileGuid(String buttonFileGuid) {
        this.buttonFileGuid = buttonFileGuid;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getDocumentTemplateContentType() {
        return documentTemplateContentType;
    }

    public void setDocumentTemplateContentType(int documentTemplateContentType) {
        this.documentTemplateContentType = documentTemplateContentType;
    }

    /**
     * Unlike checkFile, this is also true for 0, so a UDF whose type was never set is handled as a
     * file.
     */
    public boolean isFile() {
        return (this.documentTemplateContentType == LocationUDF.CONTENT_TYPE_FILE
                || this.documentTemplateContentType == 0);
    }

    /**
     * Example: documentTemplateId 7 gives "ralderel_document_7". Returns null when this is not a
     * file.
     */
    public String getFilename() {
        if (isFile()) {
            return "ralderel_document_" + Integer.toString(this.documentTemplateId);
        } else
            return null;
    }

    public boolean checkHtml() {
        return this.documentTemplateContentType == LocationUDF.CONTENT_TYPE_HTML;
    }

    /**
     * Strictly type 2, so a UDF with type 0 gives false here even though isFile gives true.
     */
    public boolean checkFile() {
        return this.documentTemplateContentType == LocationUDF.CONTENT_TYPE_FILE;
    }

    public boolean checkUrl() {
        return this.documentTemplateContentType == LocationUDF.CONTENT_TYPE_URL;
    }

    /**
     * True when there is a file guid or a non-zero template id. Example: fileGuid null with
     * documentTemplateId 0 gives false, while documentTemplateId 3 alone gives true.
     */
    public boolean checkCorrect(){
       return fileGuid != null || documentTemplateId != 0;

    }

    @Override
    public int compareTo(LocationUDF o) {
        // Orders by orderNo ascending, so a sort puts orderNo 1 before 2. Equal orderNo compares
        // as 0 whatever the other fields hold.
        if (getOrderNo() > o.getOrderNo()) {
            return 1;
        } else if (getOrderNo() < o.getOrderNo()) {
            return -1;
        } else {
            return 0;
        }
    }


}
