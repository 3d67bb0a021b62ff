/*
 * Downloads the whole body of a URL into memory with a default GET over HttpURLConnection. It
 * returns the bytes for a 200 response, and null for any other status or error.
 */
package com.welvirel.app.iczoom.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpUtils {

	/**
	 * 根据URL直接获取二进制的流数据
	 * @param url 请求的地址
	 * @return 二进制的数据流，失败时返回null
	 */
	public static byte[] getData(String url) {
		HttpURLConnection conn = null;
		InputStream is = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Each limit is 5 * 1000 = 5000 ms, and a timeout is an IOException, so it ends in
			// null.
			conn.setConnectTimeout(5 * 1000);
			conn.setReadTimeout(5 * 1000);
			conn.connect();
			// Any other status, for example 404, falls through to return null.
			if (conn != null && conn.getResponseCode() == 200) {
				is = conn.getInputStream();
				// 把is流中的数据写入bos流中去
				byte[] buffer = new byte[1024];
				int len = 0;
				while ((len = is.read(buffer)) != -1) {
					bos.write(buffer, 0, len);
				}
				// The finally block still runs after this value is built, which disconnects and
				// closes the stream.
				return bos.toByteArray();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
}
