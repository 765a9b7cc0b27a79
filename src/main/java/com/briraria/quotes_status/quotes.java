/*
 * Displays the quotes of one category one at a time, with previous and next buttons plus sharing
 * and copying to the clipboard. onCreate wires the buttons, takes the category from the "name"
 * extra, reads every matching quote through Database_Helper into a static list, closes the cursor
 * and helper, and shows the first quote. Navigation then only moves current_index over that
 * in-memory list and calls load_quote.
 */
package com.briraria.quotes_status;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class quotes extends Activity {
	/**
	 * Static and cleared in onCreate before loading, so it holds only the current category's
	 * quotes.
	 */
	static ArrayList<String> category_quotes= new ArrayList<String>();
	String category;
	int current_index;
	private InterstitialAd interstitial;
	TextView quote_tv,quote_no;
	ImageButton share,next,prev,copy_data;
	private Database_Helper qdb;
	private Cursor quote_list;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quotes);	
		quote_tv=findViewById(R.id.textView1);
		quote_no=findViewById(R.id.quote_no);
		prev=findViewById(R.id.prev);
		next=findViewById(R.id.next);
		share=findViewById(R.id.forward);
		copy_data=findViewById(R.id.copy_data);
		
		AdView mAdView = findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		mAdView.loadAd(adRequest);	
		Random r = new Random();
		    int rand=r.nextInt(2);
		    if(rand==1)
		    {
		    	interstitial = new InterstitialAd(quotes.this);
				   interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				   interstitial.loadAd(adRequest);
				   interstitial.setAdListener(new AdListener() {
				    public void onAdLoaded() {
				     if (interstitial.isLoaded()) {
				      interstitial.show();
				     }
				    }
				   });
		    }
		    
		next.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Stops at the last quote: with 5 quotes the index can reach 4, and a press at 4
				// does nothing.
				if(current_index<category_quotes.size()-1)
				{
					current_index++;
					load_quote(current_index);
				}
			}
		});
		
		share.setOnClickListener
		(
				new View.OnClickListener()
				{
					public void onClick(View v)
						{
							Intent share_quote = new Intent(android.content.Intent.ACTION_SEND);
							share_quote.setType("text/plain");
							share_quote.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);						
							// Appending an empty string turns the shown CharSequence into a String
							// for the extra.
							share_quote.putExtra(android.content.Intent.EXTRA_TEXT, quote_tv.getText() + ""); 
							startActivity(Intent.createChooser(share_quote, "Share Quote!"));
						}
				});
		
		copy_data.setOnClickListener
		(
				new View.OnClickListener()
				{
					public void onClick(View v)
						{
		   					ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
		   					// The label only describes the clip; the copied content is the quote
		   					// as currently shown.
		   					ClipData clip = ClipData.newPlainText("simple text",quote_tv.getText());
		   					clipboard.setPrimaryClip(clip);
		   					Toast.makeText(getApplicationContext(), "Quotes Copied.", Toast.LENGTH_LONG).show();
						}
				});

		prev.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Stops at index 0, so the counter never drops below 1/n.
				if(current_index>0)
				{
					current_index--;
					load_quote(current_index);
				}
			}
		});
		category_quotes.clear();
		
		Intent i=getIntent();	
		// Set by the category list when a row is tapped; this is the value matched against the
		// category column.
		category=i.getExtras().getString("name");		
		Log.w("category",category+"");
		
		setTitle(category);
		
		qdb= new Database_Helper(quotes.this);				
		quote_list=qdb.get_category_data(category);
		// get_category_data already moved to the first row; moving again also reports whether any
		// row exists, and column 0 is quote, the only selected column.
		if (quote_list.moveToFirst()) 
		   {
			   do 
			   {
				   category_quotes.add( quote_list.getString(0));
			   } while (quote_list.moveToNext());
		   }
		// Every quote is already copied into category_quotes, so the cursor and database can be
		// closed before any navigation.
		quote_list.close();
		qdb.close();
		load_quote(0);
		
	}
	public void load_quote(int index)
	{
		// Shows a 1-based counter: index 2 of 10 quotes reads 3/10.
		quote_no.setText((index+1)+"/"+category_quotes.size());
			quote_tv.setText(category_quotes.get(index));
		
		
	}

}
