/*
 * Robolectric tests for the daily-verse home-screen widget. One test drives a widget update
 * through DailyBibleWidget and WidgetUpdateService, then follows a tap on the widget into the
 * AmharicBible reader. The other checks the Gregorian-to-Ethiopian date conversion on fixed dates
 * around the new year and the leap day.
 */
package com.evtevan.amharic_bible.kjv;

import static com.evtevan.amharic_bible.kjv.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	/**
	 * Casts the found view to TextView, so an id that is missing gives a NullPointerException and
	 * an id of another view type gives a ClassCastException.
	 */
	static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	@Test
	public void updateShowsAnAssetVerseWithTodaysDateAndATapOpensItsChapter() {
		Application app = RuntimeEnvironment.getApplication();
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		// Makes two widget instances, so the test can check that both show the same verse.
		int[] ids = shadowOf(manager).createWidgets(DailyBibleWidget.class, R.layout.widget_layout, 2);
		new DailyBibleWidget().onUpdate(app, manager, ids);
		// onUpdate is expected to start WidgetUpdateService rather than draw the widgets itself.
		// The started intent is then run through a built service, so startCommand (flags 0,
		// startId 1) runs on the test thread.
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(WidgetUpdateService.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(WidgetUpdateService.class, service).create().startCommand(0, 1);

		View widget = shadowOf(manager).getViewFor(ids[1]);
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so 1 is added to pass the month as 1 to 12.
		assertEquals(WidgetUpdateService.toEthiopianDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
				today.get(Calendar.DAY_OF_MONTH)), text(widget, R.id.widgetDate));
		// The reference is expected as "<book> <chapter> : <verse>", so this split gives the book
		// and chapter, then the verse number.
		String[] reference = text(widget, R.id.widgetRef).split(" : ");
		// The service is expected to store the chapter it picked under "Chapter" in the default
		// preferences.
		int chapter = PreferenceManager.getDefaultSharedPreferences(app).getInt("Chapter", 0);
		assertTrue(reference[0].endsWith(" " + chapter));
		assertEquals(text(widget, R.id.widgetVerse), text(shadowOf(manager).getViewFor(ids[0]), R.id.widgetVerse));

		widget.findViewById(R.id.widgetLL).performClick();
		Intent open = shadowOf(app).getNextStartedActivity();
		assertTrue(open.getBooleanExtra("isfromwidget", false));
		AmharicBible reader = Robolectric.buildActivity(AmharicBible.class, open).setup().get();
		// For example, a reference of "Book 3" is expected as the title "Book | Chapter 3".
		assertEquals(reference[0].replace(" " + chapter, " | Chapter " + chapter), title(reader));
		boolean shown = false;
		// Starts at child 1, so the first child of readerLayout is never checked. The widget's
		// verse must appear as a row reading "<verse number> <verse text>".
		for (int i = 1; i < reader.readerLayout.getChildCount(); i++)
			shown |= verse(reader, i).getText().toString().trim().equals(reference[1] + " " + text(widget, R.id.widgetVerse));
		assertTrue(shown);
	}

	@Test
	public void ethiopianDateIsRightAroundTheNewYearAndAfterALeapYear() {
		String[] month = WidgetUpdateService.ethiopianMonths;
		// The year before a Gregorian leap year, the thirteenth month (index 12) has six days. So
		// 11 Sep 2023 is its day 6 and the new year falls on 12 Sep. A year later, 10 Sep 2024 is
		// day 5 and the new year is back on 11 Sep.
		assertEquals("6 " + month[12] + " 2015", WidgetUpdateService.toEthiopianDate(2023, 9, 11));
		assertEquals("1 " + month[0] + " 2016", WidgetUpdateService.toEthiopianDate(2023, 9, 12));
		assertEquals("5 " + month[12] + " 2016", WidgetUpdateService.toEthiopianDate(2024, 9, 10));
		assertEquals("1 " + month[0] + " 2017", WidgetUpdateService.toEthiopianDate(2024, 9, 11));
		assertEquals("29 " + month[3] + " 2017", WidgetUpdateService.toEthiopianDate(2025, 1, 7));
		assertEquals("6 " + month[3] + " 2019", WidgetUpdateService.toEthiopianDate(2026, 12, 15));
		// The one-day shift lasts until the Gregorian leap day. So 10 Jan 2024 is day 1 of
		// month[4], whereas 7 Jan 2025 is still day 29 of month[3].
		assertEquals("1 " + month[4] + " 2016", WidgetUpdateService.toEthiopianDate(2024, 1, 10));
	}
}
