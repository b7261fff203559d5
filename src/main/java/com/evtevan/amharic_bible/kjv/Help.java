/*
 * Builds the help screen by adding one HelpItemView per entry to the helpLL container. Each help
 * text is paired with the drawable id at the same index.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public class Help extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
		LinearLayout helpContainer = (LinearLayout) findViewById(R.id.helpLL) ;
		
		 helpText1 = "1) To share, bookmark, or copy verse, do a long click on the desired verse untill the context menu appears.";
		 helpText2 = "2) To see the main menu press on left bottum of the screen or optionally you can use the defult menu button of your phone.";
		 helpText3 = "3) To share verses on facebook directly first you need to authorize this bible application to post on your timeline." +
				 " To do this follow the instruction below.";
		 blankText = "";
		 helpText4 = "4) To manage book mmarks, long click on the desired bookmark and wait untill the context menu appears."; 
		 
		 
		 // The text and image arrays are parallel and must keep the same length, five here; the
		 // last entry pairs blank text with image id 0.
		 String[] helpTxt =new String[]{helpText1, helpText2, helpText3,helpText4,blankText};
		 
		 int[] imgIds =new int[]{
				 	R.drawable.help_context, 
				 	R.drawable.help_menu, 
				 	R.drawable.help_facebook,
				 	R.drawable.help_bookmark,
				 	0};
				 
		 int lIndex =0;
		for(lIndex=0;lIndex<helpTxt.length;lIndex++) {
				
				HelpItemView helpItemView = new HelpItemView(this,Help.this, helpTxt[lIndex], imgIds[lIndex]);
				helpContainer.addView(helpItemView);
				
			}
	}
	
	
	/**
	 * Although static, these fields are reassigned on every onCreate and read only there.
	 */
	private static String helpText1 ;
	private static String helpText2 ;
	private static String helpText3 ;
	private static String blankText ;
	private static String helpText4 ;

	
}
