/*
 * Describes one barcode symbology for JSON exchange: an id, a display name looked up from that id,
 * an optional status and a flags field that stays null. Objects are built through the create
 * factories or parsed with valueOf, and toJsonObject writes them back out. Any JSONException from
 * parsing or writing is rethrown unchecked, so callers need no try block. Equality and hashing use
 * all four fields, so two objects match only if their ids, names and statuses all match.
 */
package com.belvomex.capture.types;

import com.belvomex.json.JsonObject;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataSource implements JsonObject
{
  /**
   * Indexed directly by id, so the order must follow the ID_ constants below. Index 0 holds the
   * entry for no symbology, which puts ID_AZTEC (2) at "Aztec".
   */
  private static final String[] NAMES = {
      "None Specified",
      "Australia Post",
      "Aztec",
      "Bookland Ean",
      "British Post",
      "Canada Post",
      "Chinese 2of5",
      "Codabar",
      "Codablock A",
      "Codablock F",
      "Code 11",
      "Code 39",
      "Code 39 Extended",
      "Code 39 Trioptic",
      "Code 93",
      "Code 128",
      "Data Matrix",
      "Dutch Post",
      "EAN 8",
      "EAN 13",
      "EAN 128",
      "EAN 128 Irregular",
      "EAN UCC Composite AB",
      "EAN UCC Composite C",
      "GS1 Databar",
      "GS1 Databar Limited",
      "GS1 Databar Expanded",
      "Interleaved 2of5",
      "ISBT 128",
      "Japan Post",
      "Matrix 2of5",
      "Maxicode",
      "MSI",
      "PDF 417",
      "PDF 417 Micro",
      "Planet",
      "Plessey",
      "Postnet",
      "QR Code",
      "Standard 2of5",
      "Telepen",
      "TLC 39",
      "UPC A",
      "UPC E0",
      "UPC E1",
      "USPS Intelligent Mail",
      "Direct Part Marking",
      "Han Xin",
      "DotCode",
  };

  /**
   * getStatus reports a missing status as 0, which reads the same as STATUS_DISABLED.
   */
  public static final int STATUS_DISABLED      = 0x00;
  public static final int STATUS_ENABLED       = 0x01;
  public static final int STATUS_NOT_SUPPORTED = 0x02;

  public static final int ID_AUSTRALIA_POST           = 1;
  public static final int ID_AZTEC                    = 2;
  public static final int ID_BOOKLAND_EAN             = 3;
  public static final int ID_BRITISH_POST             = 4;
  public static final int ID_CANADA_POST              = 5;
  public static final int ID_CHINESE_2OF5             = 6;
  public static final int ID_CODABAR                  = 7;
  public static final int ID_CODABLOCK_A              = 8;
  public static final int ID_CODABLOCK_F              = 9;
  public static final int ID_CODE_11                  = 10;
  public static final int ID_CODE_39                  = 11;
  public static final int ID_CODE_39_EXTENDED         = 12;
  public static final int ID_CODE_39_TRIOPTIC         = 13;
  public static final int ID_CODE_93                  = 14;
  public static final int ID_CODE_128                 = 15;
  public static final int ID_DATA_MATRIX              = 16;
  public static final int ID_DUTCH_POST               = 17;
  public static final int ID_EAN_8                    = 18;
  public static final int ID_EAN_13                   = 19;
  public static final int ID_EAN_128                  = 20;
  public static final int ID_EAN_128_IRREGULAR        = 21;
  public static final int ID_EAN_UCC_COMPOSITE_AB     = 22;
  public static final int ID_EAN_UCC_COMPOSITE_C      = 23;
  public static final int ID_GS1_DATABAR              = 24;
  public static final int ID_GS1_DATABAR_LIMITED      = 25;
  public static final int ID_GS1_DATABAR_EXPANDED     = 26;
  public static final int ID_INTERLEAVED_2OF5         = 27;
  public static final int ID_ISBT_128                 = 28;
  public static final int ID_JAPAN_POST               = 29;
  public static final int ID_MATRIX_2OF5              = 30;
  public static final int ID_MAXICODE                 = 31;
  public static final int ID_MSI                      = 32;
  public static final int ID_PDF_417                  = 33;
  public static final int ID_PDF_417_MICRO            = 34;
  public static final int ID_PLANET                   = 35;
  public static final int ID_PLESSEY                  = 36;
  public static final int ID_POSTNET                  = 37;
  public static final int ID_QR_CODE                  = 38;
  public static final int ID_STANDARD_2OF5            = 39;
  public static final int ID_TELEPEN                  = 40;
  public static final int ID_TLC_39                   = 41;
  public static final int ID_UPC_A                    = 42;
  public static final int ID_UPC_E0                   = 43;
  public static final int ID_UPC_E1                   = 44;
  public static final int ID_USPS_INTELLIGENT_MAIL    = 45;
  public static final int ID_DIRECT_PART_MARKING      = 46;
  public static final int ID_HAN_XIN                  = 47;
  public static final int ID_DOT_CODE                 = 48;

  public final int id;
  public final @Nullable Integer flags;
  public final String name;
  public final @Nullable Integer status;

  /**
   * The name is always derived from the id and never passed in, so every id gets the same name;
   * flags is left null on every path.
   */
  private DataSource(int id, @Nullable Integer status)
  {
    this.id = id;
    this.flags = null;
    this.name = getNameFromId(id);
    this.status = status;
  }

  public static DataSource create(int id)
  {
    // Status stays null here, so toJsonObject leaves it out and getStatus returns 0.
    return new DataSource(id, null);
  }

  public static DataSource create(int id, int status)
  {
    return new DataSource(id, status);
  }

  /**
   * Package-private so other code in this package can map an id to a name without building an
   * object.
   */
  static String getNameFromId(int id)
  {
    String name = null;
    try {
      // A negative or too-large id, such as 200, throws ArrayIndexOutOfBoundsException, which is
      // caught below, so name stays null and the method returns "Unknown".
      name = NAMES[id];
    } catch (IndexOutOfBoundsException e) {
      // ignore but name will be null
    }
    return name == null ? "Unknown"  :name;
  }

  public static DataSource valueOf(JSONObject dataSourceJson)
  {
    try {
      // getInt throws when "id" is missing or not numeric, and that JSONException leaves through
      // rethrow below.
      int id = dataSourceJson.getInt("id");
      int flags = dataSourceJson.optInt("flags");
      // optInt gives 0 when "status" is absent, so a parsed object always has a non-null status.
      // An object made with create(int), written out and parsed back therefore has status 0, not
      // null, and does not equal the original.
      int status = dataSourceJson.optInt("status");

      return create(id, status);
    } catch (JSONException e) {
      throw rethrow(e);
    }
  }

  @Override
  public int hashCode()
  {
    int result;
    result = id;
    // Mixes the fields in the same order equals compares them, keeping the two consistent.
    result = 31 * result + (flags != null ? flags.hashCode() : 0);
    result = 31 * result + name.hashCode();
    result = 31 * result + (status != null ? status.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    DataSource that = (DataSource) o;

    if (id != that.id) {
      return false;
    }
    if (flags != null ? !flags.equals(that.flags) : that.flags != null) {
      return false;
    }
    if (!name.equals(that.name)) {
      return false;
    }
    return status != null ? status.equals(that.status) : that.status == null;
  }

  @Override
  public JSONObject toJsonObject()
  {
    try {
      JSONObject dataSourceJson = new JSONObject();
      dataSourceJson.put("id", id);
      // With org.json, putting a null value removes the key, so "flags" never appears in the
      // output and "status" appears only when it was set.
      dataSourceJson.put("flags", flags);
      dataSourceJson.put("name", name);
      dataSourceJson.put("status", status);
      return dataSourceJson;
    } catch (JSONException e) {
      throw rethrow(e);
    }
  }

  public int getId()
  {
    return id;
  }

  public String getName()
  {
    return name;
  }

  public int getStatus()
  {
    return status != null ?  status : 0;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is unchecked because of erasure, and T is inferred as RuntimeException at each
    // call, so a checked JSONException leaves without a throws clause. The RuntimeException return
    // type lets callers write "throw rethrow(e)", which tells the compiler the method ends there.
    throw (T) thrown;
  }
}
