/*
 * Shows a searchable list of quote categories and opens the quote screen for the one tapped.
 * onCreate empties the shared static list and requests a banner ad. On an even chance it also
 * requests an interstitial. It then fills the list with fixed category names and binds it to the
 * list view through an ArrayAdapter. Typing in the search box filters that adapter, and a tap
 * sends the shown row's text as the "name" extra to quotes, which uses it as the database
 * category.
 */
package com.briraria.quotes_status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class categories extends Activity {
	/**
	 * Static, so it outlives each instance of this screen; the adapter is built over this same
	 * list, so its contents are exactly what the user can see and filter.
	 */
	static ArrayList<String> category= new ArrayList<String>();
	ArrayAdapter<String> adapter;
	EditText inputSearch;
	private ListView lv;
	String name;
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categories);
		
		// Emptied first because the list is static; otherwise each re-creation of the screen, such
		// as after a rotation, would append every name again and show it twice.
		category.clear();		
		AdView mAdView = findViewById(R.id.adView);
		// One request serves both the banner and the interstitial; the emulator is registered as a
		// test device so it receives test ads.
		final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		mAdView.loadAd(adRequest);	
		
		  Random r = new Random();
		    // nextInt(2) yields 0 or 1 with equal chance, so an interstitial is set up on about
		    // half of the creations of this screen.
		    int rand=r.nextInt(2);
		    if(rand==1)
		    {
		    	interstitial = new InterstitialAd(categories.this);
				   interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				   interstitial.loadAd(adRequest);
				   // Shows the interstitial as soon as it finishes loading, over the list, without
				   // waiting for any user action.
				   interstitial.setAdListener(new AdListener() {
				    public void onAdLoaded() {
				     if (interstitial.isLoaded()) {
				      interstitial.show();
				     }
				    }
				   });
		    }
		    
		// Names are listed alphabetically and must match the stored category values, because
		// quotes looks rows up by equality on this exact text; a name with no stored rows yields
		// no quotes.
		category.add("Achievement");
		category.add("Advertising");
		category.add("Apologies");
		category.add("Appreciation");
		category.add("Attention");
		category.add("Attitude");
		category.add("Baseball");
		category.add("Battle");
		category.add("Beauty");
		category.add("Birds");
		category.add("Birthday");
		category.add("Bitterness");
		category.add("Blessings");		
		category.add("Boss");
		category.add("Brave");
		category.add("Brothers");
		category.add("Business");
		category.add("Busy");
		category.add("Career");
		category.add("Challenges");
		category.add("Change");
		category.add("Cheating");
		category.add("Children");
		category.add("Commitment");
		category.add("Communication");
		category.add("Community");
		category.add("Compassion");
		category.add("Confusion");
		category.add("Criticism");
		category.add("Culture");
		category.add("Dancing");
		category.add("Daughters");
		category.add("Deception");
		category.add("Dedication");
		category.add("Desire");
		category.add("Desperation");
		category.add("Destiny");
		category.add("Disappointment");		
		category.add("Discipline");
		category.add("Dishonesty");
		category.add("Drama");
		category.add("Dreams");
		category.add("Drugs");
		category.add("Eating");
		category.add("Education");
		category.add("Ego");
		category.add("Election");
		category.add("Environment");
		category.add("Envy");
		category.add("Excellence");
		category.add("Existence");
		category.add("Eyes");
		category.add("Faith");
		category.add("Family");
		category.add("Farewells");
		category.add("Fashion");
		category.add("Feelings");
		category.add("Fitness");
		category.add("Friendship");
		category.add("Frustration");
		category.add("Funny quotes");
		category.add("Gardening");
		category.add("Generosity");
		category.add("Giving");
		category.add("Giving up");
		category.add("God");
		category.add("Golf");
		category.add("Graduation");
		category.add("Greed");
		category.add("Grief");
		category.add("Growing Up");
		category.add("Guilt");
		category.add("Happiness");
		category.add("Hard Work");
		category.add("Harmony");
		category.add("Hate");
		category.add("Health");
		category.add("Heart");
		category.add("Heroes");
		category.add("Hip hop");
		category.add("History");
		category.add("Honesty");
		category.add("Honor");
		category.add("Hope");
		category.add("Human nature");
		category.add("Humanity");
		category.add("Hygiene");
		category.add("Hypocrisy");
		category.add("Idiots");
		category.add("Ignorance");
		category.add("Illness");
		category.add("Imperfection");
		category.add("Inner Beauty");
		category.add("Innovation");
		category.add("Inspiration");
		category.add("Jealousy");
		category.add("Jesus");
		category.add("Journey");
		category.add("Judgement");
		category.add("Justice");
		category.add("Karma");
		category.add("Krishna");
		category.add("Laughter");
		category.add("Learning");
		category.add("Life");
		category.add("Loneliness");
		category.add("Love");
		category.add("Loving");
		category.add("Loyalty");
		category.add("Marriage");
		category.add("Meditation");
		category.add("Memories");
		category.add("Mentoring");
		category.add("Motivation");
		category.add("Moving on");
		category.add("Music");
		category.add("Negativity");
		category.add("Networking");
		category.add("New Beginnings");
		category.add("Night");		
		category.add("Office Politics");
		category.add("One liners");
		category.add("Opportunity");
		category.add("Oppression");
		category.add("Organization");
		category.add("Ourselves");
		category.add("Overcoming");		
		category.add("Parents");
		category.add("Passion");
		category.add("Personality");
		category.add("Potential");
		category.add("Pregnancy");
		category.add("Pride");
		category.add("Principles");
		category.add("Punctuality");
		category.add("Quality");
		category.add("Questions");
		category.add("Rain");
		category.add("Rainbows");
		category.add("Regret");
		category.add("Relationship");
		category.add("Respect");
		category.add("Revenge");
		category.add("Romance");
		category.add("Sadness");
		category.add("Safety");
		category.add("School");
		category.add("Science");
		category.add("Seduction");
		category.add("Selfishness");
		category.add("Sharing");
		category.add("Singing");
		category.add("Sisters");
		category.add("Smart");
		category.add("Smile");
		category.add("Soldiers");	
				
		lv=findViewById(R.id.list_view);	
		inputSearch = findViewById(R.id.inputSearch);
		// Keeps the soft keyboard hidden when the screen opens, even if the search box takes
		// focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Each row is inflated from listviewitem and its text goes into listview_txt, the view the
		// click handler reads back.
		adapter = new ArrayAdapter<String>(this,R.layout.listviewitem,R.id.listview_txt, category);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 
		    @Override
		    public void onItemClick(AdapterView<?> arg0, View view, int number,
		                   long id){
		    	    
		    	    // Reads the name from the tapped row rather than category.get(number), since
		    	    // with a search active the position counts rows of the filtered list: after
		    	    // typing Lo the first row shown can be Loneliness at position 0, while
		    	    // category.get(0) is Achievement.
		    	    TextView textView = view.findViewById(R.id.listview_txt);
		    	    String  itemValue= textView.getText().toString();
		    	    Intent open_quotes =new Intent(categories.this, quotes.class);		    
		    	    // quotes reads this same key to choose its category.
		    	    open_quotes.putExtra("name", itemValue);
		    	    startActivity(open_quotes);
		    }
		});
		inputSearch.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                categories.this.adapter.getFilter().filter(cs);  
            }
             
            // Required by TextWatcher; nothing is needed here because onTextChanged already does
            // the filtering.
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                    int arg3) {
            }
             
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });	
		
	}
	

}
