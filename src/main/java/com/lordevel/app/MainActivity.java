/*
 * Hosts every screen in the content frame, starting with the home fragment on a fresh launch. The
 * options menu lists SCREENS with each item's id set to its index, and onOptionsItemSelected uses
 * that id to pick the matching fragment. It then passes it to Methods for a replace that Back can
 * undo.
 */
package com.lordevel.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lordevel.app.fragments.FibonaciProjectionFragment;
import com.lordevel.app.fragments.MCXTrendFragment;
import com.lordevel.app.fragments.OneFragmentHolidayIndia;
import com.lordevel.app.fragments.OneFragmentHolidayUs;
import com.lordevel.app.fragments.StockAverageCalculatorFragment;
import com.lordevel.app.utils.Methods;

/**
 * The launcher activity: opens on the home screen, and its action bar menu reaches the screens that
 * no card opens.
 */
public class MainActivity extends FragmentActivity {
    static final String[] SCREENS = {"MCX Trend", "Stock Average Calculator", "India Market Holiday", "US Market Holiday"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any screen calls Methods.displaySelectedFragmentofCards, which
        // replaces fragments through this host.
        Methods.host = this;
        // After recreation the fragment manager restores the shown fragment, so adding again would
        // put a second home on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FibonaciProjectionFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.length; i++) {
            menu.add(Menu.NONE, i, i, SCREENS[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Order must match SCREENS because the item id indexes this array; id 2 gives
        // OneFragmentHolidayIndia.
        Fragment[] screens = {new MCXTrendFragment(), new StockAverageCalculatorFragment(),
                new OneFragmentHolidayIndia(), new OneFragmentHolidayUs()};
        Methods.displaySelectedFragmentofCards(screens[item.getItemId()]);
        return true;
    }
}
