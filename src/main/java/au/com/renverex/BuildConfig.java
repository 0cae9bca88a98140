package au.com.renverex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "au.com.renverex.parts";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "parts";
  public static final String REACT_APP_API_KEY = "";
  public static final String REACT_APP_API_FLAGS = "Parts";
  public static final String REACT_APP_API_VERSION = "v1";
  public static final String REACT_APP_ENTRY_POINT = "app.js";
  public static final String REACT_APP_BUNDLE = "index.android.bundle";
  public static final String REACT_APP_TITLE = "Parts";
  public static final String REACT_APP_ROUTE = "PARTS";
  public static final String REACT_APP_VERSION = "v1.0.25";
  public static final int VERSION_CODE = 55;
  public static final String VERSION_NAME = "v1.0.25";
  public static final String REACT_APP_VERSION_CODE = "55";
}
