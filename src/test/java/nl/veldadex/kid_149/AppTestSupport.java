package nl.veldadex.kid_149;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cms.CmsStandIn;

/**
 * Starts the app as a process start would: fresh static state, then VeldaDex, waiting until the
 * catalogue update has finished. The CMS stand-in runs on the port of the app's cms_url.
 */
public class AppTestSupport
{
	private static CmsStandIn _cms;
	private static ActivityController<VeldaDex> _running;
	private static final List<Throwable> _crashes = new CopyOnWriteArrayList<Throwable>();

	public static CmsStandIn cms() throws Exception
	{
		// Started once and reused by later calls until stopCms.
		if (_cms == null)
			_cms = new CmsStandIn(new File("stubs/cms/catalogue.sql")).start(CmsStandIn.DEFAULT_PORT);
		return _cms;
	}

	public static void stopCms()
	{
		if (_cms != null) _cms.stop();
		// Cleared so that the next cms() call starts a new server.
		_cms = null;
	}

	/** What a new process has: the static state of the app's classes as it starts. */
	public static void newProcess() throws Exception
	{
		// The old activity is ended first, so its lifecycle does not run on the reset static
		// state.
		if (_running != null && !_running.get().isDestroyed())
			_running.pause().stop().destroy();
		// Fields are reset by name through reflection, so a renamed field makes this throw
		// NoSuchFieldException.
		_running = null;
		set(VeldaDex.class, "_currentTabName", "");
		set(DatabaseManager.class, "_dbhelper", null);
		set(DatabaseManager.class, "_db", null);
		set(DatabaseManager.class, "_isDbOpen", false);
		set(DatabaseManager.class, "trySettingsAPPCount", 1);
		set(nl.veldadex.kid_149.Objects.ObjectLanguagesText.class, "_currentLanguage", "");
		set(Franchise_1_BranchChoice.class, "isSelected", false);
		set(Franchise_1_BranchChoice.class, "isTakeAway", false);
		set(nl.veldadex.kid_149.Controllers.SummaryController.class, "_deliveryMethodIsTakeAway", false);
		set(nl.veldadex.kid_149.Controllers.SummaryController.class, "_comment", "");
		FragmentStack.customBackStack = null;
		_crashes.clear();
		// Exceptions from background threads are recorded for backgroundCrashes and printed.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable e)
			{
				_crashes.add(e);
				System.err.print("Exception in thread \"" + thread.getName() + "\" ");
				e.printStackTrace();
			}
		});
		nl.veldadex.kid_149.Objects.ObjectExceptionCustomers.clear();
	}

	public static void set(Class<?> type, String name, Object value) throws Exception
	{
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		// The null target means only static fields can be set.
		field.set(null, value);
	}

	/** Starts VeldaDex in a new process and waits until the update has ended. */
	public static VeldaDex launch() throws Exception
	{
		VeldaDex activity = start();
		waitUntilUpdated();
		return activity;
	}

	/** Starts VeldaDex in a new process, without waiting for the update. */
	public static VeldaDex start() throws Exception
	{
		newProcess();
		_running = Robolectric.buildActivity(VeldaDex.class).setup();
		return _running.get();
	}

	/** Recreates the running activity, as a rotation does. */
	public static VeldaDex recreate()
	{
		_running = _running.recreate();
		return _running.get();
	}

	/** Holds back the app's update tasks (they run one at a time) until the latch is counted down (or 20 s pass). */
	public static CountDownLatch holdUpdate()
	{
		final CountDownLatch latch = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
			// This task takes the single serial slot, so every task queued after it waits. After
			// 20 s it lets go even without a count down.
			public void run() { try { latch.await(20, TimeUnit.SECONDS); } catch (InterruptedException e) {} }
		});
		return latch;
	}

	/** Waits for the app's delayed background work, then gives what its threads threw (a crash on a device). */
	public static List<Throwable> backgroundCrashes(long ms) throws InterruptedException
	{
		Thread.sleep(ms);
		// Returns a copy, so crashes recorded later do not change the returned list.
		return new ArrayList<Throwable>(_crashes);
	}

	public static void waitUntilUpdated() throws Exception
	{
		// At most 400 rounds with a 25 ms sleep, about 10 s plus the idle time, before giving up.
		for (int i = 0; i < 400 && tabsToBuild(); i++) {
			idle();
			Thread.sleep(25);
		}
		// One more idle runs the messages posted during the last round.
		idle();
		if (tabsToBuild())
			throw new AssertionError("the catalogue update did not end");
	}

	private static boolean tabsToBuild() throws Exception
	{
		Field field = VeldaDex.class.getDeclaredField("_firstAppStart");
		field.setAccessible(true);
		// The update counts as ended once _firstAppStart reads false.
		return (Boolean) field.get(_running.get());
	}

	/** A view of the running activity's screen, its text, and a click on it. */
	public static View view(int id)			{ return _running.get().findViewById(id); }
	public static String text(int id)		{ return ((TextView) view(id)).getText().toString(); }
	public static void click(int id)		{ view(id).performClick(); idle(); }

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the visible text views (buttons included) of the activity's screen. */
	public static List<String> texts(VeldaDex activity)
	{
		List<String> texts = new ArrayList<String>();
		_collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void _collect(View view, List<String> texts)
	{
		// A hidden view hides its whole subtree, so its children are not visited.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				_collect(((ViewGroup) view).getChildAt(i), texts);
	}

	public static DBResult query(String sql)
	{
		return DatabaseManager.SELECTSQLiteQuery(sql);
	}
}
