/*
 * Shares the current verse text from AmharicBible through a login session object, built with this
 * layout, an app id and a one-item permission list. The activity implements the session's callback
 * interface. One callback receives a session, builds an API object from it and hands it
 * AmharicBible's verse share text. The other callback passes a login-failed message to the
 * session. Every shown path ends by finishing the activity.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

public class FBshare extends Activity implements com.a.a.a.d.h {
	private com.a.a.a.d.a_2 shareSession;
	private static String facebookAppId="YOUR_FACEBOOK_APP_ID"; // change this to your own app id

	public void loginToFacebook(){
		String[] permissions = {"publish_stream"};
		shareSession = new com.a.a.a.d.a_2(this,R.layout.fbshare, facebookAppId, permissions);
		if(shareSession.e()){
			shareSession.d();
		}
		else{
			shareSession.a();
		}
	}
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data) {
		// Results of any activity started from here are forwarded to the session object unchanged.
		shareSession.a(data);
	}

	@Override
	public void a(com.a.a.a.d.e session) {
		com.a.a.a.a.a_2 fbAPI = new com.a.a.a.a.a_2(session);

		// Success and every caught exception finish the activity; a failure tells the user so.
		try {
			
			fbAPI.a();

			fbAPI.a(AmharicBible.getInstance().getVerseShareText());
			
			
			Toast.makeText(this, "Shared Successfully",Toast.LENGTH_LONG).show();
			finish();
		
		} catch (com.a.a.a.c.a_2 e) {
			e.printStackTrace();
			Toast.makeText(this, "Sharing failed!", Toast.LENGTH_LONG).show();
			finish();
			
		} catch (Exception e) {

			e.printStackTrace();
			Toast.makeText(this, "Sharing failed!", Toast.LENGTH_LONG).show();
			finish();
		}
	}
	@Override
	public void a() {
		shareSession.a("Login failed!\n Check your internet connection"
				+ " and try again");
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fbshare);
		loginToFacebook();
	}


}
