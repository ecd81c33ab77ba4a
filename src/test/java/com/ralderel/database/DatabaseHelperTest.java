package com.ralderel.database;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ralderel.AppTestBase;
import com.ralderel.RaldeRelApplication;
import com.ralderel.webservice.model.response.GetSyncDataResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest extends AppTestBase {

    @Test
    public void syncDataIsSavedAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GetSyncDataResponse sync = RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                .getSyncDataNew(0L, 1L, null, 1, null, null, "app", "1", null, 1L, true, "en", "guid")
                .execute().body();
        assertNotNull(sync);

        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        databaseHelper.saveSyncData(sync);
        GetSyncDataResponse read = databaseHelper.readSyncData();

        assertEquals(sync.getMenuItems().size(), read.getMenuItems().size());
        assertEquals(sync.getLocations().size(), read.getLocations().size());
        assertEquals(sync.getGuest().getFirstName(), read.getGuest().getFirstName());
        assertEquals(sync.getGuest().getCurrentLevelValue(), read.getGuest().getCurrentLevelValue());
        assertEquals(sync.getHistory().getTransactions().size(), read.getHistory().getTransactions().size());
    }
}
