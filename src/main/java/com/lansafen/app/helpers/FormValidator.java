package com.lansafen.app.helpers;

import android.util.Patterns;

/**
 * Form field checks. Text is trimmed before it is measured or parsed.
 */
public class FormValidator {

    public static boolean requiredField(String value, int minLength) {
        return value != null && value.trim().length() >= minLength;
    }

    public static boolean requiredFieldInt(int value, int minValue) {
        return value >= minValue;
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean validateStringByRule(String value, String regex) {
        return value != null && value.matches(regex);
    }

    /**
     * True when the text is a number of at least minValue, so "0", "0.0" and non-numbers fail
     * with minValue 1.
     */
    public static boolean validateZero(String value, int minValue) {
        if (value == null)
            return false;
        try {
            return Double.parseDouble(value.trim()) >= minValue;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
