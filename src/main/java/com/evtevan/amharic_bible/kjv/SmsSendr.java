/*
 * Full-screen, untitled screen that shows a verse message next to a phone-number field, with Send
 * and Cancel buttons wired to listener objects that receive this activity. Its labels and buttons
 * use the shared Amharic typeface.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class SmsSendr extends Activity{
	
	Button sendButton;
	TextView messageView;
	EditText phoneInput;
	Typeface typeface=AmharicBible.getAmharicTypeface();
	/**
	 * Read once when the class is initialized, so it keeps whatever VerseSend.verseText held at
	 * that moment; later changes to that field do not reach it unless this one is reassigned.
	 */
	public static String messageText=VerseSend.verseText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sms_sendr);

		sendButton=(Button)findViewById(R.id.SSsendbtn);
        Button cancelButton=(Button)findViewById(R.id.SScancel);
         messageView=(TextView)findViewById(R.id.SSmsgTV);
        TextView phoneTitle=(TextView)findViewById(R.id.SSphontitle);
        
        phoneTitle.setTypeface(typeface);
        messageView.setText(messageText);
        messageView.setTypeface(typeface);
        phoneInput=(EditText)findViewById(R.id.editText1);
        sendButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);
        
        
        cancelButton.setOnClickListener(new CancelClickListener(this));
        
        sendButton.setOnClickListener(new SendClickListener(this));
        
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Up navigation returns to the parent activity declared for this screen; any other item
		// falls through to the default handling.
		case android.R.id.home:
			// app icon in action bar clicked
			NavUtils.navigateUpFromSameTask(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
