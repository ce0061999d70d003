package ir.vallatec.gholami.RAFFF;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

/**
 * Activity module that main's process globals and visibility check name; nothing starts it.
 */
public class faslha extends Activity implements B4AActivity {
	public static faslha mostCurrent;

/**
 * There is nothing to set up; main runs this with the other modules' globals.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
