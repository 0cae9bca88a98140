/*
 * Checks that DataSource names a symbology by its id, with Unknown for ids it has no name for, and
 * that its JSON form reads back as an equal value.
 */
package com.belvomex.capture.types;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {

  @Test
  public void namesSymbologyById() {
    assertEquals("Code 128", DataSource.create(DataSource.ID_CODE_128).getName());
    assertEquals("DotCode", DataSource.create(DataSource.ID_DOT_CODE).getName());
    // Both -1 and 49 lie outside the ids that have names, so each falls back to Unknown.
    assertEquals("Unknown", DataSource.create(-1).getName());
    assertEquals("Unknown", DataSource.create(49).getName());
  }

  @Test
  public void readsWhatItWrites() throws JSONException {
    DataSource ean = DataSource.create(DataSource.ID_EAN_13, DataSource.STATUS_ENABLED);
    assertEquals(ean, DataSource.valueOf(new JSONObject(ean.toJsonObject().toString())));

    // With no status key, valueOf gives the disabled status: the result equals one created with
    // STATUS_DISABLED.
    DataSource noStatus = DataSource.valueOf(new JSONObject("{\"id\":38}"));
    assertEquals(DataSource.create(DataSource.ID_QR_CODE, DataSource.STATUS_DISABLED), noStatus);
    assertEquals("QR Code", noStatus.getName());
  }
}
