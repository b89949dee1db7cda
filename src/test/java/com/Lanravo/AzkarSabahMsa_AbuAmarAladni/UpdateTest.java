/*
 * Checks the starter's update check: a local HttpServer stands as the update host through the HTTP
 * proxy properties and answers 200 only for the expected file path. One test expects a long toast
 * when the file is found, the other no toast at all.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	/** Starts the starter with the update host pointed at a local server, and waits for its jobdone. */
	static void checkWithServer(boolean updateAvailable) throws Exception {
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Through a proxy the request carries the full URL; getPath keeps only its path, so
			// the host the starter names does not matter.
			boolean found = updateAvailable && exchange.getRequestURI().getPath().equals("/MyApp/AllAppUpdate/S&D_Alazkar_AbuAmar8.txt");
			// A length of -1 sends the status with no body.
			exchange.sendResponseHeaders(found ? 200 : 404, -1);
			exchange.close();
		});
		server.start();
		// HttpURLConnection sends requests for http URLs through these properties, so the
		// starter's request reaches this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			StarterTest.create();
			// Waits up to 200 x 25 ms = 5 s: the worker thread posts jobdone to the main looper,
			// and idling runs it, which resumes the Wait For and removes it from waiting.
			for (int i = 0; i < 200 && !starter.processBA.waiting.isEmpty(); i++) {
				Thread.sleep(25);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertTrue(starter.processBA.waiting.isEmpty());
		} finally {
			// Cleared so later tests do not go through a stopped proxy.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
	}

	@Test
	public void anUpdateShowsALongToast() throws Exception {
		checkWithServer(true);
		assertEquals("يوجد تحديث جديد للتطبيق على المتجر\nالرجاء التوجه الى شاشة عن التطبيق للتحديث", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void noUpdateShowsNothing() throws Exception {
		checkWithServer(false);
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
