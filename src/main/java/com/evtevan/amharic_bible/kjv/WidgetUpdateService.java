/*
 * Refreshes the home-screen widgets in one pass per start request: onStartCommand calls
 * updateWidgets and then stops the service. updateWidgets lists the chapter assets of the current
 * translation and picks a random chapter and verse. It fills a RemoteViews with the verse, its
 * reference and the Ethiopian date, saves the chapter to the default preferences, and pushes the
 * views to every widget instance. Asset naming and book titles come from SearchTask's helpers, so
 * the widget and the search follow the same translation.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;

/**
 * Puts a random verse of the current translation, its reference and today's Ethiopian date on
 * every DailyBibleWidget, and keeps the verse's chapter for the reader that a tap opens.
 */
public class WidgetUpdateService extends Service {
	/**
	 * The 13 entries are indexed from 0 to 12 by month. The last entry is the short month that
	 * follows the twelve 30-day months.
	 */
	static final String[] ethiopianMonths = { "\u1218\u1235\u12a8\u1228\u121d", "\u1325\u1245\u121d\u1275",
			"\u1285\u12f3\u122d", "\u1273\u1285\u1223\u1225", "\u1325\u122d", "\u12e8\u12ab\u1272\u1275",
			"\u1218\u130b\u1262\u1275", "\u121a\u12eb\u12dd\u12eb", "\u130d\u1295\u1266\u1275", "\u1230\u1294",
			"\u1210\u121d\u120c", "\u1290\u1210\u1234", "\u1333\u1309\u121c" };
	// Julian day number of the day before the first Ethiopian year's four-year cycle starts.
	private static final int ETHIOPIAN_EPOCH = 1723856;

	/**
	 * Day, month name and year in the Ethiopian calendar for a Gregorian date (month 1-12).
	 */
	static String toEthiopianDate(int year, int month, int day) {
		// Standard Gregorian-to-Julian-day conversion. a is 1 for January and February, which
		// moves them to the end of a year that starts in March; for example, month 1 gives m = 10
		// and y = year + 4799.
		int a = (14 - month) / 12, y = year + 4800 - a, m = month + 12 * a - 3;
		int julianDay = day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
		// Three years of 365 days and a fourth of 366: the sixth day of Pagume closes each cycle.
		int r = (julianDay - ETHIOPIAN_EPOCH) % 1461;
		// n is the day of the Ethiopian year, counted from 0. For r = 1460, the last day of a
		// cycle, n = 0 + 365 = 365, which prints as day 6 of the 13th month.
		int n = r % 365 + 365 * (r / 1460);
		// The year counts four years for each full cycle plus the years finished within the
		// current one. Subtracting r / 1460 stops r = 1460 from counting as a fifth year, so that
		// day stays in year 4q + 3.
		int ethiopianYear = 4 * ((julianDay - ETHIOPIAN_EPOCH) / 1461) + r / 365 - r / 1460;
		return (n % 30 + 1) + " " + ethiopianMonths[n / 30] + " " + ethiopianYear;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			updateWidgets();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Stops only for this start request, so a newer request keeps the service running.
		// START_NOT_STICKY means a killed service is not restarted without a new intent.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	private void updateWidgets() throws IOException {
		// {testament, book, chapter} of every chapter asset of the current translation
		ArrayList<int[]> chapters = new ArrayList<int[]>();
		String prefix = SearchTask.assetPrefix();
		// Lists the top-level asset names. Translation 0 has no prefix, so every name with a dot
		// is checked against the key tables.
		for (String name : getAssets().list("")) {
			int dot = name.lastIndexOf('.');
			if (dot < 0 || !name.startsWith(prefix))
				continue;
			for (int testament = 0; testament < 2; testament++) {
				// The text between the prefix and the last dot must equal a book key, and the text
				// after the dot is taken as the chapter number.
				int book = Arrays.asList(SearchTask.bookKeys(testament)).indexOf(name.substring(prefix.length(), dot));
				if (book >= 0)
					chapters.add(new int[] { testament, book, Integer.parseInt(name.substring(dot + 1)) });
			}
		}
		Random random = new Random();
		// Every chapter is equally likely, so books with more chapters are picked more often.
		int[] picked = chapters.get(random.nextInt(chapters.size()));
		// The verse index is then 1 plus a value below blocks.length - 1. With five blocks it is 1
		// to 4, so the heading block is never picked.
		String[] blocks = readChapter(prefix + SearchTask.bookKeys(picked[0])[picked[1]] + "." + picked[2]);
		// Block 0 is the chapter heading; each later block is "number text".
		String[] verse = blocks[1 + random.nextInt(blocks.length - 1)].trim().split(" ", 2);

		Calendar today = Calendar.getInstance();
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_layout);
		// Calendar.MONTH counts from 0, hence the + 1.
		views.setTextViewText(R.id.widgetDate, toEthiopianDate(today.get(Calendar.YEAR),
				today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
		views.setTextViewText(R.id.widgetVerse, verse[1]);
		views.setTextViewText(R.id.widgetRef, SearchTask.bookName(picked[0], picked[1]) + " " + picked[2] + " : " + verse[0]);
		Intent openReader = new Intent(this, AmharicBible.class).putExtra("isfromwidget", true);
		// FLAG_UPDATE_CURRENT keeps one pending intent and refreshes its extra. FLAG_IMMUTABLE
		// stops the receiver from changing it.
		views.setOnClickPendingIntent(R.id.widgetLL, PendingIntent.getActivity(this, 0, openReader,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

		// commit writes synchronously, so the chapter is stored before the widget shows the verse
		// that a tap should open.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("bblprt", picked[0])
				.putInt("book", picked[1]).putInt("Chapter", picked[2]).commit();
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		// Every DailyBibleWidget instance receives the same views.
		manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(this, DailyBibleWidget.class)), views);
	}

	private String[] readChapter(String name) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open(name)));
		StringBuilder text = new StringBuilder();
		// readLine drops line ends, so each one is added back. A blank line then gives the double
		// newline that the split below uses as the block separator.
		for (String line; (line = in.readLine()) != null;)
			text.append(line).append("\n");
		in.close();
		return text.toString().split("\n\n");
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so the service cannot be bound and runs only through start requests.
		return null;
	}
}
