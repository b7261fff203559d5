/*
 * Chapter picker: the user picks a testament with the radio group, a book from the books list, and
 * a chapter from the list or by typing its number. Go writes the choice into AmharicBible and
 * reloads the chapter; Cancel just finishes. The selection lives in the testament, bookIndex and
 * chapter fields. chapterCount is read from the current testament's count array at bookIndex and
 * bounds both the chapter list and typed input.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class GotoActivity extends Activity implements TextWatcher, View.OnClickListener,  RadioGroup.OnCheckedChangeListener {
	
	Typeface typeface;
	
	/**
	 * Chapter counts per book, stored as text and parsed with AmharicBible.parseIntOrDefault when
	 * a book is selected.
	 */
	String[] oldChapterCounts;
	String[] newChapterCounts;
	String[] newTestamentBooks;
	String[] oldTestamentBooks;
	String[] currentBooks;
	private String[] currentLabels;
	private String[] newTestamentLabels;
	private String[] oldTestamentLabels;
	
	int chapter=1;
	int testament;
	int bookIndex;
	int savedChapter;
	int chapterCount;
	
	ListView booksList;
	ListView chaptersList;
	
	protected void saveSelectionAndExit() {
	    
		// A chapter of 0, reachable by typing "0", skips every update and only closes the screen.
		if (chapter>0) { 
				AmharicBible.setTestament(testament);
				AmharicBible.setBookIndex(bookIndex);
			    // Testament 1 selects the New Testament file names; any other value uses the Old
			    // Testament ones.
			    if(testament==1) AmharicBible.setBookKeys(AmharicBible.ntBookFileNames);
			    else AmharicBible.setBookKeys(AmharicBible.otBookFileNames)	;
				AmharicBible.getInstance().setChapter(chapter);
	    		AmharicBible.getInstance().updateBookData();
				AmharicBible.getInstance().loadChapter();
	            AmharicBible.getInstance().scrollToY(0);
			}
		 
		finish();
		return;
	}
	
	@Override
	public synchronized void afterTextChanged(Editable s) {
		if(!TextUtils.isEmpty(s.toString())) {
		  if(TextUtils.isDigitsOnly(s.toString()))
		    if(s.toString()!="") {
		    	 // Input above the book's chapter count is replaced by the count: with 50
		    	 // chapters, typing 73 leaves 50 in the field and sets chapter to 50. Rewriting
		    	 // the Editable calls this watcher again, and that second pass sees a value within
		    	 // range.
		    	 if(Integer.valueOf(s.toString())>chapterCount){
		    		 s.clear();
		    		 s.append(""+chapterCount);
		    		 
		    	 }
		    	 chapter=Integer.valueOf(s.toString());

		    }

		}
	}		 
		


	public void refreshChapterList() {
		// Labels run from "1" to chapterCount: 3 chapters give "1","2","3", and chapter 2 is
		// highlighted at position 1. A count of 0 gives an empty list.
		String[] items = new String[chapterCount];
		for(int c=0;c<chapterCount;c++){
			items[c]=c+1+"";
		}
		NumberListAdapter chapterAdaptor =new NumberListAdapter(this,items,null);
		chapterAdaptor.setSelectedPosition(chapter-1);
		chaptersList.setAdapter(chapterAdaptor);

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId){
		case R.id.oldTradio:
			// Changing testament resets the selection to the first book and chapter 1 before the
			// book list is replaced.
			testament=0;
			bookIndex=0;
			chapter=1;
			currentBooks=oldTestamentBooks;
			currentLabels=oldTestamentLabels;
			NumberListAdapter booksAdaptor =new NumberListAdapter(this,currentLabels,null);
			booksList.setAdapter(booksAdaptor);
			
			break;
		case R.id.newTradio:
			testament=1;
			bookIndex=0;
			chapter=1;
			currentBooks=newTestamentBooks;
			currentLabels=newTestamentLabels;
			booksAdaptor =new NumberListAdapter(this,currentLabels,null);
			booksList.setAdapter(booksAdaptor);
				
			break;
		}
		// Runs after either case. An id matching neither radio button keeps the previous testament
		// and book but still refreshes the count and the list.
		switch(testament){
		case 0:
			chapterCount = AmharicBible.parseIntOrDefault(oldChapterCounts[bookIndex]);
			break;
		case 1:
			chapterCount = AmharicBible.parseIntOrDefault(newChapterCounts[bookIndex]);
			break;
		
		}
		refreshChapterList();
		
	}

	@Override
	public void onClick(View view) {
	    switch (view.getId()) {
	    case R.id.Cancel2: finish();

	    break;
	    case R.id.goBtn: saveSelectionAndExit();
	    break;
	    
	   }
	    refreshChapterList();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.menu_popup);
		oldChapterCounts = AmharicBible.getOtChapterCounts();
		newChapterCounts = AmharicBible.getNtChapterCounts();
		typeface = AmharicBible.getAmharicTypeface();
		
		savedChapter = AmharicBible.getChapter(); 
	    oldTestamentBooks = AmharicBible.getAmharicOtBookNames();
		newTestamentBooks = AmharicBible.getAmharicNtBookNames();
		oldTestamentLabels = AmharicBible.getOtBookTitles();
		newTestamentLabels = AmharicBible.getNtBookTitles();  
		
		testament = AmharicBible.getTestament();
		bookIndex = AmharicBible.getBookIndex();
			
		booksList =(ListView)findViewById(R.id.booksLV);
		chaptersList =(ListView)findViewById(R.id.chapterLV);
		
		int radioSelected = 0;
	    switch(testament){
		case 0:
			currentBooks = oldTestamentBooks;
			currentLabels = oldTestamentLabels;
			chapterCount=AmharicBible.parseIntOrDefault(oldChapterCounts[bookIndex]);
			radioSelected = R.id.oldTradio;
			break;
		case 1:
			currentBooks = newTestamentBooks;
			currentLabels = newTestamentLabels;
			chapterCount = AmharicBible.parseIntOrDefault(newChapterCounts[bookIndex]);
			radioSelected = R.id.newTradio;
			break;
		}
		NumberListAdapter booksAdaptor =new NumberListAdapter(this,currentLabels,null);
		booksList.setAdapter(booksAdaptor);
		booksList.setSelection(bookIndex);
		booksAdaptor.setSelectedPosition(bookIndex);
		Button cancel=(Button) findViewById(R.id.Cancel2);
		RadioGroup radioGroup =(RadioGroup) findViewById(R.id.radioGroup1);
		// The initial check happens before the listener is attached, so it does not trigger
		// onCheckedChanged's reset to book 0 and chapter 1.
		radioGroup.check(radioSelected);
		RadioButton radioNT =(RadioButton)findViewById(R.id.newTradio);
		RadioButton radioOt =(RadioButton)findViewById(R.id.oldTradio);
		radioOt.setText("Old Testament");
		radioNT.setText("New Testament");
		cancel.setTypeface(typeface);
		radioGroup.setOnCheckedChangeListener(this);
		cancel.setOnClickListener(this);
		findViewById(R.id.goBtn).setOnClickListener(this);
		((EditText) findViewById(R.id.chapterET)).addTextChangedListener(this);
		booksList.setOnItemClickListener(new BookSelectListener(this));
		chaptersList.setOnItemClickListener(new ChapterSelectListener(this));
		// The chapter read on entry is restored last, just before the first chapter list is built,
		// so that list highlights it.
		chapter = savedChapter;
	    refreshChapterList();
	}

	@Override
	protected void onStart() {
		super.onStart();
        // The chapter list is rebuilt every time the activity starts, including the first start
        // right after onCreate.
        refreshChapterList();
	}

}
