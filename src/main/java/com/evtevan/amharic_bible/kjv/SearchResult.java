/*
 * Shows search results read from SearchActivity's static getters (hit list, query, scope label and
 * match count) in a titled list view backed by a ResultAdapter.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class SearchResult extends Activity{
	ArrayList results;
	ListView listView;
	ResultAdapter adapter;
    String keyword="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search_result);
		results=SearchActivity.getResults();
		keyword=SearchActivity.getQuery();
		TextView title=(TextView)findViewById(R.id.SRtitle);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "NYALA.TTF"));
		
		title.setText("Search result | \""+keyword+"\" "+ SearchActivity.getScopeLabel()+" is found "+SearchActivity.getMatchCount()+" times.");
		
		
		// A null or empty list is replaced by a single three-element String row, so the list view
		// shows a no-match message instead of staying blank.
		if(results==null || results.size()==0){
			results=new ArrayList();
			String res[]={"No Match found","","try again with other key word!!"};
			results.add(res);
		}
		adapter=new ResultAdapter(this, results,keyword);
       listView=(ListView)findViewById(R.id.SRlistview);
		listView.setAdapter(adapter);
		
	}

}
