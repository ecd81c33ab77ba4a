/*
 * Desktop entry point that writes OrmLite's table configuration for the listed model classes into
 * the app's raw resources. The Android side can then load a ready-made config instead of reading
 * field annotations by reflection at startup. main must run with the module directory as the
 * working directory, because the output path is relative.
 */
package com.ralderel.database;

import com.ralderel.model.AccountInfo;
import com.ralderel.model.Asset;
import com.ralderel.model.AssetDetailed;
import com.ralderel.model.BalanceChange;
import com.ralderel.model.Brand;
import com.ralderel.model.Consent;
import com.ralderel.model.ContactUs;
import com.ralderel.model.DepartmentDto;
import com.ralderel.model.Employee;
import com.ralderel.model.Enrollment;
import com.ralderel.model.GetModelItemGeneralResDto;
import com.ralderel.model.GlobalWelcomePage;
import com.ralderel.model.Guest;
import com.ralderel.model.GuestProfileField;
import com.ralderel.model.Language;
import com.ralderel.model.Location;
import com.ralderel.model.LocationButton;
import com.ralderel.model.LoyaltyProgramModel;
import com.ralderel.model.MenuItem;
import com.ralderel.model.MenuSet;
import com.ralderel.model.News;
import com.ralderel.model.Offer;
import com.ralderel.model.PrizeCategory;
import com.ralderel.model.RedeemConfigPrize;
import com.ralderel.model.Reservation;
import com.ralderel.model.Shelf;
import com.ralderel.model.SocialLinks;
import com.ralderel.model.TextContentItem;
import com.ralderel.model.TierChange;
import com.ralderel.model.Transaction;
import com.ralderel.model.Voucher;
import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {

    /**
     * Only classes in this array get entries in the config file; a newly persisted model must be
     * added here and main rerun, or its entry will be missing from the file.
     */
    private static final Class<?>[] classes = new Class[]{
            Guest.class,
            Location.class,
            LoyaltyProgramModel.class,
            Voucher.class,
            Offer.class,
            SocialLinks.class,
            GuestProfileField.class,
            Transaction.class,
            TierChange.class,
            Enrollment.class,
            ContactUs.class,
            Reservation.class,
            Brand.class,
            Language.class,
            BalanceChange.class,
            RedeemConfigPrize.class,
            TextContentItem.class,
            AccountInfo.class,
            MenuItem.class,
            Consent.class,
            LocationButton.class,
            News.class,
            MenuSet.class,
            GlobalWelcomePage.class,
            PrizeCategory.class,
            Employee.class,
            Asset.class,
            GetModelItemGeneralResDto.class,
            Shelf.class,
            AssetDetailed.class,
            DepartmentDto.class,
    };

    public static void main(String[] args) throws Exception {
        // The path resolves against the working directory; if src/main/res/raw does not exist
        // there, opening the file fails. main declares Exception, so that failure and any other
        // end the run with an error.
        writeConfigFile(new File("src/main/res/raw/ormlite_config.txt"), classes);
    }
}
