/*
 * Builds, entirely in code, a scrolling screen of color-scheme preview buttons, stores the user's
 * pick in shared preferences and then opens MainActivity. onCreate reads a column count from the
 * MyLauncherHeightWidth file, styles one wallpaper button and 32 scheme buttons with solid rounded
 * or gradient backgrounds, lays the 32 out in table rows, shows a notice dialog and gives every
 * button one shared click listener. The listener tells buttons apart only by view id: 0 to 31 come
 * from array position and 99 marks the wallpaper button. For each id it writes text and background
 * ColorList indexes to MyLauncherL and, for gradient ids, the ordered gradient colors as ColorList
 * indexes to MyLauncherGradient. The indexes written for an id are kept by hand and match the
 * colors that id's button is drawn with, so changing a preview means changing its stored values
 * too.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;


public class FirstMain0001 extends Activity {

	/**
	 * Name of the preferences file that receives Tuning, Wallpaper, FontColor and BackgroundColor
	 * when a button is clicked; being public static, other classes can open the same file by this
	 * name.
	 */
	public static final String APP_PREFERENCES = "MyLauncherL";
	SharedPreferences sPref;
	/**
	 * File read for Kamut_v_Stroke, which sets how many buttons go in each table row; this class
	 * only reads it.
	 */
	public static final String APP_PREFERENCES_HEIGHT_WIDTH = "MyLauncherHeightWidth";
	SharedPreferences sPrefHeightWidth;
	public static final String APP_PREFERENCES_LIMIT = "MyLauncherKamutAppl";
	SharedPreferences sPrefLimit;
	
	public static final String APP_PREFERENCES_CAPTION= "MyLauncherCaption";
	SharedPreferences sPrefCaption;
	Context otherAppsContext = null;
	public static final String APP_PREFERENCES_SITE = "MyLauncherSite";
	SharedPreferences sPrefSite;
	/**
	 * File holding the chosen gradient: key 99 holds the direction, and keys 00, 01 and onward
	 * hold the ColorList index of each color in blend order; it is cleared on every click.
	 */
	public static final String APP_PREFERENCES_Gradient = "MyLauncherGradient";
	SharedPreferences sPrefGradient;
	
	// Палитра; индексы цветов ("00".."11") сохраняются в MyLauncherGradient
	public static int[] ColorList = { Color.BLACK, Color.BLUE, Color.CYAN, Color.DKGRAY, Color.GRAY, Color.GREEN,
			Color.LTGRAY, Color.MAGENTA, Color.RED, Color.TRANSPARENT, Color.WHITE, Color.YELLOW };
	
	public String Orientation_2;
	/**
	 * Builder for the notice dialog shown each time onCreate runs.
	 */
	AlertDialog.Builder ad;
	public ProgressDialog pdialog;
 
	/**
	 * Only super is called, so when a configuration change is delivered here instead of recreating
	 * the activity, the views built in onCreate stay as they are and the rows are not laid out
	 * again.
	 */
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	      
	}
	
	
	/**
	 * Builds the whole view tree in this order: preferences, shared drawables, wallpaper button,
	 * 32 styled buttons, row layout, content view, notice dialog and finally the click listeners,
	 * which depend on ids set during layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);

		// Opened before anything else because the row loop depends on the Kamut_v_Stroke value
		// read from this file.
		sPrefHeightWidth = this.getSharedPreferences(APP_PREFERENCES_HEIGHT_WIDTH, MODE_PRIVATE);
		// sPref and sPrefGradient are fields because the click listener, which runs after onCreate
		// returns, writes to both.
		sPref = this.getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
	
		sPrefGradient = this.getSharedPreferences(APP_PREFERENCES_Gradient, MODE_PRIVATE);
		final String Kamut_v = "Kamut_v_Stroke";
		
		// Number of extra columns beyond two. The row loop places Kamut_v2 + 2 buttons per row, so
		// the default of 0 gives two buttons per row and sixteen rows for the 32 buttons.
		int Kamut_v2 = sPrefHeightWidth.getInt(Kamut_v, 0);
		
		// Only slots 0 to 31 are filled; every higher slot stays null, which is why the layout
		// loop checks u <= 31 before touching a slot.
		final Button[] allButtons = new Button[999];
		// Holds the 32 scheme buttons; the wallpaper button sits in its own table above this one.
		TableLayout colorTable = new TableLayout(this);
	
		colorTable.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		// A single instance is handed to every row built in the loop below.
		TableRow.LayoutParams rowParams = new TableRow.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1);
	    
	    // Wraps both tables so that rows which don't fit on screen can be scrolled into view.
	    ScrollView scrollView = new ScrollView(this);
	    
        // Application resources supply the wallpaper button's background drawable.
        Resources appResources = getApplicationContext().getResources();
		
		
		// Started from the click listener after the choice has been committed; final so the
		// anonymous listener can capture it.
		final Intent mainIntent = new Intent(this, MainActivity.class);
		// One bold typeface object is applied to every button.
		Typeface tfbold = Typeface.DEFAULT_BOLD;
		
		

		 // setCompoundDrawables draws a drawable only inside its bounds, so bounds of 72 by 72
		 // pixels are set once here; this same instance is then placed on the left side of every
		 // button.
		 Drawable launcherIcon = this.getResources().getDrawable(R.drawable.my_launcher);
		 launcherIcon.setBounds( 0, 0, 72, 72);	 
		 
		    // Устанавливаем закругление
		    final float roundPx = 26.0f;
		    // Eight values give the x and y radius of each of the four corners, all 26 pixels; the
		    // same array is passed to all five RoundRectShape objects below.
		    final float[] roundedCorners = new float[] { roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, roundPx,
				    roundPx };
		    
		    // Creating the ShapeDrawable's - вот здесь создание и укзание размера закругления
		    ShapeDrawable sdButton_down = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));
		    // Each solid button needs its own ShapeDrawable because the fill color lives in that
		    // drawable's Paint; if one were shared, all five buttons would show whichever color
		    // was set last.
		    ShapeDrawable sdButton_up = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));
		    ShapeDrawable sdDraw = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));
		    ShapeDrawable sdDraw_2 = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));
		    ShapeDrawable sdDraw_3 = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));
		   
			
			// Separate one-row table for the wallpaper button; it is added to the vertical layout
			// before colorTable, so it stays at the top.
			TableLayout wallpaperTable = new TableLayout(this);
			
			Button wallpaperButton = new Button(this);
			
			// Id 99 is how the click listener recognizes this button, and it never collides with
			// the ids 0 to 31 given to the scheme buttons.
			wallpaperButton.setId(99);
			wallpaperButton.setCompoundDrawables(launcherIcon, null, null, null);
			wallpaperButton.setText(getString(R.string.Choose_me)+" - "+getString(R.string.Obrazez_s_oboiami));
			wallpaperButton.setTextSize(20f);
			wallpaperButton.setTypeface(tfbold);

				// White text matches the FontColor index 10, the position of WHITE in ColorList,
				// that is stored when this button is picked.
				wallpaperButton.setTextColor(Color.WHITE);
			
			Drawable wallpaperButtonBackground = appResources.getDrawable(R.drawable.button_normal);
			// An alpha of 50 out of 255 leaves the background about 20 percent opaque, so the
			// wallpaper set on the scroll view shows through this button.
			wallpaperButtonBackground.setAlpha(50);
			wallpaperButton.setBackgroundDrawable(wallpaperButtonBackground);
			
			TableRow.LayoutParams wallpaperRowParams = new TableRow.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			TableRow wallpaperRow = new TableRow(this);
			wallpaperRow.addView(wallpaperButton);
			wallpaperTable.addView(wallpaperRow);
			wallpaperRow.setLayoutParams(wallpaperRowParams);
			
			// With baseline alignment off, the row does not shift its child vertically to line up
			// text baselines.
			wallpaperRow.setBaselineAligned(false);
			// getLayoutParams returns the TableRow.LayoutParams that addView created, so this cast
			// only works because the button was already added to the row above.
			TableRow.LayoutParams wallpaperButtonParams = (TableRow.LayoutParams) wallpaperButton.getLayoutParams();
			// A weight of 1 lets the single button stretch across its row; the 2-pixel margins
			// keep it off the row edges.
			wallpaperButtonParams.weight = 1.0f;
			wallpaperButtonParams.topMargin = 2;
			wallpaperButtonParams.bottomMargin = 2;
			wallpaperButtonParams.leftMargin = 2;
			wallpaperButtonParams.rightMargin = 2;
 

//*********************************************************Градиент	        
	     
	        allButtons[0] = new Button(this);
	        // Buttons 0 to 4 use solid rounded ShapeDrawables. Their text and background colors
	        // are the ones the listener stores, for example black text on light gray here, saved
	        // as FontColor 0 and BackgroundColor 6, the ColorList positions of BLACK and LTGRAY.
	        allButtons[0].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	// Every scheme button shows the same label, so only the colors tell them apart.
	    	allButtons[0].setText(R.string.Choose_me );
	    	allButtons[0].setTextSize(20f);
	    	allButtons[0].setTypeface(tfbold);
	    	// The color is set on the drawable's Paint, which RoundRectShape fills.
	    	sdDraw.getPaint().setColor(Color.LTGRAY);
	    	allButtons[0].setTextColor(Color.BLACK);
	        allButtons[0].setBackgroundDrawable(sdDraw);
	     
	        
	    	allButtons[1] = new Button(this);
	    	allButtons[1].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[1].setText(R.string.Choose_me );
	    	allButtons[1].setTextSize(20f);
	    	allButtons[1].setTypeface(tfbold);
	    	
	    	
	    	sdDraw_2.getPaint().setColor(Color.BLACK);
	    	
	    	allButtons[1].setTextColor(Color.YELLOW);
	    	allButtons[1].setBackgroundDrawable(sdDraw_2);
	    	
	    	
	    	allButtons[2] = new Button(this);
	    	allButtons[2].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[2].setText(R.string.Choose_me );
	    	allButtons[2].setTextSize(20f);
	    	allButtons[2].setTypeface(tfbold);
	    	
	    	sdDraw_3.getPaint().setColor(Color.BLUE);
	    	
	    	allButtons[2].setTextColor(Color.WHITE);
	    	allButtons[2].setBackgroundDrawable(sdDraw_3);
	    	
	    
	    	allButtons[3] = new Button(this);
	    	allButtons[3].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[3].setText(R.string.Choose_me );
	    	allButtons[3].setTextSize(20f);
	    	allButtons[3].setTypeface(tfbold);
	    	
	    	sdButton_down.getPaint().setColor(Color.MAGENTA);
	    	
	    	allButtons[3].setTextColor(Color.YELLOW);
	    	allButtons[3].setBackgroundDrawable(sdButton_down);
	    	
	    	
	    	allButtons[4] = new Button(this);
	    	allButtons[4].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[4].setText(R.string.Choose_me );
	    	allButtons[4].setTextSize(20f);
	    	allButtons[4].setTypeface(tfbold);
	    	
	    	sdButton_up.getPaint().setColor(Color.CYAN);
	    	
	    	allButtons[4].setTextColor(Color.RED);
	    	allButtons[4].setBackgroundDrawable(sdButton_up);
	    	
	    	
	    	
	    	
	    	// Buttons 5 to 31 use a GradientDrawable running from the bottom-left to the top-right
	    	// corner. The listener stores the same colors in the same order as ColorList indexes,
	    	// so RED and WHITE here become 08 and 10 under keys 00 and 01.
	    	allButtons[5] = new Button(this);
	    	allButtons[5].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[5].setText(R.string.Choose_me );
	    	allButtons[5].setTextSize(20f);
	    	allButtons[5].setTypeface(tfbold);
	    	
	    	
	    	// The order of the array is the order of the blend starting from the bottom-left
	    	// corner, and the index order written for id 5 follows it.
	    	GradientDrawable gd = new GradientDrawable(Orientation.BL_TR, new int[] { Color.RED, Color.WHITE });
	    
	    	allButtons[5].setTextColor(Color.BLUE);
			// Corner radius in pixels, set on each gradient separately because each button has its
			// own drawable instance.
			gd.setCornerRadius(40);
			allButtons[5].setBackgroundDrawable(gd);
			
			allButtons[6] = new Button(this);
	    	allButtons[6].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[6].setText(R.string.Choose_me );
	    	allButtons[6].setTextSize(20f);
	    	allButtons[6].setTypeface(tfbold);
	    	// Red to green; id 6 stores 08 and then 05.
	    	GradientDrawable gd2= new GradientDrawable(Orientation.BL_TR, new int[] { Color.RED, Color.GREEN });
	    	allButtons[6].setTextColor(Color.WHITE);
			gd2.setCornerRadius(40);
			allButtons[6].setBackgroundDrawable(gd2);
			
			allButtons[7] = new Button(this);
	    	allButtons[7].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[7].setText(R.string.Choose_me );
	    	allButtons[7].setTextSize(20f);
	    	allButtons[7].setTypeface(tfbold);
            
	    	// Magenta to yellow; id 7 stores 07 and then 11.
	    	GradientDrawable gd3= new GradientDrawable(Orientation.BL_TR, new int[] { Color.MAGENTA, Color.YELLOW });
	    	allButtons[7].setTextColor(Color.BLUE);
			gd3.setCornerRadius(40);
			allButtons[7].setBackgroundDrawable(gd3);
			
			allButtons[8] = new Button(this);
	    	allButtons[8].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[8].setText(R.string.Choose_me );
	    	allButtons[8].setTextSize(20f);
	    	allButtons[8].setTypeface(tfbold);
	    	// With three colors, the middle one sits at the center of the blend; id 8 stores 01,
	    	// 08 and 10 in that order.
	    	GradientDrawable gd3a= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLUE, Color.RED, Color.WHITE });
	    	allButtons[8].setTextColor(Color.BLACK);
			gd3a.setCornerRadius(40);
			allButtons[8].setBackgroundDrawable(gd3a);
			
			allButtons[9] = new Button(this);
	    	allButtons[9].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[9].setText(R.string.Choose_me );
	    	allButtons[9].setTextSize(20f);
	    	allButtons[9].setTypeface(tfbold);
	    	GradientDrawable gd3b= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLUE, Color.YELLOW });
			gd3b.setCornerRadius(40);
	    	allButtons[9].setTextColor(Color.BLACK);
			allButtons[9].setBackgroundDrawable(gd3b);
			
			allButtons[10] = new Button(this);	
	    	allButtons[10].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[10].setText(R.string.Choose_me );
	    	allButtons[10].setTextSize(20f);
	    	allButtons[10].setTypeface(tfbold);
	    	
	    	
	    	
	    	// Five colors spread evenly along the diagonal; id 10 stores 08, 01, 02, 05 and 11 to
	    	// match.
	    	GradientDrawable gd4= new GradientDrawable(Orientation.BL_TR, new int[] { Color.RED, Color.BLUE, Color.CYAN, Color.GREEN ,Color.YELLOW});
	    	allButtons[10].setTextColor(Color.BLUE);
	    	
			gd4.setCornerRadius(40);
			allButtons[10].setBackgroundDrawable(gd4);
			
			
			
			allButtons[11] = new Button(this);
	    	allButtons[11].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[11].setText(R.string.Choose_me );
	    	allButtons[11].setTextSize(20f);
	    	allButtons[11].setTypeface(tfbold);
	    	
	    	GradientDrawable gd5= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLUE,Color.WHITE});
	    	allButtons[11].setTextColor(Color.BLUE);
			gd5.setCornerRadius(40);
			allButtons[11].setBackgroundDrawable(gd5);
			
			allButtons[12] = new Button(this);
	    	allButtons[12].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[12].setText(R.string.Choose_me );
	    	allButtons[12].setTextSize(20f);
	    	allButtons[12].setTypeface(tfbold);
	    	
	    	// Same gradient as button 11; only the text color differs, dark gray here, which is
	    	// stored as FontColor 3.
	    	GradientDrawable gd6= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLUE,Color.WHITE});
	    	allButtons[12].setTextColor(Color.DKGRAY);
			gd6.setCornerRadius(40);
			allButtons[12].setBackgroundDrawable(gd6);
			
			
			
			allButtons[13] = new Button(this);
	    	allButtons[13].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[13].setText(R.string.Choose_me );
	    	allButtons[13].setTextSize(20f);
	    	allButtons[13].setTypeface(tfbold);
	    	
	    	GradientDrawable gd7= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLUE,Color.WHITE,Color.YELLOW});
	    	allButtons[13].setTextColor(Color.DKGRAY);
			gd7.setCornerRadius(40);
			allButtons[13].setBackgroundDrawable(gd7);
			
			
			
			allButtons[14] = new Button(this);
	    	allButtons[14].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[14].setText(R.string.Choose_me );
	    	allButtons[14].setTextSize(20f);
	    	allButtons[14].setTypeface(tfbold);
	    	
	    	GradientDrawable gd8= new GradientDrawable(Orientation.BL_TR, new int[] { Color.CYAN,Color.WHITE});
	    	allButtons[14].setTextColor(Color.BLUE);
			gd8.setCornerRadius(40);
			allButtons[14].setBackgroundDrawable(gd8);
			
			allButtons[15] = new Button(this);
	    	allButtons[15].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[15].setText(R.string.Choose_me );
	    	allButtons[15].setTextSize(20f);
	    	allButtons[15].setTypeface(tfbold);
	    	
	    	GradientDrawable gd9= new GradientDrawable(Orientation.BL_TR, new int[] { Color.CYAN,Color.WHITE,Color.YELLOW});
	    	allButtons[15].setTextColor(Color.BLUE);
			gd9.setCornerRadius(40);
			allButtons[15].setBackgroundDrawable(gd9);
			
			
			allButtons[16] = new Button(this);
	    	allButtons[16].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[16].setText(R.string.Choose_me );
	    	allButtons[16].setTextSize(20f);
	    	allButtons[16].setTypeface(tfbold);
	    	
	    	GradientDrawable gd10= new GradientDrawable(Orientation.BL_TR, new int[] { Color.GREEN ,Color.WHITE});
	    	allButtons[16].setTextColor(Color.BLUE);
			gd10.setCornerRadius(40);
			allButtons[16].setBackgroundDrawable(gd10);
			
			allButtons[17] = new Button(this);
	    	allButtons[17].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[17].setText(R.string.Choose_me );
	    	allButtons[17].setTextSize(20f);
	    	allButtons[17].setTypeface(tfbold);
	    	
	    	GradientDrawable gd11= new GradientDrawable(Orientation.BL_TR, new int[] { Color.GREEN ,Color.WHITE,Color.YELLOW});
	    	allButtons[17].setTextColor(Color.BLUE);
			gd11.setCornerRadius(40);
			allButtons[17].setBackgroundDrawable(gd11);
			
			
			allButtons[18] = new Button(this);	
	    	allButtons[18].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[18].setText(R.string.Choose_me );
	    	allButtons[18].setTextSize(20f);
	    	allButtons[18].setTypeface(tfbold);
	    	
	    	GradientDrawable gd12= new GradientDrawable(Orientation.BL_TR, new int[] { Color.YELLOW ,Color.WHITE});
	    	allButtons[18].setTextColor(Color.BLUE);
			gd12.setCornerRadius(40);
			allButtons[18].setBackgroundDrawable(gd12);
			
			allButtons[19] = new Button(this);
	    	allButtons[19].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[19].setText(R.string.Choose_me );
	    	allButtons[19].setTextSize(20f);
	    	allButtons[19].setTypeface(tfbold);
	    	
	    	GradientDrawable gd13= new GradientDrawable(Orientation.BL_TR, new int[] { Color.YELLOW ,Color.WHITE,Color.CYAN});
	    	allButtons[19].setTextColor(Color.BLACK);
			gd13.setCornerRadius(40);
			allButtons[19].setBackgroundDrawable(gd13);
			
			allButtons[20]= new Button(this);
	    	allButtons[20].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[20].setText(R.string.Choose_me );
	    	allButtons[20].setTextSize(20f);
	    	allButtons[20].setTypeface(tfbold);
	    	
	    	GradientDrawable gd14= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK ,Color.BLUE});
	    	allButtons[20].setTextColor(Color.YELLOW);
			gd14.setCornerRadius(40);
			allButtons[20].setBackgroundDrawable(gd14);
			
			allButtons[21]= new Button(this);
	    	allButtons[21].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[21].setText(R.string.Choose_me );
	    	allButtons[21].setTextSize(20f);
	    	allButtons[21].setTypeface(tfbold);
	    	
	    	GradientDrawable gd15= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK ,Color.BLUE,Color.CYAN});
	    	allButtons[21].setTextColor(Color.YELLOW);
			gd15.setCornerRadius(40);
			allButtons[21].setBackgroundDrawable(gd15);
			
			
			allButtons[22]= new Button(this);
	    	allButtons[22].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[22].setText(R.string.Choose_me );
	    	allButtons[22].setTextSize(20f);
	    	allButtons[22].setTypeface(tfbold);
	    	
	    	GradientDrawable gd16= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.CYAN});
	    	allButtons[22].setTextColor(Color.YELLOW);
			gd16.setCornerRadius(40);
			allButtons[22].setBackgroundDrawable(gd16);
			
			allButtons[23]= new Button(this);
	    	allButtons[23].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[23].setText(R.string.Choose_me );
	    	allButtons[23].setTextSize(20f);
	    	allButtons[23].setTypeface(tfbold);
	    	allButtons[23].setTextColor(Color.BLACK);
	    	GradientDrawable gd17= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.CYAN,Color.BLUE});
	    	
			gd17.setCornerRadius(40);
			allButtons[23].setBackgroundDrawable(gd17);
			
			
			allButtons[24]= new Button(this);
	    	allButtons[24].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[24].setText(R.string.Choose_me );
	    	allButtons[24].setTextSize(20f);
	    	allButtons[24].setTypeface(tfbold);
	    	
	    	GradientDrawable gd18= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.MAGENTA});
	    	allButtons[24].setTextColor(Color.WHITE);
			gd18.setCornerRadius(40);
			allButtons[24].setBackgroundDrawable(gd18);
			
			allButtons[25]= new Button(this);
	    	allButtons[25].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[25].setText(R.string.Choose_me );
	    	allButtons[25].setTextSize(20f);
	    	allButtons[25].setTypeface(tfbold);
	    	GradientDrawable gd19= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.MAGENTA ,Color.YELLOW});
	    	allButtons[25].setTextColor(Color.WHITE);
			gd19.setCornerRadius(40);
			allButtons[25].setBackgroundDrawable(gd19);
			
			allButtons[26]= new Button(this);
	    	allButtons[26].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[26].setText(R.string.Choose_me );
	    	allButtons[26].setTextSize(20f);
	    	allButtons[26].setTypeface(tfbold);
	    	GradientDrawable gd20= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.MAGENTA ,Color.YELLOW,Color.BLUE});
	    	allButtons[26].setTextColor(Color.DKGRAY);
			gd20.setCornerRadius(40);
			allButtons[26].setBackgroundDrawable(gd20);
			
			allButtons[27]= new Button(this);
	    	allButtons[27].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[27].setText(R.string.Choose_me );
	    	allButtons[27].setTextSize(20f);
	    	allButtons[27].setTypeface(tfbold);
	    	GradientDrawable gd21= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.MAGENTA ,Color.YELLOW,Color.BLUE,Color.WHITE});
	    	allButtons[27].setTextColor(Color.RED);
			gd21.setCornerRadius(40);
			allButtons[27].setBackgroundDrawable(gd21);
			
			allButtons[28]= new Button(this);
	    	allButtons[28].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[28].setText(R.string.Choose_me );
	    	allButtons[28].setTextSize(20f);
	    	allButtons[28].setTypeface(tfbold);
	    	allButtons[28].setTextColor(Color.WHITE);
	    	GradientDrawable gd22= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.RED});
	    	
			gd22.setCornerRadius(40);
			allButtons[28].setBackgroundDrawable(gd22);
			
			allButtons[29]= new Button(this);
	    	allButtons[29].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[29].setText(R.string.Choose_me );
	    	allButtons[29].setTextSize(20f);
	    	allButtons[29].setTypeface(tfbold);
	    	allButtons[29].setTextColor(Color.WHITE);
	    	GradientDrawable gd23= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.GREEN});
	    	 // This gradient alone is rounded at 29 pixels instead of 40.
	    	 gd23.setCornerRadius(29);
			
			allButtons[29].setBackgroundDrawable(gd23);
			
			allButtons[30]= new Button(this);
	    	allButtons[30].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[30].setText(R.string.Choose_me );
	    	allButtons[30].setTextSize(20f);
	    	allButtons[30].setTypeface(tfbold);
	    	
	    	GradientDrawable gd24= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK,Color.WHITE});
	    	allButtons[30].setTextColor(Color.BLUE);
			gd24.setCornerRadius(40);
			allButtons[30].setBackgroundDrawable(gd24);
			
			allButtons[31]= new Button(this);
	    	allButtons[31].setCompoundDrawables(launcherIcon, null, null, null);
	        
	    	allButtons[31].setText(R.string.Choose_me );
	    	allButtons[31].setTextSize(20f);
	    	allButtons[31].setTypeface(tfbold);
	    	
	    	// Every ColorList color except TRANSPARENT, in palette order, so id 31 stores the
	    	// indexes 00 to 08 and then 10 and 11, skipping 09.
	    	GradientDrawable gd25= new GradientDrawable(Orientation.BL_TR, new int[] { Color.BLACK, Color.BLUE, Color.CYAN,
	    			Color.DKGRAY, Color.GRAY, Color.GREEN, Color.LTGRAY, Color.MAGENTA, Color.RED, Color.WHITE, Color.YELLOW });
	    	allButtons[31].setTextColor(Color.BLUE);
			gd25.setCornerRadius(40);
			allButtons[31].setBackgroundDrawable(gd25);
			
		
	        // u is the index of the next button to place. The outer and inner loops share it, so
	        // it carries over from one row to the next.
	        int u = 0;
	        
	        // Строки, пока не размещены все 32 кнопки
	        while (u <= 31) {
	        	 
	        	// A fresh row is built on each outer pass and given the shared rowParams.
	        	TableRow buttonRow = new TableRow(this);
	        	buttonRow.setLayoutParams(rowParams);
	        	
	        	
	        	buttonRow.setBaselineAligned(false);
	        	
	        
	        	// Runs Kamut_v2 + 2 times. With Kamut_v2 = 1 there are three columns: rows hold
	        	// buttons 0–2, 3–5 and so on, and the eleventh row gets only 30 and 31 while u
	        	// ends at 33. Kamut_v2 needs to be -1 or more so that each pass places at least
	        	// one button and u keeps rising.
	        	for (int i = 0; i <= Kamut_v2+1; i++) { //Столбцы
	        	
	        		// Covers the shorter last row: slots past 31 hold null, and this check keeps
	        		// the loop from using them.
	        		if (u <= 31) {
	        			// The id equals the array index, and this id is the only thing the click
	        			// listener uses to tell the scheme buttons apart.
	        			allButtons[u].setId(u);
	        			
	        			buttonRow.addView(allButtons[u]);
	        			// Layout params exist only after addView, so they are fetched and adjusted
	        			// once the button is in the row; a weight of 1 on each button gives every
	        			// button in a row an equal share of spare width.
	        			TableRow.LayoutParams buttonParams = (TableRow.LayoutParams) allButtons[u]
	        					.getLayoutParams();
	        			buttonParams.weight = 1.0f;
	        			buttonParams.topMargin = 2;
	        			buttonParams.bottomMargin = 2;
	        			buttonParams.leftMargin = 2;
	        			buttonParams.rightMargin = 2;
	        		}
	        		// u advances even when a slot is skipped, and that is what lets the outer
	        		// condition end the loop after the last row.
	        		u = u + 1;
	        		
	        	}
	        	// Every row built is added, including a partly filled last row.
	        	colorTable.addView(buttonRow);
	        }			

	        // Stacks the wallpaper table above the color table. LinearLayout is horizontal by
	        // default, so the vertical orientation set below keeps them from sitting side by side.
	        LinearLayout tables = new LinearLayout(this);
	        tables.addView(wallpaperTable);
	        tables.addView(colorTable);
	      
	        tables.setOrientation(LinearLayout.VERTICAL);
	        scrollView.addView(tables);
	        // The scroll view becomes the root view, so its background spans the whole screen
	        // behind both tables.
	        setContentView(scrollView);
			
			// The current device wallpaper becomes the backdrop, and the semi-transparent
			// wallpaper button previews it.
			scrollView.setBackground(this.getWallpaper());
	        
			
			// A notice shown each time onCreate runs, drawn on top of the buttons.
			ad = new AlertDialog.Builder(this);
			 ad.setTitle("") ; 
		        ad.setMessage(R.string.Vibrat_obrazci_zvetov); 
		       
		        // Not cancelable, so Back and taps outside the dialog don't close it; only the
		        // Continue button does.
		        ad.setCancelable(false);
		        
		        ad.setNegativeButton(R.string.Continue, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		               // Only closes the dialog; nothing is saved.
		               dialog.cancel();
		            }
		        });
		        
		        ad.show();
		        
			
			// создаём обработчик нажатия
		    View.OnClickListener oclBtnOk = new View.OnClickListener() {
		      // One handler serves all 33 buttons. Each click resets Tuning, empties the gradient
		      // file, writes the values for the clicked id, commits them and opens MainActivity,
		      // always in that order.
		      @Override
		      public void onClick(View v) {


		    	  // ed12 is reused for every write below; values put after a commit pile up and
		    	  // are saved by the next commit on the same editor.
		    	  SharedPreferences.Editor ed12 = sPref.edit();
		    	  
		    	  // Tuning is reset to 0 and committed on every choice, before any other key is
		    	  // written.
		    	  ed12.putInt("Tuning",0);
		          ed12.commit();
		    	  
		    	  // Ids 0 to 31 come from the layout loop and 99 from the wallpaper button.
		    	  int idButton = v.getId();
		    	 
		    	  // Clearing first keeps old keys from lingering. For example, picking id 31 (keys
		    	  // 00 to 10) and then id 5 would otherwise keep keys 02 to 10 after the new 00
		    	  // and 01. Solid choices 0 to 4 and the wallpaper choice leave this file empty.
		    	  SharedPreferences.Editor ed11 = sPrefGradient.edit();
		    	  ed11.clear();
		    	  ed11.commit();
		    	  
		    	  // Put but not committed here. It is saved with the commit of whichever id branch
		    	  // runs next, and id 99 overwrites it with 1 before its own commit.
		    	  ed12.putInt("Wallpaper",0);
		    	  // The wallpaper choice writes only FontColor and Wallpaper, so BackgroundColor
		    	  // keeps whatever value it already had.
		    	  if (idButton==99) {
		    		  ed12.putInt("FontColor",10);
		    		  ed12.putInt("Wallpaper",1);
		    		  ed12.commit();
		    	  }
		    	  // Solid choices store ColorList positions: id 0 gets FontColor 0 (BLACK) and
		    	  // BackgroundColor 6 (LTGRAY), matching its preview.
		    	  if (idButton==0){
	      		   	 ed12.putInt("FontColor",0);
	      		   	 ed12.putInt("BackgroundColor",6);
	      		   	 ed12.commit();
		    	  }
		    	  if (idButton==1){
	      		   	 ed12.putInt("FontColor",11);
	      		   	 ed12.putInt("BackgroundColor",0);
	      		   	 ed12.commit();
		    	  }
		    	  if (idButton==2){
	      		   	 ed12.putInt("FontColor",10);
	      		   	 ed12.putInt("BackgroundColor",1);
	      		   	 ed12.commit();
		    	  }
		    	  if (idButton==3){
	      		   	 ed12.putInt("FontColor",11);
	      		   	 ed12.putInt("BackgroundColor",7);
	      		   	 ed12.commit();
		    	  }
		    	  if (idButton==4){
	      		   	 ed12.putInt("FontColor",8);
	      		   	 ed12.putInt("BackgroundColor",2);
	      		   	 ed12.commit();
		    	  }

		    	  
		    	  // для градиентных кнопок сохраняется направление, затем индексы цветов из ColorList
		    	  String key="99";
		    	  // Ids 5 to 31 are the gradient buttons, since no button in this class gets an id
		    	  // from 32 to 98. All of them store the direction under key 99 as L, a space and
		    	  // the enum name BL_TR.
		    	  if (idButton<99&&idButton>4){
		    		  ed11.putString(key, "L " + Orientation.BL_TR.toString() );
			    	  ed11.commit(); 
			    	  
		    	  }	
		    	  
		    	  // Each gradient branch writes its colors under keys 00, 01 and onward in blend
		    	  // order, each value a two-digit ColorList index; here RED is 08 and WHITE is 10.
		    	  // BackgroundColor is stored for gradient ids as well.
		    	  if (idButton==5){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",6);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "08" );
					ed11.putString("01", "10" );
					ed11.commit();
	      		   	 
		    	  }
		    	  if (idButton==6){
	      		   	 ed12.putInt("FontColor",10);
	      		   	 ed12.putInt("BackgroundColor",1);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "08" );
					ed11.putString("01", "05" ); 
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==7){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",1);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "07" );
					ed11.putString("01", "11" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  // The number of keys written equals the number of colors in the preview, so
		    	  // three colors use keys 00 to 02.
		    	  if (idButton==8){
	      		   	 ed12.putInt("FontColor",0);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "01" );
					ed11.putString("01", "08" );
					ed11.putString("02", "10");
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  if (idButton==9){
	      		   	 ed12.putInt("FontColor",0);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "01" );
					ed11.putString("01", "11" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  // Five keys for the five colors RED, BLUE, CYAN, GREEN and YELLOW.
		    	  if (idButton==10){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "08" );
					ed11.putString("01", "01" );
					ed11.putString("02", "02" );
					ed11.putString("03", "05" );
					ed11.putString("04", "11");
					ed11.commit();
	      		   	 
		    	  }
		    	  if (idButton==11){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "01" );
					ed11.putString("01", "10" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  // Same gradient keys as id 11; only FontColor differs, 3 for DKGRAY.
		    	  if (idButton==12){
	      		   	 ed12.putInt("FontColor",3);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "01" );
					ed11.putString("01", "10" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==13){
	      		   	 ed12.putInt("FontColor",3);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "01" );
					ed11.putString("01", "10" );
					ed11.putString("02", "11" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  
		    	  
		    	  if (idButton==14){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "02" );
					ed11.putString("01", "10" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  if (idButton==15){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "02" );
					ed11.putString("01", "10" );
					ed11.putString("02", "11" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==16){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "05" );
					ed11.putString("01", "10" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  
		    	  if (idButton==17){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "05" );
					ed11.putString("01", "10" );
					ed11.putString("02", "11" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  
		    	  if (idButton==18){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "11" );
					ed11.putString("01", "10" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==19){
	      		   	 ed12.putInt("FontColor",0);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "11" );
					ed11.putString("01", "10" );
					ed11.putString("02", "02" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  // Ids 20 to 31 all start their gradient with BLACK, stored as 00.
		    	  if (idButton==20){
	      		   	 ed12.putInt("FontColor",11);
	      		   	 ed12.putInt("BackgroundColor",1);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "01" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==21){
	      		   	 ed12.putInt("FontColor",11);
	      		   	 ed12.putInt("BackgroundColor",1);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "01" );
					ed11.putString("02", "02" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  if (idButton==22){
	      		   	 ed12.putInt("FontColor",11);
	      		   	 ed12.putInt("BackgroundColor",1);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "02" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  if (idButton==23){
	      		   	 ed12.putInt("FontColor",0);
	      		   	 ed12.putInt("BackgroundColor",11);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "02" );
					ed11.putString("02", "01" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==24){
	      		   	 ed12.putInt("FontColor",10);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "07" );
					
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==25){
	      		   	 ed12.putInt("FontColor",10);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "07" );
					ed11.putString("02", "11" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==26){
	      		   	 ed12.putInt("FontColor",3);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "07" );
					ed11.putString("02", "11" );
					ed11.putString("03", "01" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==27){
	      		   	 ed12.putInt("FontColor",8);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "07" );
					ed11.putString("02", "11" );
					ed11.putString("03", "01" );
					ed11.putString("04", "10");
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==28){
	      		   	 ed12.putInt("FontColor",10);
	      		   	 ed12.putInt("BackgroundColor",1);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "08" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  if (idButton==29){
	      		   	 ed12.putInt("FontColor",10);
	      		   	 ed12.putInt("BackgroundColor",1);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "05" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  if (idButton==30){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "10" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  // Eleven keys, 00 to 10; the values skip 09 because TRANSPARENT is not part of
		    	  // this gradient.
		    	  if (idButton==31){
	      		   	 ed12.putInt("FontColor",1);
	      		   	 ed12.putInt("BackgroundColor",10);
	      		   	 ed12.commit();
	      		   	ed11.putString("00", "00" );
					ed11.putString("01", "01" );
					ed11.putString("02", "02" );
					ed11.putString("03", "03" );
					ed11.putString("04", "04" );
					ed11.putString("05", "05" );
					ed11.putString("06", "06" );
					ed11.putString("07", "07" );
					ed11.putString("08", "08" );
					ed11.putString("09", "10" );
					ed11.putString("10", "11" );
					ed11.commit();
	      		   	 
		    	  }
		    	  
		    	  
		    	  // Runs after every commit above, and commit writes synchronously, so the new
		    	  // values are already stored when MainActivity starts. This activity is not
		    	  // finished here.
		    	  startActivity(mainIntent);
		      }
		    };

//********************************************
		    
		    // тут ставим слушатель
		    allButtons[0].setOnClickListener(oclBtnOk);
		    // All scheme buttons share one listener instance; the id set during layout decides
		    // what is stored.
		    allButtons[1].setOnClickListener(oclBtnOk);
		    allButtons[2].setOnClickListener(oclBtnOk);
		    allButtons[3].setOnClickListener(oclBtnOk);
		    allButtons[4].setOnClickListener(oclBtnOk);
		    allButtons[5].setOnClickListener(oclBtnOk);
		    allButtons[6].setOnClickListener(oclBtnOk);
		    allButtons[7].setOnClickListener(oclBtnOk);
		    allButtons[8].setOnClickListener(oclBtnOk);
		    allButtons[9].setOnClickListener(oclBtnOk);
		    allButtons[10].setOnClickListener(oclBtnOk);
		    allButtons[11].setOnClickListener(oclBtnOk);
		    allButtons[12].setOnClickListener(oclBtnOk);
		    allButtons[13].setOnClickListener(oclBtnOk);
		    allButtons[14].setOnClickListener(oclBtnOk);
		    allButtons[15].setOnClickListener(oclBtnOk);
		    allButtons[16].setOnClickListener(oclBtnOk);
		    allButtons[17].setOnClickListener(oclBtnOk);
		    allButtons[18].setOnClickListener(oclBtnOk);
		    allButtons[19].setOnClickListener(oclBtnOk);
		    allButtons[20].setOnClickListener(oclBtnOk);
		    allButtons[21].setOnClickListener(oclBtnOk);
		    allButtons[22].setOnClickListener(oclBtnOk);
		    allButtons[23].setOnClickListener(oclBtnOk);
		    allButtons[24].setOnClickListener(oclBtnOk);
		    allButtons[25].setOnClickListener(oclBtnOk);
		    allButtons[26].setOnClickListener(oclBtnOk);
		    allButtons[27].setOnClickListener(oclBtnOk);
		    allButtons[28].setOnClickListener(oclBtnOk);
		    allButtons[29].setOnClickListener(oclBtnOk);
		    allButtons[30].setOnClickListener(oclBtnOk);
		    allButtons[31].setOnClickListener(oclBtnOk);
		    
		    // The wallpaper button shares the same listener and is recognized by its id 99.
		    wallpaperButton.setOnClickListener(oclBtnOk);
		}
	
	
	
	/**
	 * Returning true makes the inflated menu appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * super is not called, so Back neither finishes nor leaves this screen. It is left only
	 * through a choice, which starts MainActivity.
	 */
	@Override
	public void onBackPressed() {
		// кнопка "Назад" на этом экране ничего не делает
	}
	
	
}
