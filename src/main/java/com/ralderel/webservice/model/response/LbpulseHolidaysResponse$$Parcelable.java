/*
 * Writes an LbpulseHolidaysResponse into an Android Parcel and rebuilds it, wrapping it as a
 * Parcelable through Parceler's ParcelWrapper. write and read must walk the same fields in the
 * same order: an identity key, the holiday summary, then the projects, holiday types and user
 * holidays lists. Each list is led by its size, or -1 for null. An IdentityCollection passed
 * through both sides lets an instance met twice be written once and read back as one object. The
 * inherited status code and message are not written, so a rebuilt response has status 0 and a null
 * message.
 */
package com.ralderel.webservice.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralderel.model.EmployeeProject;
import com.ralderel.model.HolidayType;
import com.ralderel.model.MyVacationModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LbpulseHolidaysResponse$$Parcelable
        implements Parcelable, ParcelWrapper<com.ralderel.webservice.model.response.LbpulseHolidaysResponse> {

    private com.ralderel.webservice.model.response.LbpulseHolidaysResponse lbpulseHolidaysResponse;

    public LbpulseHolidaysResponse$$Parcelable(com.ralderel.webservice.model.response.LbpulseHolidaysResponse response) {
        lbpulseHolidaysResponse = response;
    }

    /**
     * Each top-level write starts a fresh IdentityCollection, so keys only match repeats within
     * this one parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(lbpulseHolidaysResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.webservice.model.response.LbpulseHolidaysResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already written is referenced by its identity key only
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // For a new instance, put assigns a key, and that key is written before the fields so
            // read can register the object under it. Any later occurrence of the same instance
            // writes just that key.
            parcel.writeInt(identityMap.put(response));
            parcel.writeParcelable(response.getUserHolidaySummary(), flags);
            // A null list is written as -1 and an empty list as 0, so read can restore the two
            // cases apart.
            if (response.getProjects() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(response.getProjects().size());
                for (com.ralderel.model.EmployeeProject project : response.getProjects()) {
                    parcel.writeParcelable(project, flags);
                }
            }
            if (response.getHolidayTypes() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(response.getHolidayTypes().size());
                for (HolidayType holidayType : response.getHolidayTypes()) {
                    parcel.writeParcelable(holidayType, flags);
                }
            }
            if (response.getUserHolidays() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(response.getUserHolidays().size());
                for (MyVacationModel myVacationModel : response.getUserHolidays()) {
                    parcel.writeParcelable(myVacationModel, flags);
                }
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ralderel.webservice.model.response.LbpulseHolidaysResponse getParcel() {
        return lbpulseHolidaysResponse;
    }

    /**
     * Reads the identity key first. A known key returns the instance already rebuilt; otherwise
     * the fields are read in the order write wrote them.
     */
    public static com.ralderel.webservice.model.response.LbpulseHolidaysResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved belongs to an object being built right now, so
            // reading stops with an exception rather than recursing.
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.webservice.model.response.LbpulseHolidaysResponse)identityMap.get(identity);
        }

        // The empty response is registered before any field is read, then filled in place through
        // its setters.
        int reservation = identityMap.reserve();
        com.ralderel.webservice.model.response.LbpulseHolidaysResponse response = new LbpulseHolidaysResponse();
        identityMap.put(reservation, response);
        // Fields must be read in exactly the order write wrote them; out of order, one field's
        // bytes would be handed to another.
        response.setUserHolidaySummary(parcel.<UserHolidaySummary>readParcelable(LbpulseHolidaysResponse$$Parcelable.class.getClassLoader()));
        int projectCount = parcel.readInt();
        // A negative count restores null and 0 restores an empty list. For example, a projects
        // list written as -1 comes back null, not empty, and the loop below is skipped since 0 <
        // -1 is false.
        List<com.ralderel.model.EmployeeProject> projects = ((projectCount < 0) ? null : new ArrayList<com.ralderel.model.EmployeeProject>(projectCount));
        for (int i = 0; i < projectCount; i++) {
            projects.add(
                    parcel.<com.ralderel.model.EmployeeProject>readParcelable(LbpulseHolidaysResponse$$Parcelable.class.getClassLoader())
            );
        }
        response.setProjects(projects);
        int holidayTypeCount = parcel.readInt();
        List<HolidayType> holidayTypes = ((holidayTypeCount < 0) ? null : new ArrayList<HolidayType>(holidayTypeCount));
        for (int i = 0; i < holidayTypeCount; i++) {
            holidayTypes.add(
                    parcel.<HolidayType>readParcelable(LbpulseHolidaysResponse$$Parcelable.class.getClassLoader())
            );
        }
        response.setHolidayTypes(holidayTypes);
        int userHolidayCount = parcel.readInt();
        List<MyVacationModel> userHolidays = ((userHolidayCount < 0) ? null : new ArrayList<MyVacationModel>(userHolidayCount));
        for (int i = 0; i < userHolidayCount; i++) {
            userHolidays.add(
                    parcel.<MyVacationModel>readParcelable(LbpulseHolidaysResponse$$Parcelable.class.getClassLoader())
            );
        }
        response.setUserHolidays(userHolidays);

        // Registers the finished object under the key read from the parcel, so a later occurrence
        // of that key returns this same instance.
        identityMap.put(identity, response);
        return response;
    }

    /**
     * Android uses this Creator to unparcel the wrapper; each call reads with a fresh
     * IdentityCollection, matching the fresh one writeToParcel uses.
     */
    public static final Creator<LbpulseHolidaysResponse$$Parcelable> CREATOR = new Creator<LbpulseHolidaysResponse$$Parcelable>() {
        @Override
        public LbpulseHolidaysResponse$$Parcelable createFromParcel(Parcel source) {
            return new LbpulseHolidaysResponse$$Parcelable(com.ralderel.webservice.model.response.LbpulseHolidaysResponse$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public LbpulseHolidaysResponse$$Parcelable[] newArray(int size) {
            return new LbpulseHolidaysResponse$$Parcelable[size];
        }
    };

}
