/*
 * Mutable record of a File plus the identity and contact strings that go with it. Only file,
 * idNumber, name and phone can be read back through getters; remark, username and password have
 * setters alone.
 */
package com.sms.bjss.d;

import java.io.File;

public class DownloadInfo {
	
    private File file;
	private String idNumber;
	private String name;
	private String phone;	
	private String remark;
	private String username;
	private String password;
	
	public void setRemark(String remark){
		this.remark = remark;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
