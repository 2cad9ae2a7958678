/*
 * Title and icon id pair set only by the constructor; iconId is boxed, so it may be null.
 */
package com.sms.bjss.d;

public class StatusResult {
	private String title;
	private Integer iconId;

	public StatusResult(String title, Integer iconId) {
		this.title = title;
		this.iconId = iconId;
	}

	public String getTitle() {
		return title;
	}

	public Integer getIconId() {
		return iconId;
	}
}
