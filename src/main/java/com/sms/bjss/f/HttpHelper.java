/*
 * Static HTTP helpers over Apache HttpClient. Each call builds a new DefaultHttpClient and returns
 * the HttpResponse, or null when the request throws. httpGet sets 80-second connect and socket
 * timeouts. httpPost form-encodes a parameter map in the given charset and sends it with the
 * caller's cookie store attached to the caller's context. It returns the response only when the
 * status is 200.
 */
package com.sms.bjss.f;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HttpContext;

public class HttpHelper {
	public static HttpResponse httpGet(String httpUrl) {
		HttpResponse httpResponse = null;
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpGet httpGet = new HttpGet(httpUrl);
			httpClient.getParams().setParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, 80000);// 连接超时
			httpClient.getParams().setParameter(
					CoreConnectionPNames.SO_TIMEOUT, 80000);// 请求超时
			httpResponse = httpClient.execute(httpGet);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return httpResponse;
	}

	public static HttpResponse httpPost(String httpUrl, CookieStore cookieStore,HttpContext httpContext,
			Map<String, String> params, String charset){
		HttpResponse httpResponse = null;
		try {
			List<NameValuePair> paramPairs = new ArrayList<NameValuePair>();
			// A null map sends an empty form body rather than failing.
			if (params != null) {
				Iterator<Entry<String, String>> iter = params.entrySet().iterator();
				while (iter.hasNext()) {
					Entry<String, String> entry = iter.next();
					paramPairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
				}
			}

			HttpPost httpPost = new HttpPost(httpUrl);
			//为HttpPost设置编码方式
			HttpEntity entity =new UrlEncodedFormEntity(paramPairs, charset);  
	        httpPost.setEntity(entity);  
	        //将cookiestore保存在HttpContext中，并作为参数传递  
	        httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);  
	        
			DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
			// Executing with httpContext makes the client read and store cookies in the caller's
			// cookieStore, so cookies the server sets are visible to the caller after the call.
			HttpResponse result = defaultHttpClient.execute(httpPost,httpContext);
			// 若状态码为200 ok
			if (result.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// The 200 response's entity is left unread; its connection stays with this client
				// until the caller consumes it.
				httpResponse = result;
			} else {
				// Nobody reads any other answer, so its connection is let go here.
				defaultHttpClient.getConnectionManager().shutdown();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null covers both a non-200 status and any exception, so callers cannot tell which
		// happened.
		return httpResponse;
	}
}
