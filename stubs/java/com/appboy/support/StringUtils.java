// Stand-in for the Appboy SDK's string helper.
package com.appboy.support;

public class StringUtils {

    public static boolean isNullOrBlank(String string) {
        return string == null || string.trim().length() == 0;
    }
}
