package com.sms.bjss.d;

import java.io.File;

public class DownloadInfo {
	
    private File file;
	private String url;
	private String fileName;
	private String md5;	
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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}
}
