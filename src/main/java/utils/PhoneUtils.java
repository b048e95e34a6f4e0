package utils;

import java.util.regex.Pattern;

/**
 * Checks a mobile number as typed on the sign-in screens: 11 digits starting with 1.
 */
public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
