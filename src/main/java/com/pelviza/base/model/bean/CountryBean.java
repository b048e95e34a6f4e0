/*
 * Describes a country by an int calling code and three text fields. The text fields start as empty
 * strings, never null, and callingCode starts at 0. The constants are two-letter country codes.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class CountryBean implements Serializable {
    public static final String COUNTRY_CODE_CN = "CN";
    public static final String COUNTRY_CODE_HK = "HK";
    public static final String COUNTRY_CODE_JP = "JP";
    public static final String COUNTRY_CODE_TW = "TW";
    public static final String COUNTRY_CODE_US = "US";

    public int callingCode;
    public String countryName = "";
    public String groupName = "";
    public String pinyin = "";
}
