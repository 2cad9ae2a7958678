/*
 * Name/value string pair whose text form is the value alone; both parts default to empty strings.
 */
package com.sms.bjss.d;

public class NamedValue {
	private String name = "";
	private String value = "";

	public NamedValue() {
		this.name = "";
		this.value = "";
	}

	public NamedValue(String name, String value) {
		this.name = name;
		this.value = value;
	}
	
	@Override
	public String toString() {
		return this.value;
	}

	public String getName(){
		return this.name;
	}
}
