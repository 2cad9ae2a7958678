/*
 * Mutable holder for one item's name, HTML content, remark, url and level. HtmlLoadTask passes it
 * to SecurityWebClient.fetchArticleContent and shows the returned content in a WebView, and
 * ListLoadTask hands lists of these to a RegulationAdapter.
 */
package com.sms.bjss.d;

public class AccountInfo {
	private String name;
	private String content;
	private String remark;
	private String url;
	private int level;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
