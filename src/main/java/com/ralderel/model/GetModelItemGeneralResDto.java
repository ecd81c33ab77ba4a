/*
 * Holds one model's general data from JSON, and the same data as a row of the ModelsGeneral table
 * keyed by modelId. Gson fills fields by their SerializedName keys. ORMLite persists only the
 * fields marked @DatabaseField. The no-arg constructor serves both libraries, and the
 * twelve-argument constructor builds an instance directly. Apart from description, every field is
 * read through a final getter and has no setter.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.ralderel.webservice.model.ingage.GetModelGroupResDto;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "ModelsGeneral")
public final class GetModelItemGeneralResDto {

    @SerializedName("ModelID")
    @DatabaseField(id = true, unique = true)
    private String modelId;

    public final String getModelId() {
        return this.modelId;
    }

    @SerializedName("ManufacturerID")
    @DatabaseField()
    private String manufacturerId;

    public final String getManufacturerId() {
        return this.manufacturerId;
    }

    @SerializedName("Manufacturer")
    @DatabaseField()
    private String manufacturer;

    public final String getManufacturer() {
        return this.manufacturer;
    }

    @SerializedName("Model")
    @DatabaseField()
    private String model;

    public final String getModel() {
        return this.model;
    }

    @SerializedName("ShortDescription")
    @DatabaseField()
    private String shortDescription;

    public final String getShortDescription() {
        return this.shortDescription;
    }

    @SerializedName("ModelGroupes")
    private List<GetModelGroupResDto> modelGroupes;

    /**
     * The method returns a raw List, so callers must cast its elements to GetModelGroupResDto.
     */
    public final List getModelGroupes() {
        return this.modelGroupes;
    }

    @SerializedName("MainImageID")
    @DatabaseField()
    private String mainImageId;

    public final String getMainImageId() {
        return this.mainImageId;
    }

    /**
     * modelType is a primitive int, so an absent value reads as 0.
     */
    @SerializedName("ModelType")
    @DatabaseField()
    private int modelType;

    public final int getModelType() {
        return this.modelType;
    }

    @SerializedName("ClientID")
    @DatabaseField()
    private String clientId;

    public final String getClientId() {
        return this.clientId;
    }

    @SerializedName("ClientName")
    @DatabaseField()
    private String clientName;

    public final String getClientName() {
        return this.clientName;
    }

    /**
     * The field is nullable, so a missing ExternalModelID stays null rather than becoming 0.
     */
    @SerializedName("ExternalModelID")
    @DatabaseField()
    private Integer externalModelId;

    public final Integer getExternalModelId() {
        return this.externalModelId;
    }

    /**
     * IsDeleted is kept as a nullable Integer rather than a Boolean. isDeleted() returns the
     * number as it is, so callers compare it themselves.
     */
    @SerializedName("IsDeleted")
    @DatabaseField()
    private Integer isDeleted;

    public final Integer isDeleted() {
        return this.isDeleted;
    }

    /**
     * The list parameter is raw and is stored as the same reference, without copying.
     */
    public GetModelItemGeneralResDto(String modelId, String manufacturerId, String manufacturer, String model, String shortDescription, List modelGroupes, String mainImageId, int modelType, String clientId, String clientName, Integer externalModelId, Integer isDeleted) {
        this.modelId = modelId;
        this.manufacturerId = manufacturerId;
        this.manufacturer = manufacturer;
        this.model = model;
        this.shortDescription = shortDescription;
        this.modelGroupes = modelGroupes;
        this.mainImageId = mainImageId;
        this.modelType = modelType;
        this.clientId = clientId;
        this.clientName = clientName;
        this.externalModelId = externalModelId;
        this.isDeleted = isDeleted;
    }

    public GetModelItemGeneralResDto() {
    }

    /**
     * description is declared after the constructors, but it is an ordinary mapped column, and it
     * is the only field with a setter.
     */
    @SerializedName("Description")
    @DatabaseField()
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
