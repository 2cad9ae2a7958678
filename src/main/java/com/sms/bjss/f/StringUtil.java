package com.sms.bjss.f;

public class StringUtil {

	/**
	 * True for null, for "" and for text of white space only.
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * Masks an ID number for display: the first 6 and the last 4 characters stay, every one in
	 * between becomes '*'. Null gives "".
	 */
	public static String format(String idNumber) {
		if (idNumber == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < idNumber.length(); i++) {
			// Example: an 18-character number keeps indexes 0 to 5 and 14 to 17, so 8 become '*'.
			// With 10 or fewer characters nothing is masked, since every index falls in a kept
			// range.
			if (i < 6 || i >= idNumber.length() - 4) {
				sb.append(idNumber.charAt(i));
			} else {
				sb.append('*');
			}
		}
		return sb.toString();
	}
}
