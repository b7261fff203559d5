/*
 * Search form: the user types a query and picks a scope (current book, Old Testament, New
 * Testament or all books), and Go runs a SearchTask given this activity. The query, scope label,
 * match count and results are static and exposed through static getters, so they outlive this
 * instance and other classes can read them. openResults starts SearchResult.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SearchActivity extends Activity implements RadioGroup.OnCheckedChangeListener{

	String[] resultLabels;
	Typeface typeface;
	Button goButton;
	EditText searchInput;
	protected static int matchCount = 0;
	/**
	 * Scope code: 0 is the Old Testament, 1 the New Testament and 2 all books. For the
	 * current-book scope it holds that book's testament, and bookFilter holds the single book
	 * index.
	 */
	int scopeIndex;
	Integer[] bookFilter;
	String[] chapterLabels;
	String[] bookLabels;
	private static String query;
	private static String scopeLabel ="";
	static ArrayList results;
	protected ProgressDialog progressDialog;

	public static ArrayList getResults() {
		return results;
	}
	public static String getQuery() {
		return query;
	}
	public static int getMatchCount() {
		return matchCount;
	}
	public static String getScopeLabel() {
		return scopeLabel;
	}

	public String readAssetFile(String filename) {
		String body = null;
		
		// try-with-resources closes the reader on every path. An IOException is printed and the
		// method returns null; otherwise every line, the last included, is followed by "\n".
		try (BufferedReader reader =	new BufferedReader(new InputStreamReader(this.getAssets().open(filename)))) {
			String line = "";   
	        StringBuilder text = new StringBuilder();

	        while ((line = reader.readLine()) != null) {
	            text.append(line).append("\n");
	        }     
	        body = text.toString();
		}
		catch(IOException e){
			e.printStackTrace();
		}
		return body;
	}
	
	public void startSearch() {
		
		query = searchInput.getText().toString();
		// Only spaces are removed before counting, so "a b" passes with two letters while " a "
		// fails and shows the toast.
		if(query.replace(" ", "").length()<2) {
			Toast.makeText(this,"You must enter at least 2 letters!",Toast.LENGTH_SHORT).show();
			return;
		}
		// progressDialog is replaced before the task starts, and the query is passed as the task's
		// only argument.
		progressDialog = createProgressDialog();
		new SearchTask(SearchActivity.this).execute(new String[]{query});
		
	}
	
	public void openResults() {
		Intent searchResultIntent = new Intent(SearchActivity.this,
				SearchResult.class);
		startActivity(searchResultIntent);
		return;
	}
	
	protected ProgressDialog createProgressDialog() {
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("Searching...");
		return dialog;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId) {
		case R.id.radioOT:
			bookFilter = null;
			scopeIndex=0;
			scopeLabel="in old testament";
			break;
		case R.id.radioNT:
			bookFilter = null;
			scopeIndex=1;
			scopeLabel="in new testament";
			break;
		case R.id.radioAll:
			bookFilter = null;
			scopeIndex=2;
			scopeLabel="in all books";
			break;
		case R.id.radiothisbook:
			bookFilter = new Integer[]{AmharicBible.getBookIndex()};
			scopeIndex = AmharicBible.getTestament();
			scopeLabel = AmharicBible.getCurrentBookName();
		}

	}


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search);
		typeface= AmharicBible.getAmharicTypeface();
		searchInput = (EditText)findViewById(R.id.editkw);
		RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
		RadioButton thisBook = (RadioButton)findViewById(R.id.radiothisbook);
		RadioButton radioNT = (RadioButton)findViewById(R.id.radioNT);
		RadioButton radioOT = (RadioButton)findViewById(R.id.radioOT);
		RadioButton radioAll = (RadioButton)findViewById(R.id.radioAll);
		thisBook.setText(AmharicBible.getCurrentBookName());
		radioGroup.setOnCheckedChangeListener(SearchActivity.this);
		// Checked after the listener is attached; the assignments below set the same current-book
		// scope explicitly.
		thisBook.setChecked(true);
		bookFilter = new Integer[]{AmharicBible.getBookIndex()};
		scopeIndex = AmharicBible.getTestament();
		scopeLabel = AmharicBible.getCurrentBookName();
		goButton =(Button)findViewById(R.id.Search_GO);
		goButton.setTypeface(typeface);
		goButton.setOnClickListener(new SearchGoListener(SearchActivity.this));
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		// Each call builds a new dialog and replaces the one held in progressDialog.
		progressDialog = createProgressDialog();
			return progressDialog;
	}

	
	
	@Override
	protected void onPause() {
		super.onPause();
	}

}
