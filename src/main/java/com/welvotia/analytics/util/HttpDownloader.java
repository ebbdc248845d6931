/*
 * Provides blocking HTTP fetch helpers through one lazily created shared instance: download
 * returns the response body as a string, downFile streams it into a file, and
 * getInputStreamFromURL hands back the open stream. download and getInputStreamFromURL both
 * overwrite the url field. Errors are printed and do not reach the caller.
 */
package com.welvotia.analytics.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class HttpDownloader {

	private static HttpDownloader inc = null;
	private URL url = null;

	public static HttpDownloader getInstance() {
		// Creates the shared instance on the first call.
		if (inc == null)
			inc = new HttpDownloader();
		return inc;
	}
	
	public String download(String urlStr) {
		StringBuffer sb = new StringBuffer();
		String line = null;
		BufferedReader buffer = null;
		try {
			url = new URL(urlStr);
			HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
			buffer = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));

			// readLine drops line endings, so lines are joined with no separator; on an error the
			// text read so far, possibly empty, is returned.
			while ((line = buffer.readLine()) != null) {
				sb.append(line);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}finally
		{
			   if(buffer!=null){
				   try {
					buffer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			 }
		}

		return sb.toString();
	}

	public void downFile(String urlStr, String newfilePath) {
		File file = new File(newfilePath);
		// Any existing file is removed first, so a failed download leaves no file or a partial
		// one.
		if (file.exists()) {

			file.delete();
		}

		InputStream is = null;
		OutputStream os = null;
		try {
			URL url = new URL(urlStr);
			URLConnection con = url.openConnection();
			// The content length is only printed and does not limit the copy.
			int contentLength = con.getContentLength();
			System.out.println("长度 :" + contentLength);
			is = con.getInputStream();
			byte[] bs = new byte[1024];
			int len;

			os = new FileOutputStream(newfilePath);

			// Copies in 1024-byte chunks until read returns -1.
			while ((len = is.read(bs)) != -1) {

				os.write(bs, 0, len);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// If closing os throws, is is not closed, because both closes share one try block.
				if (os != null)
					os.close();
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 打开URL连接,返回输入流
	 * @param urlStr
	 * @return 输入流,失败时为null
	 */
	public InputStream getInputStreamFromURL(String urlStr) {
		// The caller owns the returned stream and must close it.
		InputStream inputStream = null;
		try {
			url = new URL(urlStr);
			HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
			inputStream = urlConn.getInputStream();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return inputStream;
	}
	
}
