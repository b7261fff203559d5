/*
 * Lists saved bookmarks and acts on them. A tap only marks a row as selected in the adapter. A
 * long press stores the bookmark id in the static selectedBookmarkId and shows an options dialog.
 * Its options use that id to open the bookmark, restoring translation, testament, book, chapter
 * and scroll in AmharicBible, or to delete one or all bookmarks and rebuild the list. The database
 * is opened in onCreate and onResume and closed in onPause and onDestroy.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class BookmarkActivity extends Activity implements 
 AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	
	 String pendingTitle = null;
	 Cursor cursor;
	
	 BookmarkDatabase bookmarkDb; 
	 ListView listView;
	 /**
	  * Static so that BookMarkMenu reads the same selection through getSelectedBookmarkId; it
	  * keeps its last value between visits to this screen.
	  */
	 public static int selectedBookmarkId = 0;

	  BookmarkListAdapter adapter;	
	  
	final void openSelectedBookmark()
	{
	  // Unlike BookMarkMenu, columns are looked up by name here, so this method does not depend on
	  // the table's column order.
	  Cursor c = bookmarkDb.fetchBookmark(getSelectedBookmarkId());
      int chapter = c.getInt(c.getColumnIndex("Chapter"));
      AmharicBible.getInstance().setTranslation(
    		  c.getInt(c.getColumnIndex("Language")));
      AmharicBible.setTestament(
    		  c.getInt(c.getColumnIndex("BiblePart")));
      AmharicBible.setBookIndex(c.getInt(c.getColumnIndex("BookPosition")));
	  AmharicBible.getInstance().setChapter(chapter);
	  AmharicBible.scrollToY(
			  c.getInt(c.getColumnIndex("ScrollPosition")));
	  c.close();
	  // updateBookData and loadChapter are called only after every value from the row has been
	  // set, and then the list screen finishes.
	  AmharicBible.getInstance().updateBookData();
	  AmharicBible.getInstance().loadChapter();
	  finish();

	}
	
	final void deleteSelectedBookmark(){
	  bookmarkDb.deleteBookmark(getSelectedBookmarkId());
	  Toast.makeText(this,"Selected bookmark deleted !!",Toast.LENGTH_SHORT).show();
	  reloadBookmarks();
	}
	
	final void deleteAllBookmarks(){

	  bookmarkDb.deleteAllBookmarks();
	  Toast.makeText(this,"All bookmarks deleted!!",Toast.LENGTH_SHORT).show();
	  reloadBookmarks();
	  
	}
	
	public static int getSelectedBookmarkId() {
		return selectedBookmarkId;
	}
	
	private Dialog createOptionsDialog() {
		// Three entries in a fixed order; the dialog's click listener receives the index of the
		// chosen entry.
		final String[] options = {"Open","Delete","Delete All (be careful)"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setAdapter(new BackgroundAdapter(this,options,null), new OptionsDialogClickListener(this) );
		return builder.create();
	}

	public void reloadBookmarks() {
		// reload bookmarks from the database and reset the adapter
	    ArrayList<BookmarkItem> bookmarkItems = new ArrayList<BookmarkItem>();
	    cursor = bookmarkDb.fetchAllBookmarks();
	    int keyIdIndex = cursor.getColumnIndex("_id");
       
       // Each row of the all-bookmarks cursor supplies only its _id. The full row is fetched again
       // by that id and wrapped in a BookmarkItem, and a null per-item cursor is skipped.
       if(cursor!=null&&cursor.moveToFirst())
    	   do {
	             int itemId = cursor.getInt(keyIdIndex);
	             Cursor itemCur = bookmarkDb.fetchBookmark(itemId);
	             if(itemCur!=null)
	            	 bookmarkItems.add(new BookmarkItem(itemCur));
	          } while (cursor.moveToNext());
       cursor.close();
       adapter.notifyDataSetChanged();      
       // A new adapter is built from the fresh list and set on the view, and the long-click
       // listener is attached again.
       adapter = new BookmarkListAdapter(this,bookmarkItems);
       listView.setAdapter(adapter);
       listView.setOnItemLongClickListener(this);
	   }
	
	   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_bookmark);
	      ArrayList<BookmarkItem> bookmarkItems = new ArrayList<BookmarkItem>();

		
		bookmarkDb = new BookmarkDatabase(this);
    	bookmarkDb.open();
    	
    	cursor = bookmarkDb.fetchAllBookmarks();
    	
    	TextView title = (TextView)findViewById(R.id.BMtitle);
    	title.setTypeface(AmharicBible.amharicTypeface, Typeface.BOLD);
    	
    	int keyIdIndex = cursor.getColumnIndex("_id");
       
       if(cursor!=null&&cursor.moveToFirst())
    	   do {
	             int itemId = cursor.getInt(keyIdIndex);
	             Cursor itemCur = bookmarkDb.fetchBookmark(itemId);
	             if(itemCur!=null)
	            	 bookmarkItems.add(new BookmarkItem(itemCur));
	          } while (cursor.moveToNext());
       cursor.close();
       adapter = new BookmarkListAdapter(this,bookmarkItems);
       listView=(ListView)findViewById(R.id.listView1);
       listView.setAdapter(adapter);
       listView.setOnItemLongClickListener(this);
       listView.setOnItemClickListener(this);
	}
		
	@Override
	protected void onDestroy() {
	  bookmarkDb.close(); 
	  super.onDestroy();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((BookmarkListAdapter)parent.getAdapter()).selectItem(position);
		
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		BookmarkItem item = (BookmarkItem)parent. getItemAtPosition(position);
		// The id is stored before the dialog is shown, so whichever option is picked acts on this
		// bookmark.
		selectedBookmarkId = item.getId();
		createOptionsDialog().show();
		return true;
	}

	@Override
	protected void onPause() {
		bookmarkDb.close(); 
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		bookmarkDb.open();
	}
	
}
