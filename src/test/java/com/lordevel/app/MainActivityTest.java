/*
 * Robolectric tests drive MainActivity from a fresh launch per test and check which fragment fills
 * the content frame, the action bar title, and the intents cards start. shown() idles the main
 * looper so pending fragment commits land before the lookup. openMenu() builds the real menu and
 * selects an item by index. page() follows a card tap into a real WebViewActivity and confirms the
 * loaded URL is a bundled asset.
 */
package com.lordevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordevel.app.fragments.ComingSoonFragment;
import com.lordevel.app.fragments.FibonaciProjectionFragment;
import com.lordevel.app.fragments.MCXTrendFragment;
import com.lordevel.app.fragments.MarketCalculatorFragment;
import com.lordevel.app.fragments.OneFragmentHolidayIndia;
import com.lordevel.app.fragments.OneFragmentHolidayUs;
import com.lordevel.app.fragments.StockAverageCalculatorFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String ASSET = "file:///android_asset/";
    MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Fragment shown() {
        // Fragment commits run asynchronously on the main looper, so without idling, the lookup
        // could return the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    String title() {
        return activity.getActionBar().getTitle().toString();
    }

    void click(int id) {
        shown().requireView().findViewById(id).performClick();
    }

    void openMenu(int item) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Confirms the menu lists titles in SCREENS order, since selection below relies on that
        // index.
        assertEquals(MainActivity.SCREENS[item], menu.getItem(item).getTitle());
        activity.onOptionsItemSelected(menu.getItem(item));
    }

    WebView webView(Activity viewer) {
        // WebViewActivity sets its WebView as the content view, making it the only child of the
        // content frame.
        return (WebView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps the card and returns the page the viewer then shows, checking it is a bundled asset. */
    String page(int card) throws Exception {
        click(card);
        // Takes the intent recorded by the tap off the queue, so each card is checked against its
        // own started activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebView view = webView(Robolectric.buildActivity(WebViewActivity.class, intent).setup().get());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        String url = shadowOf(view).getLastLoadedUrl();
        // Opening the asset throws if no such file is bundled, which fails the test; the stream is
        // closed straight away.
        activity.getAssets().open(url.substring(ASSET.length())).close();
        return url.substring(ASSET.length());
    }

    @Test
    public void launchShowsHomeScreenWithAppName() {
        assertTrue(shown() instanceof FibonaciProjectionFragment);
        assertEquals(activity.getString(R.string.app_name), title());
    }

    @Test
    public void homeCardsOpenTheirPagesAndScreens() throws Exception {
        int[] cards = {R.id.trend_up, R.id.trend_down, R.id.trend_up_retrace, R.id.trend_down_retrace,
                R.id.fibonacci_sr, R.id.stock_average, R.id.more_app, R.id.about_projection,
                R.id.about_retracement, R.id.dis, R.id.pp};
        // Paired by index with cards; each tap is checked against the asset html path built from
        // the name.
        String[] pages = {"fpc_up_blue1", "fpc_down1", "frc_up", "frc_down", "fibonacci_retracemen", "rrrc",
                "psc", "help_fpp", "help_fr", "Disclaimer", "privacy_policy"};
        for (int i = 0; i < cards.length; i++) {
            assertEquals("html/" + pages[i] + ".html", page(cards[i]));
        }
        click(R.id.sl_target);
        assertTrue(shown() instanceof MarketCalculatorFragment);
        assertEquals("Market Calculator", title());
        // The calculator card replaced home, so Back brings home's cards back before the next tap.
        activity.onBackPressed();
        click(R.id.stock_multi_average);
        assertTrue(shown() instanceof ComingSoonFragment);
        assertEquals("Coming soon", ((TextView) shown().requireView()).getText().toString());
    }

    @Test
    public void storeCardOpensStoreAppOrElseTheWebPage() {
        // Makes startActivity fail unless a registered activity resolves the intent, so only
        // registered targets can be started.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
        // At first only the web intent resolves, so the card must fall back to the web page; once
        // the store intent resolves, the card must prefer it and add FLAG_ACTIVITY_MULTIPLE_TASK.
        register(web);
        click(R.id.more_app1);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDeveloper"));
        register(store);
        click(R.id.more_app1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(store.getData(), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) != 0);
    }

    void register(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        // Uses the scheme ("https" or "market") as the fake app's package and name, keeping the
        // two registrations distinct.
        app.activityInfo.packageName = app.activityInfo.name = intent.getScheme();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    @Test
    public void menuReachesItsScreensAndBackRestoresTheTitle() {
        Class<?>[] screens = {MCXTrendFragment.class, StockAverageCalculatorFragment.class,
                OneFragmentHolidayIndia.class, OneFragmentHolidayUs.class};
        // The MCX screen keeps the app name as its title, while the others set their own.
        String[] titles = {activity.getString(R.string.app_name), "Market Calculator",
                "India Market Holiday", "US Market Holiday"};
        for (int i = 0; i < screens.length; i++) {
            openMenu(i);
            assertEquals(screens[i], shown().getClass());
            assertEquals(titles[i], title());
            activity.onBackPressed();
            assertTrue(shown() instanceof FibonaciProjectionFragment);
        }
        // Stacks India then US; popping US must show India's title again, so the title has to
        // follow the restored screen.
        openMenu(2);
        openMenu(3);
        activity.onBackPressed();
        // Called only to idle the looper so the pop finishes before the title is read.
        shown();
        assertEquals("India Market Holiday", title());
    }

    @Test
    public void mcxCardsOpenTheirTrendPages() throws Exception {
        openMenu(0);
        int[] cards = {R.id.mcx_alu, R.id.mcx_copper, R.id.mcx_crude, R.id.mcx_gold, R.id.mcx_lead, R.id.mcx_ng,
                R.id.mcx_nickel, R.id.mcx_silver, R.id.mcx_zinc};
        String[] names = {"alu", "copper", "crude", "gold", "lead", "ng", "nickel", "silver", "zinc"};
        for (int i = 0; i < cards.length; i++) {
            assertEquals("html/trend_mcx_" + names[i] + ".html", page(cards[i]));
        }
    }

    @Test
    public void bothCalculatorScreensOpenTheSamePages() throws Exception {
        int[] cards = {R.id.sltc, R.id.rrrc, R.id.psc, R.id.sac, R.id.msac, R.id.spcf, R.id.spcp,
                R.id.cal_disclaimer, R.id.cal_privacy_policy};
        // Paired by index with cards; the same pairs must hold on both calculator screens.
        String[] pages = {"sl_tgtc_2023_enc", "rrrc_2023_enc", "psc_2023_enc", "sac_2023_enc", "msac_2023_enc",
                "bro_plc_2023_enc", "cs", "Disclaimer", "privacy_policy"};
        click(R.id.sl_target);
        // Pass 0 runs on the MarketCalculatorFragment opened by the sl_target card; openMenu(1)
        // then switches to StockAverageCalculatorFragment for pass 1.
        for (int screen = 0; screen < 2; screen++) {
            for (int i = 0; i < cards.length; i++) {
                assertEquals("lordevel/" + pages[i] + ".html", page(cards[i]));
            }
            openMenu(1);
        }
    }

    @Test
    public void holidayScreensLoadTheirPages() {
        String host = "https://app-host.example/host/res_plugin/holiday/";
        openMenu(2);
        // The holiday screen's root view is a WebView loading a remote page, not a bundled asset.
        assertEquals(host + "app_holiday-NSE-BSE.html",
                shadowOf((WebView) shown().requireView()).getLastLoadedUrl());
        openMenu(3);
        assertEquals(host + "app_us_holiday.html", shadowOf((WebView) shown().requireView()).getLastLoadedUrl());
    }
}
