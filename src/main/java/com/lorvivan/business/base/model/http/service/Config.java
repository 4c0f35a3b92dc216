package com.lorvivan.business.base.model.http.service;

/**
 * These are built when the class loads, from the webBaseUrl value at that time.
 * setServerConfig rebuilds them from the new webBaseUrl.
 */
@SuppressWarnings("all")
public class Config {

  public static int retryCount = 6;
  public static boolean debugMode = true;
  //服务器地址：
  public static String baseUrl = "http://192.168.2.98:8080";
  public static String devBaseUrl = "http://192.168.1.187:10088";

  public static String webBaseUrl = "https://web.example/#/";

  public static String agreementUrl0 = webBaseUrl + "agreement?type=0";
  public static String agreementUrl1 = webBaseUrl + "agreement?type=1";
  public static String agreementUrl2 = webBaseUrl + "agreement?type=2";
  public static String agreementUrl5 = webBaseUrl + "agreement?type=5";

  public static String agreementUrl3 = webBaseUrl + "agreement?type=3";
  public static String agreementUrl4 = webBaseUrl + "agreement?type=4";
  public static String USER_PROTOCOL_URL = agreementUrl0;
  public static String PRIVACY_POLICY_URL = agreementUrl1;
  public static String agreementRelationUrl = webBaseUrl + "agreement?type=4&relation=1";
  // The family accounts screen reads the agreements and the guide under these names.
  public static String USER_AUTH_AGREEMENT_URL = agreementUrl2;
  public static String ELDER_CARD_AGREEMENT_URL = agreementUrl5;
  public static String FAMILY_GUIDE_URL = agreementRelationUrl;
  /** The real-name agreement (国家老龄服务平台实名认证协议) shown when opening quick pay. */
  public static String REAL_NAME_AGREEMENT_URL = agreementUrl2;
  /** The account closing agreement (用户注销协议). */
  public static String cancelAgreementUrl = webBaseUrl + "agreement?type=6";

  /**
   * Callers append the cash id directly, for example checkstandUrl + id.
   */
  public static String checkstandUrl = webBaseUrl + "checkstand?cashId=";

  public static String noteUrl = webBaseUrl + "note";

  /**
   * The hidden entry to the server address page on the login page (five quick taps); off in
   * this build.
   */
  public static boolean ENABLE_CONFIG_SERVER = false;
  /** Entries kept in the city choice's "recent" group, its heading included. */
  public static int recentCityLimit = 6;

  /**
   * Scale factors relative to NORMAL (1f). SMALL is 20% smaller and LARGE is 20% larger.
   */
  public @interface Font {
    float NORMAL = 1f;
    float SMALL = 0.8f;
    float LARGE = 1.2f;
  }

  /**
   * Replaces these four fields and rebuilds the URL strings from weburl. retryCount keeps its value.
   */
  public static void setServerConfig(boolean isdebug,String host,String devhost,String weburl){
    debugMode = isdebug;
    baseUrl = host;
    devBaseUrl = devhost;
    webBaseUrl = weburl;
    agreementUrl0 = webBaseUrl + "agreement?type=0";
    agreementUrl1 = webBaseUrl + "agreement?type=1";
    agreementUrl2 = webBaseUrl + "agreement?type=2";
    agreementUrl5 = webBaseUrl + "agreement?type=5";
    agreementUrl3 = webBaseUrl + "agreement?type=3";
    agreementUrl4 = webBaseUrl + "agreement?type=4";
    USER_PROTOCOL_URL = agreementUrl0;
    PRIVACY_POLICY_URL = agreementUrl1;
    agreementRelationUrl = webBaseUrl + "agreement?type=4&relation=1";
    USER_AUTH_AGREEMENT_URL = agreementUrl2;
    ELDER_CARD_AGREEMENT_URL = agreementUrl5;
    FAMILY_GUIDE_URL = agreementRelationUrl;
    REAL_NAME_AGREEMENT_URL = agreementUrl2;
    cancelAgreementUrl = webBaseUrl + "agreement?type=6";
    checkstandUrl = webBaseUrl + "checkstand?cashId=";
    noteUrl = webBaseUrl + "note";
  }
}
