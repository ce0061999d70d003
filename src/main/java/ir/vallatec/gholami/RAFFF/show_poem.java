/*
 * Runs the poem screen as an Activity whose setup waits for its first layout. onCreate installs an
 * empty root and polls until it has a width. afterFirstLayout then builds the activity context and
 * raises globals and then activity_create, which builds the views in code. mostCurrent, isFirst
 * and processBA are static and shared by every instance, so a paused or replaced instance stops at
 * the guards. Pause and resume flip the paused flag of processBA only once the activity context
 * exists.
 */
package ir.vallatec.gholami.RAFFF;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Activity class for the poem screen: shows main._poemname and main._poemtext in the font and text
 * size that the settings page of main stored. Built like main, from code in _activity_create.
 */
public class show_poem extends Activity implements B4AActivity {
	/** Set in onCreate and onResume and cleared in onPause, as in main. */
	public static show_poem mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA is built only on the first create of the process; later creates reuse it.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.vallatec.gholami.RAFFF", "ir.vallatec.gholami.RAFFF.show_poem");
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
		// Cleared so that, until afterFirstLayout sets the new one, the shared state holds no
		// context of an earlier instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A paused activity has set mostCurrent to null, so polling stops until a new instance
			// starts its own.
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the root has not been measured yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	private void afterFirstLayout() {
		// Another instance may have become current while this one waited for layout.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.vallatec.gholami.RAFFF", "ir.vallatec.gholami.RAFFF.show_poem");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		// activity_create reads main._poemname and main._poemtext, so main's process globals are
		// set up before it.
		main.initializeProcessGlobals();
		// Runs _globals, which creates the three wrappers; without it _activity_create would meet
		// null fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (show_poem) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so the create above still sees the first-time value and later
		// creates reuse processBA.
		isFirst = false;
		// activity_create may have paused or replaced this instance, so it is checked again before
		// unpausing.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// activityBA is still null when afterFirstLayout has not run yet; that step unpauses by
		// itself.
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}
	public static Class<?> getObject() {
		return show_poem.class;
	}
public anywheresoftware.b4a.objects.ScrollViewWrapper _poem_scroll = null;
public anywheresoftware.b4a.objects.LabelWrapper _poem_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _poem_text = null;

/**
 * The poem name heads the page; the text below it takes the stored font index (0 UltraLight to 3
 * Bold) and size, and the scroll panel grows to hold it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _fonts = null;
// Indexed by the number stored in Txt_Font.txt, from 0 for UltraLight to 3 for Bold.
_fonts = new String[]{"IRANSansMobile_UltraLight.ttf","IRANSansMobile_Light.ttf","IRANSansMobile_Medium.ttf","IRANSansMobile_Bold.ttf"};
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (233),(int) (233),(int) (233)));
mostCurrent._poem_scroll.Initialize(mostCurrent.activityBA,(int) (0));
// The scroll view fills the whole activity: 100% of its width and height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._poem_scroll.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._poem_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._poem_name.setText(main._poemname);
mostCurrent._poem_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Bold.ttf"));
mostCurrent._poem_name.setTextSize((float) (20));
mostCurrent._poem_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (63),(int) (81),(int) (181)));
mostCurrent._poem_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The title sits 10 dip from the top and is 56 dip tall, so the text below starts at 76 dip, which
// leaves a 10 dip gap.
mostCurrent._poem_scroll.getPanel().AddView((android.view.View)(mostCurrent._poem_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._poem_text.Initialize(mostCurrent.activityBA,"");
mostCurrent._poem_text.setText(main._poemtext);
// The stored text is parsed as a double and cut to an int, so "3" gives index 3 and Bold. Text
// that is not a number, or an index outside 0 to 3, throws here.
mostCurrent._poem_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fonts[(int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Font.txt")))]));
// Txt_Size.txt holds the size in sp, for example "18".
mostCurrent._poem_text.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Txt_Size.txt"))));
mostCurrent._poem_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._poem_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// A height of -2 lets the label take the height of its text.
mostCurrent._poem_scroll.getPanel().AddView((android.view.View)(mostCurrent._poem_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (-2));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._poem_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._poem_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._poem_text = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
