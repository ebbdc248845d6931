/*
 * Serves fixed bodies from a local JDK HttpServer and checks HttpDownloader's three ways of
 * fetching: as text, into a file, and as a stream. It also checks what each one gives when the
 * fetch fails.
 */
package com.welvotia.analytics.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpDownloaderTest {
	private static final byte[] FILE = new byte[3000];
	private HttpServer server;
	private String base;

	@Before
	public void startServer() throws Exception {
		// Each byte is i cast to byte, so values repeat every 256. A dropped or reordered chunk of
		// the 3000 bytes would change the content and fail the array comparison.
		for (int i = 0; i < FILE.length; i++)
			FILE[i] = (byte) i;
		// Port 0 lets the system pick a free port; base reads it back once the server has started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// "/text" gives two lines and "/missing" gives 404. Any other path, such as "/file",
			// gives the 3000-byte array.
			byte[] body = exchange.getRequestURI().getPath().equals("/text") ? "line1\nline2\n".getBytes() : FILE;
			if (exchange.getRequestURI().getPath().equals("/missing")) {
				// A length of -1 sends the 404 with no body.
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream os = exchange.getResponseBody()) {
					os.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void downloadsTextFileAndStream() throws Exception {
		// The body "line1\nline2\n" is expected back as "line1line2", so the line breaks are
		// dropped.
		assertEquals("line1line2", HttpDownloader.getInstance().download(base + "/text"));

		File file = File.createTempFile("download", ".bin");
		HttpDownloader.getInstance().downFile(base + "/file", file.getPath());
		assertArrayEquals(FILE, Files.readAllBytes(file.toPath()));

		try (InputStream in = HttpDownloader.getInstance().getInputStreamFromURL(base + "/file")) {
			assertArrayEquals(FILE, in.readAllBytes());
		}
	}

	@Test
	public void failuresGiveNothing() throws Exception {
		// A 404 gives "", not null.
		assertEquals("", HttpDownloader.getInstance().download(base + "/missing"));
		// A string that is not a URL gives null instead of throwing.
		assertNull(HttpDownloader.getInstance().getInputStreamFromURL("not a url"));

		File old = File.createTempFile("download", ".bin");
		HttpDownloader.getInstance().downFile(base + "/missing", old.getPath());
		// The temp file existed before the call, so this expects downFile to remove the file at
		// the path when the server answers 404.
		assertFalse(old.exists());
	}
}
