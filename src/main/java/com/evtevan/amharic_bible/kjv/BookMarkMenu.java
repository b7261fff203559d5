/*
 * Menu of actions on the bookmark whose id BookmarkActivity holds in its static selection:
 * continue, open, delete one or delete all. Continue ends with RESULT_CANCELED and the other three
 * actions end with RESULT_OK. The database connection opened in onCreate is closed in onDestroy.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

public class BookMarkMenu extends Activity {

	final void cancelAndFinish(){
		
		 Intent data = new Intent();
		  setResult(RESULT_CANCELED, data);
		  finish();
	}
	
	final void openSelectedBookmark(){
		
	      // Columns are read by position: 2 is the testament, 4 the book index, 5 the chapter and
	      // 8 the scroll offset. Each is read as text and parsed, so a non-numeric value throws
	      // NumberFormatException.
	      Cursor cursor = bookmarkDb.fetchBookmark(BookmarkActivity.getSelectedBookmarkId());
	      int chapter = Integer.parseInt(cursor.getString(5));
	      AmharicBible.setTestament(Integer.parseInt(cursor.getString(2)));
	      AmharicBible.setBookIndex(Integer.parseInt(cursor.getString(4)));
		  AmharicBible.getInstance().setChapter(chapter);
	      int scrl = Integer.parseInt(cursor.getString(8));
	      // The cursor is closed once every needed value has been copied out, before the scroll
	      // position and result are set.
	      cursor.close();
		  AmharicBible.scrollToY(scrl);
		  Intent data = new Intent();
		  setResult(RESULT_OK, data);
		  finish();
	}
	
	BookmarkDatabase bookmarkDb;
	final void deleteSelectedBookmark(){
		
		  bookmarkDb.deleteBookmark(BookmarkActivity.getSelectedBookmarkId());
		  Toast.makeText(this,"Selected bookmark deleted !!",Toast.LENGTH_SHORT).show();
		  
		  setResultOk();
		  finish();
	}
	
	final void deleteAllBookmarks(){

		  bookmarkDb.deleteAllBookmarks();
		  Toast.makeText(this,"All bookmarks deleted!!",Toast.LENGTH_SHORT).show();
		  
		  setResultOk();
		  finish();
		  
		}
	
	/**
	 * Initialised when the activity object is constructed, before onCreate runs, from whatever
	 * typeface AmharicBible holds at that moment.
	 */
	Typeface typeface = AmharicBible.getAmharicTypeface();
	
	private void setResultOk() {
		
		Intent data=new Intent();
		setResult(RESULT_OK, data);
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        this.setContentView(R.layout.mark_menu);
        
        bookmarkDb = new BookmarkDatabase(this);
    	bookmarkDb.open();
    	
        Button contBTN = (Button)findViewById(R.id.contBTN);
        Button open = (Button)findViewById(R.id.button2);
        Button delete = (Button)findViewById(R.id.button3);
        Button deleteAll = (Button)findViewById(R.id.button4);
        
        contBTN.setTypeface(typeface);
        open.setTypeface(typeface);
        delete.setTypeface(typeface);
        deleteAll.setTypeface(typeface);

        
        contBTN.setOnClickListener(new BookmarkMenuContinueListener(BookMarkMenu.this));
        open.setOnClickListener(new BookmarkMenuOpenListener(BookMarkMenu.this));
        delete.setOnClickListener(new BookmarkMenuDeleteListener(BookMarkMenu.this));
        deleteAll.setOnClickListener(new BookmarkMenuDeleteAllListener(BookMarkMenu.this));
    }
	
	@Override
	  protected void onDestroy() {
	   super.onDestroy();    
	   bookmarkDb.close();

	  }
	
}
