package com.lanvora.headlines.v2;

public final class BuildConfig {
  public BuildConfig() {}

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "us.newsco.impala.headlines";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "impalaProd";

  public static final int VERSION_CODE = 304203;

  public static final String VERSION_NAME = "30.42.3";

  public static final String BASE_URL = "headlines-api.<flavour>.<mno>.newsco.example";

  public static final String EVENT_INGESTION_URL = "<custom-prefix>event-ingestion-service.<flavour>.<mno>.newsco.example";

  public static final String FLAVOR_flavour = "impala";

  public static final String FLAVOR_environment = "prod";

  public static final String MNO = "examplecarrier";

}
