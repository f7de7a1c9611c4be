package com.lf.tempcore.tempModule.tempUtils;

/**
 * Stand-in for the maker's base library: input checks.
 */
public class TempRegexUtil {
    /** An 11-digit mainland mobile number starting with 13 to 19. */
    public boolean checkMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
