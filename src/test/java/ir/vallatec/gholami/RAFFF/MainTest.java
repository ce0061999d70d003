/*
 * Checks the main activity and the poem screen end to end under Robolectric. Every test starts a
 * fresh process through launch(). The tests read what the app wrote: the settings files in the
 * files dir and the favourites database. They read the lists through the rows their adapters
 * build, and check fonts by comparing text widths. Intents the app starts are taken from the
 * application shadow, and a poem page is built from the intent the list click produced.
 */
package ir.vallatec.gholami.RAFFF;

import static ir.vallatec.gholami.RAFFF.Launch.idle;
import static ir.vallatec.gholami.RAFFF.Launch.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.ListViewWrapper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The five chapter names in list order, as the list shows them after a fresh start.
     */
    private static final String[] ALL = {"فصل اول: آغاز", "فصل دوم: دیدار", "فصل سوم: جدایی", "فصل چهارم: نامه", "فصل پنجم: بازگشت"};

    /**
     * Adds the text of every TextView in each row the adapter builds, row by row.
     */
    private static List<String> names(ListViewWrapper list) {
        ListView view = list.getObject();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) view.getAdapter().getView(i, null, view);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof TextView)
                    names.add(((TextView) row.getChildAt(j)).getText().toString());
            }
        }
        return names;
    }

    /**
     * main writes its settings to the app's files dir, which is also the internal dir that
     * show_poem reads.
     */
    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), name).toPath()), "UTF-8");
    }

    /** True when the label draws its text as wide as the asset font does at the same size. */
    private boolean drawsIn(TextView label, String font) {
        Paint paint = new Paint(label.getPaint());
        paint.setTypeface(Typeface.createFromAsset(app.getAssets(), font));
        // Two different fonts nearly always give different widths for the same text at the same
        // size, so equal widths point to the same font.
        return label.getPaint().measureText(label.getText().toString()) == paint.measureText(label.getText().toString());
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void longClick(ListViewWrapper list, int position) {
        ListView view = list.getObject();
        // Calls the listener directly, with no row view and the position used as the id.
        view.getOnItemLongClickListener().onItemLongClick(view, null, position, position);
    }

    private show_poem openPoem(ListViewWrapper list, int position) {
        // The click only records the intent; the test then builds show_poem from it.
        list.getObject().performItemClick(null, position, position);
        Intent started = nextStarted();
        assertEquals(show_poem.class.getName(), started.getComponent().getClassName());
        show_poem poem = Robolectric.buildActivity(show_poem.class, started).setup().get();
        // 100 ms lets the 5 ms layout polls reach afterFirstLayout and activity_create.
        idle(100);
        return poem;
    }

    @Test
    public void startOpensPoemListWithDefaultsAndSplashGoes() throws Exception {
        main activity = launch().get();
        // The pager opens on page index 2 of its three pages.
        assertEquals(2, ((ViewPager) activity._mainpager.getObject()).getCurrentItem());
        assertEquals(java.util.Arrays.asList(ALL), names(activity._matlab_list));
        // A fresh start writes the defaults: font index 3 (Bold) and size 18.
        assertEquals("3", read("Txt_Font.txt"));
        assertEquals("18", read("Txt_Size.txt"));
        // The 4 s idle in launch() covers the splash timer and its fade.
        assertEquals(View.GONE, activity._splash_image.getObject().getVisibility());
        assertEquals("رفت ، اما این پایان نیست!", activity._appname.getObject().getText().toString());
    }

    @Test
    public void listClickShowsThatPoemInTheStoredFontAndSize() throws Exception {
        main activity = launch().get();
        show_poem poem = openPoem(activity._matlab_list, 1);
        assertEquals("فصل دوم: دیدار", poem._poem_name.getObject().getText().toString());
        assertTrue(poem._poem_text.getObject().getText().toString().startsWith("در ایستگاه قطار"));
        // Sizes are stored in sp, and getTextSize returns pixels, so 18 sp becomes 18 ×
        // scaledDensity.
        assertEquals(18 * app.getResources().getDisplayMetrics().scaledDensity, poem._poem_text.getObject().getTextSize(), 0.01);
        assertTrue(drawsIn(poem._poem_text.getObject(), "iransansmobile_bold.ttf"));
        Launch.screenshot(poem, "target/show_poem.png");
    }

    @Test
    public void searchKeepsMatchingNamesAndHidesKeyboardOnBlur() throws Exception {
        main activity = launch().get();
        EditText search = activity._matlab_list_search.getObject();
        // The query is a substring of only the second name, so the list keeps just that one.
        search.setText("دوم");
        assertEquals(java.util.Arrays.asList("فصل دوم: دیدار"), names(activity._matlab_list));
        search.setText("");
        assertEquals(5, activity._matlab_list.getSize());
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search, 0);
        // Losing focus hides the soft keyboard.
        search.getOnFocusChangeListener().onFocusChange(search, false);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void favouritesAreAddedRemovedOpenedAndKeptOnResumeAndRelaunch() throws Exception {
        ActivityController<main> controller = launch();
        main activity = controller.get();
        TextView none = activity._nofav_text.getObject();
        // The "no favourites" text is black while the favourites list is empty, and transparent
        // once it has an entry.
        assertEquals(Color.BLACK, none.getCurrentTextColor());

        // A long click on the full list adds that chapter to the favourites and shows a toast.
        longClick(activity._matlab_list, 2);
        assertEquals("به علاقه‌مندی‌ها اضافه شد", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.Arrays.asList(ALL[2]), names(activity._fav_list));
        assertEquals(Color.TRANSPARENT, none.getCurrentTextColor());

        assertEquals(ALL[2], openPoem(activity._fav_list, 0)._poem_name.getObject().getText().toString());

        longClick(activity._fav_list, 0);
        assertEquals("از علاقه‌مندی‌ها حذف شد", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity._fav_list.getSize());
        // The text does not turn black at once after the last favourite is removed, so 1 s of time
        // is run first.
        idle(1000);
        assertEquals(Color.BLACK, none.getCurrentTextColor());

        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "AsheqaneHa.db").getPath(), null, 0);
        // Marks row ID 4 as a favourite straight in the database, outside the app. That row holds
        // the fourth chapter.
        db.execSQL("UPDATE AsheqanehaTable SET Favorite = ? WHERE ID = ?", new Object[] {1, 4});
        db.close();
        // Resuming reloads the favourites from the database, and a new launch reads the same file
        // again.
        controller.pause().resume();
        idle(100);
        assertEquals(java.util.Arrays.asList(ALL[3]), names(activity._fav_list));
        assertEquals(java.util.Arrays.asList(ALL[3]), names(launch().get()._fav_list));
    }

    @Test
    public void settingsStoreFontAndSizeAndTheNextCreateRestoresThem() throws Exception {
        main activity = launch().get();
        String[] fonts = {"ultralight", "light", "medium", "bold"};
        anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[] radios = {
                activity._s_ultralight, activity._s_light, activity._s_medium, activity._s_bold};
        for (int i = 0; i < 4; i++) {
            // Each radio writes its index, from 0 for UltraLight to 3 for Bold, re-fonts the
            // sample, and leaves only itself checked.
            radios[i].getObject().performClick();
            assertEquals(String.valueOf(i), read("Txt_Font.txt"));
            assertTrue(drawsIn(activity._s_sample_text.getObject(), "iransansmobile_" + fonts[i] + ".ttf"));
            for (int j = 0; j < 4; j++)
                assertEquals(i == j, radios[j].getObject().isChecked());
        }
        radios[1].getObject().performClick();
        // Moving the seek bar to 24 writes "24" and sets the sample to 24 sp.
        activity._s_textsize.getObject().setProgress(24);
        assertEquals("24", read("Txt_Size.txt"));
        float density = app.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(24 * density, activity._s_sample_text.getObject().getTextSize(), 0.01);

        // The next process reads both files back into the radios, the seek bar, the sample, and
        // then the poem page.
        main again = launch().get();
        assertTrue(again._s_light.getObject().isChecked());
        assertFalse(again._s_bold.getObject().isChecked());
        assertEquals(24, again._s_textsize.getValue());
        assertEquals(24 * density, again._s_sample_text.getObject().getTextSize(), 0.01);
        show_poem poem = openPoem(again._matlab_list, 0);
        assertEquals(24 * density, poem._poem_text.getObject().getTextSize(), 0.01);
        assertTrue(drawsIn(poem._poem_text.getObject(), "iransansmobile_light.ttf"));
    }

    @Test
    public void tabsAndPagesFollowEachOther() throws Exception {
        main activity = launch().get();
        ViewPager pager = (ViewPager) activity._mainpager.getObject();
        ViewGroup strip = activity._mtabs.getObject();
        assertEquals(3, strip.getChildCount());
        // At start, the third tab is selected, matching page 2.
        assertTrue(strip.getChildAt(2).isSelected());
        strip.getChildAt(0).performClick();
        // A tab click scrolls the pager with animation, so 1 s is run before checking.
        idle(1000);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(strip.getChildAt(0).isSelected());
        assertFalse(strip.getChildAt(2).isSelected());
        // A page change moves the selection to the matching tab.
        pager.setCurrentItem(1, false);
        assertTrue(strip.getChildAt(1).isSelected());
        assertFalse(strip.getChildAt(0).isSelected());
    }

    @Test
    public void drawerOpensClosesAndItsRowsStartTheirIntents() throws Exception {
        main activity = launch().get();
        View navigation = activity._navigationdrawer.getNavigationPanel().getObject();
        // The navigation panel is gone while the drawer is closed.
        assertEquals(View.GONE, navigation.getVisibility());
        activity._b_menu.getObject().performClick();
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertTrue(activity._navigationdrawer.IsDrawerOpen2(main.mostCurrent._navigationdrawer.GRAVITY_RIGHT));
        activity._drawer_panel.getObject().performClick();
        assertEquals(View.GONE, navigation.getVisibility());
        // Closing the drawer this way also removes the drawer panel from its parent.
        assertNull(activity._drawer_panel.getObject().getParent());

        activity._d_site_img.getObject().performClick();
        // Each drawer row starts a view intent for its own link.
        assertEquals(Uri.parse("http://novels.example"), nextStarted().getData());
        activity._d_bug_img.getObject().performClick();
        assertEquals(Uri.parse("https://cafebazaar.ir/developer/sample_developer"), nextStarted().getData());
        activity._d_arrowright_lbl.getObject().performClick();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://novels.example"), browser.getData());

        // With Telegram installed the tg: link opens; without it the web page does.
        activity._d_send_img.getObject().performClick();
        assertEquals(Uri.parse("tg://resolve?domain=sample_admin"), nextStarted().getData());
        // With checkActivities on, starting an intent that nothing resolves fails. Only the two
        // web pages are registered to a browser, so the tg: link fails and its web page is started
        // instead.
        shadowOf(app).checkActivities(true);
        ResolveInfo web = new ResolveInfo();
        web.activityInfo = new ActivityInfo();
        web.activityInfo.packageName = "browser";
        web.activityInfo.name = "Browser";
        for (String page : new String[] {"https://telegram.me/sample_admin", "https://telegram.me/sample_support"})
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), web);
        activity._d_send_img.getObject().performClick();
        assertEquals(Uri.parse("https://telegram.me/sample_admin"), nextStarted().getData());
        activity._d_support_lbl.getObject().performClick();
        assertEquals(Uri.parse("https://telegram.me/sample_support"), nextStarted().getData());
        activity._b_support.getObject().performClick();
        assertEquals(Uri.parse("https://telegram.me/sample_support"), nextStarted().getData());
    }

    @Test
    public void aKeyPressExitsTheApplication() throws Exception {
        main activity = launch().get();
        // Clears the record of killed processes, so only a kill done by the key press counts.
        ShadowProcess.clearKilledProcesses();
        // Pressing a key, here volume up, kills the app's own process.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
