/*
 * On every widget update it starts WidgetUpdateService and passes none of the given widget ids to
 * it.
 */
package com.evtevan.amharic_bible.kjv;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public class DailyBibleWidget extends AppWidgetProvider {
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		
		Intent service = new Intent(context, WidgetUpdateService.class);
		context.startService(service);
	}
}
