/*
 * Holds only the regex, which callers match their input against; for example, "12345" fails it.
 */
package utils;

public class PhoneFormatCheckUtils {

    /**
     * Mainland China mobile number: 11 digits, starting 13x to 19x.
     */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
}
