/*
 * Logs a user into a remote social-insurance site and scrapes their pages over HTTP, then rewrites
 * the returned HTML for local display. All methods share three pieces of static state: one cookie
 * store, one HTTP context bound to it, and a session map holding the logged-in username and the
 * cached head photo. Calls must follow a set order. getValidationCode starts a fresh cookie
 * session and returns the captcha. login posts the credentials with that captcha in the same
 * session. The fetch methods then reuse the cookies to pull pages. The public catalog and article
 * methods use plain GETs without the session.
 */
package com.sms.bjss.net;

import android.os.Environment;

import com.sms.bjss.MainApplication;
import com.sms.bjss.d.AccountInfo;
import com.sms.bjss.d.DownloadInfo;
import com.sms.bjss.f.HttpHelper;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SecurityWebClient {

	private static SecurityWebClient instance = null;
	/**
	 * Replaced by getValidationCode on every new login attempt. Each HttpHelper post in this class
	 * receives it, which is how later requests stay in the logged-in session.
	 */
	private static CookieStore cookieStore = new BasicCookieStore();
	/**
	 * Carries the cookie store under ClientContext.COOKIE_STORE once getValidationCode has bound
	 * it, so requests made with this context read and write that store.
	 */
	private static HttpContext httpContext = new BasicHttpContext();
	/**
	 * Process-wide map. Keys used here are "username" (set by login) and "HeadImg" (the cached
	 * photo File). clearSession empties it.
	 */
	private static HashMap session = new HashMap();

	/**
	 * Returns the live map rather than a copy, so callers that change it change the state this
	 * class reads.
	 */
	public static HashMap getSession() {
		return session;
	}

	private SecurityWebClient() {
	}

	/**
	 * Lazily creates the single instance. All state is static, so every instance would see the
	 * same cookies and session anyway.
	 */
	public static SecurityWebClient getInstance() {
		if (instance == null)
			instance = new SecurityWebClient();
		return instance;
	}

	/**
	 * Uses its own client with no cookie context, so it does not touch the login session. It
	 * returns true only when the page contains the marker text that login also maps to code 12.
	 * Any exception yields false.
	 */
	public boolean isMaintenance() {
		boolean b = false;
		try {
			HttpClient client = new DefaultHttpClient();
			HttpGet getMethod = new HttpGet(
					"http://www.bjrbj.gov.cn/csibiz/indinfo/geren.jsp");
			// Both timeouts are in milliseconds, so a connect or read stall gives up after 20
			// seconds.
			client.getParams().setParameter("http.connection.timeout", 20000);
			client.getParams().setParameter("http.socket.timeout", 20000);
			HttpResponse httpResponse = client.execute(getMethod);
			if (httpResponse != null && httpResponse.getEntity() != null) {
				String htmlStr = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
				if (htmlStr != null
						&& Jsoup.parse(htmlStr).html().contains("维护"))
					b = true;
			}
		} catch (Exception e) {
			b = false;
			e.printStackTrace();
		}
		return b;
	}

	/**
	 * Must run before login. The GET to the login page puts the session cookie into the fresh
	 * store, and the captcha post then sends that cookie, so the captcha belongs to the session
	 * login will use. The caller owns and must close the returned stream, which is null on any
	 * error.
	 */
	public InputStream getValidationCode() {
		InputStream is = null;
		// Drops the previous user's username and cached photo so they cannot leak into the new
		// session.
		clearSession();
		try {
			cookieStore = new BasicCookieStore();
			httpContext = new BasicHttpContext();
			// Without this binding the cookies from the landing page would not be kept, and the
			// captcha and login requests would not share a session.
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			HttpClient client = new DefaultHttpClient();
			HttpGet getMethod = new HttpGet(
					"http://www.bjrbj.gov.cn/csibiz/indinfo/geren.jsp");
			client.getParams().setParameter("http.connection.timeout", 20000);
			client.getParams().setParameter("http.socket.timeout", 20000);
			// The body is read fully and discarded; only the cookies it sets matter.
			EntityUtils.consume(client.execute(getMethod, httpContext).getEntity());
			client.getConnectionManager().shutdown();
			String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/validationCodeServlet.do";
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, null, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				is = httpResponse.getEntity().getContent();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return is;
	}

	/**
	 * Returns the cached photo when the session still holds an existing file. Otherwise it looks
	 * for "<username>.jpg" (or "head.jpg" with no user) on disk and downloads it over the session
	 * cookies if absent. For example, user "u1" gives "u1.jpg".
	 */
	public File getHeadImage() {
		File file = (File) session.get("HeadImg");
		if (file == null || !file.exists()) {
			try {
				// Stays empty when external storage is not mounted, so the directory and file
				// paths become relative.
				String path = "";
				if (Environment.MEDIA_MOUNTED.equals(Environment
						.getExternalStorageState()))
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/bjsocialsecurity/img/";
				File dir=new File(path);
				if (!dir.exists())
					dir.mkdirs();
				String fileName="head.jpg";
				if(session.get("username")!=null)
					fileName=session.get("username")+".jpg";
				file = new File(path + fileName);
				if (file != null && file.exists()) {
					session.put("HeadImg", file);
				} else {
					// Creates the target file before the download so RandomAccessFile below writes
					// into an existing file.
					file.createNewFile();

					String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indNewInfoSearchAction!showPhoto";
					HttpResponse httpResponse = HttpHelper.httpPost(url,
							cookieStore, httpContext, null, "GBK");
					if (httpResponse != null
							&& httpResponse.getEntity() != null) {
						InputStream in = httpResponse.getEntity().getContent();

						RandomAccessFile rafile = new RandomAccessFile(path
								+ fileName, "rw");
						int len = 0;
						byte temp[] = new byte[1024];
						// Copies in 1024-byte chunks until read returns -1 at end of stream.
						while ((len = in.read(temp, 0, 1024)) > 0) {
							rafile.write(temp, 0, len);
						}
						rafile.close();
						in.close();
					}
					// An empty file from a failed download is not kept, so a later call tries again.
					if (file.length() == 0)
						file.delete();
					// The File is cached even after deletion. The next call then sees exists()
					// false and downloads again.
					session.put("HeadImg", file);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return file;
	}

	// Result codes: 0 success, 4 request failed, 5 unrecognised response,
	// 6 no record for the ID number, 10 wrong password, 11 wrong validation code,
	// 12 site under maintenance
	public Integer login(String username, String password, String validationCode) {
		HashMap data = new HashMap();
		data.put("j_username", username);
		data.put("j_password", password);
		data.put("safecode", validationCode);
		data.put("flag", "3");
		data.put("type", "1");
		int returnCode = 0;
		try {
			String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/login_check";
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, data, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				String htmlStr = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
				if (htmlStr != null) {
					Document doc = Jsoup.parse(htmlStr);
					// The maintenance check comes before the error lookup, so a maintenance page
					// returns 12 directly from inside the try.
					if (doc.html().contains("维护"))
						return 12;
					// Success is detected by the absence of this red size-4 error text, not by any
					// positive marker on the page.
					Elements error = doc.select("span>font[color=red][size=4]");
					if (error.first() == null) {
						returnCode = 0;
						// Recording the username here fixes the photo file name used by
						// getHeadImage and wrapHtmlWithPhoto. The credentials also go into the
						// application-wide DownloadInfo.
						session.put("username", username);
						DownloadInfo downloadinfo = MainApplication.getInstance().getSession();
						downloadinfo.setUsername(username);
						downloadinfo.setPassword(password);
					} else {
						String errorInfo = error.first().html().trim();
						if (errorInfo.contains("根据身份证号 查不出任何记录"))
							returnCode = 6;
						else if (errorInfo.contains("输入的密码验证错误"))
							returnCode = 10;
						else if (errorInfo.contains("附加码有误"))
							returnCode = 11;
						else
							returnCode = 5;
					}
				} else {
					returnCode = 5;
				}
			} else {
				returnCode = 5;
			}
		} catch (Exception e) {
			// Any exception, including network errors and parse errors, maps to 4.
			returnCode = 4;
			e.printStackTrace();
		}
		return returnCode;
	}

	/**
	 * Returns the raw personal-info page, or null on error or an empty response.
	 */
	public String fetchPersonalInfo() {
		String htmlStr = null;
		try {
			// Fetches the photo first, with the same cookies, so it is on disk before a page that
			// shows it is rendered. The returned File is ignored.
			getHeadImage();
			String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indNewInfoSearchAction";
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, null, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				htmlStr = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return htmlStr;
	}

	/**
	 * Same flow as fetchPersonalInfo, including the photo prefetch, against the personal-change
	 * check endpoint.
	 */
	public String fetchPersonalChangeCheck() {
		String htmlStr = null;
		try {
			getHeadImage();
			String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/personal/change/PersonalChangeCheckAction!checkPersonalChangeNew";
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, null, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				htmlStr = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return htmlStr;
	}

	/**
	 * Same flow as fetchPersonalInfo against the card-status endpoint.
	 */
	public String fetchCardStatus() {
		String htmlStr = null;
		try {
			getHeadImage();
			String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/cardstatus/ind/indCardStatusAction!getCardStatus";
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, null, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				htmlStr = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return htmlStr;
	}

	/**
	 * Deletes every td with height 40, then prefixes the site root to each stylesheet href and
	 * image src. For example, "/css/a.css" becomes the root followed by "/css/a.css".
	 */
	public String absolutizeLinks(String oldHtmlStr) {
		Document doc = Jsoup.parse(oldHtmlStr);
		Elements e = doc.select("td[height=40]");
		e.remove();
		e = doc.select("link");
		for (Element node : e)
			node.attr("href", "http://www.bjrbj.gov.cn" + node.attr("href"));

		e = doc.select("img");
		for (Element node : e) {
			node.attr("src", "http://www.bjrbj.gov.cn" + node.attr("src"));
		}
		return doc.html();
	}

	/**
	 * Overwrites the contents of each td with colspan 4 and align left with a fixed notice. It
	 * also strips all br elements, h2 elements of class clear, and every td width, so the table
	 * can reflow.
	 */
	public String cleanQueryResult(String oldHtmlStr) {
		Document doc = Jsoup.parse(oldHtmlStr);
		Elements e = doc.select("td[colspan=4][align=left]");
		e.html("提示：查询结果截止到上月月末最后一天。");

		e = doc.select("br");
		e.remove();

		e = doc.select("h2[class=clear]");
		e.remove();

		e = doc.select("td");
		for (Element tmp : e) {
			tmp.removeAttr("width");
		}

		return doc.html();
	}

	/**
	 * Puts an XHTML doctype and a 500px, 12px-font body before the parsed page, then appends a
	 * closing body tag.
	 */
	public String wrapHtml(String oldHtmlStr) {
		Document doc = Jsoup.parse(oldHtmlStr);
		StringBuffer sb = new StringBuffer();
		sb.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
		sb.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
		sb.append("<body style=\"width: 500px;font-size:12px;\">");
		String newHtmlStr = doc.html();
		// replaceAll takes a regex, but "93%" has no special characters, so every literal
		// occurrence in the markup becomes "98%".
		newHtmlStr = newHtmlStr.replaceAll("93%", "98%");
		// The pattern is 4 + 10 = 14 consecutive &nbsp; entities. Each such run shrinks to 2.
		newHtmlStr = newHtmlStr.replaceAll("&nbsp;&nbsp;&nbsp;&nbsp;"
				+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
				"&nbsp;&nbsp;");
		sb.append(newHtmlStr);
		sb.append("</body>");
		return sb.toString();
	}

	/**
	 * Same wrapping as wrapHtml, except the first img is pointed at the photo file name
	 * getHeadImage saves. That name is relative, so the page must be loaded with the photo
	 * directory as its base.
	 */
	public String wrapHtmlWithPhoto(String oldHtmlStr) {
		Document doc = Jsoup.parse(oldHtmlStr);
		Elements e=doc.select("img");
		Element img=e.first();
		// The name is built exactly as in getHeadImage: "<username>.jpg", or "head.jpg" when no
		// user is stored.
		img.attr("src", session.get("username")==null?"head.jpg":session.get("username")+".jpg");	
		img.removeAttr("onerror");
		
		StringBuffer sb = new StringBuffer();
		sb.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
		sb.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
		sb.append("<body style=\"width: 500px;font-size:12px;\">");
		String newHtmlStr = doc.html();
		newHtmlStr = newHtmlStr.replaceAll("93%", "98%");
		newHtmlStr = newHtmlStr.replaceAll("&nbsp;&nbsp;&nbsp;&nbsp;"
				+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
				"&nbsp;&nbsp;");
		sb.append(newHtmlStr);
		sb.append("</body>");
		return sb.toString();
	}

	/**
	 * Writes into the shared DownloadInfo from MainApplication and returns that same object. On
	 * any parse error the fields set so far remain, and the object is still returned.
	 */
	public DownloadInfo parsePersonalInfo(String oldHtmlStr) {
		DownloadInfo downloadInfo = MainApplication.getInstance().getSession();
		try {
			Document doc = Jsoup.parse(oldHtmlStr);
			Elements e = doc
					.select("td[colspan=3][bgcolor=#FFFFFF]");
			String name = e.first().html();
			downloadInfo.setName(name);
			e = doc.select("td[width=11%][bgcolor=#FFFFFF]");
			// Index 1 takes the second matching cell; the first cell with this width and colour is
			// skipped.
			String IDNumber = e.get(1).html();
			downloadInfo.setIdNumber(IDNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return downloadInfo;
	}

	/**
	 * recordName "01" to "05" selects the old-age, unemployment, medical-care, injuries or
	 * maternity payment endpoint. recordYear is posted as searchYear.
	 */
	public String fetchPaymentRecords(String recordName, String recordYear) {
		String htmlStr = null;
		try {
			String url = "";
			if (recordName.equals("01"))
				url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indPaySearchAction!oldage";
			else if (recordName.equals("02"))
				url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indPaySearchAction!unemployment";
			else if (recordName.equals("03"))
				url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indPaySearchAction!medicalcare";
			else if (recordName.equals("04"))
				url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indPaySearchAction!injuries";
			else if (recordName.equals("05"))
				url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indPaySearchAction!maternity";
			HashMap data = new HashMap();
			data.put("searchYear", recordYear);
			// The current time in milliseconds, sent as a decimal string.
			data.put("time",""+ new Date().getTime());
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, data, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				htmlStr = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return htmlStr;
	}

	/**
	 * Posts rptPeriod as "year" and returns the bill page HTML, or null.
	 */
	public String fetchOldAgeBill(String rptPeriod) {
		String htmlStr = null;
		try {
			String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indOldAgeBillSearchAction!oldAgeBill";
			HashMap data = new HashMap();
			data.put("year", rptPeriod);
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, data, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				htmlStr = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return htmlStr;
	}

	/**
	 * Works in two steps. The first post asks for the policy in image form and returns a page with
	 * an img whose id is preview. The second post fetches that image's src with the same form
	 * data. Returns null when no preview image is present; the caller must close a non-null
	 * stream.
	 */
	public InputStream fetchInsurancePolicyImage(String rptPeriod) {
		InputStream is = null;
		try {
			String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/equities/ind/ind5InsurancePolicySearchAction!insuranceListSearch";
			HashMap data = new HashMap();
			data.put("sYear", rptPeriod);
			data.put("printType", "img");
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, data, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				String htmlStr = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
				Document doc = Jsoup.parse(htmlStr);
				Element e = doc.select("img[id=preview]").first();
				if (e != null) {
					// The src is appended after the site root and a slash.
					url = "http://www.bjrbj.gov.cn/" + e.attr("src");
					httpResponse = HttpHelper.httpPost(url, cookieStore,
							httpContext, data, "GBK");
					is = httpResponse.getEntity().getContent();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return is;
	}

	/**
	 * Unlike the personal-info fetches, this one does not prefetch the photo.
	 */
	public String fetchMedicalInfo() {
		String htmlStr = null;
		try {
			String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/search/ind/indMedicalSearchAction!queryMedicalInfo";
			HttpResponse httpResponse = HttpHelper.httpPost(url, cookieStore,
					httpContext, null, "GBK");
			if (httpResponse != null && httpResponse.getEntity() != null) {
				htmlStr = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return htmlStr;
	}

	/**
	 * Snapshots the keys into a list before removing, so the map is never changed while its key
	 * set is being iterated.
	 */
	public void clearSession() {
		List tmp = new ArrayList();
		Object[] objs = session.keySet().toArray();
		for (int i = 0; i < objs.length; i++)
			tmp.add(objs[i]);
		Iterator iter = tmp.iterator();
		while (iter.hasNext()) {
			Object key = iter.next();
			session.remove(key);
		}
	}

	/**
	 * Only levels 1, 2 and 3 select a catalog page. Each row with a link opening in a new window
	 * becomes one AccountInfo that carries the level, link, title and optional remark.
	 */
	public List<AccountInfo> fetchCatalog(int level) {
		List<AccountInfo> data = new ArrayList();
		AccountInfo accountInfo = null;
		HttpResponse httpResponse = null;
		try {
			String url = "";
			switch (level) {
			case 1:
				url = "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_75200/75200.html";
				break;
			case 2:
				url = "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_75300/75300.html";
				break;
			case 3:
				url = "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_75400/75400.html";
				break;
			default:
				break;
			}
			// Plain GET without the cookie store, so catalog pages need no login.
			httpResponse = HttpHelper.httpGet(url);
			String htmlStr = EntityUtils.toString(httpResponse.getEntity(),
					"utf-8");
			Document doc = Jsoup.parse(htmlStr);
			// Rows are searched only inside the first 97%-wide, 350-high table.
			Elements elements = doc.select(
					"table[width=97%][height=350]").first()
					.select("td[height=35]");
			Iterator<Element> iterator = elements.iterator();
			while (iterator.hasNext()) {
				accountInfo = new AccountInfo();
				accountInfo.setLevel(level);
				Element element = iterator.next();
				Element ele = element.select("a[target=_blank]").first();
				if (ele != null) {
					accountInfo.setUrl(ele.attr("href"));
					accountInfo.setName(ele.html());
					String hotHTML = element.html();
					// The remark is whatever follows the last &nbsp; in the cell's HTML. For
					// example, "…</a>&nbsp;[new]" yields "new" after the entity and brackets are
					// removed.
					int mark = hotHTML.lastIndexOf("&nbsp;");
					// A row without the marker has no remark.
					String remark = mark < 0 ? null : hotHTML.substring(
							mark, hotHTML.length());
					if (remark != null) {
						remark = remark.replace("&nbsp;", "");
						remark = remark.replace("[", "");
						remark = remark.replace("]", "");
						accountInfo.setRemark(remark);
					}
					data.add(accountInfo);
				}
			}
		} catch (Exception e) {
			// Any error discards the rows collected so far, so the caller sees null rather than a
			// partial list.
			data = null;
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Returns a map with "data" (the list of AccountInfo), "totalPage" and "currentPage", with
	 * both page values as strings. Rows are parsed the same way as in fetchCatalog but without a
	 * level.
	 */
	public HashMap fetchArticlePage(String accountInfoUrl, int currentPage) {
		HashMap returnMap = new HashMap();
		List data = new ArrayList();
		returnMap.put("data", data);
		try {
			HttpResponse httpResponse = null;
			// Page 3 of "x.html" becomes "x_3.html". Page 1 and below use the URL unchanged.
			if (currentPage > 1) {
				accountInfoUrl = accountInfoUrl.replace(".html", "_"
						+ currentPage + ".html");
			}
			httpResponse = HttpHelper.httpGet(accountInfoUrl);
			String htmlStr = EntityUtils.toString(httpResponse.getEntity(),
					"utf-8");
			Document doc = Jsoup.parse(htmlStr);
			Elements elements = doc.select(
					"table[width=97%][height=350]").first()
					.select("td[height=35]");
			Iterator<Element> iterator = elements.iterator();
			while (iterator.hasNext()) {
				AccountInfo accountInfo = new AccountInfo();
				Element element = iterator.next();
				Element ele = element.select("a[target=_blank]").first();
				if (ele != null) {
					accountInfo.setUrl(ele.attr("href"));
					accountInfo.setName(ele.html());
					String hotHTML = element.html();
					int mark = hotHTML.lastIndexOf("&nbsp;");
					// A row without the marker has no remark.
					String remark = mark < 0 ? null : hotHTML.substring(
							mark, hotHTML.length());
					if (remark != null) {
						remark = remark.replace("&nbsp;", "");
						remark = remark.replace("[", "");
						remark = remark.replace("]", "");
						accountInfo.setRemark(remark);
					}
					data.add(accountInfo);
				}
			}
			Element pages = doc.select("select[class=table][name=select7]")
					.first();
			// The page count is the number of options in the page selector. It is "0" when the
			// selector is missing.
			elements = pages == null ? null : pages.select("option");

			returnMap.put("totalPage",
					elements == null ? "0" : elements.size() + "");
			returnMap.put("currentPage", currentPage + "");
		} catch (Exception e) {
			// On error the whole map, including the partly filled data list, is replaced by null.
			returnMap = null;
			e.printStackTrace();
		}
		return returnMap;
	}

	/**
	 * Prefixes the site root and a slash to the stored relative URL. It sets the content to the
	 * outer HTML of the first 96%-wide borderless table and returns the same object it was given.
	 */
	public AccountInfo fetchArticleContent(AccountInfo accountInfo) {
		try {
			HttpResponse httpResponse = HttpHelper
					.httpGet("http://www.bjrbj.gov.cn/"
							+ accountInfo.getUrl());
			String htmlStr = EntityUtils.toString(httpResponse.getEntity(),
					"utf-8");
			Document doc = Jsoup.parse(htmlStr);
			String content = doc.select("table[width=96%][border=0]").first()
					.outerHtml();
			accountInfo.setContent(content);
		} catch (Exception e) {
			// Returns null instead of the argument, so a caller cannot tell a bad page from a
			// network error.
			accountInfo = null;
			e.printStackTrace();
		}
		return accountInfo;
	}
}
