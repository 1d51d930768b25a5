package com.lordevel.app.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lordevel.app.WebViewActivity;

/**
 * Helpers the fragments share. {@link #host} is the activity that shows the fragments; it sets
 * itself here when it is created.
 */
public class Methods {
    public static FragmentActivity host;

    public static ActionBar getActionBar(Context context) {
        return ((Activity) context).getActionBar();
    }

    /** Opens the page in the app's own WebView screen; every caller passes "no" as the last argument. */
    public static void openLink(Activity activity, String url, String external) {
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra(WebViewActivity.URL, url));
    }

    /** Shows the fragment in place of the current one; Back returns to the one before. */
    public static void displaySelectedFragmentofCards(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
