/*
 * Shows one WebView that loads the US market holiday page from a remote host under the title "US
 * Market Holiday". The page is fetched again on every onCreateView, since nothing here keeps it.
 */
package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

public class OneFragmentHolidayUs extends Fragment {

    WebView webView;
    CardView card;

    public OneFragmentHolidayUs() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Methods.getActionBar(getContext()).setTitle("US Market Holiday");
        View view = inflater.inflate(R.layout.fragment_one_holiday_us, container, false);

        webView = view.findViewById(R.id.one_us_holiday);
        // Set before loadUrl so that links followed from the page open inside this WebView instead
        // of being passed to another app.
        webView.setWebViewClient(new WebViewClient());
        // Loads with default settings, so JavaScript is off; with no network the WebView shows its
        // own error page.
        webView.loadUrl("https://app-host.example/host/res_plugin/holiday/app_us_holiday.html");

        return view;
    }
}
