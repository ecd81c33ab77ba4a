/*
 * Represents a model record that Gson maps from JSON, ORMLite stores in table Models keyed by the
 * server ID, and Parceler treats as a bean. equals and hashCode are written by hand over the eight
 * constructor properties and leave out the derived manMod column.
 */
package com.ralderel.model

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
@DatabaseTable(tableName = "Models")
data class
Model(@SerializedName("ID")
      @DatabaseField(id = true)
      var id: Int = 0,

      @SerializedName("Manufacturer")
      @DatabaseField
      var manufacturer: String? = null,

      @SerializedName("Model")
      @DatabaseField
      var model: String? = null,

      @SerializedName("Description")
      @DatabaseField
      var description: String? = null,

      @SerializedName("IsDeleted")
      @DatabaseField
      var isDeleted: Boolean? = null,

      @SerializedName("IsActive")
      @DatabaseField
      var isActive: Boolean? = null,

      @SerializedName("IsActiveIM")
      @DatabaseField
      var isActiveIM: Boolean? = null,

      @SerializedName("IsAlertExist")
      @DatabaseField
      var isAlertExist: Boolean? = null) {

    // Stored as its own column, but the getter ignores the backing field and always builds the
    // text from manufacturer and model, so a value assigned here is not what is read back;
    // manufacturer "A" with a null model yields "A null".
    @DatabaseField
    var manMod: String? = null
        get() {
            return "${manufacturer} ${model}"
        }

    override fun toString(): String {
        return "Model(id=$id, manufacturer=$manufacturer, model=$model, description=$description, isDeleted=$isDeleted, isActive=$isActive, isActiveIM=$isActiveIM)"
    }

    override fun hashCode(): Int {
        // Folds the properties with multiplier 31, starting from id; a null property adds 0. It
        // uses the same eight properties that equals compares, so equal models get equal hashes.
        var result = id
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isDeleted?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (isActiveIM?.hashCode() ?: 0)
        result = 31 * result + (isAlertExist?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {


        if (this === other) return true


        if (other is Model) {
            return (this.id == other.id && this.manufacturer == other.manufacturer
                    && this.model == other.model && this.description == other.description && this.isDeleted == other.isDeleted
                    && this.isActive == other.isActive && this.isActiveIM == other.isActiveIM && this.isAlertExist == other.isAlertExist);
        }
        return false
    }


}
