/*
 * Stand-in for the insurance site www.bjrbj.gov.cn (its /csibiz/ pages), for the tests and the
 * start only: the app's SecurityWebClient and HttpHelper talk to it through stubs/hosts. It serves
 * the people and catalogs of stubs/site-data.txt, on 127.0.0.1 and the port of -Dsite.port (80).
 * Written from the app's requests and selectors; every page is computed from the data and the request.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class SiteServer {
	static final String LOGIN_ACTION = "/csibiz/indinfo/login_check";
	/**
	 * These three arrays run in parallel: index i is one insurance type, and code "01" maps to
	 * index 0 (paymentPage takes the code minus one). Keep their order and length matched.
	 */
	static final String[] TYPES = { "01", "02", "03", "04", "05" };
	static final String[] TYPE_NAMES = { "养老保险", "失业保险", "医疗保险", "工伤保险", "生育保险" };
	static final String[] TYPE_ACTIONS = { "oldage", "unemployment", "medicalcare", "injuries", "maternity" };
	static final int PAGE_SIZE = 5;
	/**
	 * The \1 back-reference makes the file name repeat the folder's number: catalog_7/7.html is
	 * page 1, catalog_7/7_3.html is page 3, and catalog_7/8.html matches nothing.
	 */
	static final Pattern CATALOG = Pattern.compile("/csibiz/home/static/catalogs/catalog_(\\d+)/\\1(?:_(\\d+))?\\.html");
	/**
	 * Same back-reference: article_7_4.html must sit under catalog_7.
	 */
	static final Pattern ARTICLE = Pattern.compile("/csibiz/home/static/articles/catalog_(\\d+)/article_\\1_(\\d+)\\.html");

	/**
	 * Rows by kind (their first column), in file order. Filled in the constructor and only read
	 * afterwards.
	 */
	private final Map<String, List<String[]>> data = new HashMap<String, List<String[]>>();
	private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
	private final SecureRandom random = new SecureRandom();
	private volatile boolean maintenance;
	private volatile Session lastCaptcha;
	private HttpServer server;

	/**
	 * code is null while no captcha answer is pending (never fetched, used or failed); person
	 * stays null until a login succeeds.
	 */
	static class Session {
		String code;
		String[] person;
	}

	public SiteServer() throws IOException {
		File file = new File(System.getProperty("site.data", "stubs/site-data.txt"));
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			// Only a '#' in the very first column marks a comment, since the line is not trimmed
			// first.
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			// Limit -1 keeps trailing empty fields, so column indexes stay fixed when the last
			// values are blank.
			String[] f = line.split("\\|", -1);
			List<String[]> list = data.get(f[0]);
			if (list == null)
				data.put(f[0], list = new ArrayList<String[]>());
			list.add(f);
		}
	}

	public void start() throws IOException {
		int port = Integer.parseInt(System.getProperty("site.port", "80"));
		// Bound to loopback only; backlog 0 leaves the queue length to the system.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				handle(exchange);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Closed in finally, so a request that throws still ends. One that fails before
				// its headers are sent gets a closed connection with no response.
				exchange.close();
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** While on, geren.jsp and login_check answer the maintenance notice. */
	public void setMaintenance(boolean maintenance) {
		this.maintenance = maintenance;
	}

	/** The current code of the session that last asked for a captcha (for tests; the app can't ask). */
	public String captchaCode() {
		return lastCaptcha == null ? null : lastCaptcha.code;
	}

	/** Ends every session, as the site's session timeout does. */
	public void endSessions() {
		sessions.clear();
	}

	private void handle(HttpExchange ex) throws IOException {
		// The app joins "http://www.bjrbj.gov.cn/" and a path, so "//csibiz/..." may arrive; the
		// request line may then read as an authority.
		String path = ex.getRequestURI().getRawPath();
		if (ex.getRequestURI().getRawAuthority() != null)
			path = "/" + ex.getRequestURI().getRawAuthority() + path;
		// Runs of slashes collapse, so "//csibiz" and doubled slashes inside still match the fixed
		// paths below.
		path = path.replaceAll("/+", "/");
		Map<String, String> form = form(ex);
		// cookie gives "" rather than null when absent, since ConcurrentHashMap.get throws on
		// null. No session is ever stored under "".
		Session session = sessions.get(cookie(ex));
		String newCookie = null;
		// Only the login page and the captcha open a session. Other paths without a known cookie
		// go on with none.
		if (session == null && (path.equals("/csibiz/indinfo/geren.jsp") || path.equals("/csibiz/indinfo/validationCodeServlet.do"))) {
			// Two random longs in hex, up to 32 characters; toHexString drops leading zeros, so
			// the length varies.
			String id = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
			sessions.put(id, session = new Session());
			newCookie = "JSESSIONID=" + id + "; Path=/";
		}
		Matcher m;
		if (path.equals("/csibiz/indinfo/geren.jsp")) {
			html(ex, maintenance ? maintenancePage() : loginPage(null), newCookie);
		} else if (path.equals("/csibiz/indinfo/validationCodeServlet.do")) {
			StringBuilder code = new StringBuilder();
			// Four digits, kept as text so a leading zero survives. Each fetch replaces the
			// session's code, so only the latest image can be answered.
			for (int i = 0; i < 4; i++)
				code.append(random.nextInt(10));
			session.code = code.toString();
			lastCaptcha = session;
			send(ex, 200, "image/png", captcha(session.code), newCookie);
		} else if (path.equals(LOGIN_ACTION)) {
			// No cookie is set here, so the session must already come from geren.jsp or the
			// captcha.
			html(ex, login(session, form), null);
		} else if ((m = CATALOG.matcher(path)).matches()) {
			// A page number too long for an int throws here, and the request ends without a
			// response.
			htmlOrNotFound(ex, catalogPage(m.group(1), m.group(2) == null ? 1 : Integer.parseInt(m.group(2))));
		} else if ((m = ARTICLE.matcher(path)).matches()) {
			htmlOrNotFound(ex, articlePage(m.group(1), Integer.parseInt(m.group(2))));
		} else if (path.startsWith("/csibiz/indinfo/")) {
			// A session opened by the captcha but not yet signed in has no person.
			String[] person = session == null ? null : session.person;
			if (person == null) {
				// Each query needs a signed-in session; otherwise the site shows its login page.
				html(ex, loginPage(null), null);
				return;
			}
			query(ex, path.substring("/csibiz/indinfo/".length()), person, form);
		} else {
			notFound(ex);
		}
	}

	private void query(HttpExchange ex, String action, String[] person, Map<String, String> form) throws IOException {
		// person columns: 1 id, 2 password, 3 name, 4 photo colour in hex RGB, 5 employer.
		String id = person[1];
		// Where the year comes from the form, a missing searchYear or sYear matches no row. A
		// missing year makes billPage throw, which ends the request without a response.
		if (action.equals("search/ind/indNewInfoSearchAction"))
			html(ex, personPage(person), null);
		else if (action.equals("search/ind/indNewInfoSearchAction!showPhoto"))
			send(ex, 200, "image/jpeg", photo(person[4]), null);
		else if (action.startsWith("search/ind/indPaySearchAction!") && type(action) != null)
			html(ex, paymentPage(person, type(action), form.get("searchYear")), null);
		else if (action.equals("search/ind/indOldAgeBillSearchAction!oldAgeBill"))
			html(ex, billPage(person, form.get("year")), null);
		else if (action.equals("equities/ind/ind5InsurancePolicySearchAction!insuranceListSearch"))
			html(ex, policyPage(id, form.get("sYear")), null);
		else if (action.equals("equities/ind/ind5InsurancePolicySearchAction!showImage") && hasYear(id, form.get("sYear")))
			send(ex, 200, "image/png", policyImage(id, form.get("sYear")), null);
		else if (action.equals("search/ind/indMedicalSearchAction!queryMedicalInfo"))
			html(ex, medicalPage(person), null);
		else if (action.equals("cardstatus/ind/indCardStatusAction!getCardStatus"))
			html(ex, cardPage(person), null);
		else if (action.equals("personal/change/PersonalChangeCheckAction!checkPersonalChangeNew"))
			html(ex, changePage(person), null);
		else
			notFound(ex);
	}

	private String type(String action) {
		String name = action.substring(action.indexOf('!') + 1);
		for (int i = 0; i < TYPE_ACTIONS.length; i++)
			if (TYPE_ACTIONS[i].equals(name))
				return TYPES[i];
		return null;
	}

	// ---- login

	private String login(Session session, Map<String, String> form) {
		// Maintenance is checked first, so no captcha code is used up while it is on.
		if (maintenance)
			return maintenancePage();
		// The captcha is checked before the id and password, so a wrong code reveals nothing about
		// the account. A wrong code also clears the stored one, so the next try needs a fresh
		// image.
		if (session == null || session.code == null || !session.code.equalsIgnoreCase(trim(form.get("safecode")))) {
			if (session != null)
				session.code = null;
			return loginPage("附加码有误，请重新输入！");
		}
		// A code serves one attempt.
		session.code = null;
		// The id is trimmed but the password is compared exactly. With duplicate ids the first row
		// wins, and a missing password field fails.
		String[] person = first(rows("person", trim(form.get("j_username"))));
		if (person == null)
			return loginPage("根据身份证号 查不出任何记录，请核实后再登录！");
		if (!person[2].equals(form.get("j_password")))
			return loginPage("输入的密码验证错误，请重新输入！");
		session.person = person;
		return page("个人用户", "<p>欢迎您，" + esc(person[3]) + "！</p><ul>"
				+ "<li><a href=\"/csibiz/indinfo/search/ind/indNewInfoSearchAction\">个人基本信息</a></li>"
				+ "<li><a href=\"/csibiz/indinfo/search/ind/indPaySearchAction!oldage\">缴费信息</a></li>"
				+ "<li><a href=\"/csibiz/indinfo/search/ind/indMedicalSearchAction!queryMedicalInfo\">医疗账户</a></li></ul>");
	}

	private String loginPage(String error) {
		StringBuilder b = new StringBuilder();
		b.append("<form name=\"loginForm\" method=\"post\" action=\"").append(LOGIN_ACTION).append("\">");
		b.append("<table width=\"93%\"><tr><td>身份证号：</td><td><input type=\"text\" name=\"j_username\"></td></tr>");
		b.append("<tr><td>密码：</td><td><input type=\"password\" name=\"j_password\"></td></tr>");
		b.append("<tr><td>附加码：</td><td><input type=\"text\" name=\"safecode\">");
		b.append("<img src=\"/csibiz/indinfo/validationCodeServlet.do\"></td></tr></table>");
		b.append("<input type=\"hidden\" name=\"flag\" value=\"3\"><input type=\"hidden\" name=\"type\" value=\"1\">");
		b.append("<input type=\"submit\" value=\"登录\"></form>");
		// error goes in without esc, so callers pass only fixed text.
		if (error != null)
			b.append("<span><font color=\"red\" size=\"4\">").append(error).append("</font></span>");
		return page("个人用户登录", b.toString());
	}

	private String maintenancePage() {
		return page("系统维护", "<h3>系统维护</h3><p>网站正在进行系统维护，暂停个人查询服务，请稍后访问。</p>");
	}

	// ---- query pages

	private String personPage(String[] p) {
		String id = p[1];
		// The id is read as an 18-character citizen number: an odd 17th character means male, and
		// characters 7 to 14 are the birth date, so 19800315 there shows 1980-03-15. An id under
		// 17 characters throws.
		boolean male = (id.charAt(16) - '0') % 2 == 1;
		String birth = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
		return page("个人基本信息", "<table width=\"93%\" border=\"0\" cellspacing=\"1\" bgcolor=\"#CCCCCC\">"
				+ "<tr><td width=\"11%\">姓名</td><td colspan=\"3\" bgcolor=\"#FFFFFF\">" + esc(p[3]) + "</td>"
				+ "<td rowspan=\"3\" bgcolor=\"#FFFFFF\"><img src=\"/csibiz/indinfo/search/ind/indNewInfoSearchAction!showPhoto\""
				+ " onerror=\"this.src='/csibiz/images/nophoto.gif'\" width=\"96\" height=\"120\"></td></tr>"
				+ "<tr><td width=\"11%\">性别</td><td width=\"11%\" bgcolor=\"#FFFFFF\">" + (male ? "男" : "女") + "</td>"
				+ "<td width=\"11%\">公民身份号码</td><td width=\"11%\" bgcolor=\"#FFFFFF\">" + id + "</td></tr>"
				+ "<tr><td>出生日期</td><td bgcolor=\"#FFFFFF\">" + birth + "</td><td>单位名称</td><td bgcolor=\"#FFFFFF\">"
				+ esc(p[5]) + "</td></tr></table>");
	}

	private String paymentPage(String[] p, String type, String year) {
		String name = TYPE_NAMES[Integer.parseInt(type) - 1];
		StringBuilder b = new StringBuilder();
		b.append("<table width=\"93%\" border=\"1\"><tr><td colspan=\"5\">").append(year).append("年度").append(name)
				.append("缴费信息　").append(esc(p[3])).append("　").append(p[1]).append("</td></tr>");
		b.append("<tr><td>缴费年月</td><td>缴费基数</td><td>单位缴费</td><td>个人缴费</td><td>缴费状态</td></tr>");
		long unit = 0, own = 0;
		int months = 0;
		// pay columns: 1 id, 2 type code, 3 year, 4 month range "from-to", 5 base, 6 employer's
		// part, 7 own part.
		for (String[] r : rows("pay", p[1])) {
			if (!r[2].equals(type) || !r[3].equals(year))
				continue;
			String[] range = r[4].split("-");
			// One table row per month, each with the same amounts. A range of 3-5 with an own part
			// of 200.50 gives three rows and adds 601.50 to the total.
			for (int mo = Integer.parseInt(range[0]); mo <= Integer.parseInt(range[1]); mo++) {
				b.append("<tr><td>").append(year).append(mo < 10 ? "-0" : "-").append(mo).append("</td><td>").append(r[5])
						.append("</td><td>").append(r[6]).append("</td><td>").append(r[7]).append("</td><td>已实缴</td></tr>");
				// Summed in cents, so many additions gather no floating-point error.
				unit += cents(r[6]);
				own += cents(r[7]);
				months++;
			}
		}
		if (months == 0)
			b.append("<tr><td colspan=\"5\">没有查询到").append(year).append("年度的缴费信息。</td></tr>");
		else
			b.append("<tr><td>合计").append(months).append("个月</td><td></td><td>").append(money(unit)).append("</td><td>")
					.append(money(own)).append("</td><td></td></tr>");
		b.append("<tr><td height=\"40\" colspan=\"5\"><input type=\"button\" value=\"打印\" onclick=\"window.print()\"></td></tr></table>");
		return page(name + "缴费信息", b.toString());
	}

	private String billPage(String[] p, String year) {
		int y = Integer.parseInt(year);
		long own = paid(p[1], "01", y, 7);
		int months = months(p[1], "01", y);
		String[] bill = null;
		// bill columns: 1 id, 2 year, 3 interest. With several rows for the year, the last one
		// wins.
		for (String[] r : rows("bill", p[1]))
			if (r[2].equals(year))
				bill = r;
		StringBuilder b = new StringBuilder();
		b.append("<table width=\"93%\" border=\"1\"><tr><td colspan=\"2\">北京市社会保险个人权益记录（养老保险）").append(year)
				.append("年度</td></tr>");
		// Either payments in the year or a bill row is enough to show the statement.
		if (months == 0 && bill == null) {
			b.append("<tr><td colspan=\"2\">没有查询到").append(year).append("年度的对账单。</td></tr>");
		} else {
			long opening = balance(p[1], y - 1);
			b.append(row("姓名", esc(p[3]))).append(row("公民身份号码", p[1])).append(row("本年缴费月数", months + ""))
					.append(row("本年个人缴费", money(own))).append(row("上年末个人账户累计储存额", money(opening)))
					.append(row("本年记账利息", money(bill == null ? 0 : cents(bill[3]))))
					.append(row("本年末个人账户累计储存额", money(balance(p[1], y))));
		}
		b.append("<tr><td height=\"40\" colspan=\"2\"><input type=\"button\" value=\"打印\" onclick=\"window.print()\"></td></tr></table>");
		return page("养老保险对账单", b.toString());
	}

	/** The old-age account at the end of a year: every year's own payments and interest so far. */
	private long balance(String id, int year) {
		long sum = 0;
		// Covers every year up to and including this one. As an example, 12 months at a 100.00 own
		// part plus 5.00 interest add 1205.00 for that year alone.
		for (String[] r : rows("pay", id))
			if (r[2].equals("01") && Integer.parseInt(r[3]) <= year)
				sum += cents(r[7]) * monthCount(r[4]);
		for (String[] r : rows("bill", id))
			if (Integer.parseInt(r[2]) <= year)
				sum += cents(r[3]);
		return sum;
	}

	private String policyPage(String id, String year) {
		String body = hasYear(id, year)
				? "<p>" + year + "年度参保缴费凭证</p><img id=\"preview\" src=\"csibiz/indinfo/equities/ind/ind5InsurancePolicySearchAction!showImage?sYear="
						+ year + "\">"
				: "<p>抱歉，没有查询到" + year + "年度的参保信息。</p>";
		return page("参保证明", body);
	}

	private boolean hasYear(String id, String year) {
		for (String[] r : rows("pay", id))
			if (r[3].equals(year))
				return true;
		return false;
	}

	private String medicalPage(String[] p) {
		StringBuilder b = new StringBuilder();
		b.append("<h2 class=\"clear\">医疗保险个人账户</h2><table width=\"93%\" border=\"1\">");
		b.append("<tr><td colspan=\"4\" align=\"left\">说明：<br>账户信息以经办机构记录为准。<br></td></tr>");
		b.append("<tr><td width=\"25%\">年度</td><td width=\"25%\">划入金额</td><td width=\"25%\">支出金额</td><td width=\"25%\">年末余额</td></tr>");
		long balance = 0;
		// medical columns: 2 year, 3 paid in, 4 paid out. The balance runs in file order, so rows
		// must be in year order for each year-end figure to be right.
		for (String[] r : rows("medical", p[1])) {
			balance += cents(r[3]) - cents(r[4]);
			b.append("<tr><td>").append(r[2]).append("</td><td>").append(r[3]).append("</td><td>").append(r[4])
					.append("</td><td>").append(money(balance)).append("</td></tr>");
		}
		b.append("<tr><td>当前账户余额</td><td colspan=\"3\">").append(money(balance)).append("</td></tr></table>");
		return page("医疗保险个人账户", b.toString());
	}

	private String cardPage(String[] p) {
		String[] c = first(rows("card", p[1]));
		StringBuilder b = new StringBuilder("<table width=\"93%\" border=\"1\">");
		b.append(row("姓名", esc(p[3])));
		// card columns: 2 number, 3 status, 4 issue date, 5 bank. A person with no card row gets
		// only the status line.
		if (c == null)
			b.append(row("卡状态", "未制卡"));
		else
			b.append(row("社会保障卡号", c[2])).append(row("卡状态", esc(c[3]))).append(row("发卡日期", c[4])).append(row("开户银行", esc(c[5])));
		return page("社会保障卡状态", b.append("</table>").toString());
	}

	private String changePage(String[] p) {
		StringBuilder b = new StringBuilder("<table width=\"93%\" border=\"1\"><tr><td colspan=\"5\">个人信息变更审核：");
		b.append(esc(p[3])).append("</td></tr><tr><td>变更日期</td><td>变更项目</td><td>变更前</td><td>变更后</td><td>审核状态</td></tr>");
		int n = 0;
		for (String[] r : rows("change", p[1])) {
			b.append("<tr>");
			// Columns 2 to 6 fill the five cells, so every change row needs at least seven fields.
			for (int i = 2; i < 7; i++)
				b.append("<td>").append(esc(r[i])).append("</td>");
			b.append("</tr>");
			n++;
		}
		if (n == 0)
			b.append("<tr><td colspan=\"5\">没有变更记录。</td></tr>");
		return page("个人信息变更审核", b.append("</table>").toString());
	}

	// ---- catalogs

	private String catalogPage(String catalog, int pageNo) {
		String name = catalogName(catalog);
		// null becomes a 404, both for an unknown catalog and for a page outside 1..pages.
		if (name == null)
			return null;
		List<String[]> list = articles(catalog);
		// There is at least one page, so an empty catalog still shows page 1. For example, 12
		// articles give (12 + 4) / 5 = 3 pages, with page 3 holding indexes 10 and 11.
		int pages = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		if (pageNo < 1 || pageNo > pages)
			return null;
		StringBuilder b = new StringBuilder("<h3>").append(esc(name)).append("</h3><table width=\"97%\" height=\"350\" border=\"0\">");
		for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(list.size(), pageNo * PAGE_SIZE); i++) {
			String[] a = list.get(i);
			b.append("<tr><td height=\"35\"><a href=\"csibiz/home/static/articles/catalog_").append(catalog).append("/article_")
					.append(catalog).append("_").append(a[0]).append(".html\" target=\"_blank\">").append(esc(a[2]))
					.append("</a>&nbsp;[").append(a[1]).append("]</td></tr>");
		}
		b.append("</table><table><tr><td>共").append(list.size()).append("条 第").append(pageNo).append("/").append(pages)
				.append("页 <select class=\"table\" name=\"select7\" onchange=\"location.href=this.value\">");
		// Option values follow CATALOG: page 1 is N.html, the others N_i.html.
		for (int i = 1; i <= pages; i++)
			b.append("<option value=\"").append(catalog).append(i == 1 ? "" : "_" + i).append(".html\"")
					.append(i == pageNo ? " selected" : "").append(">").append(i).append("</option>");
		return page(name, b.append("</select></td></tr></table>").toString());
	}

	private String articlePage(String catalog, int no) {
		for (String[] a : articles(catalog)) {
			// The number was parsed to an int, so article_7_04.html finds article 4.
			if (!a[0].equals(no + ""))
				continue;
			StringBuilder b = new StringBuilder("<table width=\"96%\" border=\"0\" align=\"center\">");
			b.append("<tr><td align=\"center\"><h3>").append(esc(a[2])).append("</h3></td></tr>");
			b.append("<tr><td align=\"center\">发布日期：").append(a[1]).append("　栏目：").append(esc(catalogName(catalog))).append("</td></tr>");
			for (String para : a[3].split("~"))
				b.append("<tr><td><p>").append(esc(para)).append("</p></td></tr>");
			return page(a[2], "<table width=\"100%\"><tr><td>" + b.append("</table>") + "</td></tr></table>");
		}
		return null;
	}

	private String catalogName(String catalog) {
		for (String[] c : list("catalog"))
			if (c[1].equals(catalog))
				return c[2];
		return null;
	}

	/** A catalog's articles, newest first, each as number (its place in the data), date, title, text. */
	private List<String[]> articles(String catalog) {
		List<String[]> out = new ArrayList<String[]>();
		// article columns: 1 catalog, 2 date, 3 title, 4 text. The number is the article's place
		// among its catalog's rows in file order, given before sorting, so links stay fixed
		// whatever the dates.
		for (String[] a : list("article"))
			if (a[1].equals(catalog))
				out.add(new String[] { (out.size() + 1) + "", a[2], a[3], a[4] });
		// Dates compare as text, so they need a form that sorts that way, such as year-month-day.
		// List.sort is stable, so articles of one date keep file order.
		out.sort((x, y) -> y[1].compareTo(x[1]));
		return out;
	}

	// ---- pictures

	private byte[] captcha(String code) throws IOException {
		BufferedImage img = new BufferedImage(60, 22, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(0xEEF2F7));
		g.fillRect(0, 0, 60, 22);
		for (int i = 0; i < 40; i++) {
			g.setColor(new Color(random.nextInt(0xFFFFFF)));
			g.fillRect(random.nextInt(60), random.nextInt(22), 1, 1);
		}
		g.setColor(new Color(0x1F3A93));
		// At height 16 each figure advances 12 pixels, so four digits from x 5 end at 49, inside
		// the 60-pixel width.
		digits(g, code, 5, 3, 16);
		g.dispose();
		return encode(img, "png");
	}

	private byte[] photo(String colour) throws IOException {
		// RGB with no alpha, because ImageIO's JPEG writer does not take an alpha channel.
		BufferedImage img = new BufferedImage(96, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		// Column 4 is read as hex RGB, such as ff0000 for red; anything that isn't hex throws.
		g.setColor(new Color(Integer.parseInt(colour, 16)));
		g.fillRect(0, 0, 96, 120);
		g.dispose();
		return encode(img, "jpg");
	}

	/** The year's payment proof: the year, then per insurance type its code, months and the two parts paid. */
	private byte[] policyImage(String id, String year) throws IOException {
		BufferedImage img = new BufferedImage(420, 230, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 420, 230);
		g.setColor(Color.BLACK);
		digits(g, year + " " + id, 10, 10, 20);
		int y = Integer.parseInt(year);
		// The five lines sit 34 pixels apart from y 50, so the last ends at 206, inside the
		// 230-pixel height.
		for (int i = 0; i < TYPES.length; i++)
			digits(g, TYPES[i] + " " + months(id, TYPES[i], y) + " " + money(paid(id, TYPES[i], y, 6)) + " "
					+ money(paid(id, TYPES[i], y, 7)), 10, 50 + i * 34, 20);
		g.dispose();
		return encode(img, "png");
	}

	/** Draws digits, '-' and '.' as seven-segment figures (no font needed). */
	private static void digits(Graphics2D g, String s, int x, int y, int h) {
		// segments a b c d e f g as bits 0..6
		int[] masks = { 0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F };
		int w = h / 2, t = Math.max(2, h / 8), half = h / 2;
		for (char ch : s.toCharArray()) {
			// Any character other than a digit, '-' or '.' draws nothing but still takes a digit's
			// width, so spaces separate the fields.
			int mask = ch >= '0' && ch <= '9' ? masks[ch - '0'] : ch == '-' ? 0x40 : 0;
			if ((mask & 1) != 0) g.fillRect(x, y, w, t);
			if ((mask & 2) != 0) g.fillRect(x + w - t, y, t, half);
			if ((mask & 4) != 0) g.fillRect(x + w - t, y + half, t, h - half);
			if ((mask & 8) != 0) g.fillRect(x, y + h - t, w, t);
			if ((mask & 16) != 0) g.fillRect(x, y + half, t, h - half);
			if ((mask & 32) != 0) g.fillRect(x, y, t, half);
			if ((mask & 64) != 0) g.fillRect(x, y + half - t / 2, w, t);
			if (ch == '.') {
				g.fillRect(x, y + h - t, t, t);
				x += t + 3;
			} else {
				x += w + 4;
			}
		}
	}

	private static byte[] encode(BufferedImage img, String format) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// With no writer for the format, write returns false and the bytes are empty.
		ImageIO.write(img, format, out);
		return out.toByteArray();
	}

	// ---- data helpers

	private List<String[]> list(String kind) {
		List<String[]> list = data.get(kind);
		// An absent kind gives a fresh empty list, never null; anything added to it is lost.
		return list == null ? new ArrayList<String[]>() : list;
	}

	private List<String[]> rows(String kind, String id) {
		List<String[]> out = new ArrayList<String[]>();
		for (String[] r : list(kind))
			if (r[1].equals(id))
				out.add(r);
		return out;
	}

	private int months(String id, String type, int year) {
		int n = 0;
		for (String[] r : rows("pay", id))
			if (r[2].equals(type) && r[3].equals(year + ""))
				n += monthCount(r[4]);
		return n;
	}

	/** What the year's payments of one type add up to: column 6 the employer's part, 7 the own part. */
	private long paid(String id, String type, int year, int column) {
		long sum = 0;
		for (String[] r : rows("pay", id))
			if (r[2].equals(type) && r[3].equals(year + ""))
				sum += cents(r[column]) * monthCount(r[4]);
		return sum;
	}

	private static int monthCount(String range) {
		String[] r = range.split("-");
		// Both ends count: 3-5 is 3 months, 1-12 is 12.
		return Integer.parseInt(r[1]) - Integer.parseInt(r[0]) + 1;
	}

	private static long cents(String amount) {
		// Rounded after scaling, so 0.29, which scales to 28.999..., gives 29 cents.
		return Math.round(Double.parseDouble(amount) * 100);
	}

	private static String money(long cents) {
		// For example, 123456 cents print as 1234.56 and 5 cents as 0.05.
		return String.format("%d.%02d", cents / 100, cents % 100);
	}

	private static String[] first(List<String[]> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	private static String trim(String s) {
		return s == null ? "" : s.trim();
	}

	private static String row(String label, String value) {
		return "<tr><td width=\"40%\">" + label + "</td><td>" + value + "</td></tr>";
	}

	private static String esc(String s) {
		// '&' goes first so the entities added after it are not escaped again. Quotes are left
		// alone, so this suits text between tags, not attribute values.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String page(String title, String body) {
		return "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><title>" + esc(title)
				+ "</title></head><body>" + body + "</body></html>";
	}

	// ---- HTTP

	private static String cookie(HttpExchange ex) {
		// Returns the first JSESSIONID across all Cookie headers. The split limit of 2 keeps any
		// '=' in the value.
		for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<String>()))
			for (String part : header.split(";")) {
				String[] kv = part.trim().split("=", 2);
				if (kv.length == 2 && kv[0].equals("JSESSIONID"))
					return kv[1];
			}
		return "";
	}

	/** The query string and the form body, decoded in the charset the form names (GBK as the app sends). */
	private static Map<String, String> form(HttpExchange ex) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		// The charset runs from charset= to the end of the header; without one, GBK is used.
		String charset = type != null && type.contains("charset=") ? type.substring(type.indexOf("charset=") + 8).trim() : "GBK";
		Map<String, String> form = new HashMap<String, String>();
		// Query and body share one map, with the body parsed second, so its value wins for a name
		// in both.
		parse(ex.getRequestURI().getRawQuery(), charset, form);
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			body.write(buf, 0, n);
		// ISO-8859-1 turns each byte into one char, so the percent-escapes reach URLDecoder intact
		// and are decoded in charset.
		parse(new String(body.toByteArray(), StandardCharsets.ISO_8859_1), charset, form);
		return form;
	}

	private static void parse(String query, String charset, Map<String, String> form) throws UnsupportedEncodingException {
		if (query == null || query.isEmpty())
			return;
		for (String pair : query.split("&")) {
			String[] kv = pair.split("=", 2);
			// A name without '=' maps to "", and a repeated name keeps its last value. URLDecoder
			// also turns '+' into a space.
			form.put(URLDecoder.decode(kv[0], charset), kv.length < 2 ? "" : URLDecoder.decode(kv[1], charset));
		}
	}

	private static void html(HttpExchange ex, String page, String cookie) throws IOException {
		send(ex, 200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8), cookie);
	}

	private static void htmlOrNotFound(HttpExchange ex, String page) throws IOException {
		if (page == null)
			notFound(ex);
		else
			html(ex, page, null);
	}

	private static void notFound(HttpExchange ex) throws IOException {
		send(ex, 404, "text/html; charset=UTF-8", page("404", "<p>页面不存在</p>").getBytes(StandardCharsets.UTF_8), null);
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body, String cookie) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		if (cookie != null)
			ex.getResponseHeaders().add("Set-Cookie", cookie);
		// To HttpServer a length of 0 means chunked and -1 means no body, so an empty body goes
		// out chunked and ends when start closes the exchange.
		ex.sendResponseHeaders(status, body.length);
		ex.getResponseBody().write(body);
	}
}
