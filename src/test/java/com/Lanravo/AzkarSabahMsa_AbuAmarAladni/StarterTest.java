/*
 * Checks the starter's creation on Robolectric: copying ALazkar_AbuAmar.db from the assets into
 * the files folder, replacing a copy whose UP is older, reading font_size, and chaining the
 * uncaught-exception handler. create and exec also serve the other test classes.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	/** Creates the starter as in a new process, whose globals are built again. */
	static starter create() {
		// Closes the connection a previous create left open before the database may be replaced.
		if (starter._sql1 != null && starter._sql1.IsInitialized())
			starter._sql1.Close();
		// Clearing these three makes the next create build the process globals again and act as a
		// fresh process; main then also takes its first-start path.
		starter.processBA = null;
		starter.mostCurrent = null;
		main.processGlobalsRun = false;
		return Robolectric.buildService(starter.class).create().get();
	}

	static void exec(String sql, Object... args) {
		// Uses its own connection and closes it, so the change is on disk before the starter next
		// reads it.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(database().getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL(sql, args);
		db.close();
	}

	static File database() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "ALazkar_AbuAmar.db");
	}

	@Test
	public void firstRunCopiesTheDatabaseAndReadsTheFontSize() {
		assertFalse(database().exists());
		create();
		assertTrue(database().exists());
		// 20 is the font_size shipped in row 1 of the asset database.
		assertEquals(20, starter._font_size);
	}

	@Test
	public void anOlderDatabaseIsReplacedAndACurrentOneKept() {
		create();
		// UP 6 marks an older database, so the next create replaces it and font_size is 20 again;
		// with UP left current, the 30 stays.
		exec("update sett set UP = ?, font_size = ? where id = ?", 6, 30, 1);
		create();
		assertEquals(20, starter._font_size);
		exec("update sett set font_size = ? where id = ?", 30, 1);
		create();
		assertEquals(30, starter._font_size);
	}

	@Test
	public void anUncaughtErrorGoesThroughApplicationErrorToThePreviousHandler() {
		Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
		Throwable[] seen = new Throwable[1];
		// The handler writes into an array because a lambda can only capture effectively final
		// locals.
		Thread.UncaughtExceptionHandler previous = (t, e) -> seen[0] = e;
		Thread.setDefaultUncaughtExceptionHandler(previous);
		try {
			create();
			assertNotSame(previous, Thread.getDefaultUncaughtExceptionHandler());
			RuntimeException error = new RuntimeException("test");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
			// The starter's handler passes the same Throwable on to the handler that was set
			// before it.
			assertSame(error, seen[0]);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(original);
		}
	}
}
