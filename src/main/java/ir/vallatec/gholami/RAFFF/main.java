/*
 * Hosts the app's main screen on the BA runtime. The Android lifecycle methods at the top create
 * one process-wide BA and one BA per instance, then forward creation, resume, pause, keys, menus
 * and results as events raised by name; the lowercase underscore methods below are the handlers
 * those events reach. onCreate installs an empty BALayout and polls through WaitForLayout until it
 * has a width; only then does afterFirstLayout run the globals and raise activity_create followed
 * by activity_resume. activity_create builds a right-side navigation drawer, a three-page pager
 * (settings, favourites, full list) and a splash overlay from rows of an SQLite file copied out of
 * assets into internal storage. Font choice and text size persist in two small text files, and a
 * tapped row reaches show_poem through the static _poem fields. Static mostCurrent holds the
 * instance last created or resumed, onPause clears it, and most handlers reach their views through
 * it.
 */
package ir.vallatec.gholami.RAFFF;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields carry state across every instance of this activity in one process, while instance
 * fields belong to a single screen. A new instance takes over mostCurrent in onCreate and again in
 * onResume.
 */
public class main extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and the
	 * handlers below all read it, so code that runs while the activity is paused sees null here.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in each onCreate. WaitForLayout sets it true once it sees a non-zero width,
	 * which stops further polling for that instance and keeps afterFirstLayout from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in the process finishes. It picks the
	 * process-level setup branch in onCreate and reaches activity_create as _firsttime.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the _process_globals methods of all three activities run
     * once per process and not once per instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate from the application context, so it outlives individual activity
	 * instances. Every event, hook and subExists lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout
	 * runs, and onResume relies on that to recognise the first resume.
	 */
	BA activityBA;
	/**
	 * Activity wrapper passed as the sender of key events. It is null until afterFirstLayout, and
	 * onPause returns early while it is null.
	 */
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. While no
	 * item has been added it stays null, and that method then returns false.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate requests a window with no title bar
	 * and sets the full-screen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate that is not
     * the first one finishes it, so a second main screen does not pile up behind the new one.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		// The super call comes first so the Android activity is set up before any BA object is
		// built from it.
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Only the first instance in the process builds processBA, from the application
			// context rather than the activity, so the activity can be collected without taking
			// processBA with it.
			processBA = new BA(this.getApplicationContext(), null, null, "ir.vallatec.gholami.RAFFF", "ir.vallatec.gholami.RAFFF.main");
			processBA.loadHtSubs(this.getClass());
	        // Passes the display density to BALayout for dip scaling; at a density of 2.0 one dip
	        // corresponds to two pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// The earlier instance is finished only when its weak reference still resolves and it
			// is a different object from this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // On both branches processBA already exists when this hook runs, because only the first
        // branch creates it and later instances reuse it.
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before any content is set, so both
		// window calls have to stay above setContentView.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Marks this instance as current before the layout poll starts. WaitForLayout and
		// afterFirstLayout both give up when another instance has taken its place.
		mostCurrent = this;
        // Drops the previous instance's activity BA from the shared process BA. afterFirstLayout
        // stores a weak reference to the new one once it exists.
        processBA.sharedProcessBA.activityBA = null;
		// The empty BALayout is the root that every later view is added to. Its size is unknown
		// until Android lays it out.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each instance so WaitForLayout polls again for this new layout, even when an
		// earlier instance already finished its own poll.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted with a 5 ms delay only when startFromActivity returns true. Otherwise
        // wl is still passed to the helper, and nothing is posted from here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has been measured, then pins its
	 * size and calls afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once the first layout of the current instance has been handled. It also stops
			// when no instance is current, for example after onPause.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet. If the first layout pass lands 12 ms
			// after the first post, the runs at 5 and 10 ms repost and the run at 15 ms proceeds.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Copying the measured height and width into the layout params pins the root to
				// its first measured size in pixels.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				// Set before the call, so any queued repeat of this runnable returns at once.
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	/**
	 * Second half of creation, reached only from WaitForLayout. It builds the per-instance BA,
	 * runs the process and instance globals, then raises activity_create and activity_resume.
	 * isFirst is still true while activity_create runs.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was running; a stale instance
        // does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this activity and to layout, with processBA as its parent, so
		// views created through it are added to the pinned root.
		activityBA = new BA(this, layout, processBA, "ir.vallatec.gholami.RAFFF", "ir.vallatec.gholami.RAFFF.main");
        
        // Stored as a weak reference in the shared process BA, so holding it does not keep this
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so the views of this instance are numbered from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clears the dismissing flag before any handler can open a message box for the new
        // instance.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch. It raises SHELL for the first instance only, raises CREATE with both
        // BAs and the wrapper, then reinitialises the wrapper for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.vallatec.gholami.RAFFF.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before instance globals. Handlers read statics set there, such as
        // _phoneintents, which the top drawer item uses.
        initializeProcessGlobals();		
        // Instance globals run for every new instance, giving each one fresh view wrappers before
        // activity_create initialises and places them.
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create gets isFirst as _firsttime. The flag is cleared only after the call
        // returns, so every later instance sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because activity_create runs handler code. If this instance is no longer
		// current by then, it does not get the resume event.
		if (this != mostCurrent)
			return;
        // On first creation, resume is raised here instead of in onResume. onResume skipped its
        // post earlier because activityBA was still null at that point.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so items added
        // during activity_create are built. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects items lazily. Items added during creation become menu entries once afterFirstLayout
	 * invalidates the options menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists. Any failure is printed, and menu
            // building carries on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, returning false tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items are added in the order they were collected, using each one's title, and an
			// icon when it has a drawable.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // SHOW_AS_ACTION_IF_ROOM is set through reflection, only on API 11 and above, and only
            // for items flagged addToBar. A failure is printed and the item stays in the overflow
            // menu.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul before _click is appended, so an item with
			// event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here: it raises activity_actionbarhomeclick and reports the
    // selection as consumed. Any other item goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and the method returns true on every call.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass control to hooks of the same names, after the super call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists. The lookup runs on every focus change and
       // is not cached like the key handlers.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Binds one menu item to a lowercased event name. The item title is passed as the event
	 * sender, and every click is reported as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class token that StartActivity, CallSubDelayed and CallSubNew use to address
     * this activity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Looked up lazily on the first key event and then cached per instance; null means the lookup
     * has not happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // When a keypress handler exists, Back on API 18 and above is answered true at once
            // and the handler runs on a later handler turn. Other keys run the handler
            // synchronously and go to super when it declines.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // kc is set before posting, because run reads it instead of taking an argument.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
			else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the keypress handler either directly from onKeyDown or later through run, which uses
     * the key code stored in kc.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key. A false result on Back finishes the
            // activity, and a false result on any other key returns false, so onKeyDown passes it
            // to super.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same lazy cache as onKeyDown. A null or true result from activity_keyup consumes the
        // key; otherwise super handles it.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// first launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper, so no pause event is raised and
        // mostCurrent is left alone.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before activity_pause. The isFinishing value tells the
        // handler whether the screen is closing.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marks the process BA as paused before mostCurrent is cleared. ResumeMessage and
        // afterFirstLayout reverse this.
        processBA.setActivityPaused(true);
        // Clearing mostCurrent turns pending WaitForLayout and ResumeMessage runs for this
        // instance into no-ops.
        mostCurrent = null;
        // Only a pause that is not finishing leaves a reference, so the next onCreate can finish
        // this instance.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate has no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume message is queued, because ResumeMessage
        // compares the captured instance against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on the first time
        	// Posting defers activity_resume to a later turn of the main handler, after this
        	// lifecycle call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Raises activity_resume only if the instance it captured is still current when it runs. A
     * pause or a newer instance in between drops the event.
     */
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly, so a queued message does not keep a finished activity in memory.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates fresh wrappers for the instance
	 * that is current.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        Object[] o;
        // Only the first requested permission is reported
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        // Sends the permission name and a granted flag, where 0 equals
        // PackageManager.PERMISSION_GRANTED. The event goes through the cross-thread raise path to
        // activity_permissionresult.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
/**
 * Hand-off from the list click handlers to show_poem. They are set from one database row just
 * before StartActivity, and keep the previous row's values when a lookup finds no row.
 */
public static String _poemname = "";
public static String _poemtext = "";
public static int _poemid = 0;
/**
 * Created in _process_globals once per process and used by the drawer's top arrow item to open a
 * browser.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sparebutton = null;
/**
 * The wrappers below are created empty by _globals for each instance. activity_create then
 * initialises them, or they are bound from the loaded layout.
 */
public de.amberhome.navdrawer.NavigationDrawer _navigationdrawer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _drawer_topimage = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _drawer_scroll = null;
public anywheresoftware.b4a.objects.PanelWrapper _drawer_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _d_arrowright_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _d_arrowright_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _drawerdivider1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _part1_label = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _d_rate_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _d_rate_lbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _d_intro_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _d_intro_lbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _d_send_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _d_send_lbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _d_bug_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _d_bug_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _drawerdivider2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _part2_label = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _d_site_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _d_site_lbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _d_support_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _d_support_lbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _d_spons_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _d_spons_lbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _splash_image = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _splash_center = null;
public anywheresoftware.b4a.objects.Timer _splash_timer = null;
public anywheresoftware.b4a.objects.LabelWrapper _appname = null;
public anywheresoftware.b4a.objects.LabelWrapper _shadow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_rate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_support = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_menu = null;
/**
 * Tab strip kept in step with _mainpager in both directions by the _mpages_ handlers and
 * _mtabs_ontabchanged.
 */
public mjt.wrapper.MaterialTabStrip _mtabs = null;
public de.amberhome.viewpager.AHViewPager _mainpager = null;
/**
 * Created and then removed from its parent in activity_create, which leaves _mtabs as the visible
 * tab bar.
 */
public de.amberhome.viewpager.AHFixedTabs _mpages_tab = null;
public de.amberhome.viewpager.AHPageContainer _mpages_container = null;
public anywheresoftware.b4a.objects.PanelWrapper _list_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _fav_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _settings_panel = null;
public anywheresoftware.b4a.objects.ListViewWrapper _matlab_list = null;
public anywheresoftware.b4a.objects.EditTextWrapper _matlab_list_search = null;
/**
 * Opened on the copy in internal storage rather than on the asset, so Favorite values written
 * through it persist.
 */
public anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.objects.ListViewWrapper _fav_list = null;
public anywheresoftware.b4a.objects.LabelWrapper _nofav_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _s_partfont = null;
public anywheresoftware.b4a.objects.LabelWrapper _s_divider1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _s_fonts_bg = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _s_ultralight = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _s_light = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _s_medium = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _s_bold = null;
public anywheresoftware.b4a.objects.LabelWrapper _s_partsize = null;
public anywheresoftware.b4a.objects.LabelWrapper _s_divider2 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _s_textsize = null;
public anywheresoftware.b4a.objects.LabelWrapper _s_sample_text = null;
public show_poem _show_poem = null;
public faslha _faslha = null;

/**
 * True when main or either of the other two activity classes has a non-null mostCurrent; main
 * clears its own in onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (show_poem.mostCurrent != null);
vis = vis | (faslha.mostCurrent != null);
return vis;}
/**
 * Exits the application on any key press, then returns False. runDirectly treats False on Back as
 * a request to finish and lets other keys reach super.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Permission results are accepted and ignored.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
/**
 * Builds the whole screen for each new instance, without reading _firsttime. Order: settings files
 * and database, drawer, the three pages and their lists, settings controls, pager and tabs, then
 * the splash overlay last so it covers everything.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _favcursor = null;
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _poemcursor = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _searchbackground = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _searchbackground_focus = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _statelistdrawable = null;
new ir.norralor.B4A.adsdkB4AInterface();
// The ad library is set up with this instance's BA before any view is built.
ir.norralor.B4A.adsdkB4AInterface.init(mostCurrent.activityBA,"YOUR_AD_APP_ID",false,true);
// Defaults are written only when a settings file is missing: font index 3, which selects the bold
// face, and text size 18. The settings page below reads both files and expects them to exist.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Font.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Font.txt",BA.NumberToString(3));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Size.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Size.txt",BA.NumberToString(18));
 };
// Copies the database from assets only when the internal copy is missing, so saved favourites stay.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AsheqaneHa.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AsheqaneHa.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AsheqaneHa.db");
 };
// The database is opened only once.
if (mostCurrent._database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The False argument opens the existing file without creating a new one, which is why the copy
// from assets has to run first.
mostCurrent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AsheqaneHa.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The drawer takes the activity's root view as its content and adds a 300 dip navigation panel on
// the right. Every drawer child below is laid out inside that 300 dip width.
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"Drawer",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
// Edge size 0 leaves no touch strip along the right edge. _b_menu_click opens the drawer through
// OpenDrawer2.
mostCurrent._navigationdrawer.SetEdgeSize(mostCurrent._navigationdrawer.GRAVITY_RIGHT,(int) (0));
mostCurrent._navigationdrawer.getNavigationPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (233),(int) (233),(int) (233)));
// _appname, _shadow and _mtabs get no Initialize call in this file, so this layout load has to
// come before their first use further down.
mostCurrent._navigationdrawer.getContentPanel().LoadLayout("Main_Layout",mostCurrent.activityBA);
// The shadow drawable is looked up by resource name through _loaddrawable, which uses reflection.
mostCurrent._navigationdrawer.SetShadowDrawable(mostCurrent._navigationdrawer.GRAVITY_RIGHT,(android.graphics.drawable.Drawable)(_loaddrawable("drawer_shadow")));
mostCurrent._drawer_topimage.Initialize(mostCurrent.activityBA,"Drawer_TopImage");
mostCurrent._drawer_topimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._drawer_topimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Main_Drawer_Image.png").getObject()));
// The top image fills the first 150 dip of the drawer; the scroll view starts right under it, at y
// = 150 dip.
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(mostCurrent._drawer_topimage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// Scroll height is the activity height minus that 150 dip header. A screen 1600 px tall at density
// 2 gives 1600 - 300 = 1300 px.
mostCurrent._drawer_scroll.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(mostCurrent._drawer_scroll.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
// Each drawer row pairs a 24 dip icon at x = 300 - 48 = 252 dip with a label 300 - 78 = 222 dip
// wide and 48 dip tall. The icon top sits 12 dip below the label top, which centres it in the row.
mostCurrent._d_arrowright_img.Initialize(mostCurrent.activityBA,"D_Arrow_Right_IMG");
mostCurrent._d_arrowright_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Drawer_ArrowRight.png").getObject()));
mostCurrent._d_arrowright_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Label and icon share the event prefix, so a tap on either raises the same d_arrow_right_img
// click event handled further down.
mostCurrent._d_arrowright_lbl.Initialize(mostCurrent.activityBA,"D_Arrow_Right_IMG");
mostCurrent._d_arrowright_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_light.ttf"));
mostCurrent._d_arrowright_lbl.setGravity((int) (22));
mostCurrent._d_arrowright_lbl.setTextSize((float) (16));
mostCurrent._d_arrowright_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._d_arrowright_lbl.setText("\u06a9\u067e\u06cc \u0627\u06cc\u0646 \u0627\u062b\u0631 \u0645\u0645\u0646\u0648\u0639 \u0645\u06cc \u0628\u0627\u0634\u062f");
// For this first row the label top is 0 and the icon top is 12 dip.
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_arrowright_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_arrowright_lbl.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._drawerdivider1.Initialize(mostCurrent.activityBA,"");
mostCurrent._drawerdivider1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (186),(int) (193),(int) (201)));
// A 1 dip divider under the first row, at y = 48 dip.
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._drawerdivider1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._part1_label.Initialize(mostCurrent.activityBA,"");
mostCurrent._part1_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_medium.ttf"));
mostCurrent._part1_label.setGravity((int) (22));
mostCurrent._part1_label.setTextSize((float) (16));
mostCurrent._part1_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._part1_label.setText("\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646");
// Section header at y = 58 dip, 32 dip tall and 288 dip wide, so it ends 12 dip short of the
// drawer edge.
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._part1_label.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._d_rate_img.Initialize(mostCurrent.activityBA,"D_Rate_IMG");
mostCurrent._d_rate_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Drawer_Rate.png").getObject()));
mostCurrent._d_rate_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._d_rate_lbl.Initialize(mostCurrent.activityBA,"D_Rate_IMG");
mostCurrent._d_rate_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_light.ttf"));
mostCurrent._d_rate_lbl.setGravity((int) (22));
mostCurrent._d_rate_lbl.setTextSize((float) (16));
mostCurrent._d_rate_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._d_rate_lbl.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644");
// The rows under the header step by 48 dip: label tops at 94, 142, 190 and 238, icons 12 dip lower
// at 106, 154, 202 and 250.
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_rate_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_rate_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (94)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._d_intro_img.Initialize(mostCurrent.activityBA,"D_Intro_IMG");
mostCurrent._d_intro_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Drawer_Intorduce.png").getObject()));
mostCurrent._d_intro_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._d_intro_lbl.Initialize(mostCurrent.activityBA,"D_Intro_IMG");
mostCurrent._d_intro_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_light.ttf"));
mostCurrent._d_intro_lbl.setGravity((int) (22));
mostCurrent._d_intro_lbl.setTextSize((float) (16));
mostCurrent._d_intro_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._d_intro_lbl.setText("\u0627\u0645\u062a\u06cc\u0627\u0631 \u0628\u0647 \u0627\u06cc\u0646 \u0631\u0645\u0627\u0646  ");
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_intro_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (154)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_intro_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (142)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._d_send_img.Initialize(mostCurrent.activityBA,"D_Send_IMG");
mostCurrent._d_send_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Drawer_Send.png").getObject()));
mostCurrent._d_send_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._d_send_lbl.Initialize(mostCurrent.activityBA,"D_Send_IMG");
mostCurrent._d_send_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_light.ttf"));
mostCurrent._d_send_lbl.setGravity((int) (22));
mostCurrent._d_send_lbl.setTextSize((float) (16));
mostCurrent._d_send_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._d_send_lbl.setText("\u0647\u0645\u06a9\u0627\u0631\u06cc \u0628\u0627 \u0645\u0627");
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_send_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (202)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_send_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._d_bug_img.Initialize(mostCurrent.activityBA,"D_Bug_IMG");
mostCurrent._d_bug_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Drawer_Bug.png").getObject()));
mostCurrent._d_bug_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._d_bug_lbl.Initialize(mostCurrent.activityBA,"D_Bug_IMG");
mostCurrent._d_bug_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_light.ttf"));
mostCurrent._d_bug_lbl.setGravity((int) (22));
mostCurrent._d_bug_lbl.setTextSize((float) (16));
mostCurrent._d_bug_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._d_bug_lbl.setText("\u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0627 ");
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_bug_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_bug_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (238)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._drawerdivider2.Initialize(mostCurrent.activityBA,"");
mostCurrent._drawerdivider2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (186),(int) (193),(int) (201)));
// Second divider at 286 dip, just below the last row, which ends at 238 + 48.
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._drawerdivider2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (286)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._part2_label.Initialize(mostCurrent.activityBA,"");
mostCurrent._part2_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_Medium.ttf"));
mostCurrent._part2_label.setGravity((int) (22));
mostCurrent._part2_label.setTextSize((float) (16));
mostCurrent._part2_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._part2_label.setText("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627");
// Second header at 296 dip. The two rows under it have labels at 332 and 380 dip and icons at 344
// and 392 dip.
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._part2_label.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (296)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._d_site_img.Initialize(mostCurrent.activityBA,"D_Site_IMG");
mostCurrent._d_site_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Drawer_Site.png").getObject()));
mostCurrent._d_site_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._d_site_lbl.Initialize(mostCurrent.activityBA,"D_Site_IMG");
mostCurrent._d_site_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_light.ttf"));
mostCurrent._d_site_lbl.setGravity((int) (22));
mostCurrent._d_site_lbl.setTextSize((float) (16));
mostCurrent._d_site_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._d_site_lbl.setText("\u0645\u0646\u0627\u0628\u0639 \u0645\u0637\u0627\u0644\u0628 \u0628\u0631\u0646\u0627\u0645\u0647");
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_site_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (344)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_site_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (332)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._d_support_img.Initialize(mostCurrent.activityBA,"D_Support_IMG");
mostCurrent._d_support_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Drawer_Support.png").getObject()));
mostCurrent._d_support_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._d_support_lbl.Initialize(mostCurrent.activityBA,"D_Support_IMG");
mostCurrent._d_support_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_light.ttf"));
mostCurrent._d_support_lbl.setGravity((int) (22));
mostCurrent._d_support_lbl.setTextSize((float) (16));
mostCurrent._d_support_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._d_support_lbl.setText("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0644\u06af\u0631\u0627\u0645");
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_support_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (392)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._drawer_scroll.getPanel().AddView((android.view.View)(mostCurrent._d_support_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (380)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// Pages are added in the order settings, favourites, list, which gives them indices 0, 1 and 2.
// _pagerefresh relies on the list being index 2.
mostCurrent._mpages_container.Initialize(mostCurrent.activityBA);
mostCurrent._list_panel.Initialize(mostCurrent.activityBA,"List_Panel");
// Transparent page backgrounds let the activity colour set near the end of this method show
// through.
mostCurrent._list_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._fav_panel.Initialize(mostCurrent.activityBA,"Fav_Panel");
mostCurrent._fav_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._settings_panel.Initialize(mostCurrent.activityBA,"Settings_Panel");
mostCurrent._settings_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._mpages_container.AddPage((android.view.View)(mostCurrent._settings_panel.getObject()),"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
mostCurrent._mpages_container.AddPage((android.view.View)(mostCurrent._fav_panel.getObject()),"\u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627");
mostCurrent._mpages_container.AddPage((android.view.View)(mostCurrent._list_panel.getObject()),"\u0631\u0641\u062a \u060c \u0627\u0645\u0627 \u0627\u06cc\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0646\u06cc\u0633\u062a!");
// The app name label shows the same string as the third page title.
mostCurrent._appname.setText("\u0631\u0641\u062a \u060c \u0627\u0645\u0627 \u0627\u06cc\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0646\u06cc\u0633\u062a!");
mostCurrent._fav_list.Initialize(mostCurrent.activityBA,"Fav_List");
// Favourites list: 90%x wide with a 5%x margin on each side, 5 dip from the page top, and 218 dip
// shorter than the activity.
mostCurrent._fav_panel.AddView((android.view.View)(mostCurrent._fav_list.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (218))));
// Rows are 80 dip tall. The 50 dip icon at y = 15 dip is vertically centred, since (80 - 50) / 2 =
// 15. It starts 70 dip from the list's right edge, which leaves 20 dip of margin, and the label
// ends 5 dip before it.
mostCurrent._fav_list.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._fav_list.getTwoLinesAndBitmap().ImageView.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._fav_list.getTwoLinesAndBitmap().Label.SetLayout((int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._fav_list.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._fav_list.getTwoLinesAndBitmap().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_bold.ttf"));
mostCurrent._fav_list.getTwoLinesAndBitmap().Label.setTextSize((float) (16));
// Sets a 1 dip black divider between rows through _setlistdivider, which uses reflection on the
// underlying ListView.
_setlistdivider(mostCurrent._fav_list,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._fav_list.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The second label is removed, so each row shows only the name. The empty second text passed when
// rows are added is never displayed.
mostCurrent._fav_list.getTwoLinesAndBitmap().SecondLabel.RemoveView();
mostCurrent._fav_list.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._fav_list.getTwoLinesAndBitmap().Label.setGravity((int) (22));
mostCurrent._nofav_text.Initialize(mostCurrent.activityBA,"NoFav_Text");
// The empty-state label covers the same area as the list. It is hidden by making its text
// transparent, not by changing its visibility.
mostCurrent._fav_panel.AddView((android.view.View)(mostCurrent._nofav_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._nofav_text.setText("\u0645\u0648\u0631\u062f\u06cc \u062f\u0631 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627\u06cc \u0634\u0645\u0627 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!");
mostCurrent._nofav_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf"));
mostCurrent._nofav_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nofav_text.setGravity((int) (49));
mostCurrent._nofav_text.setTextSize((float) (18));
_favcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Lists only rows whose Favorite column is 1. Each row's ID becomes the item value that the click
// handlers look up.
_favcursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable WHERE Favorite = 1")));
{
final int step28 = 1;
// The loop runs from 0 to rowCount - 1. With no rows the limit is -1, so the body never runs.
final int limit28 = (int) (_favcursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28) ;_i = ((int)(0 + _i + step28))  ) {
_favcursor.setPosition(_i);
mostCurrent._fav_list.AddTwoLinesAndBitmap2(_favcursor.GetString("PoemName"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ListIcon.png").getObject()),_favcursor.GetInt("ID"));
 }
};
_favcursor.Close();
// An empty favourites list shows the label text in black; otherwise the text is made transparent.
if (mostCurrent._fav_list.getSize()==0) { 
mostCurrent._nofav_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._nofav_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
mostCurrent._matlab_list.Initialize(mostCurrent.activityBA,"Matlab_List");
// The full list starts at 56 dip, under the 48 dip search box placed at 5 dip, and has the same
// row layout as the favourites list.
mostCurrent._list_panel.AddView((android.view.View)(mostCurrent._matlab_list.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (218))));
mostCurrent._matlab_list.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._matlab_list.getTwoLinesAndBitmap().ImageView.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._matlab_list.getTwoLinesAndBitmap().Label.SetLayout((int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._matlab_list.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._matlab_list.getTwoLinesAndBitmap().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_bold.ttf"));
mostCurrent._matlab_list.getTwoLinesAndBitmap().Label.setTextSize((float) (16));
_setlistdivider(mostCurrent._matlab_list,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._matlab_list.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._matlab_list.getTwoLinesAndBitmap().SecondLabel.RemoveView();
mostCurrent._matlab_list.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Gravity 21 combines right (5) and vertical centre (16) in one bitmask.
mostCurrent._matlab_list.getTwoLinesAndBitmap().Label.setGravity((int) (21));
_poemcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Loads every row, in the order the query returns them, into the full list. Search later replaces
// these rows with filtered ones.
_poemcursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable")));
{
final int step57 = 1;
final int limit57 = (int) (_poemcursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57) ;_i = ((int)(0 + _i + step57))  ) {
_poemcursor.setPosition(_i);
mostCurrent._matlab_list.AddTwoLinesAndBitmap2(_poemcursor.GetString("PoemName"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ListIcon.png").getObject()),_poemcursor.GetInt("ID"));
 }
};
_poemcursor.Close();
// Both backgrounds are transparent with a 2 dip border; only the border colour differs between the
// normal and focused states.
_searchbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_searchbackground.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (81),(int) (181)));
_searchbackground_focus = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_searchbackground_focus.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Blue);
_statelistdrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_statelistdrawable.Initialize();
// The first state that matches is picked, so the focused and pressed states come before
// state_enabled, which matches nearly every time.
_statelistdrawable.AddState(android.R.attr.state_focused,(android.graphics.drawable.Drawable)(_searchbackground_focus.getObject()));
_statelistdrawable.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_searchbackground_focus.getObject()));
_statelistdrawable.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_searchbackground.getObject()));
// Raises Matlab_List_Search events. TextChanged filters the full list on each change, and
// FocusChanged hides the keyboard.
mostCurrent._matlab_list_search.Initialize(mostCurrent.activityBA,"Matlab_List_Search");
mostCurrent._matlab_list_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_bold.ttf"));
mostCurrent._matlab_list_search.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._matlab_list_search.setHint("\u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0639\u0628\u0627\u0631\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
mostCurrent._matlab_list_search.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._matlab_list_search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._matlab_list_search.setTextSize((float) (16));
mostCurrent._matlab_list_search.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._matlab_list_search.setBackground((android.graphics.drawable.Drawable)(_statelistdrawable.getObject()));
mostCurrent._matlab_list_search.setInputType(mostCurrent._matlab_list_search.INPUT_TYPE_TEXT);
mostCurrent._list_panel.AddView((android.view.View)(mostCurrent._matlab_list_search.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._s_fonts_bg.Initialize(mostCurrent.activityBA,"");
// Semi-transparent black panel, alpha 150 of 255, spanning 68 to 68 + 196 = 264 dip behind the
// four font radio buttons.
mostCurrent._s_fonts_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_fonts_bg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (196)));
mostCurrent._s_partfont.Initialize(mostCurrent.activityBA,"S_PartFont");
mostCurrent._s_partfont.setText("\u0641\u0648\u0646\u062a \u0631\u0645\u0627\u0646:");
mostCurrent._s_partfont.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
mostCurrent._s_partfont.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Bold.ttf"));
mostCurrent._s_partfont.setTextSize((float) (17));
mostCurrent._s_partfont.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_partfont.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._s_divider1.Initialize(mostCurrent.activityBA,"");
mostCurrent._s_divider1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (186),(int) (193),(int) (201)));
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_divider1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Radio rows sit at 68, 116, 164 and 212 dip, each 48 dip tall and 10 dip narrower than the
// backing panel. Their checkedchange handlers store the indexes 0 to 3.
mostCurrent._s_ultralight.Initialize(mostCurrent.activityBA,"S_UltraLight");
mostCurrent._s_ultralight.setGravity((int) (22));
mostCurrent._s_ultralight.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_UltraLight.ttf"));
mostCurrent._s_ultralight.setText("\u0627\u06cc\u0631\u0627\u0646\u200c\u0633\u0646\u0633 \u062e\u06cc\u0644\u06cc \u0646\u0627\u0632\u06a9");
mostCurrent._s_ultralight.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._s_ultralight.setTextSize((float) (16));
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_ultralight.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._s_light.Initialize(mostCurrent.activityBA,"S_Light");
mostCurrent._s_light.setGravity((int) (22));
mostCurrent._s_light.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Light.ttf"));
mostCurrent._s_light.setText("\u0627\u06cc\u0631\u0627\u0646\u200c\u0633\u0646\u0633 \u0646\u0627\u0632\u06a9");
mostCurrent._s_light.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._s_light.setTextSize((float) (16));
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_light.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._s_medium.Initialize(mostCurrent.activityBA,"S_Medium");
mostCurrent._s_medium.setGravity((int) (22));
mostCurrent._s_medium.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf"));
mostCurrent._s_medium.setText("\u0627\u06cc\u0631\u0627\u0646\u200c\u0633\u0646\u0633 \u0645\u0639\u0645\u0648\u0644\u06cc");
mostCurrent._s_medium.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._s_medium.setTextSize((float) (16));
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_medium.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (164)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._s_bold.Initialize(mostCurrent.activityBA,"S_Bold");
mostCurrent._s_bold.setGravity((int) (22));
mostCurrent._s_bold.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Bold.ttf"));
mostCurrent._s_bold.setText("\u0627\u06cc\u0631\u0627\u0646\u200c\u0633\u0646\u0633 \u067e\u0631\u0631\u0646\u06af");
mostCurrent._s_bold.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._s_bold.setTextSize((float) (16));
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_bold.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (212)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._s_partsize.Initialize(mostCurrent.activityBA,"S_PartSize");
mostCurrent._s_partsize.setText("\u0627\u0646\u062f\u0627\u0632\u0647 \u0645\u062a\u0646:");
mostCurrent._s_partsize.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
mostCurrent._s_partsize.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Bold.ttf"));
mostCurrent._s_partsize.setTextSize((float) (17));
mostCurrent._s_partsize.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_partsize.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (264)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._s_divider2.Initialize(mostCurrent.activityBA,"");
mostCurrent._s_divider2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (186),(int) (193),(int) (201)));
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_divider2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (311)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._s_textsize.Initialize(mostCurrent.activityBA,"S_TextSize");
mostCurrent._s_textsize.setMax((int) (32));
mostCurrent._s_textsize.setValue((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Size.txt"))));
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_textsize.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._s_sample_text.Initialize(mostCurrent.activityBA,"");
mostCurrent._settings_panel.AddView((android.view.View)(mostCurrent._s_sample_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (354)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (126)));
mostCurrent._s_sample_text.setText("\u0645\u062a\u0646 \u0646\u0645\u0648\u0646\u0647");
mostCurrent._s_sample_text.setGravity((int) (65));
mostCurrent._s_sample_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The sample text starts at the same stored size as the seek bar.
mostCurrent._s_sample_text.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Size.txt"))));
// Txt_Font.txt holds the font index as text, and switchObjectToInt returns its position among "0"
// to "3". Any other content matches no case, so no radio is checked and the sample keeps its
// default typeface.
final String _select78 = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Font.txt");
switch (BA.switchObjectToInt(_select78,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
mostCurrent._s_ultralight.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s_sample_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_UltraLight.ttf"));
 break; }
case 1: {
mostCurrent._s_light.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s_sample_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Light.ttf"));
 break; }
case 2: {
mostCurrent._s_medium.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s_sample_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf"));
 break; }
case 3: {
mostCurrent._s_bold.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s_sample_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Bold.ttf"));
 break; }
}
;
// The pager is built over the page container and raises MPages events, which the _mpages_ handlers
// forward.
mostCurrent._mainpager.Initialize2(mostCurrent.activityBA,mostCurrent._mpages_container,"MPages");
mostCurrent._mpages_tab.Initialize(mostCurrent.activityBA,mostCurrent._mainpager);
// The fixed tabs are removed right after creation; _mtabs, filled below, is the tab bar that stays
// on screen.
mostCurrent._mpages_tab.RemoveView();
mostCurrent._mtabs.setbackgroundcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (81),(int) (181)));
mostCurrent._mtabs.changecolor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Pager top at 104 dip with height 100%y - 158 dip, so its bottom edge sits 54 dip above the
// bottom of the activity.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainpager.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (104)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (158))));
{
final int step113 = 1;
// One tab per container page, in container order, so tab i matches page i for the sync handlers.
final int limit113 = (int) (mostCurrent._mpages_container.getCount()-1);
_i = (int) (0) ;
for (;(step113 > 0 && _i <= limit113) || (step113 < 0 && _i >= limit113) ;_i = ((int)(0 + _i + step113))  ) {
mostCurrent._mtabs.addTab2(mostCurrent._mpages_container.GetTitle(_i),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_bold.ttf"),(float) (15));
 }
};
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (233),(int) (233),(int) (233)));
// Views added later stack above earlier ones, so the drawer panel and the shadow label are raised
// back above the pager just added.
mostCurrent._navigationdrawer.getNavigationPanel().BringToFront();
mostCurrent._shadow.BringToFront();
mostCurrent._appname.setTextSize((float) (18));
// Queued rather than called, so _pagerefresh runs after activity_create returns and the pager is
// in place. It opens the list page.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,main.getObject(),"PageRefresh");
mostCurrent._splash_image.Initialize(mostCurrent.activityBA,"Splash_Image");
mostCurrent._splash_image.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Main_Splash_Background.jpg").getObject()));
mostCurrent._splash_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._splash_center.Initialize(mostCurrent.activityBA,"Splash_Center");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splash_image.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The splash centre is a square 68%x wide at x = 50%x - 34%x = 16%x, with its centre at 40% of the
// height. Both splash views are added last, so they cover the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splash_center.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),mostCurrent.activityBA));
mostCurrent._splash_center.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The centre image fades in over 1500 ms. The timer ticks after 2000 ms and starts fading both
// splash views out.
mostCurrent._splash_center.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._splash_timer.Initialize(processBA,"Splash_Timer",(long) (2000));
mostCurrent._splash_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs on every resume and rebuilds the favourites list, picking up Favorite values changed since
 * it was last built. An empty result fades the empty-state text in over 1000 ms.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _favcursor = null;
int _i = 0;
_favcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_favcursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable WHERE Favorite = 1")));
// The list is cleared before refilling, so rows are not duplicated.
mostCurrent._fav_list.Clear();
{
final int step3 = 1;
final int limit3 = (int) (_favcursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_favcursor.setPosition(_i);
mostCurrent._fav_list.AddTwoLinesAndBitmap2(_favcursor.GetString("PoemName"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ListIcon.png").getObject()),_favcursor.GetInt("ID"));
 }
};
_favcursor.Close();
if (mostCurrent._fav_list.getSize()==0) { 
mostCurrent._nofav_text.SetTextColorAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._nofav_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
return "";
}
/**
 * Opens the drawer only when it is closed, and sends the pager behind it.
 */
public static String  _b_menu_click() throws Exception{
if (mostCurrent._navigationdrawer.IsDrawerOpen2(mostCurrent._navigationdrawer.GRAVITY_RIGHT)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
mostCurrent._mainpager.SendToBack();
 };
return "";
}
public static String  _b_support_click() throws Exception{
// Reuses the drawer's support handler by calling it by name.
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,main.getObject(),"D_Support_IMG_Click");
return "";
}
public static String  _d_arrow_right_img_click() throws Exception{
// Opens the site address through the process-level PhoneIntents object created in
// _process_globals.
_phoneintents.OpenBrowser("http://novels.example");
return "";
}
public static String  _d_bug_img_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _bug = null;
_bug = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a store developer page through a VIEW intent.
_bug.Initialize(_bug.ACTION_VIEW,"https://cafebazaar.ir/developer/sample_developer");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_bug.getObject()));
return "";
}
public static String  _d_send_img_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _sen = null;
anywheresoftware.b4a.objects.IntentWrapper _sen2 = null;
_sen = new anywheresoftware.b4a.objects.IntentWrapper();
// The custom-scheme address is tried first. If StartActivity throws, the exception is recorded and
// the same target opens through an https address.
try {
_sen.Initialize(_sen.ACTION_VIEW,"tg://resolve?domain=sample_admin");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_sen.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
_sen2 = new anywheresoftware.b4a.objects.IntentWrapper();
_sen2.Initialize(_sen2.ACTION_VIEW,"https://telegram.me/sample_admin");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_sen2.getObject()));
 };
return "";
}
public static String  _d_site_img_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _site = null;
_site = new anywheresoftware.b4a.objects.IntentWrapper();
// The site, sponsor and top arrow handlers all open the same address.
_site.Initialize(_site.ACTION_VIEW,"http://novels.example");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_site.getObject()));
return "";
}
public static String  _d_spons_img_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _spons = null;
_spons = new anywheresoftware.b4a.objects.IntentWrapper();
_spons.Initialize(_spons.ACTION_VIEW,"http://novels.example");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_spons.getObject()));
return "";
}
public static String  _d_support_img_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _sp1 = null;
anywheresoftware.b4a.objects.IntentWrapper _sp2 = null;
_sp1 = new anywheresoftware.b4a.objects.IntentWrapper();
// Same two-step launch as _d_send_img_click: the custom scheme first, then the https address when
// that throws.
try {
_sp1.Initialize(_sp1.ACTION_VIEW,"tg://resolve?domain=sample_support");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_sp1.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
_sp2 = new anywheresoftware.b4a.objects.IntentWrapper();
_sp2.Initialize(_sp2.ACTION_VIEW,"https://telegram.me/sample_support");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_sp2.getObject()));
 };
return "";
}
public static String  _drawer_drawerclosed(int _edge) throws Exception{
// Removes the tap-catching panel added on open and raises the pager back above the drawer content.
mostCurrent._drawer_panel.RemoveView();
mostCurrent._mainpager.BringToFront();
return "";
}
public static String  _drawer_draweropened(int _edge) throws Exception{
mostCurrent._drawer_panel.Initialize(mostCurrent.activityBA,"Drawer_Panel");
// Covers the area left of the drawer, 100%x - 300 dip wide, so a tap there closes the drawer
// through _drawer_panel_click. A 1080 px wide screen at density 3 gives 1080 - 900 = 180 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._drawer_panel.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._drawer_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The panel is raised first and the navigation panel after it, so the drawer stays above the
// tap-catcher.
mostCurrent._drawer_panel.BringToFront();
mostCurrent._navigationdrawer.getNavigationPanel().BringToFront();
mostCurrent._mainpager.SendToBack();
return "";
}
public static String  _drawer_panel_click() throws Exception{
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
public static String  _drawer_topimage_click() throws Exception{
// Returns True converted to text.
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Looks up the tapped row by its ID value and copies name, id and text into the static hand-off
 * fields, then opens show_poem. If no row matches, the fields keep their earlier values.
 */
public static String  _fav_list_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _offlinecursor = null;
int _i = 0;
_offlinecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_offlinecursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable WHERE ID = "+BA.ObjectToString(_value))));
{
final int step3 = 1;
final int limit3 = (int) (_offlinecursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_offlinecursor.setPosition(_i);
_poemname = _offlinecursor.GetString("PoemName");
_poemid = _offlinecursor.GetInt("ID");
_poemtext = _offlinecursor.GetString("PoemText");
 }
};
_offlinecursor.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(show_poem.getObject()));
return "";
}
/**
 * A long press toggles the row's Favorite between 0 and 1 and shows a toast, then rebuilds the
 * favourites list. Favorite values other than 0 and 1 are left unchanged.
 */
public static String  _fav_list_itemlongclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _offlinecursor = null;
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _favcursor = null;
int _j = 0;
_offlinecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_offlinecursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable WHERE ID = "+BA.ObjectToString(_value))));
{
final int step3 = 1;
final int limit3 = (int) (_offlinecursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_offlinecursor.setPosition(_i);
if (_offlinecursor.GetInt("Favorite")==0) { 
mostCurrent._database.ExecNonQuery("UPDATE AsheqanehaTable SET Favorite = 1 WHERE ID = "+BA.ObjectToString(_value));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0628\u0647 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(_offlinecursor.GetInt("Favorite")==1) { 
mostCurrent._database.ExecNonQuery("UPDATE AsheqanehaTable SET Favorite = 0 WHERE ID = "+BA.ObjectToString(_value));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
_offlinecursor.Close();
// The list is rebuilt after the update so it shows the new flag. Removing the last favourite fades
// the empty-state text in.
_favcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_favcursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable WHERE Favorite = 1")));
mostCurrent._fav_list.Clear();
{
final int step21 = 1;
final int limit21 = (int) (_favcursor.getRowCount()-1);
_j = (int) (0) ;
for (;(step21 > 0 && _j <= limit21) || (step21 < 0 && _j >= limit21) ;_j = ((int)(0 + _j + step21))  ) {
_favcursor.setPosition(_j);
mostCurrent._fav_list.AddTwoLinesAndBitmap2(_favcursor.GetString("PoemName"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ListIcon.png").getObject()),_favcursor.GetInt("ID"));
 }
};
_favcursor.Close();
if (mostCurrent._fav_list.getSize()==0) { 
mostCurrent._nofav_text.SetTextColorAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._nofav_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
return "";
}
// Looks up a drawable of the app's own R class by name and loads it through the context resources
public static Object  _loaddrawable(String _drwname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _drwid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads BA.packageName, appends .R$drawable to reach the nested resource class, and reads the
// static field named _drwname as the resource id; "drawer_shadow" reads the field of that name.
_drwid = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_drwname)));
// The same Reflection object then calls getResources().getDrawable(id) on the app context.
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
return _r.RunMethod2("getDrawable",BA.NumberToString(_drwid),"java.lang.int");
}
/**
 * Creates a new, uninitialised wrapper for each instance field of every activity instance.
 * activity_create or the layout load then give them real views.
 */
public static String  _globals() throws Exception{
mostCurrent._sparebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._navigationdrawer = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent._drawer_topimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._drawer_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._drawer_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._d_arrowright_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._d_arrowright_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._drawerdivider1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._part1_label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._d_rate_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._d_rate_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._d_intro_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._d_intro_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._d_send_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._d_send_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._d_bug_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._d_bug_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._drawerdivider2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._part2_label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._d_site_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._d_site_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._d_support_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._d_support_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._d_spons_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._d_spons_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._splash_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._splash_center = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._splash_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._appname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._shadow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b_rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b_support = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mtabs = new mjt.wrapper.MaterialTabStrip();
mostCurrent._mainpager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._mpages_tab = new de.amberhome.viewpager.AHFixedTabs();
mostCurrent._mpages_container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._list_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fav_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._settings_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._matlab_list = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._matlab_list_search = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._database = new anywheresoftware.b4a.sql.SQL();
mostCurrent._fav_list = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._nofav_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._s_partfont = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._s_divider1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._s_fonts_bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._s_ultralight = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._s_light = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._s_medium = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._s_bold = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._s_partsize = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._s_divider2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._s_textsize = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._s_sample_text = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Same lookup and hand-off as _fav_list_itemclick, reached from the full list.
 */
public static String  _matlab_list_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _poemcursor = null;
int _i = 0;
_poemcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_poemcursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable WHERE ID = "+BA.ObjectToString(_value))));
{
final int step3 = 1;
final int limit3 = (int) (_poemcursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_poemcursor.setPosition(_i);
_poemname = _poemcursor.GetString("PoemName");
_poemid = _poemcursor.GetInt("ID");
_poemtext = _poemcursor.GetString("PoemText");
 }
};
_poemcursor.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(show_poem.getObject()));
return "";
}
/**
 * Same toggle as _fav_list_itemlongclick, reached from the full list. Only the favourites list is
 * rebuilt, because the full list shows rows whatever their flag.
 */
public static String  _matlab_list_itemlongclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _offlinecursor = null;
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _favcursor = null;
int _j = 0;
_offlinecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_offlinecursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable WHERE ID = "+BA.ObjectToString(_value))));
{
final int step3 = 1;
final int limit3 = (int) (_offlinecursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_offlinecursor.setPosition(_i);
if (_offlinecursor.GetInt("Favorite")==0) { 
mostCurrent._database.ExecNonQuery("UPDATE AsheqanehaTable SET Favorite = 1 WHERE ID = "+BA.ObjectToString(_value));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0628\u0647 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(_offlinecursor.GetInt("Favorite")==1) { 
mostCurrent._database.ExecNonQuery("UPDATE AsheqanehaTable SET Favorite = 0 WHERE ID = "+BA.ObjectToString(_value));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
_offlinecursor.Close();
_favcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_favcursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM AsheqanehaTable WHERE Favorite = 1")));
mostCurrent._fav_list.Clear();
{
final int step21 = 1;
final int limit21 = (int) (_favcursor.getRowCount()-1);
_j = (int) (0) ;
for (;(step21 > 0 && _j <= limit21) || (step21 < 0 && _j >= limit21) ;_j = ((int)(0 + _j + step21))  ) {
_favcursor.setPosition(_j);
mostCurrent._fav_list.AddTwoLinesAndBitmap2(_favcursor.GetString("PoemName"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ListIcon.png").getObject()),_favcursor.GetInt("ID"));
 }
};
_favcursor.Close();
if (mostCurrent._fav_list.getSize()==0) { 
mostCurrent._nofav_text.SetTextColorAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._nofav_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
return "";
}
/**
 * Hides the soft keyboard when the search box loses focus; gaining focus does nothing.
 */
public static String  _matlab_list_search_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
 };
return "";
}
/**
 * Rebuilds the full list from rows whose name contains _new anywhere. Empty text gives the pattern
 * %%, which matches every non-null name and restores the full list.
 */
public static String  _matlab_list_search_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _searchcursor = null;
int _i = 0;
_searchcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The typed text is passed as a bound argument, not spliced into the SQL
_searchcursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery2("SELECT * FROM AsheqanehaTable WHERE PoemName LIKE ?",new String[]{"%"+_new+"%"})));
// Cleared before the refill, so the results replace the earlier rows instead of adding to them.
mostCurrent._matlab_list.Clear();
{
final int step4 = 1;
final int limit4 = (int) (_searchcursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_searchcursor.setPosition(_i);
mostCurrent._matlab_list.AddTwoLinesAndBitmap2(_searchcursor.GetString("PoemName"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ListIcon.png").getObject()),_searchcursor.GetInt("ID"));
 }
};
_searchcursor.Close();
return "";
}
/**
 * The three _mpages_ handlers pass pager events on to the tab strip, so its indicator follows
 * swipes.
 */
public static String  _mpages_pagechanged(int _position) throws Exception{
mostCurrent._mtabs.onPageSelected(_position);
return "";
}
public static String  _mpages_pagescrolled(int _position,float _offset,int _offsetpixels) throws Exception{
mostCurrent._mtabs.onPageScrolled(_position,_offset,_offsetpixels);
return "";
}
public static String  _mpages_pagescrollstatechanged(int _state) throws Exception{
mostCurrent._mtabs.onPageScrollStateChanged(_state);
return "";
}
/**
 * A tap on a tab moves the pager, which completes the two-way link.
 */
public static String  _mtabs_ontabchanged(int _position) throws Exception{
mostCurrent._mainpager.setCurrentPage(_position);
return "";
}
/**
 * Jumps to page 2, the list page, which was the third one added.
 */
public static String  _pagerefresh() throws Exception{
mostCurrent._mainpager.GotoPage((int) (2),anywheresoftware.b4a.keywords.Common.False);
return "";
}

/**
 * Runs the process-level globals of main and the two other activities once per process, guarded by
 * processGlobalsRun. A checked exception is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so a failure still leaves it true and the calls are
	    // not repeated.
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
show_poem._process_globals();
faslha._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Resets the hand-off fields and creates the PhoneIntents object once per process.
 */
public static String  _process_globals() throws Exception{
_poemname = "";
_poemtext = "";
_poemid = 0;
_phoneintents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
return "";
}
/**
 * Each font radio writes its index when checked (ultralight 0, light 1, medium 2, bold 3) and
 * applies that face to the sample. Unchecking does nothing, because the newly checked radio writes
 * its own value.
 */
public static String  _s_bold_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Font.txt",BA.NumberToString(3));
mostCurrent._s_sample_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Bold.ttf"));
 };
return "";
}
public static String  _s_light_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Font.txt",BA.NumberToString(1));
mostCurrent._s_sample_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Light.ttf"));
 };
return "";
}
public static String  _s_medium_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Font.txt",BA.NumberToString(2));
mostCurrent._s_sample_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf"));
 };
return "";
}
public static String  _s_textsize_valuechanged(int _value,boolean _userchanged) throws Exception{
// Uses the seek bar's current value rather than _value, applies it to the sample and saves it as
// text, so a value of 24 is stored as 24 and read back on the next creation.
mostCurrent._s_sample_text.setTextSize((float) (mostCurrent._s_textsize.getValue()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Size.txt",BA.NumberToString(mostCurrent._s_textsize.getValue()));
return "";
}
public static String  _s_ultralight_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Font.txt",BA.NumberToString(0));
mostCurrent._s_sample_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_UltraLight.ttf"));
 };
return "";
}
public static String  _service_create() throws Exception{
return "";
}
/**
 * Sets the ListView divider drawable and height through reflection. The drawable is a solid
 * ColorDrawable of _color, and _height is in pixels; the callers pass DipToCurrent(1).
 */
public static String  _setlistdivider(anywheresoftware.b4a.objects.ListViewWrapper _lst,int _color,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_r.Target = (Object)(_lst.getObject());
_cd.Initialize(_color,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
/**
 * Fades the background and the centre image out, 1500 ms each.
 */
public static String  _splash_timer_tick() throws Exception{
mostCurrent._splash_image.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splash_center.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
