package com.sms.bjss.d;

public class StatusResult {
	private String message;
	private Integer code;

	public StatusResult(String message, Integer code) {
		this.message = message;
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public Integer getCode() {
		return code;
	}
}
